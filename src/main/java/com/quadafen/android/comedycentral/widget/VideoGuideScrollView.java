/*
 * A scroll view that pads itself for the system window insets and resizes its parent between a
 * full-height expanded state and a short peek state. The parent's own layout params must be
 * FrameLayout params, because both resize methods cast them.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.utils.UiUtils;

public class VideoGuideScrollView extends ScrollView {
    private Rect insets;

    public VideoGuideScrollView(Context context) {
        super(context);
    }

    public VideoGuideScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoGuideScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Stores the insets for expand and pads only the right and bottom. Returning false means the
     * insets are not consumed.
     */
    @Override
    protected boolean fitSystemWindows(Rect insets) {
        super.fitSystemWindows(insets);
        this.insets = insets;
        setPadding(0, 0, insets.right, insets.bottom);
        return false;
    }

    /**
     * The top margin is the given value plus the top inset when the better fullscreen mode is
     * available and insets were received. Otherwise the action bar height is added, so 50 with a
     * 24 pixel inset gives 74.
     */
    public void expand(int topMargin) {
        ViewGroup contentView = (ViewGroup) this.getParent();
        ViewGroup.LayoutParams rawLayout = contentView.getLayoutParams();
        FrameLayout.LayoutParams frameLayout = (FrameLayout.LayoutParams) rawLayout;
        frameLayout.height = ViewGroup.LayoutParams.MATCH_PARENT;
        frameLayout.topMargin = topMargin;

        if (UiUtils.canUseBetterFullscreen()) {
            if (insets != null) frameLayout.topMargin += insets.top;
        } else {
            frameLayout.topMargin += UiUtils.getActionBarHeight(getContext());
        }

        contentView.setLayoutParams(frameLayout);
    }

    /**
     * Only the height is changed, so a top margin from an earlier expand is kept.
     */
    public void peek() {
        ViewGroup contentView = (ViewGroup) this.getParent();
        FrameLayout.LayoutParams frameLayout = (FrameLayout.LayoutParams) contentView
                .getLayoutParams();
        frameLayout.height = getResources().getDimensionPixelSize(R.dimen.guide_peek_height);
        contentView.setLayoutParams(frameLayout);
    }
}
