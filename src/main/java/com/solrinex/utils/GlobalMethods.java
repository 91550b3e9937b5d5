package com.solrinex.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Small helpers shared by the screens: a short toast and the date/time formatters that turn the
 * server's "yyyy-MM-dd" dates and "HH:mm[:ss]" times into display text.
 */
public class GlobalMethods {

    public static void Toast(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Kubera history group date: "2025-01-31" -> "31 Jan 2025". */
    public static String Date(String date) {
        return convert(date, "yyyy-MM-dd", "dd MMM yyyy");
    }

    /** Kubera start and draw times: "14:30:00" -> "02:30 PM". */
    public static String TimeConversionHome(String time) {
        return convert(time, "HH:mm", "hh:mm a");
    }

    /** Kubera draw date: "2025-01-31" -> "31 Jan 2025". */
    public static String DateConvertion(String date) {
        return convert(date, "yyyy-MM-dd", "dd MMM yyyy");
    }

    /** Home result time: "14:30" or "14:30:00" -> "02:30 PM". */
    public static String Time24TO12(String time) {
        return convert(time, "HH:mm", "hh:mm a");
    }

    /** Home result date: "2025-01-31" -> "31-01-2025". */
    public static String Date1(String date) {
        return convert(date, "yyyy-MM-dd", "dd-MM-yyyy");
    }

    /** Text the pattern cannot read (or null) comes back unchanged. */
    private static String convert(String value, String inPattern, String outPattern) {
        try {
            SimpleDateFormat in = new SimpleDateFormat(inPattern, Locale.getDefault());
            in.setLenient(false);
            return new SimpleDateFormat(outPattern, Locale.getDefault()).format(in.parse(value));
        } catch (Exception e) {
            return value;
        }
    }
}
