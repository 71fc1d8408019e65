/*
 * Shows a header blurb and an optional colored subheader for a content item. The header color
 * comes from the app config at construction, while the subheader also uses a color from the series
 * passed to setItem.
 */
package com.quadafen.android.comedycentral.widget.contentviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.ColorUtil;

public class BlurbContentItemView extends LinearLayout {

  private TextView blurbHeader;
  private TextView blurbSubHeader;
  private int pressedColor;

  public BlurbContentItemView(Context context) {
    this(context, null);
  }

  public BlurbContentItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BlurbContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.view_content_blurb, this);

    blurbHeader = (TextView) findViewById(R.id.blurb);
    blurbSubHeader = (TextView) findViewById(R.id.blurber);
    // Uses the light neutral color of the first promotion color set; the list must not be empty.
    pressedColor = ((BaseActivity) context).getConfig().navigation.colors.promotion.get(0).neutral.getColorLight();
    ColorUtil.setDrawablesColor(blurbHeader, pressedColor);
    ColorUtil.setTextViewFontColor(blurbHeader, pressedColor);

  }

  public void setItem(Home.ContentItem item, Series series) {
    // Shown again first because an earlier item with no header text may have hidden the whole
    // view.
    setVisibility(VISIBLE);

    if (!TextUtils.isEmpty(item.headerText) && blurbHeader != null) {
      blurbHeader.setVisibility(VISIBLE);
      blurbHeader.setText(item.headerText);
    } else {
      // An item with no header hides the whole blurb, though the subheader is still set up below.
      setVisibility(GONE);
    }


    if (!TextUtils.isEmpty(item.subheaderText) && blurbSubHeader != null) {
      // The series must carry application colors, and they are read only when a subheader will be
      // shown.
      int textColorAlternate = series.applicationMeta.colors.secondary.getColor1();

      if (!TextUtils.isEmpty(item.subheaderText)) {
        blurbSubHeader.setVisibility(VISIBLE);

        // The subheader takes both the pressed color and the series' secondary color.
        ColorUtil.setTextViewFontColor(blurbSubHeader, pressedColor, textColorAlternate);
        blurbSubHeader.setText(item.subheaderText);
      }

    } else if (blurbSubHeader != null) {
      blurbSubHeader.setVisibility(GONE);
    }
  }

}
