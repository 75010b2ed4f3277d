package com.example.goldenkey.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.goldenkey.utli.SharedPrefManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients for Api_Service. baseurl ends with "/" and is also put in front of
 * the relative media paths the server returns; it is read again on every call, so it can be
 * changed at run time.
 */
public class Config {

    public static String baseurl = System.getProperty("goldenkey.baseurl", "http://localhost:8080/");

    /** The store listing page of the app with this package name; the backend serves it under baseurl. */
    public static String storeListing(String packageName) {
        return baseurl + "store/apps/details?id=" + packageName;
    }

    // One OkHttpClient, so every Retrofit built here shares its connection pool and threads.
    private static final OkHttpClient httpClient = new OkHttpClient();
    // Answers are handed to the main thread, where the callers touch their views.
    private static final Handler mainThread = new Handler(Looper.getMainLooper());

    public static Retrofit getClient() {
        return build(httpClient);
    }

    /**
     * Like getClient, plus the header "Authorization: Bearer <token>" with the stored user's API
     * token when someone is logged in.
     */
    public static Retrofit getClient_authorization(Context context) {
        SharedPrefManager prefManager = SharedPrefManager.getInstance(context);
        if (!prefManager.isLoggedIn() || prefManager.getUser().getToken() == null) {
            return build(httpClient);
        }
        final String header = "Bearer " + prefManager.getUser().getToken();
        OkHttpClient client = httpClient.newBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", header)
                        .build()))
                .build();
        return build(client);
    }

    private static Retrofit build(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseurl)
                .client(client)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
