package com.bellerel.mafundistechnician.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the translated labels, keyed by StringDifferentLanguage, in one preferences file.
 */
public class Utility {

    private static final String LABELS = "FundiLabels";

    private static SharedPreferences labels(Context context) {
        return context.getSharedPreferences(LABELS, Context.MODE_PRIVATE);
    }

    /** Gives "" for a label that was never stored. */
    public static String getStringSharedPreferences(Context context, String key) {
        return labels(context).getString(key, "");
    }

    public static void setStringSharedPreference(Context context, String key, String value) {
        labels(context).edit().putString(key, value).apply();
    }
}
