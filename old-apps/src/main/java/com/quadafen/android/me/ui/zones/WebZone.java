package com.quadafen.android.me.ui.zones;

import android.os.Bundle;

import com.quadafen.android.me.ui.views.WebZoneView;
import com.quadafen.android.me.utils.EmailShareHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import mortar.ViewPresenter;

/**
 * A zone of a screen that shows a web page (its address in the screen's arguments, "url").
 */
public class WebZone {

    /** Loads the page into the view once it is there; a mail link opens the mail app instead. */
    @Singleton
    public static class WebZonePresenter extends ViewPresenter<WebZoneView> {
        private final Bundle arguments;

        @Inject
        public WebZonePresenter(final Bundle arguments) {
            this.arguments = arguments;
        }

        @Override
        protected void onLoad(final Bundle savedInstanceState) {
            super.onLoad(savedInstanceState);
            final String url = arguments != null ? arguments.getString("url") : null;
            if (url != null && hasView()) {
                getView().loadUrl(url);
            }
        }

        public void onMailToLinkClicked() {
            if (hasView()) {
                EmailShareHelper.sendEmail(getView().getContext(), "", "");
            }
        }
    }
}
