/*
 * Show tile whose header fills the whole tile height, top-aligned, with up to three lines and a
 * font that fits between 20dp and 26dp. setItem replaces the header with the uppercase title when
 * one exists. In translucent mode the image is stretched to the parent's bottom under a header
 * background at 95% opacity. setColorStates repaints the view's own background and reapplies that
 * opacity whenever the colour index changes.
 */
package com.quadafen.android.comedycentral.widget.contentviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.utils.CompatUtils;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.FontFitTextView;

public class ShowContentItemView extends BaseContentItemView {
    /**
     * Set by setTranslucentLabel and read by setColorStates. A false argument only clears the
     * flag; layout rules and alpha set earlier stay as they are.
     */
    boolean isTranslucent = false;

    public ShowContentItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Size the header to be its full height
        FontFitTextView header = getHeader();
        ViewGroup.LayoutParams params = header.getLayoutParams();
        // MATCH_PARENT lets the header take its parent's full height instead of wrapping its text.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        header.setLayoutParams(params);

        header.setVisibility(View.VISIBLE);
        header.setGravity(Gravity.TOP | Gravity.START);
        header.setMaxLines(3);
        // Sizes are converted from dp to pixels, so the font fits within 20dp to 26dp and starts
        // at the maximum.
        header.setMinTextSize(UiUtils.dpToPx(getContext(), 20));
        header.setTextSize(UiUtils.dpToPx(getContext(), 26));
        header.setMaxTextSize(UiUtils.dpToPx(getContext(), 26));
    }

    public ShowContentItemView(Context context) {
        this(context, null);
    }

    public ShowContentItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setItem(Home.ContentItem shortcut) {
        super.setItem(shortcut);

        // With a null item or an empty title, the header keeps whatever text the base setItem gave
        // it.
        if (mItem != null && !mItem.getTitle().isEmpty()) {
            headerContainer.getHeaderText().setText(mItem.getTitleUpperCase());
            headerContainer.getHeaderText().invalidate();
        }
    }

    public void setTranslucentLabel(boolean translucentLabel) {
        isTranslucent = translucentLabel;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)image.getLayoutParams();
        if (isTranslucent) {
            // Make the main image full bleed
            params.addRule(RelativeLayout.ABOVE, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            if(headerContainer.getBackground() != null) {
                // Alpha 242 of 255 is about 95% opacity; the null check skips headers that have no
                // background.
                headerContainer.getBackground().setAlpha(242); // 95%
            }
        }
    }

    public void setFavorite(boolean isFavorite) {
        View fav = findViewById(R.id.fav_heart);
        fav.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
    }

    public void setColorIndex(int colorIndex) {
        setColorStates(colorIndex);
    }

    /**
     * The cast requires the header text view in the inflated layout to be a FontFitTextView.
     */
    public FontFitTextView getHeader() {
        return (FontFitTextView)headerContainer.getHeaderText();
    }

    @Override
    public void setColorStates(int colorIndex) {
        super.setColorStates(colorIndex);

        // For the opaque background effect
        CompatUtils.setBackground(this, getBackgroundDrawable(colorIndex));

        // Make the opaque background a little transparent to see the image
        if (isTranslucent) {
            // Reapplied after each colour change so the translucent header keeps its 95% opacity.
            headerContainer.getBackground().setAlpha(242);
        }
    }
}
