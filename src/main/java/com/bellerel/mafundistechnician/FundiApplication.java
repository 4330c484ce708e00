package com.bellerel.mafundistechnician;

import android.app.Application;

import com.facebook.FacebookSdk;

/**
 * Starts the Facebook SDK once, before any screen asks it for the application context.
 */
public class FundiApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(this);
    }
}
