/*
 * Callback through which the TV login flow hands back a fragment to show, or reports an
 * authorization failure or an error code for an Mvpd.
 */
package com.quadafen.android.comedycentral.listener;

import android.support.v4.app.Fragment;

import com.adobe.adobepass.accessenabler.models.Mvpd;

public interface TVELoginCallback {
    void onReceivedFragment(final Fragment fragment);
    void onNotAuthorizedError(Mvpd mvpd);
    void onError(String errorCode, Mvpd mvpd);
}
