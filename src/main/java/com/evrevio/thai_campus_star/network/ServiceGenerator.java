package com.evrevio.thai_campus_star.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the web API's client. The server's address is the setting "evrevio.api.url", which
 * defaults to a server on this machine.
 */
public class ServiceGenerator {

    public static final String API_URL_SETTING = "evrevio.api.url";

    /**
     * Each call builds a new client, so a changed setting takes effect from the next service
     * created.
     */
    public static <S> S createService(Class<S> serviceClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(API_URL_SETTING, "http://127.0.0.1:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
