package com.quadafen.android.me.ui.display;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

/**
 * Where the system's navigation bar is and how big: on a phone turned sideways it stands at the
 * right, else at the bottom; none when the whole display is usable.
 */
public final class DisplayConfig {

    public enum NavBarLocation {
        NONE,
        BOTTOM,
        RIGHT
    }

    private DisplayConfig() {
    }

    public static NavBarLocation getNavBarLocation(final Context context) {
        final Point usable = usableSize(context);
        final Point real = realSize(context);
        if (real.x > usable.x) {
            return NavBarLocation.RIGHT;
        }
        if (real.y > usable.y) {
            return NavBarLocation.BOTTOM;
        }
        return NavBarLocation.NONE;
    }

    /** The bar's thickness in pixels (0 without one). */
    public static int getNavBarHeight(final Context context) {
        final Point usable = usableSize(context);
        final Point real = realSize(context);
        switch (getNavBarLocation(context)) {
            case RIGHT:
                return real.x - usable.x;
            case BOTTOM:
                return real.y - usable.y;
            default:
                return 0;
        }
    }

    private static Point usableSize(final Context context) {
        final Point size = new Point();
        display(context).getSize(size);
        return size;
    }

    private static Point realSize(final Context context) {
        final Point size = new Point();
        display(context).getRealSize(size);
        return size;
    }

    private static Display display(final Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }
}
