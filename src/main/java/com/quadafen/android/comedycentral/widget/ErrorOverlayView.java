/*
 * A full-size, dialog-like card placed over other content. The translucent, clickable background
 * swallows touches meant for the views beneath. Colors come from the first promotion color set of
 * the config, or from app color resources when the config is null. Title, text and buttons are set
 * through chained setters. Either button runs its optional callback, then removes the overlay from
 * its parent.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.model.Config;

/**
 * Simple class that creates a dialog like overlay view for displaying info and error cards
 * in the app.
 */
public class ErrorOverlayView extends RelativeLayout {

    private final View backgroundView;
    private final TextView title;
    private final TextView text;
    private final Button positive;
    private final Button negative;

    /**
     * Creates the view, a little bit like a dialog.
     */
    public ErrorOverlayView(final Context context, Config config) {
        super(context);

        //Prevent invoking of callbacks under the overlay
        setClickable(true);
        //Dark, very transparent background
        setBackgroundColor(0x77000000);

        //Inflate the layout in THIS window
        LayoutInflater.from(context).inflate(R.layout.view_error_overlay, this, true);

        // find references from inflated layout
        backgroundView = findViewById(R.id.error_view_background);
        title = (TextView)findViewById(R.id.error_view_title);
        text = (TextView)findViewById(R.id.error_view_text);
        positive = (Button)findViewById(R.id.positive);
        negative = (Button)findViewById(R.id.negative);

        // Apply color theme colors
        int colorLight, colorDark, secondaryColor1;
        // Unlike the null case, a non-null config must have navigation, colors and a promotion
        // list with at least one entry, or these lookups throw.
        if (config != null) {
            colorLight      = config.navigation.colors.promotion.get(0).neutral.getColorLight();
            colorDark       = config.navigation.colors.promotion.get(0).neutral.getColorDark();
            secondaryColor1 = config.navigation.colors.promotion.get(0).secondary.getColor1();
        } else {
            colorLight      = context.getResources().getColor(R.color.neutral_color_light);
            colorDark       = context.getResources().getColor(R.color.neutral_color_dark);
            secondaryColor1 = context.getResources().getColor(R.color.secondary_color1);
        }
        // The card uses the dark neutral color, with the title in the light neutral and the body
        // text in the first secondary color.
        backgroundView.setBackgroundColor(colorDark);
        text.setTextColor(secondaryColor1);
        title.setTextColor(colorLight);
    }

    /** Remove this overlay from the view hierarchy. */
    public void dismiss(){
        // Does nothing when the overlay is not attached, so calling it twice is harmless.
        ViewGroup parent = (ViewGroup)getParent();
        if (parent != null) parent.removeView(this);
    }

    /**
     * Each setter returns this so calls can be chained while building the overlay.
     */
    public ErrorOverlayView setText(String text){
        this.text.setText(text);
        return this;
    }

    public ErrorOverlayView setTitle(String title){
        this.title.setText(title);
        return this;
    }

    /**
     * With no callback, the button only dismisses the overlay.
     */
    public ErrorOverlayView setNegativeButton(String text){
        return setNegativeButton(text, null);
    }
    public ErrorOverlayView setPositiveButton(String text){
        return setPositiveButton(text, null);
    }

    public ErrorOverlayView setPositiveButton(String text, final Runnable callback){
        // A button becomes visible only once it is configured; otherwise the layout's own
        // visibility applies. Calling again replaces both the label and the click action.
        positive.setVisibility(View.VISIBLE);
        positive.setText(text);
        positive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the overlay is still attached while it
                // executes.
                if (callback!=null) callback.run();
                dismiss();
            }
        });
        return this;
    }

    public ErrorOverlayView setNegativeButton(String text, final Runnable callback){
        // Mirrors the positive button: shown when configured, and each call replaces the previous
        // label and action.
        negative.setVisibility(View.VISIBLE);
        negative.setText(text);
        negative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the positive button: callback first, then removal from the parent.
                if (callback!=null) callback.run();
                dismiss();
            }
        });
        return this;
    }

}
