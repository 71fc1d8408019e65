/*
 * Collects action bar settings in package-private fields that ActionBarView.apply reads directly;
 * each setter returns the builder for chaining. The defaults are above the screen, title shown,
 * visible, and 0 for every resource, which apply reads as none.
 */
package com.quadafen.android.me.actionbar;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * How a screen wants the action bar: alignment, background (a colour, or a drawable resource),
 * navigation icon and its click, title shown or not, menu and its clicks, display mode (0 normal, 1
 * landscape player) and visibility. {@link ActionBarView#apply} puts it on the bar.
 */
public class ActionBarBuilder {
    final Context context;
    ActionBarAlignment alignment = ActionBarAlignment.ALIGN_ABOVE;
    int backgroundColor;
    /**
     * Non-zero wins over backgroundColor in apply.
     */
    int backgroundDrawable;
    /**
     * 0 clears the navigation icon in apply.
     */
    int navigationIcon;
    View.OnClickListener navigationClickListener;
    boolean showTitle = true;
    /**
     * apply always clears the menu and inflates only a non-zero resource.
     */
    int menu;
    Toolbar.OnMenuItemClickListener menuItemClickListener;
    int displayMode;
    boolean visible = true;

    public ActionBarBuilder(final Context context) {
        this.context = context;
    }

    public ActionBarBuilder setAlignment(final ActionBarAlignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public ActionBarBuilder setBackground(final int color) {
        this.backgroundColor = color;
        // Setting a colour clears the drawable, because apply uses the drawable whenever it is
        // non-zero. The reverse is not done, so calling setBackgroundDrawable after a colour
        // overrides it.
        this.backgroundDrawable = 0;
        return this;
    }

    public ActionBarBuilder setBackgroundDrawable(final int drawableRes) {
        this.backgroundDrawable = drawableRes;
        return this;
    }

    public ActionBarBuilder setNavigationIcon(final int iconRes) {
        this.navigationIcon = iconRes;
        return this;
    }

    public ActionBarBuilder setNavigationClickListener(final View.OnClickListener listener) {
        this.navigationClickListener = listener;
        return this;
    }

    public ActionBarBuilder setShowTitle(final boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public ActionBarBuilder setMenu(final int menuRes) {
        this.menu = menuRes;
        return this;
    }

    public ActionBarBuilder setMenuItemClickListener(final Toolbar.OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
        return this;
    }

    public ActionBarBuilder setDisplayMode(final int displayMode) {
        this.displayMode = displayMode;
        return this;
    }

    public ActionBarBuilder setVisible(final boolean visible) {
        this.visible = visible;
        return this;
    }
}
