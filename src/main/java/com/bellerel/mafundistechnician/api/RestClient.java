package com.bellerel.mafundistechnician.api;

import com.bellerel.mafundistechnician.Config;

import retrofit.RestAdapter;

/**
 * The web service's Retrofit client, on Config.API_URL with Retrofit's default Gson converter.
 */
public class RestClient {

    private static ApiService apiService;

    public static ApiService get() {
        if (apiService == null) {
            apiService = new RestAdapter.Builder().setEndpoint(Config.API_URL).build().create(ApiService.class);
        }
        return apiService;
    }
}
