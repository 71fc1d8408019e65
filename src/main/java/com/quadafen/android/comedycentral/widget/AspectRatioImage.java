/*
 * An `ImageView` that forces its height to its width times the chosen `ASPECT_RATIO` multiplier.
 * The ratio is set from XML or through `setAspectRatio`. Unlike a plain override of the measured
 * size, it passes exact specs to `ImageView`, so the image is laid out in that box.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.Constants;
import com.quadafen.android.comedycentral.R;

public class AspectRatioImage extends ImageView {
	public static String TAG = AspectRatioImage.class.getCanonicalName();
	private Constants.ASPECT_RATIO mAspectRatio;

	public AspectRatioImage(Context context) {
		this(context, null);
	}

	public AspectRatioImage(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AspectRatioImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		final TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.AspectRatioImage);
		// The enum index comes from the first styleable attribute, defaulting to the first
		// `ASPECT_RATIO` constant.
		mAspectRatio = Constants.ASPECT_RATIO.values()[ta.getInt(0, 0)];
		ta.recycle();
	}

	public Constants.ASPECT_RATIO getAspectRatio() {
		return mAspectRatio;
	}

	public void setAspectRatio(final Constants.ASPECT_RATIO aspectRatio) {
		mAspectRatio = aspectRatio;
		requestLayout();
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec,
			final int heightMeasureSpec) {
		// The spec size is taken whatever its mode. For example, 300 × 0.75 gives 225, with any
		// fraction dropped by the int cast.
		final int imageWidth = MeasureSpec.getSize(widthMeasureSpec);
		final int imageHeight = (int) (imageWidth * mAspectRatio
				.getHeightMultiplier());
		super.onMeasure(MeasureSpec.makeMeasureSpec(imageWidth,
				MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(imageHeight,
				MeasureSpec.EXACTLY));
	}

}
