package com.solrinex.home;

import android.content.Context;

/**
 * Reads and writes the app's string preferences in the "MyPrefs" file, the file HomeActivity and
 * SupportActivity also read directly.
 */
public class PrefConnect {
    private static final String PREFS_NAME = "MyPrefs";

    public static String readString(Context context, String key, String defValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void writeString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
