/*
 * Represents an immutable playhead position in a playlist, stored two ways: as an absolute
 * position, and as a segment index plus an offset into that segment, both in one TimeUnit. The
 * absolute factory derives the segment and offset by subtracting video durations in order. The
 * relative factory sums the durations of the earlier segments. A null playlist is replaced with
 * VideoPlayer.NO_PLAYLIST, which the relative form then rejects. The getters convert to the
 * caller's unit with TimeUnit.convert, which truncates.
 */
package com.quadafen.android;

import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlayheadPosition implements Serializable {
    private static final long serialVersionUID = -6463641814816066575L;

    private final int segment;
    private final long offset;
    private final TimeUnit unit;
    private final long position;

    public static PlayheadPosition makeFromAbsolute(Playlist playlist, long position, TimeUnit unit) {
        return new PlayheadPosition(playlist == null ? VideoPlayer.NO_PLAYLIST : playlist, position, unit);
    }

    public static PlayheadPosition makeFromRelative(Playlist playlist, int segment, int offset, TimeUnit unit) {
        return new PlayheadPosition(playlist == null ? VideoPlayer.NO_PLAYLIST : playlist, segment, offset, unit);
    }

    private PlayheadPosition(Playlist playlist, long position, TimeUnit unit) {
        if (position < 0) {
            throw new IllegalArgumentException(String.format("Provided position (%d) must be >= 0", position));
        }
        if (unit == null) {
            throw new IllegalArgumentException("Unit required");
        }
        this.unit = unit;
        // Stores the position before the loop below reduces the position parameter in place.
        this.position = position;

        int index = 0;
        // Example: with durations 100, 200 and 300 and a position of 250, the first video is
        // skipped (250 becomes 150, index 1), and 150 < 200 stops the loop, giving segment 1 and
        // offset 150. Because the test is >=, a position of exactly 100 gives segment 1 and offset
        // 0. A position of 700 runs past every video and gives segment 3 and offset 100.
        for (Video prepareVideo : playlist.getVideos()) {
            int duration = prepareVideo.getDuration();
            if (position >= duration) {
                position = position - duration;
                ++index;
            } else {
                break;
            }
        }

        segment = index;
        offset = position;

    }

    private PlayheadPosition(Playlist playlist, int segment, int offset, TimeUnit unit) {
        // Identity check against the sentinel, which the factory substitutes for null, so a null
        // playlist is rejected here.
        if (playlist == VideoPlayer.NO_PLAYLIST) {
            throw new IllegalArgumentException("Playlist required for segment/offset positions");
        }
        if (segment < 0) {
            throw new IllegalArgumentException(String.format("Provided segment (%d) must be >= 0", segment));
        }
        if (offset < 0) {
            throw new IllegalArgumentException(String.format("Provided offset (%d) must be >= 0", offset));
        }
        if (unit == null) {
            throw new IllegalArgumentException("Unit required");
        }

        this.segment = segment;
        this.offset = offset;
        this.unit = unit;

        List<Video> videoList = playlist.getVideos();
        int abs = 0;
        // Sums the durations of the videos before the segment. With durations 100 and 200, segment
        // 2 and offset 50 give 350. A segment beyond the list size makes get throw
        // IndexOutOfBoundsException, and the offset is not checked against the segment's duration.
        for (int i = 0; i < segment; ++i) {
            abs += videoList.get(i).getDuration();
        }
        abs += offset;

        this.position = abs;
    }

    public long getPosition(TimeUnit unit) {
        // Conversion truncates, so 1500 milliseconds read in seconds gives 1.
        return unit.convert(this.position, this.unit);
    }

    public int getSegmentIndex() {
        return this.segment;
    }

    public long getSegmentOffset(TimeUnit unit) {
        return unit.convert(this.offset, this.unit);
    }
}
