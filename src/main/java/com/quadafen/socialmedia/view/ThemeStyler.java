/*
 * Copies typeface, colors, font sizes and backgrounds from a Theme onto stock header, text, button
 * and input views. Each method reads the sub-style it needs from the shared Theme when it is
 * called and writes it onto the view passed in. StyledInflater builds one ThemeStyler per inflater
 * and calls it on each view just after inflating it.
 */
package com.quadafen.socialmedia.view;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.socialmedia.model.view.theme.BaseStyle;
import com.quadafen.socialmedia.model.view.theme.BlockTextStyle;
import com.quadafen.socialmedia.model.view.theme.ButtonStyle;
import com.quadafen.socialmedia.model.view.theme.EditTextStyle;
import com.quadafen.socialmedia.model.view.theme.GroupTitleStyle;
import com.quadafen.socialmedia.model.view.theme.HeaderStyle;
import com.quadafen.socialmedia.model.view.theme.Theme;
import com.quadafen.socialmedia.util.ViewUtility;

/**
 * Applies various theme styles to stock Android views
 */
public class ThemeStyler {

    /**
     * Shared by every style method; the sub-styles are fetched from it on each call rather than
     * stored here.
     */
    private Theme theme;

    public ThemeStyler(Theme theme) {
        this.theme = theme;
    }

    /**
     * Styles two views together: the header layout gets only the header background color, while
     * the title gets the base typeface plus the header's font size and color.
     */
    public void styleHeaderAndTitle(LinearLayout header, TextView titleTextView) {
        BaseStyle baseStyle = theme.getBaseStyle();
        HeaderStyle headerStyle = theme.getHeaderStyle();
        header.setBackgroundColor(headerStyle.getBackgroundColor());
        titleTextView.setTypeface(baseStyle.getTypeface());

        // Font size is given in scaled pixels (sp)
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, headerStyle.getFontSize());
        titleTextView.setTextColor(headerStyle.getFontColor());
    }

    public void styleGroupTitle(TextView groupTitle) {
        // Typeface.BOLD is applied on top of the base typeface, so group titles are bold whatever
        // the base style is.
        groupTitle.setTypeface(theme.getBaseStyle().getTypeface(), Typeface.BOLD);
        GroupTitleStyle groupTitleStyle = theme.getGroupTitleStyle();

        groupTitle.setTextColor(groupTitleStyle.getFontColor());

        // Font size is given in scaled pixels (sp)
        groupTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, groupTitleStyle.getFontSize());
    }

    /**
     * StyledInflater passes acceptClicks as true only when the text contains "</a>", so only
     * link-bearing text gets a pressed background.
     */
    public void styleBlockText(TextView blockText, boolean acceptClicks) {
        blockText.setTypeface(theme.getBaseStyle().getTypeface());
        BlockTextStyle blockTextStyle = theme.getBlockTextStyle();

        blockText.setTextColor(blockTextStyle.getFontColor());

        // Font size is given in scaled pixels (sp)
        blockText.setTextSize(TypedValue.COMPLEX_UNIT_SP, blockTextStyle.getFontSize());
        blockText.setLinkTextColor(blockTextStyle.getLinkColor());

        // Changes block text background color on-touch
        if (acceptClicks) {
            // A StateListDrawable uses the first state that matches, so the pressed entry must be
            // added before WILD_CARD, which matches every state; in the reverse order the pressed
            // background would never show.
            StateListDrawable stateListDrawable = new StateListDrawable();
            // Read before the background is replaced, so the unpressed look stays whatever the
            // layout gave the view.
            Drawable defaultBackground = blockText.getBackground();
            Drawable onPressBackground = blockTextStyle.getOnPressBackgroundStyle().generateBackgroundDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, onPressBackground);
            stateListDrawable.addState(StateSet.WILD_CARD, defaultBackground);
            ViewUtility.setBackground(blockText, stateListDrawable);
        }

    }
    /**
     * Plain block text with no pressed-state background.
     */
    public void styleBlockText(TextView blockText) {
        styleBlockText(blockText, false);
    }

    public void styleButton(Button button) {
        button.setTypeface(theme.getBaseStyle().getTypeface());
        ButtonStyle buttonStyle = theme.getButtonStyle();
        button.setTypeface(theme.getBaseStyle().getTypeface());
        button.setTextColor(buttonStyle.getFontColor());

        // Font size is given in scaled pixels (sp)
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonStyle.getFontSize());
        ViewUtility.setBackground(button, buttonStyle.getBackgroundDrawable());
    }

    public void styleEditText(EditText input) {
        input.setTypeface(theme.getBaseStyle().getTypeface());
        EditTextStyle editTextStyle = theme.getEditTextStyle();
        // The hint color applies only while the field is empty; the font color covers typed text.
        input.setHintTextColor(editTextStyle.getHintColor());
        input.setTextColor(editTextStyle.getFontColor());

        // Font size is given in scaled pixels (sp)
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, editTextStyle.getFontSize());
        // Replaces whatever background the inflated layout gave the field.
        ViewUtility.setBackground(input, editTextStyle.getBackgroundDrawable());
    }
}
