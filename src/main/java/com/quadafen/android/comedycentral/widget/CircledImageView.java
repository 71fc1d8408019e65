/*
 * Draws the launcher icon cropped to a circle. An offscreen layer receives a filled circle, then
 * the bitmap is drawn with SRC_IN so only its pixels inside the circle survive, and the layer is
 * composited back onto the view.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.quadafen.android.comedycentral.R;

public class CircledImageView extends View {

    private Paint mOther = new Paint();
    private Bitmap mResourceBitmap;
    private Paint mPaint = new Paint();
    private Rect mCanvasRect = new Rect();

    public CircledImageView(Context context) {
        super(context);
        init();
    }

    public CircledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircledImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(Color.GREEN);
        // SRC_IN keeps bitmap pixels only where the layer already has alpha, which means only
        // inside the circle.
        mOther.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        final Resources res = getContext().getResources();
        // Decoded once per view and reused on every draw.
        mResourceBitmap = BitmapFactory.decodeResource(res, R.drawable.ic_launcher);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The separate layer makes SRC_IN compare against the circle alone, not against whatever
        // the parent already drew under this view.
        int saveCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null,
                Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                        | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.MATRIX_SAVE_FLAG
                        | Canvas.CLIP_TO_LAYER_SAVE_FLAG);

        mCanvasRect.set(0, 0, canvas.getWidth(), canvas.getHeight());
        // The radius is half the width, so a view shorter than it is wide cuts the circle off.
        // Example: 100 by 60 gives radius 50 around y = 30, past both edges.
        canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, canvas.getWidth() / 2,
                mPaint);
        // The null source rect stretches the whole bitmap to the view's bounds, ignoring its
        // aspect ratio.
        canvas.drawBitmap(mResourceBitmap, null, mCanvasRect, mOther);
        canvas.restoreToCount(saveCount);
    }
}
