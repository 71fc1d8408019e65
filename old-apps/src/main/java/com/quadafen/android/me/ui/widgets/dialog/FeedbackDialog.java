/*
 * Wraps an AlertDialog and its builder. Each builder setter passes its value to
 * AlertDialog.Builder and returns the builder, so calls can be chained. build creates the
 * AlertDialog without showing it, and show displays it. Each build call makes a new dialog from
 * the builder's current settings. Button clicks reach the listeners given to the button setters.
 */
package com.quadafen.android.me.ui.widgets.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A confirmation dialog: title, message and two buttons, made by its builder. */
public class FeedbackDialog {
    private final AlertDialog dialog;

    /**
     * The constructor is private, so a FeedbackDialog can only come from
     * FeedbackDialogBuilder.build.
     */
    private FeedbackDialog(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class FeedbackDialogBuilder {
        private final AlertDialog.Builder builder;

        public FeedbackDialogBuilder(final Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public FeedbackDialogBuilder setTitle(final String title) {
            builder.setTitle(title);
            return this;
        }

        public FeedbackDialogBuilder setMessage(final String message) {
            builder.setMessage(message);
            return this;
        }

        public FeedbackDialogBuilder setNegativeButton(final String text, final DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public FeedbackDialogBuilder setPositiveButton(final String text, final DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public FeedbackDialogBuilder setCancelable(final boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public FeedbackDialog build() {
            // create only builds the dialog; nothing appears until show is called on the result.
            return new FeedbackDialog(builder.create());
        }
    }
}
