/*
 * Tile for a social post, shown in a layout the caller chooses. The header line carries a twitter
 * icon and the post's subHeadline, and the sub-header carries its headline, both coloured from the
 * series' palette. A click first reports a follow event in performClick, then the click listener
 * navigates through NavManager with the activity's nav url and the item. The context must be a
 * BaseActivity because both the constructor and the listener cast it. setItem must run before a
 * click, since performClick reads series and type.
 */
package com.quadafen.android.comedycentral.widget.contentviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.managers.NavManager;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.ColorUtil;

public class SocialContentItemView extends LinearLayout {
    private Home.ContentType type;
    private Series series;
    private Home.SocialContentItem item;
    private TextView txtHeader;
    private TextView txtSubHeader;
    /**
     * The secondary nav colour from the activity config, passed as the first colour argument to
     * setTextViewFontColor for both text views.
     */
    private int pressedColor;
    /**
     * Kept only to be reported as the action of the follow event.
     */
    private String url;

    public SocialContentItemView(Context context, int viewLayout) {
        this(context, null, viewLayout);
    }

    public SocialContentItemView(Context context, AttributeSet attrs, int viewLayout) {
        this(context, attrs, 0, viewLayout);
    }

    public SocialContentItemView(Context context, AttributeSet attrs, int defStyle, int viewLayout) {
        super(context, attrs, defStyle);

        inflate(context, viewLayout, this);

        txtHeader = (TextView)findViewById(R.id.txt_header);
        txtSubHeader = (TextView)findViewById(R.id.txt_sub_header);
        pressedColor = ((BaseActivity)context).getConfig().getSecondaryNavColor1();

        // mutate gives this view its own drawable state, so tinting the icon later does not change
        // other users of the same twitter resource.
        Drawable headerDrawable = getResources().getDrawable(R.drawable.twitter).mutate();
        int iconSize = getResources().getDimensionPixelSize(R.dimen.social_icon_size);
        // setCompoundDrawables uses the drawable's current bounds, so a square of social_icon_size
        // pixels is set first.
        headerDrawable.setBounds(0, 0, iconSize, iconSize);
        txtHeader.setCompoundDrawables(headerDrawable, null, null, null);

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read at click time, so navigation uses whichever item setItem stored
                // last.
                NavManager.show(getContext(), ((BaseActivity) getContext()).getNavUrl(), item);
            }
        });
    }

    public void setItem(Home.SocialContentItem item, Series series, Home.ContentType type, String url) {
        this.item = item;
        this.type = type;
        this.url = url;
        this.series = series;

        // The header shows subHeadline and the sub-header shows headline. Each view is only ever
        // made visible here, so a reused view with empty text keeps its earlier visibility and
        // text. The series must have applicationMeta colours, since they are dereferenced whenever
        // text is present.
        if (!TextUtils.isEmpty(item.subHeadline) && txtHeader != null) {
            ColorUtil.setDrawablesColor(txtHeader, series.applicationMeta.colors.secondary.getColor1());
            ColorUtil.setTextViewFontColor(txtHeader, pressedColor, series.applicationMeta.colors.secondary.getColor1());
            txtHeader.setVisibility(View.VISIBLE);
            txtHeader.setText(item.subHeadline);
        }

        if (!TextUtils.isEmpty(item.headline) && txtSubHeader != null) {
            txtSubHeader.setVisibility(View.VISIBLE);
            ColorUtil.setTextViewFontColor(txtSubHeader, pressedColor, series.applicationMeta.colors.neutral.getColorLight());
            txtSubHeader.setText(item.headline);
        }
    }

    @Override
    public boolean performClick() {
        String station = "Home";
        String category = "Show_" + series.title;
        // The enum constant's name, lowercased, is reported as the type; category and label are
        // both "Show_" plus the series title.
        String type = this.type.name().toLowerCase();
        String action = url;
        String label = "Show_" + series.title;
        Reporting.trackFollow(getContext(), station, category, type, action, label);

        // super.performClick invokes the click listener, so the follow event is reported before
        // navigation starts.
        return super.performClick();
    }
}
