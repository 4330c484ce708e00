package com.bellerel.mafundistechnician.event;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ParsingHelper {

    /** Whether the device is online; callers show their own message when it is not. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
