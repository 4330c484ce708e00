/*
 * Keeps a process-wide singleton that stores the push device token in one private preferences file
 * and the chosen language in another. Each saver or getter looks its file up by name through the
 * stored context, so the two values never share a file, and a value never saved reads back as
 * null.
 */
package com.bellerel.mafundistechnician;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {



    private static final String LANGAUGE_PREF_NAME = "LangauegePref";
    private static final String SHARED_PREF_NAME = "FCMSharedPref";
    private static final String TAG_TOKEN = "tagtoken";
    private static final String LANGE_NAME = "lange";

    /**
     * Set from whichever context reaches the first getInstance call; contexts passed to later
     * calls are ignored.
     */
    private static Context mCtx;
    private static SharedPrefManager mInstance;


    private SharedPrefManager(Context context) {
        mCtx = context;
    }

    /**
     * Synchronized so that two threads racing on the first call still get one instance.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }



    public boolean saveDeviceToken(String token) {

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TAG_TOKEN, token);
        // apply writes to disk in the background; later reads in this process see the new value at
        // once, and the true returned below says nothing about the disk write.
        editor.apply();

        return true;
    }



    public String getDeviceToken() {

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TAG_TOKEN, null);
    }

    //For Lange Perfreance Key:-

    public boolean saveLanguagePreferance(String token) {

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(LANGAUGE_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(LANGE_NAME, token);
        editor.apply();

        return true;
    }
    public String getLanguagePreference() {

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(LANGAUGE_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(LANGE_NAME, null);
    }
}
