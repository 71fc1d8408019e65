package com.quadafen.tveauthcomponent.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import java.lang.ref.WeakReference;

/**
 * The component's overlays over the host's activity: the loading animation of its screens and
 * the sign-in/sign-out progress dialog. One of each at a time; a call without an activity uses the
 * last one given.
 */
public class TVEOverlaysInteractionUtils {

    private static WeakReference<Activity> lastActivity = new WeakReference<>(null);
    private static ProgressDialog loadingAnimation;
    private static ProgressDialog progressDialog;

    public static void showLoadingAnimation(Activity activity) {
        hideLoadingAnimation();
        if (isUsable(activity)) {
            lastActivity = new WeakReference<>(activity);
            loadingAnimation = new ProgressDialog(activity);
            loadingAnimation.setIndeterminate(true);
            loadingAnimation.setCancelable(false);
            loadingAnimation.show();
        }
    }

    public static void hideLoadingAnimation() {
        loadingAnimation = dismiss(loadingAnimation);
    }

    public static void showProgressDialog(Activity activity, boolean cancelable, String text) {
        hideProgressDialog();
        if (isUsable(activity)) {
            lastActivity = new WeakReference<>(activity);
            progressDialog = ProgressDialog.show(activity, null, text, true, cancelable);
        }
    }

    public static void showProgressDialog(boolean cancelable, String text) {
        showProgressDialog(lastActivity.get(), cancelable, text);
    }

    public static void hideProgressDialog() {
        progressDialog = dismiss(progressDialog);
    }

    private static boolean isUsable(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    private static ProgressDialog dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window has already gone with its activity
            }
        }
        return null;
    }
}
