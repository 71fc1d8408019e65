package com.quadafen.android.comedycentral.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.widget.ErrorOverlayView;

/**
 * The old app's loading dialog and its connectivity and request error messages. The messages take
 * the config's alert headlines (headline as title, sub-headline as text) where the config has
 * them, else the app's own texts (before the config has loaded).
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** An indeterminate loading dialog, shown; the caller dismisses it. */
    public static ProgressDialog showLoading(Activity activity) {
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.setMessage(activity.getString(R.string.loading));
        progress.show();
        return progress;
    }

    /** The no-connection overlay (not yet added to a view); config may be null. */
    public static ErrorOverlayView createConnectivityError(Activity activity, Config config) {
        final Config.Headline headline = headlines(config) != null ? headlines(config).alertNoConnectivity : null;
        return new ErrorOverlayView(activity, config)
                .setTitle(title(activity, headline, R.string.error_no_connectivity_title))
                .setText(text(activity, headline, R.string.error_no_connectivity));
    }

    /** The overlay shown when a feed request failed (not yet added to a view). */
    public static ErrorOverlayView createRequestError(Activity activity, Config config) {
        final Config.Headline headline = headlines(config) != null ? headlines(config).alertAppFeedFail : null;
        return new ErrorOverlayView(activity, config)
                .setTitle(title(activity, headline, R.string.error_request_title))
                .setText(text(activity, headline, R.string.error_request));
    }

    /** The no-connection message as a cancelable dialog, not yet shown. */
    public static Dialog createConnectivityErrorDialog(Activity activity, Config config) {
        final Config.Headline headline = headlines(config) != null ? headlines(config).alertNoConnectivity : null;
        return new AlertDialog.Builder(activity)
                .setTitle(title(activity, headline, R.string.error_no_connectivity_title))
                .setMessage(text(activity, headline, R.string.error_no_connectivity))
                .setPositiveButton(R.string.alert_btn_ok, null)
                .setCancelable(true)
                .create();
    }

    private static Config.Headlines headlines(Config config) {
        return config != null && config.applicationMeta != null ? config.applicationMeta.headlines : null;
    }

    private static String title(Activity activity, Config.Headline headline, int fallback) {
        return headline != null && headline.headline != null ? headline.headline : activity.getString(fallback);
    }

    private static String text(Activity activity, Config.Headline headline, int fallback) {
        return headline != null && headline.subHeadline != null ? headline.subHeadline : activity.getString(fallback);
    }
}
