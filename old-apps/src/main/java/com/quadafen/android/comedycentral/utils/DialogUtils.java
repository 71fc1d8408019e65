package com.quadafen.android.comedycentral.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.widget.ErrorOverlayView;

/**
 * The old app's loading dialog and its connectivity and request error messages.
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

    /** The no-connection overlay (not yet added to a view); config may be null before it loads. */
    public static ErrorOverlayView createConnectivityError(Activity activity, Config config) {
        return new ErrorOverlayView(activity, config)
                .setTitle(activity.getString(R.string.error_no_connectivity_title))
                .setText(activity.getString(R.string.error_no_connectivity));
    }

    /** The overlay shown when a feed request failed. */
    public static ErrorOverlayView createRequestError(Activity activity, Config config) {
        return new ErrorOverlayView(activity, config)
                .setTitle(activity.getString(R.string.error_request_title))
                .setText(activity.getString(R.string.error_request));
    }

    /** The no-connection message as a dialog, not yet shown; cancelable. */
    public static Dialog createConnectivityErrorDialog(Activity activity, Config config) {
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.error_no_connectivity_title)
                .setMessage(R.string.error_no_connectivity)
                .setCancelable(true)
                .create();
        return dialog;
    }
}
