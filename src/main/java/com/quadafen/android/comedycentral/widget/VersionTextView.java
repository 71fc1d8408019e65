/*
 * Shows the app version and switches between the version name and the version code on each
 * double-tap. Every touch goes to a gesture detector as well as the TextView.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.utils.UiUtils;

public class VersionTextView extends TypefaceTextView {
    private GestureDetector footerDoubleTapDetector;
    /**
     * True while the version name is on screen, and the text starts out showing the name.
     */
    private boolean showingVersionName = true;

    public VersionTextView(Context context) {
        super(context);
        init(context);
    }

    public VersionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VersionTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        footerDoubleTapDetector =
                new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // Shows the code when the name is showing and the name otherwise, then
                        // flips the flag to match.
                        String versionID = showingVersionName ? UiUtils.getVersionCode(context)
                                : UiUtils.getVersionName(context);
                        setText(getResources().getString(R.string.version, versionID));
                        showingVersionName = !showingVersionName;
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent event) {
                    }

                    @Override
                    public boolean onDown(MotionEvent event) {
                        // Claiming the down event makes onTouchEvent return true for it. The view
                        // then keeps receiving the rest of the gesture, so the second tap can be
                        // detected.
                        return true;
                    }
                });

        setText(getResources().getString(R.string.version, UiUtils.getVersionName(context)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The detector sees every event first. The TextView still gets the event, and the event
        // counts as handled if either of them handles it.
        boolean handled = footerDoubleTapDetector.onTouchEvent(motionEvent);
        return super.onTouchEvent(motionEvent) || handled;
    }
}
