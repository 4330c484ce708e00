package com.bellerel.mafundistechnician.util;

import android.util.Log;

import com.bellerel.mafundistechnician.Config;

/**
 * Debug log, written only while Config.DEBUG is on.
 */
public class L {

    public static void d(String tag, String msg) {
        if (Config.DEBUG) {
            Log.d(tag, msg);
        }
    }
}
