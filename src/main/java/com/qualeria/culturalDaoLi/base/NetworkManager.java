/*
 * Holds one process-wide OkHttpClient and builds a Retrofit around it for any base URL, with Gson
 * turning response bodies into the entity beans and the RxJava2 adapter letting service methods
 * return Observables. Models reach it through BaseModel's networkManager field, so every request
 * in the process goes through the same client.
 */
package com.qualeria.culturalDaoLi.base;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager {
    private static final NetworkManager instance = new NetworkManager();
    /**
     * Shared by every Retrofit this class builds, so all models use one connection pool and the
     * proxy that the JVM's proxy settings select.
     */
    private final OkHttpClient client = new OkHttpClient();

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return instance;
    }

    /**
     * Builds a new Retrofit on each call. Retrofit's baseUrl throws IllegalArgumentException for a
     * URL whose path does not end in a slash.
     */
    public Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
