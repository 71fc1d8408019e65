/*
 * Frame layout that, on each measure, compares the bottom of the window's visible frame with the
 * display height to tell whether the soft keyboard is up, and reports that to a listener. The
 * previous bottom and the suppression flag are static, so every instance shares them, and the
 * context must be an Activity for the cast to succeed.
 */
package com.quadafen.tveauthcomponent.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class TVEKeyboardListenerFrameLayout extends FrameLayout {

    private static int oldKeybSize = 0;
    private Listener listener;
    private static boolean mIsKeyboardStateSent = false;

    public TVEKeyboardListenerFrameLayout(Context context) {
        super(context);
    }

    public TVEKeyboardListenerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

        Activity activity = (Activity) getContext();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        final int screenSize = display.getHeight();

        int keybSize = rect.bottom;

        // Example with a 1920 display: 1920 to 1000 is a shown transition and notifies true; 1000
        // to 800 then hits the third branch and is suppressed; 800 to 1920 notifies false.
        // Unchanged values fall to the last branch and notify again.
        if (oldKeybSize < keybSize
                && keybSize == screenSize) { // hide
            mIsKeyboardStateSent = false;
        } else if (oldKeybSize > keybSize
                && oldKeybSize == screenSize) { // shown
            mIsKeyboardStateSent = false;
        } else if (oldKeybSize > keybSize
                && keybSize != screenSize) { // shown
            mIsKeyboardStateSent = true;
        } else {
            mIsKeyboardStateSent = false;
        }

        oldKeybSize = keybSize;
        if (listener != null && !mIsKeyboardStateSent) {
            listener.onSoftKeyboardShown(oldKeybSize != screenSize);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface Listener {
        public void onSoftKeyboardShown(boolean isShowing);
    }
}
