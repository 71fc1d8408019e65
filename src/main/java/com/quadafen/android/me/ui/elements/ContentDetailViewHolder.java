/*
 * A content row that adds a collapsible description behind an info checkbox and, for video items,
 * colours that checkbox with a theme colour. refresh first runs the parent's full binding and then
 * binds the description, the subtitle rule for videos and the theme colours. It resets the toggler
 * last. The info button's look is built in code: a colour state list for its text and a state-list
 * drawable of two rounded, stroked shapes chosen by the checked state. The private bindThumbnail
 * and bindTitle here do not replace the parent's methods of the same names, so super.refresh still
 * runs the parent's own title and thumbnail binding.
 */
package com.quadafen.android.me.ui.elements;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.helpers.ViewToggler;
import com.quadafen.android.me.models.common.Theme;
import com.quadafen.android.me.models.contentitems.PlayableItem;
import com.quadafen.android.me.types.EntityType;

import javax.inject.Inject;

public class ContentDetailViewHolder extends ContentViewHolder {

    /**
     * White gives the checked text colour and the unchecked fill of the info button.
     */
    private static final String WHITE_HEX = "#FFFFFF";

    @Bind(R.id.content_description)
    TextView description;

    @Bind(R.id.content_info_button)
    CheckBox infoButton;

    /**
     * A separate field from the parent's arguments. bindTitle reads a "theme" parcelable from it
     * with no null check, so it must be injected before a video item is bound.
     */
    @Inject
    Bundle arguments2;

    /**
     * Handles showing and hiding the description; reset at the end of each refresh.
     */
    private final ViewToggler viewToggler;

    public ContentDetailViewHolder(final View itemView) {
        super(itemView);
        viewToggler = new ViewToggler();
    }

    @Override
    public void refresh() {
        super.refresh();
        bindSubtitle();
        bindThumbnail();
        bindTitle();
        // Runs after the description has been hidden and the checkbox unchecked, so the toggler
        // starts from the same collapsed state as the views.
        viewToggler.reset();
    }

    @Override
    void bindSubtitle() {
        super.bindSubtitle();
        final PlayableItem item = getItem();
        // The parent's bindSubtitle may have made it visible. For videos it is hidden with
        // INVISIBLE, which keeps its layout space, unlike the parent's GONE.
        if (item.getEntityType() == EntityType.VIDEO) {
            subtitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binds the description rather than an image: it hides the text, unchecks the info button and
     * loads the inherited item's description, so each rebind starts collapsed.
     */
    private void bindThumbnail() {
        description.setVisibility(View.INVISIBLE);
        infoButton.setChecked(false);
        description.setText(item.getDescription());
    }

    @OnClick(R.id.content_info_button_wrap)
    public void toggleDescription(final View view) {
        // The checked state drives both the text colour and the background drawable, so it has to
        // flip in step with the description.
        infoButton.setChecked(!infoButton.isChecked());
        viewToggler.toggle(this.description);
    }

    private void bindTitle() {
        // Only video items are coloured. A missing theme, colour set or primary colour leaves the
        // button's current colours unchanged.
        if (getItem().getEntityType() == EntityType.VIDEO) {
            final Theme theme = arguments2.getParcelable("theme");
            if (theme != null && theme.getColors() != null) {
                final String hexColor = theme.getColors().getPrimary();
                if (hexColor != null) {
                    // Color.parseColor accepts forms such as "#3366CC" and throws
                    // IllegalArgumentException on a string it cannot parse.
                    final int color = Color.parseColor(hexColor);
                    infoButton.setTextColor(createTextColors(color));
                    infoButton.setBackground(createBackground(color));
                }
            }
        }
    }

    /**
     * A view that is checked matches the first entry and gets white text. Any other state matches
     * the second entry and gets the theme colour.
     */
    private ColorStateList createTextColors(final int color) {
        final int whiteColor = Color.parseColor(WHITE_HEX);
        final int[][] states = new int[][] { { android.R.attr.state_checked }, { -android.R.attr.state_checked }, };

        final int[] colors = new int[] { whiteColor, color };

        return new ColorStateList(states, colors);
    }

    /**
     * Unchecked: white fill with a theme-coloured stroke. Checked: theme fill and stroke. With
     * createTextColors this gives theme text on white, or white text on the solid colour. Stroke
     * width 7 and corner radius 52 are in pixels.
     */
    private Drawable createBackground(final int strokeAndCheckedColor) {
        return createInfoBackground(strokeAndCheckedColor, Color.parseColor(WHITE_HEX), strokeAndCheckedColor,
                strokeAndCheckedColor, 7, 52);
    }

    private static Drawable createCheckedDrawable(final Drawable checkedDrawable, final Drawable notCheckedDrawable) {
        final StateListDrawable stateListDrawable = new StateListDrawable();
        // The two state sets exclude each other, so the order in which they are added does not
        // change which drawable is shown.
        stateListDrawable.addState(new int[] { -android.R.attr.state_checked }, notCheckedDrawable);
        stateListDrawable.addState(new int[] { android.R.attr.state_checked }, checkedDrawable);
        return stateListDrawable;
    }

    private static Drawable createStrokedDrawable(final int fillColor, final int strokeColor, final int strokeWidth,
            final float cornerRadius) {
        // Both gradient stops use the same colour, so the shape is a solid fill.
        final GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[] { fillColor, fillColor });
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }

    private static Drawable createInfoBackground(final int notCheckedStrokeColor, final int notCheckedFillColor,
            final int checkedStrokeColor, final int checkedFillColor, final int strokeWidth, final float cornerRadius) {
        // Argument order matters: the checked shape comes first and the unchecked shape second,
        // matching createCheckedDrawable's parameters.
        return createCheckedDrawable(
                createStrokedDrawable(checkedFillColor, checkedStrokeColor, strokeWidth, cornerRadius),
                createStrokedDrawable(notCheckedFillColor, notCheckedStrokeColor, strokeWidth, cornerRadius));
    }

}
