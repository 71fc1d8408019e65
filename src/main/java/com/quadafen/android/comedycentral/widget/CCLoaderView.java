/*
 * Animated loading indicator built from a logo bitmap. On layout it makes a light-tinted and a
 * dark-tinted copy of the logo. Each frame draws the current copy twice in offscreen layers, each
 * time covered by a growing pie-shaped arc in the front colour. Both arcs grow 6 degrees a frame,
 * and a handler re-invalidates the view every 5 ms while it is visible. When the small arc reaches
 * its limit, colours and logos swap and both angles restart, so the tints alternate each cycle.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.quadafen.android.comedycentral.R;

public class CCLoaderView extends View {
	public final static int LIGHT_COLOR = 0xff3cb9d5;
	public final static int DARK_COLOR = 0xff3479a5;
	/**
	 * 6 degrees per frame, so a full circle takes 60 frames.
	 */
	private final static float SWEEP_INCREMENT = 360f / 60f;

	private final static float LARGE_START_ANGLE = 208f;
	private final static float SMALL_START_ANGLE = 30f;
	/**
	 * The small arc grows only once the large sweep reaches 180 degrees, that is after 30 frames.
	 */
	private final static float SMALL_SWITCH_OVER_ANGLE = 180;

	// The largest the small loader can get, in degrees
	private final static float MAX_SMALL_SWEEP = 310f;

	private int backColor = DARK_COLOR;
	private int frontColor = LIGHT_COLOR;

	final Paint paint = new Paint();
	final PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
	private final int TIME_BETWEEN_DRAWS = 5;

	// Keeps track of size of larger animation in degrees
	private float largeSweepAngle = 0;
	private float smallSweepAngle = 0;

	private Bitmap mCLogo;
	private Bitmap mCLogo1;
	private Bitmap mCLogo2;
	private Xfermode mXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);

	private RectF mCanvasRect = new RectF();
	private Handler mHandler;

	public CCLoaderView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public CCLoaderView(Context context) {
		super(context);

	}

	public CCLoaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Both bitmaps and a fresh `Handler` are rebuilt on every layout pass. `onDraw` relies on
		// this having run.
		init(right - left, bottom - top);
	}

	private void init(int width, int height) {
		mCLogo1 = makeBackgroundLogo(width, height, LIGHT_COLOR);
		mCLogo2 = makeBackgroundLogo(width, height, DARK_COLOR);
		// The animation starts on the dark copy, matching the initial `backColor` of `DARK_COLOR`.
		mCLogo = mCLogo2;
		mHandler = new Handler();
	}

	protected void onDraw(Canvas canvas) {
		if (mCLogo == null) {
			return;
		}

		paint.setXfermode(null);
		// Each arc is drawn in its own layer, so `SRC_ATOP` only recolours the logo pixels in that
		// layer, not what lies behind the view.
		int saveCount = canvas.saveLayer(0, 0, canvas.getWidth(),
				canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
		paint.setXfermode(null);
		// Draw Image
		canvas.drawBitmap(mCLogo, 0, 0, paint);
		// Sweep small
		mCanvasRect.set(0, 0, canvas.getWidth(), canvas.getHeight());
		paint.setColor(frontColor);
		paint.setXfermode(mXfermode);
		canvas.drawArc(mCanvasRect, SMALL_START_ANGLE, smallSweepAngle, true,
				paint);
		// Increment angle
		if (largeSweepAngle >= SMALL_SWITCH_OVER_ANGLE) {
			smallSweepAngle += SWEEP_INCREMENT;
		}
		canvas.restoreToCount(saveCount);

		saveCount = canvas.saveLayer(0, 0, canvas.getWidth(),
				canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
		paint.setXfermode(null);
		// Draw Image
		canvas.drawBitmap(mCLogo, 0, 0, paint);
		// Sweep Large
		paint.setColor(frontColor);
		paint.setXfermode(mXfermode);
		canvas.drawArc(mCanvasRect, LARGE_START_ANGLE, largeSweepAngle, true,
				paint);
		// Fill the center circle
		paint.setXfermode(mXfermode);
		// A filled centre circle of radius width / 4, also clipped to the logo by `SRC_ATOP`.
		canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2,
				canvas.getWidth() / 4, paint);
		// Increment
		largeSweepAngle += SWEEP_INCREMENT;
		canvas.restoreToCount(saveCount);
		// Reset small and larger
		if (smallSweepAngle >= MAX_SMALL_SWEEP) {
			smallSweepAngle = 0;
			swapColors();
			largeSweepAngle = 0;
			swapLogos();
		}

		// When hidden, the state resets to the dark start and no new frame is posted, which ends
		// the redraw loop until something invalidates the view again.
		if (this.getVisibility() != View.VISIBLE) {
			smallSweepAngle = 0;
			if (this.backColor != DARK_COLOR) {
				swapColors();
			}
			largeSweepAngle = 0;
			mCLogo = mCLogo2;
			return;
		}

		// Each frame schedules the next, which keeps the animation running.
		mHandler.postDelayed(runnable, TIME_BETWEEN_DRAWS);
	}

	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Invalidate the View to trigger onDraw()
			invalidate();
		}
	};

	private void swapColors() {
		frontColor = (frontColor == LIGHT_COLOR) ? DARK_COLOR : LIGHT_COLOR;
		backColor = (backColor == LIGHT_COLOR) ? DARK_COLOR : LIGHT_COLOR;
	}

	/**
	 * Returns null for a zero size, which makes `onDraw` skip drawing. The logo is decoded again
	 * on each call and stretched to the full size. A colour rectangle is then drawn with
	 * `SRC_ATOP`, so only the logo's opaque pixels take the colour.
	 */
	private Bitmap makeBackgroundLogo(int width, int height, int frontColor) {
		if (width <= 0 || height <= 0) {
			return null;
		}

		final Bitmap backImage = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		final Bitmap CLogo = BitmapFactory.decodeResource(getContext()
				.getResources(), R.drawable.tmp_ccloader);
		final Canvas ic = new Canvas(backImage);

		// Use the ic for everything
		int sc = ic.saveLayer(0, 0, ic.getWidth(), ic.getHeight(), null,
				Canvas.ALL_SAVE_FLAG);
		ic.drawBitmap(CLogo, null,
				new Rect(0, 0, ic.getWidth(), ic.getHeight()), new Paint());
		paint.setXfermode(mode);
		Paint p = new Paint();
		p.setColor(frontColor);
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
		ic.drawRect(new RectF(0, 0, ic.getWidth(), ic.getHeight()), p);
		ic.restoreToCount(sc);
		return backImage;
	}

	private void swapLogos() {
		mCLogo = (mCLogo == mCLogo1) ? mCLogo2 : mCLogo1;
	}
}
