package com.quadafen.android.me.actionbar;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

/**
 * The app's action bar: a toolbar set up from an {@link ActionBarBuilder}; it keeps the last
 * builder so a screen can change one setting and apply it again.
 */
public class ActionBarView extends Toolbar {

    /** Takes the bar off the screen (a player going full screen). */
    public class Controller {
        public void dismiss() {
            setVisibility(View.GONE);
        }
    }

    private ActionBarBuilder builder;
    private final Controller controller = new Controller();

    public ActionBarView(final Context context) {
        super(context);
        builder = new ActionBarBuilder(context);
    }

    public ActionBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        builder = new ActionBarBuilder(context);
    }

    public void apply(final ActionBarBuilder builder) {
        this.builder = builder;
        if (builder.backgroundDrawable != 0) {
            setBackgroundResource(builder.backgroundDrawable);
        } else {
            setBackgroundColor(builder.backgroundColor);
        }
        if (builder.navigationIcon != 0) {
            setNavigationIcon(builder.navigationIcon);
        } else {
            setNavigationIcon(null);
        }
        setNavigationOnClickListener(builder.navigationClickListener);
        if (!builder.showTitle) {
            setTitle(null);
        }
        getMenu().clear();
        if (builder.menu != 0) {
            inflateMenu(builder.menu);
        }
        setOnMenuItemClickListener(builder.menuItemClickListener);
        setVisibility(builder.visible ? View.VISIBLE : View.GONE);
    }

    public ActionBarBuilder getBuilder() {
        return builder;
    }

    public Controller getController() {
        return controller;
    }

    public void setTitle(final String title) {
        super.setTitle(builder.showTitle ? title : null);
    }
}
