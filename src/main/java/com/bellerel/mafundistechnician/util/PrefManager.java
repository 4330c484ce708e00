/*
 * Wraps one SharedPreferences file that holds two first-time flags. Each setter writes
 * synchronously with commit. Each getter defaults to true, so a fresh install reads as first time
 * for both.
 */
package com.bellerel.mafundistechnician.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    /**
     * 0 equals Context.MODE_PRIVATE.
     */
    int PRIVATE_MODE = 0;
    private static final String PREF_NAME = "IntoFundi-welcome";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String IS_FIRST_TIME_LANG = "IsFirstTimeLanguage";

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is created here and reused by every setter.
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    /**
     * Stores the IS_FIRST_TIME_LANG flag that isFirstTimeLanguage reads back.
     */
    public void setLanguege(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LANG, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLanguage() {
        return pref.getBoolean(IS_FIRST_TIME_LANG, true);
    }
}
