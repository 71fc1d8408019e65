/*
 * Draws an optional vertical line through the middle of the list, on top of its rows; the line is
 * off until setDrawCenterLine turns it on.
 */
package com.quadafen.android.comedycentral.widget.grid.pla;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.quadafen.android.comedycentral.widget.grid.pla.internal.PLA_ListView;

/**
 * The tablet's grid list; it can draw a line down its centre between the columns.
 */
public class MultiColumnListView extends PLA_ListView {

    private final Paint centerLinePaint = new Paint();
    private boolean drawCenterLine;

    public MultiColumnListView(Context context) {
        super(context);
        // Each constructor sets the line colour itself, as neither calls the other.
        centerLinePaint.setColor(0x33FFFFFF);
    }

    public MultiColumnListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerLinePaint.setColor(0x33FFFFFF);
    }

    public void setDrawCenterLine(boolean drawCenterLine) {
        this.drawCenterLine = drawCenterLine;
        // Redraws at once, so the line appears or goes without waiting for a scroll or layout.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The line is drawn after the children so it lies on top; x is the exact middle, e.g.
        // 360.5 for a width of 721.
        super.dispatchDraw(canvas);
        if (drawCenterLine) {
            final float x = getWidth() / 2f;
            canvas.drawLine(x, 0, x, getHeight(), centerLinePaint);
        }
    }
}
