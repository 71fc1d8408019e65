package com.quadafen.android.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.quadafen.android.model.EpisodeSegment;

import java.util.List;

/**
 * This class provides a SeekBar with segment markers. When segments are provided, a black vertical
 * line will be drawn at the starting position of the segment. If no segments are provided, the
 * default SeekBar progress drawable state will be rendered.
 */
public class SegmentedSeekBar extends SeekBar {

    protected static final String TAG = SegmentedSeekBar.class.getSimpleName();

    /**
     * Non-null only while hasSegments is true and fullDuration is positive; setEpisodeSegments and
     * clearEpisodeSegments change all three together.
     */
    protected List<EpisodeSegment> segments;
    protected Long fullDuration;
    protected Boolean hasSegments = false;

    public SegmentedSeekBar(Context context) {
        super(context);
    }

    public SegmentedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentedSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Provide the list of segments. Segments define logical start times within the episode.
     * The full duration is used to compute the correct segment marker positions on the seek bar.
     *
     * @param segments the episode segments
     * @param duration the full duration of the episode, must be positive
     */
    public void setEpisodeSegments(List<EpisodeSegment> segments, Long duration) {
        if (segments == null) {
            throw new IllegalArgumentException("must provide Collection of EpisodeSegments");
        }
        // A zero duration would divide by zero when placing markers, and a negative one would put
        // them left of the track.
        if (duration <= 0) {
            throw new IllegalArgumentException("must provide non-zero, positive duration");
        }
        // The list is stored as given, so later changes to it appear on the next draw.
        this.segments = segments;
        this.fullDuration = duration;
        this.hasSegments = true;
        invalidate();
    }

    /**
     * Clears all segments. This will cause no segment markers to be drawn.
     */
    public void clearEpisodeSegments() {
        this.segments = null;
        // fullDuration is 0 only while hasSegments is false, so drawSegments never divides by it.
        this.fullDuration = 0l;
        this.hasSegments = false;
        invalidate();
    }


    /**
     * Markers are drawn after the default track and thumb, so they appear above both.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSegments(canvas);
    }

    protected void drawSegments(Canvas canvas) {
        // Fewer than two segments draws nothing, since the first segment starts at 0 and gets no
        // marker.
        if (hasSegments && segments.size() >= 2) {
            // paint instance to draw lines
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(5.0f);

            // get the bounds of the progress line
            final Rect rect = this.getProgressDrawable().getBounds();
            final float rectWidth = new Float(rect.width());
            final float top = new Float(rect.top);
            final float bottom = top + new Float(rect.height());

            // start iterating at 1 b/c first segment starts at position 0
            for (int i = 1; i < segments.size(); i++) {
                EpisodeSegment segment = segments.get(i);
                // calculate relative time position
                float segmentStartPos = (segment.getStartTime().floatValue() / fullDuration.floatValue()) * rectWidth;
                // Shifted by the track's left bound plus the left padding.
                float drawPos = new Float(rect.left) + getPaddingLeft() + segmentStartPos;
                // vertical line: same x at both ends
                canvas.drawLine(drawPos, top, drawPos, bottom, paint);
            }
        }
    }
}
