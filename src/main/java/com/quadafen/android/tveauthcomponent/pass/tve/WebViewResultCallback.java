package com.quadafen.android.tveauthcomponent.pass.tve;

/** Told what a login web view ended with. */
public interface WebViewResultCallback<T> {
    void onResult(T result);

    void onError(Exception ex);
}
