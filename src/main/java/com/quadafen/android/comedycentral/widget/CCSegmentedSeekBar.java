/*
 * A `SeekBar` that draws black vertical lines across its progress drawable at the start time of
 * each episode segment after the first. `setEpisodeSegments` stores the list and total duration
 * and redraws; `clearEpisodeSegments` drops them and redraws. `onDraw` draws the normal seek bar
 * first and then the lines on top.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.quadafen.android.model.EpisodeSegment;

import java.util.List;

public class CCSegmentedSeekBar extends SeekBar {
	protected static final String TAG = CCSegmentedSeekBar.class.getSimpleName();

	protected List<EpisodeSegment> segments;
	protected Long fullDuration;
	protected Boolean hasSegments = false;

	public CCSegmentedSeekBar(Context context) {
		super(context);
	}

	public CCSegmentedSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public CCSegmentedSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setEpisodeSegments(List<EpisodeSegment> episodeSegments, Long fullDuration) {
		if (episodeSegments == null) {
			throw new IllegalArgumentException("must provide Collection of EpisodeSegments");
		}
		
		// A null `fullDuration` throws `NullPointerException` when it is unboxed here.
		if (fullDuration <= 0) {
			throw new IllegalArgumentException("must provide non-zero, positive duration");
		}
		
		// The list is kept by reference, so later changes to it appear on the next redraw.
		segments = episodeSegments; // save these for drawing
		this.fullDuration = fullDuration;
		hasSegments = true;
		
		invalidate(); // redraw this seek bar to show the episode segments
	}

	public void clearEpisodeSegments() {
		segments = null;
		fullDuration = 0L;
		hasSegments = false;
		invalidate();
	}

	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawSegments(canvas);
	}

	protected void drawSegments(Canvas canvas) {
		if (hasSegments) {
			// The first segment's start gets no line, so fewer than two segments draws nothing.
			if (segments.size() >= 2) {
				Paint segLinePaint = new Paint();
				segLinePaint.setColor(Color.BLACK);
				segLinePaint.setStrokeWidth(5);
				
				Drawable pd = getProgressDrawable();
				Rect pdb = pd.getBounds();
				
				float progressWidth = pdb.width();
				float segLineStartY = pdb.top + getPaddingTop();
				float segLineEndY = segLineStartY + pdb.height();
				
				for (int i=1; i<segments.size(); i++) {
					float segLineX = pdb.left + getPaddingLeft() + 
							   ((segments.get(i).getStartTime().floatValue() / fullDuration.floatValue()) * progressWidth);
					canvas.drawLine(segLineX, segLineStartY, segLineX, segLineEndY, segLinePaint);					
				}
			}
		}
	}
}
