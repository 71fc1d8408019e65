/*
 * Fires media-gen tracking beacons from player events. When a source is set, the video's beacons
 * are sorted into two kinds. Start-time beacons become cue points, sent out through setCuePoint.
 * Elapsed-time beacons are kept in a list and compared against a stopwatch that runs between
 * didPlay and pause. Cue-point and progress events both pass through one tracking method. It
 * either emits a beaconTypeTracking event or sends the beacon's URL in a ReportingTask, and marks
 * the beacon fired so it is reported at most once. Seek positions are remembered so that a cue
 * point crossed by a seek only fires the beacon at the seek target.
 */
package com.quadafen.android.maestro.reporting.beacons;

import android.app.Activity;
import android.os.AsyncTask;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.CuePoint;
import com.brightcove.player.model.Video;
import com.quadafen.android.event.ListenerManager;
import com.quadafen.android.maestro.reporting.Stopwatch;
import com.quadafen.android.model.MediaGenBeacon;
import com.quadafen.android.model.MediaGenVideo;
import com.quadafen.android.tasks.ReportingTask;
import com.quadafen.android.util.StringUtil;
import com.quadafen.android.util.logging.PLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

@ListensFor(events = { "didPlay", "pause", "seekTo", "progress", "didSetSource", "didLoadMediaGenPlaylist", "cuePoint" })
@Emits(events = { "beaconTypeTracking", "setCuePoint" })
public class MediaBeaconsTracker {
    // Cue-point type that marks a cue point as carrying a start-time beacon; onCuePoint ignores
    // cue points of any other type.
    public static final String CUE_POINT_TYPE_START_TIME = "beaconStartTime";

    /**
     * Use this value to differentiate the start, end, and zero seek positions
     */
    static final int PLAYHEAD_NIL = -1;
    // Used both to listen for player events and to emit setCuePoint and beaconTypeTracking.
    private EventEmitter emitter;
    private ListenerManager listenerManager;

    private static final String TAG = MediaBeaconsTracker.class.getSimpleName();
    private String packageName;
    // Measures actual playing time for elapsed beacons; a new one is created for each source, so
    // counting restarts with every video.
    private Stopwatch stopwatch;
    private MediaGenVideo mediaGenVideo;
    // Duration in milliseconds of the current source, needed to resolve "end" and "end-N" start
    // times.
    private int videoDuration;

    // When false, beacons are neither reported nor marked fired, so they can still fire later if
    // reporting is turned back on.
    private boolean reportingEnabled = true;

    private ArrayList<MediaGenBeacon> elapsedTimeBeacons;
    // Last requested seek position, or PLAYHEAD_NIL when no seek is waiting to be matched against
    // a cue point.
    private int seekPosition = PLAYHEAD_NIL;

    public MediaBeaconsTracker(EventEmitter emitter, Activity activity) {
        listenerManager = new ListenerManager(emitter);
        elapsedTimeBeacons = new ArrayList<MediaGenBeacon>();
        this.emitter = emitter;
        stopwatch = new Stopwatch();
        packageName = activity.getPackageName();

        addEventListeners();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Listeners are detached only when the garbage collector finalizes this object; callers
        // that need an earlier teardown can call removeEventListeners.
        removeEventListeners();
    }

    public boolean isReportingEnabled() {
        return reportingEnabled;
    }

    public void setReportingEnabled(boolean reportingEnabled) {
        this.reportingEnabled = reportingEnabled;
    }

    protected void addEventListeners() {
        listenerManager.addEventListener("didLoadMediaGenVideo", new EventListener() {

            @Override
            public void processEvent(Event event) {
                onMediaGenVideoLoaded(event);
            }
        });

        listenerManager.addEventListener("didSetSource", new EventListener() {
            @Override
            public void processEvent(Event event) {
                try {
                    onDidSetSource(event);
                } catch (Exception e) {
                    PLog.e(TAG, "Error on did set source", e);
                    // Any failure while reading the source or sorting its beacons is logged and
                    // then rethrown as an IllegalArgumentException.
                    throw new IllegalArgumentException("Could not get Video source");
                }
            }
        });

        listenerManager.addEventListener("didPlay", new EventListener() {
            @Override
            public void processEvent(Event event) {
                onDidPlay(event);
            }
        });

        listenerManager.addEventListener("pause", new EventListener() {
            @Override
            public void processEvent(Event event) {
                onPause(event);
            }
        });

        listenerManager.addEventListener("progress", new EventListener() {
            @Override
            public void processEvent(Event event) {
                onProgress(event);
            }
        });

        listenerManager.addEventListener("seekTo", new EventListener() {
            @Override
            public void processEvent(Event event) {
                onSeek(event);
            }
        });

        listenerManager.addEventListener("cuePoint", new EventListener() {
            @Override
            public void processEvent(Event event) {
                onCuePoint(event);
            }
        });
    }

    protected void removeEventListeners() {
        listenerManager.removeAllListeners();
    }

    void onDidPlay(Event event) {
        stopwatch.start();
        PLog.i(TAG, "Starting elapsed tracker");
    }

    void onPause(Event event) {
        stopwatch.stop();
        PLog.i(TAG, "Pausing elapsed stopwatch");
    }

    /**
     * Keep track of seeks so cue points can be tracked correctly
     */
    void onSeek(Event event) {
        // A seek event without a seekPosition clears any pending seek, so later cue points are not
        // treated as seek-triggered.
        Integer pos = (Integer)event.properties.get("seekPosition");
        if (pos != null) {
            seekPosition = pos;
        } else {
            resetSeekPosition();
        }
    }

    public void onProgress(Event event) {
        // Integer division turns milliseconds into whole seconds, e.g. 12345 ms becomes 12 and
        // matches a beacon with elapsed 12. Further progress events within that second find the
        // beacon already marked fired.
        long time = stopwatch.getTime() / 1000;

        for (MediaGenBeacon beacon : elapsedTimeBeacons) {
            if (time == beacon.getElapsed()) {
                trackMediaGenBeacon(beacon);
            }
        }
    }

    /**
     * Sort all beacons into types. Separate start_time beacons into
     * Brightcove cue points
     */
    void onDidSetSource(Event event) {
        Video video = (Video)event.properties.get("video");
        videoDuration = video.getDuration();
        // The duration must be stored before classifyBeacons runs, because end-relative start
        // times are computed from it.
        stopwatch = new Stopwatch();

        // Clear elapsed Beacons queued from a previous video
        elapsedTimeBeacons.clear();

        classifyBeacons(event);
        PLog.d(TAG, String.format("Setting video %s", video));
    }

    void onMediaGenVideoLoaded(Event event) {
        this.mediaGenVideo = (MediaGenVideo)event.properties.get("mediaGenVideo");
        PLog.d(TAG, String.format("Setting mediaGenVideo %s", this.mediaGenVideo));
    }

    /**
     * Track the beacon at the cue point
     */
    @SuppressWarnings("unchecked")
    List<AsyncTask> onCuePoint(Event event) {
        List<CuePoint> cuePoints = (List<CuePoint>)event.properties.get("cue_points");
        List<AsyncTask> tasks = new ArrayList<AsyncTask>(1);
        AsyncTask task;

        boolean triggeredBySeek = isCuePointTriggeredByLastSeek(event);

        // The cue_points property must be present; a missing list would throw here.
        for (CuePoint cuePoint : cuePoints) {
            if (cuePoint.getType().equals(CUE_POINT_TYPE_START_TIME)) {

                // The start_time beacons have a resolution of 1 second.  Only fire beacons that trigger the beacon
                // that triggered the cue point, not beacons that have a point before the seek position.
                if (triggeredBySeek && cuePoint.getPosition() != seekPosition) {
                    PLog.i(TAG, "Skipping tracking beacon triggered by seek past cue point position "+cuePoint.getPosition());
                    continue;
                }
                task = trackMediaGenBeacon((MediaGenBeacon) cuePoint.getProperties().get("mediaBeacon"));
                if (task != null)
                    tasks.add(task);
            }
        }

        // The pending seek is cleared only once a seek-triggered cue event has been handled, so
        // exactly one event is filtered per seek.
        if (triggeredBySeek) {
            resetSeekPosition();
        }

        return tasks;
    }

    private AsyncTask trackMediaGenBeacon(MediaGenBeacon mediaGenBeacon) {
        // Don't report if we're not supposed to
        if (reportingEnabled) {
            if (!mediaGenBeacon.hasFired()) {
                try {
                    //beacons with a type are reported by type rather than by url
                    if (null != mediaGenBeacon.getType()) {
                        Map<String, Object> values = new HashMap<String, Object>();
                        values.put("beaconType", mediaGenBeacon.getType());
                        emitter.emit("beaconTypeTracking", values);
                        return null;
                    }

                    //otherwise we proceed with the default method of just sending the url
                    if (StringUtil.isEmpty(mediaGenBeacon.getUrl())) {
                        return null;
                    }

                    // The URL and each parameter value get their own replaceTokens call, so every
                    // {ord} receives a separately generated random number.
                    String requestUrl = replaceTokens(mediaGenBeacon.getUrl());
                    Map<String, Object> params = mediaGenBeacon.getParams();
                    for (Map.Entry<String, Object> entry : params.entrySet()) {
                        // Entries in the map returned by getParams are overwritten in place with
                        // the token-replaced values.
                        entry.setValue(replaceTokens(entry.getValue().toString()));
                    }

                    ReportingTask task = new ReportingTask(requestUrl);
                    if (!StringUtil.isEmpty(mediaGenBeacon.getMethod())) {
                        task.setMethod(mediaGenBeacon.getMethod());
                    }

                    task.execute(params);
                    return task;
                } finally { //Record all beacons as fired even if we didn't fire them
                    // This runs on every path through the try, including the early returns and
                    // exceptions, so a beacon is never tried twice.
                    PLog.i(TAG, "Beacon fired: " + mediaGenBeacon);
                    mediaGenBeacon.markFired();
                }
            } else {
                PLog.d(TAG, "Skipping previously fired beacon: " + mediaGenBeacon);
            }
        }
        return null;
    }

    private String replaceTokens(String input) {
        // {ref} becomes the app's package name and {ord} becomes a random ten-digit string.
        return input.replaceAll("\\{ref\\}", packageName)
                .replaceAll("\\{ord\\}", buildTenDigitString());
    }

    private static String buildTenDigitString() {
        String tenDigitString = "";
        Random random = new Random();
        for (int i = 0; i < 10; i++) {
            // Each digit is drawn from 0 to 9, so the result can begin with zero and always has
            // exactly ten characters.
            tenDigitString = tenDigitString.concat(Integer.toString(random.nextInt(10)));
        }
        return tenDigitString;
    }

    private void classifyBeacons(Event event) {
        PLog.d(TAG, "classifying beacons from video");
        Video video = (Video)event.properties.get("video");
        // The media-gen video is read from the source's properties, which replaces any value
        // stored earlier by onMediaGenVideoLoaded.
        this.mediaGenVideo = (MediaGenVideo)video.getProperties().get("mediaGenVideo");
        if (null == this.mediaGenVideo.getBeacons()) {
            return;
        }
        for (MediaGenBeacon beacon : this.mediaGenVideo.getBeacons()) {
            // A beacon with both a start time and an elapsed value is handled only as a start-time
            // beacon.
            if (beacon.getStartTime() != null) {
                registerStartTimeCuePoints(beacon);
            } else if (beacon.getElapsed() != null) {
                registerElapsedTimeBeacon(beacon);
            } else {
                PLog.w(TAG, String.format("Unknown beacon type: %s", beacon));
            }
        }
    }

    private void registerElapsedTimeBeacon(MediaGenBeacon beacon) {
        elapsedTimeBeacons.add(beacon);
    }

    private void registerStartTimeCuePoints(MediaGenBeacon beacon) {
        // Start times of "swf" produce no cue point at all.
        if(!beacon.getStartTime().equals("swf")) {
            int startMillis;
            if ("end".equals(beacon.getStartTime())) {
                startMillis = videoDuration;
            } else if (beacon.getStartTime().startsWith("end-")) {
                String startTimeString = beacon.getStartTime().replace("end-", "");
                int seconds = Integer.parseInt(startTimeString);
                // For example, with videoDuration 60000 and "end-5", the position is 60000 - 5000
                // = 55000 ms; a plain "10" gives 10000 ms.
                startMillis = videoDuration - seconds * 1000;
            } else {
                startMillis = Integer.parseInt(beacon.getStartTime()) * 1000;
            }

            // If we have a Brightcove cue point for the last second of the video
            // the progress event handlers won't trigger the cue point event
            if (startMillis >= videoDuration) {
                // For example, "end" with a 60000 ms video gives 60000, which becomes 59000 so
                // that progress can still reach it.
                startMillis = videoDuration - 1000;
            }

            Map<String, Object> properties = new HashMap<String, Object>();
            properties.put("mediaBeacon", beacon);

            CuePoint cuePoint;
            if (startMillis == videoDuration) {
                cuePoint = new CuePoint(CuePoint.PositionType.AFTER, CUE_POINT_TYPE_START_TIME, properties);
            } else {
                cuePoint = new CuePoint(startMillis, CUE_POINT_TYPE_START_TIME, properties);
            }

            emitSetCuePoint(cuePoint);
        }
    }

    private void emitSetCuePoint(CuePoint cuePoint) {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("cue_point", cuePoint);
        emitter.emit("setCuePoint", values);
    }

    boolean isCuePointTriggeredByLastSeek(Event event) {
        if (this.seekPosition != PLAYHEAD_NIL) {
            // The cue event's startTime and endTime are compared with the stored seek position.
            // For example, after a seek to 30000, a cue event with startTime 30000 counts as
            // seek-triggered.
            Integer startTime = (Integer) event.properties.get("startTime");
            Integer endTime = (Integer) event.properties.get("endTime");

            if (null != startTime && null != endTime) {
                return ((this.seekPosition == startTime) || (this.seekPosition == endTime));
            }
        }
        return false;
    }

    void resetSeekPosition() {
        seekPosition = PLAYHEAD_NIL;
    }
}
