/*
 * Turns the show tile into a carousel entry with a fixed-height label of shrinkable header text
 * that sends taps to the series-selection path.
 */
package com.quadafen.android.comedycentral.widget.contentviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.quadafen.android.comedycentral.utils.UiUtils;

public class CarouselContentItemView extends ShowContentItemView {

  public CarouselContentItemView(Context context) {
    this(context, null);
  }

  public CarouselContentItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CarouselContentItemView(final Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setInfoHeightByLines(2);
    getHeader().setMaxLines(3);
    getHeader().setMaxTextSize(UiUtils.dpToPx(getContext(), 18));
    getHeader().setMinTextSize(UiUtils.dpToPx(getContext(), 13));
    // The fixed 70 dp replaces the two-line height set above.
    ViewGroup.LayoutParams headerParams = headerContainer.getLayoutParams();
    headerParams.height = UiUtils.dpToPx(context, 70);
    headerContainer.setLayoutParams(headerParams);
    // With clicks disabled, a tap reaches the detail activity's series selection instead of
    // navigating.
    setClicksEnabled(false);
  }


}
