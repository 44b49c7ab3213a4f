/*
 * Lazily builds a single Retrofit ApiService and returns that same instance to every caller. The
 * base URL comes from the base_url string resource, replies are parsed with Gson, and calls return
 * RxJava 2 types.
 */
package com.jalrofen.common.netutil;

import com.jalrofen.common.App;
import com.jalrofen.veyiko.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one ApiService, built on the base_url setting.
 */
public class RHelper {
    private static ApiService apiService;

    /**
     * Synchronized, so two threads that call this first at the same moment cannot each build a
     * client. The base URL is read only on that first call, so it is fixed for the life of the
     * process.
     */
    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(App.getContext().getString(R.string.base_url))
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
