/*
 * A platform SearchView whose magnifier icon is replaced with the app's drawable, found by looking
 * up the platform's internal view id by name.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.SearchView;

import com.quadafen.android.comedycentral.R;

public class CustomSearchView extends SearchView {

    public CustomSearchView(Context context) {
        super(context);
        init();
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // getIdentifier returns 0 when no such id exists, so the swap is then skipped.
        int iconId = getResources().getIdentifier("android:id/search_mag_icon", null, null);
        if (iconId > 0) {
            ImageView image = (ImageView) findViewById(iconId);
            if (image != null)
                image.setImageResource(R.drawable.actionbar_search_on);
        }
    }
}
