/*
 * Holds the pass's login state that lives outside the token store: a three-state authorized flag
 * and the selected provider id. It also creates the login web views.
 */
package com.quadafen.android.tveauthcomponent.pass.international;

import android.content.Context;
import android.webkit.WebView;
import com.quadafen.android.tveauthcomponent.component.Controller;
import com.quadafen.android.tveauthcomponent.model.db.TokenDAO;

/** Keeps the international pass's cached authorization status and the provider it signed in with. */
public class OAuthManager {
    private final Context context;
    private final TokenDAO dao;
    /**
     * Null means not yet checked; TVEInternationalPass.signOut sets it back to null rather than to
     * false.
     */
    private Boolean authorized;
    private String mvpdId;

    public OAuthManager(Context context, TokenDAO dao) {
        this.context = context;
        this.dao = dao;
    }

    /** The cached status: null when unknown. */
    Boolean getAuthorized() {
        return authorized;
    }

    void setAuthorized(Boolean authorized) {
        this.authorized = authorized;
    }

    void setMvpdAndUpdateLogos(String mvpdId, Controller.UpdateMvpdCallback callback) {
        this.mvpdId = mvpdId;
        // The callback runs synchronously on the caller's thread, right after the id is stored.
        callback.onUpdateFinished();
    }

    WebView createWebView() {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        return webView;
    }

    /**
     * Clears the provider id and both stored tokens but leaves the authorized flag, which callers
     * reset separately.
     */
    void cleanLoginData() {
        mvpdId = null;
        dao.clear();
    }
}
