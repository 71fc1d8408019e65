package com.quadafen.tveauthcomponent.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.adobe.adobepass.accessenabler.models.Mvpd;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The SM4 request: on an authorization detection, AccessEnabler's tracking URL is called once
 * with the chosen provider's id, on a worker thread.
 */
public class TVESM4Utils {

    private static final String LOG_TAG = TVESM4Utils.class.getSimpleName();

    /**
     * Starts the request and returns whether it is still not sent: true when there is no URL, no
     * provider or no connection (the next detection tries again), false once it has gone out.
     */
    public static boolean executeSM4Request(Context context, String url, Mvpd provider) {
        if (url == null || url.length() == 0 || provider == null
                || !TVECommonUtils.isInternetConnectionAvailable(context)) {
            return true;
        }
        final String requestUrl = Uri.parse(url).buildUpon()
                .appendQueryParameter("mvpd", provider.getId()).build().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(requestUrl).openConnection();
                    Log.d(LOG_TAG, "SM4 request answered " + connection.getResponseCode());
                } catch (Exception e) {
                    Log.w(LOG_TAG, "SM4 request failed: " + requestUrl, e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "TVESM4Request").start();
        return false;
    }
}
