/*
 * A relative layout that hides the child with id everything_else in landscape and shows it in
 * portrait. The child is looked up once inflation finishes, so setLandscape and setPortrait only
 * work on an inflated layout.
 */
package com.quadafen.android.comedycentral.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.quadafen.android.comedycentral.R;

public class PhoneWatchLayout extends RelativeLayout {

    private View mEverythingElse;

    public PhoneWatchLayout(Context context) {
        super(context);
    }

    public PhoneWatchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneWatchLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mEverythingElse = findViewById(R.id.everything_else);
    }

    public void setLandscape(){
        // GONE removes the child from layout, so the remaining views get its space.
        mEverythingElse.setVisibility(GONE);
    }

    public void setPortrait(){
        mEverythingElse.setVisibility(VISIBLE);
    }
}
