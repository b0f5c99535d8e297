/*
 * Creates three separate Retrofit instances lazily, one per getter, all aimed at the API base URL
 * that ConfigManager gives at build time. A URL changed later therefore does not reach an instance
 * already built. Each holder builds its own client, and within a holder the synchronized getters
 * make the first build() call the only one that creates it.
 */
package com.eltevio.api;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.util.config.ConfigManager;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit instances behind ApiFactory, each built once on first use. All share one
 * OkHttpClient with CommonParamsInterceptor and a response cache in the app's cache folder.
 */
class RetrofitHolder {
    private OkHttpClient client;
    private Retrofit retrofit;
    private Retrofit paymentRetrofit;
    private Retrofit shareRetrofit;

    synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = build();
        }
        return retrofit;
    }

    synchronized Retrofit getPaymentRetrofit() {
        if (paymentRetrofit == null) {
            paymentRetrofit = build();
        }
        return paymentRetrofit;
    }

    synchronized Retrofit getShareRetrofit() {
        if (shareRetrofit == null) {
            shareRetrofit = build();
        }
        return shareRetrofit;
    }

    /**
     * Runs only inside a synchronized getter, which keeps the null check of client from racing.
     * Every call returns a new Retrofit, so the getters' own null checks are what keep each
     * instance single.
     */
    private Retrofit build() {
        if (client == null) {
            File cacheDir = new File(MainApplication.getContext().getCacheDir(), "http");
            client = new OkHttpClient.Builder()
                    .addInterceptor(new CommonParamsInterceptor())
                    .cache(new Cache(cacheDir, 10 * 1024 * 1024))
                    .build();
        }
        return new Retrofit.Builder()
                .baseUrl(ConfigManager.getInstance().getApiBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
