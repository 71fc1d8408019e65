package com.quadafen.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network state of the device. */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    /** True when a network is connected (or connecting). */
    @SuppressWarnings("deprecation")
    public static Boolean hasConnectivity(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }
}
