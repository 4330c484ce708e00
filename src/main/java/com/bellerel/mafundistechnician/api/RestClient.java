package com.bellerel.mafundistechnician.api;

import android.os.Handler;
import android.os.Looper;

import com.bellerel.mafundistechnician.Config;

import java.util.concurrent.Executor;

import retrofit.RestAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The web service's Retrofit client, on Config.API_URL with Retrofit's default Gson converter.
 * get() serves the Retrofit 1 calls; get2() the one Retrofit 2 call, UserProfileUpdateWithImage.
 */
public class RestClient {

    private static ApiService apiService;
    private static ApiService apiService2;

    public static ApiService get() {
        if (apiService == null) {
            apiService = new RestAdapter.Builder().setEndpoint(Config.API_URL).build().create(ApiService.class);
        }
        return apiService;
    }

    /** Retrofit 2 with a Gson converter; its callbacks run on the main thread, as Retrofit 1's do. */
    public static ApiService get2() {
        if (apiService2 == null) {
            final Handler main = new Handler(Looper.getMainLooper());
            apiService2 = new Retrofit.Builder().baseUrl(Config.API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            main.post(command);
                        }
                    })
                    .build().create(ApiService.class);
        }
        return apiService2;
    }
}
