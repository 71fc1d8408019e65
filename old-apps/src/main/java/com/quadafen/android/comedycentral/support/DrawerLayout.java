package com.quadafen.android.comedycentral.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.quadafen.android.comedycentral.fragment.BackPressedListener;

/**
 * The old app's drawer layout (its screens' root, R.id.root_drawer): the support library's, with a
 * listener that may take the back key first (a screen opened in the drawer goes back in itself).
 */
public class DrawerLayout extends android.support.v4.widget.DrawerLayout {

    private BackPressedListener backPressedListener;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackPressedListener(BackPressedListener listener) {
        this.backPressedListener = listener;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && backPressedListener != null
                && backPressedListener.onBackPressed()) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
