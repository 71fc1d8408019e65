/* Stand-in for the Brightcove player SDK (not served by any registry): the player view on the VisualOn
 * ("seamless") display; it keeps a list of videos and sends its commands on the event bus. */
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brightcove.player.display.SeamlessVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeamlessVideoView extends FrameLayout {
    protected EventEmitter eventEmitter;
    protected VideoDisplayComponent videoDisplay;
    protected final List<Video> videos = new ArrayList<>();
    protected int currentIndex = -1;
    /** The still image shown before the video plays. */
    protected ImageView imageView;
    /** The surface the display draws on. */
    protected SurfaceView surfaceView;

    public SeamlessVideoView(Context context) {
        this(context, null);
    }

    public SeamlessVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeamlessVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView = new ImageView(context);
        imageView.setVisibility(INVISIBLE);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setEventEmitter(new EventEmitterImpl());
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    /** Uses the bus and puts a new display on it. */
    public void setEventEmitter(EventEmitter emitter) {
        eventEmitter = emitter;
        videoDisplay = new SeamlessVideoDisplayComponent(emitter);
    }

    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public void add(Video video) {
        videos.add(video);
        if (currentIndex < 0) {
            setCurrentIndex(0);
        }
    }

    public void add(int index, Video video) {
        videos.add(index, video);
        if (currentIndex >= index) {
            currentIndex++;
        }
    }

    public void addAll(Collection<Video> list) {
        for (Video video : list) {
            add(video);
        }
    }

    public void addAll(int index, Collection<Video> list) {
        videos.addAll(index, list);
        if (currentIndex >= index) {
            currentIndex += list.size();
        }
    }

    public Video remove(int index) {
        Video removed = videos.remove(index);
        if (currentIndex > index) {
            currentIndex--;
        }
        return removed;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public List<Video> getList() {
        return videos;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** Emits "setVideo" with the video at the index. */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", videos.get(index));
        eventEmitter.emit("setVideo", properties);
    }

    public void clear() {
        videos.clear();
        currentIndex = -1;
    }

    public void start() {
        eventEmitter.emit("play", playhead());
    }

    public void pause() {
        eventEmitter.emit("pause", playhead());
    }

    public void stopPlayback() {
        eventEmitter.emit("stop", playhead());
    }

    public void seekTo(int position) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", position);
        eventEmitter.emit("seekTo", properties);
    }

    /** Seeks a live stream to its live edge (the end of what is known of it). */
    public void seekToLive() {
        seekTo(Math.max(0, getDuration()));
    }

    /** How much of the video is buffered, in percent: nothing is loaded here. */
    public int getBufferPercentage() {
        return 0;
    }

    public boolean isPlaying() {
        return videoDisplay != null && videoDisplay.isPlaying();
    }

    public int getCurrentPosition() {
        return videoDisplay == null ? 0 : videoDisplay.getPlayheadPosition();
    }

    public int getDuration() {
        Video video = videoDisplay == null ? null : videoDisplay.getCurrentVideo();
        return video == null ? -1 : video.getDuration();
    }

    private Map<String, Object> playhead() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("playheadPosition", getCurrentPosition());
        return properties;
    }
}
