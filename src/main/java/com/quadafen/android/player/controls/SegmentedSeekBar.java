/*
 * Wraps a MediaControlsSeekBar in a RelativeLayout and lays a second layout over it that holds
 * thin coloured views marking segment positions on the track. The seek bar gets this view as its
 * marker listener, so it can call back to have markers drawn from a list of time positions or to
 * have the overlay follow its visibility. Key events and the thumb pass through to the inner seek
 * bar.
 */
package com.quadafen.android.player.controls;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.quadafen.util.time.TimePosition;

import java.util.List;

public class SegmentedSeekBar extends RelativeLayout implements MarkerListener {
    private final MediaControlsSeekBar seekBar;
    private final RelativeLayout markersContainer;
    private ViewTreeObserver.OnPreDrawListener markersVisibilityListener;

    public SegmentedSeekBar(Context context) {
        this(context, null);
    }

    public SegmentedSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The seek bar must exist before the markers container, because the container copies its
        // layout params.
        seekBar = getSeekbar(context, attrs, defStyleAttr);
        seekBar.setDuplicateParentStateEnabled(true);
        markersContainer = prepareMarkersContainer(context);
        addView(seekBar);
        // Adding the container after the seek bar puts the markers above it in drawing order.
        addView(markersContainer);
    }

    public Drawable getThumb() {
        return seekBar.getThumb();
    }

    public void setPosition(TimePosition position) {
        seekBar.setPosition(position);
    }

    @Override
    public void drawMarkers(List<TimePosition> positions) {
        Rect trackBounds = seekBar.getProgressDrawable().getBounds();
        float trackWidth = trackBounds.width();
        // Old markers are removed first, so each call replaces the whole set, and an empty list
        // just clears them.
        markersContainer.removeAllViews();
        int i = 1;
        for (TimePosition position : positions) {
            // Clamped fraction of the track, found as seconds times 1000 over getMax(), so the max
            // is read as milliseconds. For example, 30 s with a max of 120000 gives 0.25, and 150
            // s clamps to 1.
            float progress = Math.max(0, Math.min(1, (TimePosition.secondsBetween(TimePosition.ZERO, position) * 1000) / (float) seekBar.getMax()));
            // On a track 800 px wide, 0.25 becomes 200, which is then shifted by the track's left
            // edge and the seek bar's left padding to give the marker's x.
            int translationX = Math.round(progress * trackWidth);
            View cueMarker = prepareCueMarker(trackBounds.left + seekBar.getPaddingLeft() + translationX, trackBounds);
            cueMarker.setContentDescription("Segment " + i);
            markersContainer.addView(cueMarker);
            i++;
        }
        invalidate();
    }

    @Override
    public void updateMarkersVisibility() {
        if (markersVisibilityListener == null) {
            markersVisibilityListener = () -> {
                markersContainer.setVisibility(seekBar.getVisibility());
                return true;
            };
        }
        // Removing before adding keeps a single registration however often this is called. Before
        // each draw the listener copies the seek bar's visibility to the markers, and it returns
        // true so drawing goes on.
        seekBar.getViewTreeObserver().removeOnPreDrawListener(markersVisibilityListener);
        seekBar.getViewTreeObserver().addOnPreDrawListener(markersVisibilityListener);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The seek bar sees every key event, but the value returned is the layout's own result.
        seekBar.onKeyUp(keyCode, event);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        seekBar.onKeyDown(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }

    private MediaControlsSeekBar getSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        MediaControlsSeekBar seekBarLocal = new MediaControlsSeekBar(context, attrs, defStyleAttr);
        seekBarLocal.setSegmentMarkerPositionListener(this);
        seekBarLocal.setId(R.id.controls_seekbar);
        seekBarLocal.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return seekBarLocal;
    }

    private RelativeLayout prepareMarkersContainer(Context context) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(seekBar.getLayoutParams());
        return relativeLayout;
    }

    private View prepareCueMarker(float x, Rect trackBounds) {
        RelativeLayout.LayoutParams lipsParams;

        View cueMarker = new View(getContext());
        int segmentMarkerWidth = (int) getResources().getDimension(R.dimen.segment_marker_width);
        int segmentMarkerHeight = trackBounds.height();
        lipsParams = new LayoutParams(segmentMarkerWidth, segmentMarkerHeight);
        cueMarker.setLayoutParams(lipsParams);

        cueMarker.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.segment_marker_color));
        cueMarker.setX(x);
        cueMarker.setY(trackBounds.top);

        return cueMarker;
    }
}
