package com.quadafen.android.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog with no title bar that can be placed at a window offset, centered, or below and to the
 * right of an anchor view.
 */
public class PopupDialog extends Dialog {

    protected final Context context;

    /**
     * Initializes a new PopupDialog for the given window context.
     *
     * @param context the context the dialog is shown in
     */
    public PopupDialog(Context context) {
        super(context);
        this.context = context;
        // Must run before any content is set, because window features cannot be requested after
        // that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Show the popup window at the specified location.
     *
     * @param x the popup's x location offset
     * @param y the popup's y location offset
     */
    public void showAtLocation(int x, int y) {
        final WindowManager.LayoutParams layout = getWindow().getAttributes();
        // LEFT|TOP makes x and y offsets from the window's top-left corner.
        layout.gravity = Gravity.LEFT | Gravity.TOP;
        layout.x = x;
        layout.y = y;
        show();
    }

    /**
     * Show the popup dialog centered
     */
    public void showAtCenter() {
        final WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.gravity = Gravity.CENTER;
        // Clears any offsets an earlier showAtLocation left on the same attributes.
        layout.x = 0;
        layout.y = 0;
        show();
    }

    public void showAsDropDown(View anchorView) {
        // overlay at bottom right of view
        final WindowManager.LayoutParams layout = getWindow().getAttributes();
        int anchorLoc[] = new int[2];
        // Get the Location of the Anchored View in its window
        anchorView.getLocationInWindow(anchorLoc);
        layout.gravity = Gravity.LEFT | Gravity.TOP;
        // Place the PopupDialog's top left at the Anchored View's bottom right
        layout.x = anchorLoc[0] + anchorView.getWidth();
        layout.y = anchorLoc[1] + anchorView.getHeight();
        show();
    }
}
