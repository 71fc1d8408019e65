/*
 * Binds the WebView with id web_view into the webView field, failing if the layout lacks it, and
 * clears that field on unbind.
 */
package com.quadafen.android.me.ui.views;

import android.view.View;

import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;

public class WebZoneView$$ViewBinder<T extends WebZoneView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
        target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
    }
}
