/*
 * Builds a single Retrofit instance on the first call to getClient and returns it on every later
 * call. It reads the base URL from the solrinex.server system property and parses JSON with Gson.
 */
package com.solrinex.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit = null;

    // Base URL
    private static final String BASE_URL = System.getProperty("solrinex.server", "https://api.example") + "/admin/Auth/";

    public class Constants {
        public static final String BASE_URL = System.getProperty("solrinex.server", "https://api.example") + "/admin/auth/";
    }

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
