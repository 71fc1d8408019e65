package com.quadafen.android.me.ui.widgets.snackbar;

import android.view.View;
import android.widget.Toast;

import com.quadafen.android.comedycentral.R;

/**
 * The short message a settings row shows when what it opens is not available (the message center
 * is off).
 */
public class SnackbarUtils {
    public void showSnackbar(final View view) {
        Toast.makeText(view.getContext(), R.string.message_center_unavailable, Toast.LENGTH_SHORT).show();
    }
}
