/*
 * A `FrameLayout` whose height is always derived from its measured width times the height
 * multiplier of its `ASPECT_RATIO` value. The ratio comes from the first `AspectRatioFrame`
 * styleable attribute, or from `setAspectRatio`, which requests a new layout.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.Constants;
import com.quadafen.android.comedycentral.R;

public class AspectRatioFrame extends FrameLayout {
	private Constants.ASPECT_RATIO mAspectRatio;

	public AspectRatioFrame(Context context) {
		this(context, null);
	}

	public AspectRatioFrame(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AspectRatioFrame(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.AspectRatioFrame);
		// The first styleable attribute is read as an index into `ASPECT_RATIO.values()`. If it is
		// absent, the first constant is used; an index beyond the last constant throws.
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
		// The frame measures normally first; only its own height is replaced. For example, a width
		// of 400 with a multiplier of 0.5 gives a height of 200.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int height = (int) (getMeasuredWidth() * mAspectRatio
				.getHeightMultiplier());
		setMeasuredDimension(getMeasuredWidth(), height);
	}
}
