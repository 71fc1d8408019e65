/*
 * Coordinates FreeWheel ads for a full episode that is split into segments, driven entirely by
 * player events. Before an ad request, it sets the asset id and total duration on the ad context.
 * It then registers one preroll plus a midroll slot for each later segment, and remembers which
 * segment each midroll slot belongs to. When the player sends its cue points, ad cue points are
 * held back and grouped by segment, while other cue points are re-emitted at once. On the first
 * play after the video segment changes, the held ad cue points for the current segment are
 * filtered and emitted, and the play event is stopped if any qualify.
 */
package com.quadafen.android.maestro.ads;

import android.util.Log;

import com.brightcove.player.event.Component;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.brightcove.player.model.CuePoint;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.event.ListenerManager;
import com.quadafen.android.maestro.MaestroDataProvider;
import com.quadafen.android.model.EpisodeSegment;
import com.quadafen.android.util.Generics;
import com.quadafen.android.util.StringUtil;
import com.quadafen.android.util.logging.PLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.ISlot;

/**
 * Implements {@link AdPolicy}. Used for ads over a full episode (as opposed to clip).
 *
 */
@Emits(events = { "setCuePoint", "cuePoint" })
@ListensFor(events = { "fullEpisodeDurationSet",
                       "freewheelWillSubmitAdRequest",
                       "freewheelDidSubmitAdRequest",
                       "didSetVideo",
                       "*" })
public class FullEpisodeAdPolicy implements Component, AdPolicy {
    protected static final String TAG = FullEpisodeAdPolicy.class.getSimpleName();

    // Answers whether an ad slot was already watched, whether the player is unloading, and which
    // segment holds a given playhead position.
    protected final MaestroDataProvider infoProvider;
    protected VideoPlayer videoPlayer;
    protected Freewheel freewheel;
    protected EventEmitter eventEmitter;

    protected OnSetFullEpisodeDuration onSetFullEpisodeDurationListener;
    protected OnWillSubmitAdRequest onWillSubmitAdRequestListener;
    protected OnDidSubmitAdRequest onDidSubmitAdRequestListener;
    protected OnSetVideo onSetVideoListener;
    protected OnSetCuePoints onSetCuePointsListener;
    protected OnPlay onPlayListener;

    // Total episode length in milliseconds, set by the fullEpisodeDurationSet event; it stays 0
    // until then, and 0 is what configureAdContext would then report as the asset duration.
    protected int fullEpisodeDurationMillis = 0;
    // Starts true so the first play is handled; OnSetVideo sets it when the video changes and
    // OnPlay clears it, so ads are considered only once per segment.
    protected boolean segmentChanged = true;
    protected Video lastVideoSegment = null;
    // Maps a midroll slot's custom id to its episode segment index; configureAdSlots rebuilds it
    // and captureVideoAdCuePoints reads it.
    protected Map<String, Integer> slotCustomIdMap;

    protected ListenerManager listenerManager;

    // Ad cue points held back from the player, keyed by segment index; replaced on each
    // setCuePoints event and read on play.
    protected SegmentCuePointMap segmentVideoAdCuePoints;

    public FullEpisodeAdPolicy(VideoPlayer video, Freewheel adHandler, EventEmitter emitter, MaestroDataProvider infoProvider) {
        // All four collaborators are required; any null fails construction at once rather than at
        // the first event.
        if (video == null || adHandler == null || emitter == null || infoProvider == null) {
            throw new IllegalArgumentException("must provide a VideoPlayer, Freewheel, and EventEmitter");
        }
        this.infoProvider = infoProvider;
        videoPlayer = video;
        freewheel = adHandler;
        // Emits go through a wrapper built for this class, while listeners are registered via
        // ListenerManager on the given emitter so unload can remove them all together.
        eventEmitter = RegisteringEventEmitter.build(emitter, FullEpisodeAdPolicy.class);
        listenerManager = new ListenerManager(emitter);
        segmentVideoAdCuePoints = new SegmentCuePointMap(0);
        slotCustomIdMap = new HashMap(0);
        lastVideoSegment = null;
    }

    @Override
    public void initialize() {
        PLog.d(TAG, "Initializing FullEpisodeAdPolicy");

        onSetFullEpisodeDurationListener = new OnSetFullEpisodeDuration();
        onWillSubmitAdRequestListener = new OnWillSubmitAdRequest();
        onDidSubmitAdRequestListener = new OnDidSubmitAdRequest();
        onSetVideoListener = new OnSetVideo();

        // Named events go to their own listeners; the two '*' listeners receive every event and
        // filter by type themselves.
        listenerManager.addEventListener("fullEpisodeDurationSet", onSetFullEpisodeDurationListener);
        listenerManager.addEventListener("freewheelWillSubmitAdRequest", onWillSubmitAdRequestListener);
        listenerManager.addEventListener("freewheelDidSubmitAdRequest", onDidSubmitAdRequestListener);
        listenerManager.addEventListener("didSetVideo", onSetVideoListener);

        onSetCuePointsListener = new OnSetCuePoints();
        onPlayListener = new OnPlay();

        // One of these acts only on setCuePoints and the other only on play, so the two never act
        // on the same event.
        listenerManager.addEventListener("*", onSetCuePointsListener);
        listenerManager.addEventListener("*", onPlayListener);
    }

    @Override
    public void unload() {
        // Removes every listener added in initialize, then resets state to the constructor's
        // values; segmentChanged returns to true so the next play is treated as a new segment.
        listenerManager.removeAllListeners();
        onSetCuePointsListener = null;
        onWillSubmitAdRequestListener = null;
        onDidSubmitAdRequestListener = null;
        onSetVideoListener = null;
        lastVideoSegment = null;
        fullEpisodeDurationMillis = 0;
        segmentChanged = true;
        segmentVideoAdCuePoints.clear();
        slotCustomIdMap.clear();
    }

    protected void configureAdContext(IAdContext adContext, Playlist playlist) {
        Log.d(TAG, "configureAdContext");
        // The playlist referenceId is the fallback asset id when the ad handler has no ad URI.
        String referenceId = playlist.getStringProperty("referenceId");
        String videoAssetId = freewheel.getAdUri();

        if (StringUtil.isEmpty(videoAssetId)) {    // Default to playlist id
            videoAssetId = referenceId;
        }

        // Milliseconds are converted to seconds, e.g. 1320000 ms gives 1320.0.
        double videoAssetDuration = fullEpisodeDurationMillis / 1000.0;
        IConstants fwConstants = adContext.getConstants();
        adContext.setProfile(freewheel.profile(), null, null, null);
        // The asset id is registered as a custom id type, with an exact duration and unattended
        // autoplay.
        adContext.setVideoAsset(videoAssetId, videoAssetDuration, null, fwConstants.VIDEO_ASSET_AUTO_PLAY_TYPE_UNATTENDED(), 0, 0, fwConstants.ID_TYPE_CUSTOM(), 0, fwConstants.VIDEO_ASSET_DURATION_TYPE_EXACT());        
    }

    protected void configureAdSlots(IAdContext adContext) {
        int index = 0;
        // Cleared up front, so a failure before the end leaves the map empty rather than stale.
        slotCustomIdMap.clear();
        List<EpisodeSegment> episodeSegments = videoPlayer.getEpisodeSegments();

        Map<String, Integer> newSlotCustomIdMap = new HashMap<String, Integer>(episodeSegments.size());

        // The preroll always takes sequence 0 at position 0 with custom id "pre"; it gets no map
        // entry because preroll cue points are assigned to segment 0 directly.
        String sustomId = "pre";
        Log.i(TAG, String.format("Registering preroll (position %f, sequence %d)", 0.0, index));
        adContext.addTemporalSlot(sustomId, "PREROLL", 0.0, null, index++, 0.0, null, null, 0.0);

        // The loop starts at 1 because segment 0 is covered by the preroll; each later segment
        // gets one midroll at its start time, with sequence numbers continuing 1, 2, ... in
        // segment order.
        for (int i = 1; i < episodeSegments.size(); ++i) {
            EpisodeSegment segment = episodeSegments.get(i);
            sustomId = "mid_" + segment.getVideo().getStringProperty("referenceId");

            // Map the custom id to its segment index
            newSlotCustomIdMap.put(sustomId, segment.getIndex());

            // Start time is in milliseconds, e.g. a segment starting at 600000 ms gets a midroll
            // at 600.0 s.
            double timePositionSeconds = segment.getStartTime() / 1000.0;
            Log.i(TAG, String.format("Registering midroll (segment %d, slot %s, position %f, sequence %d)", i, sustomId, timePositionSeconds, index));
            adContext.addTemporalSlot(sustomId, "MIDROLL", timePositionSeconds, null, index++, 0.0, null, null, 0.0);
        }

        // New slot custom id map to replace the old one only when assignment has succeeded (atomic)
        slotCustomIdMap = newSlotCustomIdMap;

    }

    /**
     * Capture all ad associated cue points, mapping them to an episode video segment
     */
    protected void captureVideoAdCuePoints(Event event) {
        // Stored cue points are dropped first, so an event with no cue points, or one that throws
        // below, leaves no ad cue points for any segment.
        segmentVideoAdCuePoints.clear();

        List<CuePoint> cuePoints = (List<CuePoint>) Generics.cast(event.properties.get("cue_points"));
        Log.d(TAG, "captureVideoAdCuePoints: " + cuePoints);

        if (cuePoints == null || cuePoints.size() <= 0) {
            return;
        }

        // Segments are required only once there are cue points to place.
        List<EpisodeSegment> episodeSegments = videoPlayer.getEpisodeSegments();
        if (null == episodeSegments) {
            throw new IllegalStateException("No episode segments found");
        }

        // Sized for one entry per segment, keyed by segment index.
        SegmentCuePointMap cuePointMap = new SegmentCuePointMap(episodeSegments.size());
        IAdContext adContext = freewheel.getFreeWheelController().getCurrentContext();
        IConstants fwc = adContext.getConstants();
        ArrayList<ISlot> temporalSlots = adContext.getTemporalSlots();

        PLog.d(TAG, "------------------------------------------------------");
        for (CuePoint cuePoint : cuePoints) {
            // Only "ad" cue points are held; all others are passed on right away as individual
            // setCuePoint events.
            if ("ad".equals(cuePoint.getType())) {
                CuePoint.PositionType positionType = cuePoint.getPositionType();
                switch(positionType) {
                    // A BEFORE cue point is the preroll and always belongs to segment 0.
                    case BEFORE:
                        Log.v(TAG, "TIME_POSITION_CLASS_PREROLL - adding cue point mapping at index 0 >> " + cuePoint);
                        cuePointMap.put(0, cuePoint);
                        break;
                    case POINT_IN_TIME:
                        // slotPosition indexes the ad context's temporal slots; a cue point
                        // without it is dropped.
                        Integer index = cuePoint.getIntegerProperty("slotPosition");
                        if (index != null) {
                            ISlot slot = temporalSlots.get(index);
                            int timePositionClass = slot.getTimePositionClass();
                            if (timePositionClass == fwc.TIME_POSITION_CLASS_MIDROLL()
								|| timePositionClass == fwc.TIME_POSITION_CLASS_PAUSE_MIDROLL()) {
                                // Midroll slots are traced back to their segment through the
                                // custom id registered in configureAdSlots; an unknown id drops
                                // the cue point.
                                Integer segmentIndex = slotCustomIdMap.get(slot.getCustomId());
                                if (segmentIndex != null) {
                                    Log.v(TAG, "TIME_POSITION_CLASS_MIDROLL - adding cue point mapping at index " + segmentIndex + " >> " + cuePoint);
                                    cuePointMap.put(segmentIndex, cuePoint);
                                }
                            } else if (timePositionClass == fwc.TIME_POSITION_CLASS_OVERLAY()) {
                                try {
                                    // Overlays are placed by finding the segment that contains the
                                    // cue point's position.
                                    EpisodeSegment segment = this.infoProvider.getSegmentForPlayheadPosition(cuePoint.getPosition());
                                    Log.v(TAG, "TIME_POSITION_CLASS_OVERLAY - adding cue point mapping at position = " + cuePoint.getPosition() + " >> " + cuePoint + ", slot.getTotalDuration() = " + slot.getTotalDuration());
                                    // The position is made relative to that segment's start, e.g.
                                    // 125000 ms in a segment starting at 120000 ms becomes 5000.
                                    CuePoint overlayCuePoint = new CuePoint(cuePoint.getPosition() - segment.getStartTime().intValue(), cuePoint.getType(), cuePoint.getProperties());
                                    cuePointMap.put(segment.getIndex(), overlayCuePoint);
                                } catch (Exception e) {
                                    // A failed lookup skips only this overlay; the loop carries on
                                    // with the rest.
                                    PLog.e(TAG, "ERROR on segment lookup", e);
                                }
                            }
                        }
                        break;
                }
            } else {
                CuePointEvent.emitSetCuePoint(eventEmitter, cuePoint);
            }
        }

        // Replace stored cue points only after assignment has succeeded (atomic)
        segmentVideoAdCuePoints = cuePointMap;
    }

    protected void captureEventAndEmitCuePoints(List<CuePoint> cuePoints, Event event) {
        // The triggering event is stopped and its default suppressed, and it is then passed along
        // with the emitted cue points.
        event.stopPropagation();
        event.preventDefault();
        CuePointEvent.emitCuePoints(eventEmitter, cuePoints, event);
    }

    /**
     * If it is time for an ad and an ad is available build a list of the cue points that
     * should present ads at this time. Fire a {@link CuePointEvent}.
     */
    protected class OnPlay implements EventListener {
        @Override
        public void processEvent(Event event) {
            // This listener is attached to '*', so every event arrives here and only play is
            // handled.
            if ("play".equals(event.getType())) {
                // Watched status is looked up by the catalog video's referenceId, or by an empty
                // string when there is no catalog video.
                String catalogReferenceId = videoPlayer.getCatalogVideo() == null ? "" : videoPlayer.getCatalogVideo().getStringProperty("referenceId");
                boolean wasSlotWatched = infoProvider.wasAdSlotWatched(catalogReferenceId);
				// Do not emit any more events when Maestro is unloading
                if (infoProvider.isUnloading()) {
                    event.stopPropagation();
                    event.preventDefault();
                    PLog.i(TAG, "Play event stopped during unload");
                } //ONLY act on Play event changes, specifically when a segment change causes play/video change
                else if (!segmentChanged) {
                    PLog.d(TAG, "Segment not changed; not requesting ads for this segment");
                } else {
                    // The flag is cleared before the search, so even if the search throws, the
                    // same segment is not searched again on the next play.
                    segmentChanged = false;

                    try {
                        EpisodeSegment segment = videoPlayer.getCurrentEpisodeSegment();
                        if (segment == null) {
                            PLog.e(TAG, "OnPlay: No segments defined for full episode", new Throwable().fillInStackTrace());
                        } else {
                            // Cue points were grouped by segment in captureVideoAdCuePoints; get
                            // yields null for a segment that has none.
                            List<CuePoint> cuePoints = segmentVideoAdCuePoints.get(segment.getIndex());
                            if (null == cuePoints || cuePoints.isEmpty()) {
                                PLog.d(TAG, "OnPlay: No ad cuepoints for segment; not queueing any");
                            } else {
                                List<CuePoint> filteredCuePoints = new ArrayList<CuePoint>();
                                // For each defined ad cuepoint, if it is time for an ad, add it to the list
                                IAdContext adContext = freewheel.getFreeWheelController().getCurrentContext();
                                IConstants fwc = adContext.getConstants();
                                ArrayList<ISlot> temporalSlots = adContext.getTemporalSlots();

                                PLog.v(TAG, String.format("OnPlay: Scanning %d cuepoints for segment %d to find preroll", cuePoints.size(), segment.getIndex()));
                                for (CuePoint cuePoint : cuePoints) {
                                    try {
                                        CuePoint.PositionType positionType = cuePoint.getPositionType();
                                        // A cue point whose processing throws is logged by the
                                        // catch below and skipped, so the remaining cue points are
                                        // still examined.
                                        int slotPositionCuePointProp = cuePoint.getIntegerProperty("slotPosition");
                                        int slotTimePositionClass = -1;
                                        int slotTimeDurationMillis = 0; 
                                        // Slot class and duration stay at -1 and 0 unless
                                        // slotPosition points to a slot; the slot's total duration
                                        // is converted to milliseconds, e.g. 15.0 s gives 15000.
                                        if (slotPositionCuePointProp >= 0) {
                                            ISlot overlaySlot = temporalSlots.get(slotPositionCuePointProp);
                                            slotTimePositionClass = overlaySlot.getTimePositionClass();
                                            slotTimeDurationMillis = (int) (overlaySlot.getTotalDuration() * 1000);
                                        }
                                        // A preroll is queued only if its slot was not yet watched
                                        // and the ad handler says it is time for an ad.
                                        if (CuePoint.PositionType.BEFORE.equals(positionType)) {
                                            if (wasSlotWatched) {
                                                PLog.v(TAG, "OnPlay: Skipping preroll due to ad suppression");
                                            } else if (!freewheel.isTimeForAd()) {
                                                PLog.v(TAG, "OnPlay: Skipping preroll because it's not yet time for an ad");
                                            } else {
                                                PLog.d(TAG, "OnPlay: Adding preroll for segment");
                                                filteredCuePoints.add(cuePoint);
                                            }
                                        } else if (CuePoint.PositionType.POINT_IN_TIME.equals(positionType)) {
                                            // Overlays never join the filtered list; they are
                                            // re-emitted as setCuePoint events instead, regardless
                                            // of suppression and timing.
                                            if (slotTimePositionClass == fwc.TIME_POSITION_CLASS_OVERLAY()) {
                                                int startPosition = cuePoint.getPosition();
                                                // The window is open at both ends, e.g. an overlay
                                                // at 5000 lasting 15000 ms covers playhead positions
                                                // 5001 to 19999.
                                                int endPosition = cuePoint.getPosition() + slotTimeDurationMillis;
                                                // If the user seeks to somewhere within overlay, don't queue an ad request, instead re-emit the cuepoint
                                                if (videoPlayer.getCurrentPosition() > startPosition && videoPlayer.getCurrentPosition() < endPosition) {
                                                    PLog.d(TAG, String.format("OnPlay: Seek to within overlay range (%d, %d); showing overlay", startPosition, endPosition));
                                                    // Placed 100 ms ahead of the playhead, e.g. at 8100
                                                    // when playing from 8000.
                                                    CuePoint overlayCuePoint = new CuePoint(videoPlayer.getCurrentPosition() + 100, cuePoint.getType(), cuePoint.getProperties());
                                                    CuePointEvent.emitSetCuePoint(eventEmitter, overlayCuePoint);                                            
                                                } else {
                                                    PLog.d(TAG, String.format("OnPlay: Seek to outside of overlay range (%d, %d); building cuepoint", startPosition, endPosition));
                                                    CuePointEvent.emitSetCuePoint(eventEmitter, cuePoint);
                                                }
                                            } else if (wasSlotWatched) {
                                                // Other point-in-time cue points are midrolls and
                                                // pass the same suppression and timing checks as
                                                // prerolls.
                                                PLog.v(TAG, "OnPlay: Skipping midroll due to ad suppression");
                                            } else if (!freewheel.isTimeForAd()) {
                                                PLog.v(TAG, "OnPlay: Skipping midroll because it's not yet time for an ad");
                                            } else {
                                                PLog.d(TAG, String.format("OnPlay: Adding midroll for segment at index %d", cuePoint.getPosition()));
                                                filteredCuePoints.add(cuePoint);
                                            }
                                        } else {
                                            PLog.w(TAG, String.format("OnPlay: Ignoring unsupported cuePointPositionType (%s)", positionType));
                                        }
                                    } catch (Exception e) {
                                        PLog.w(TAG, String.format("OnPlay: Exception processing cuepoint %s", cuePoint), e);
                                    }
                                }

                                // The play event is consumed only when at least one cue point
                                // qualifies; otherwise play continues untouched.
                                if (filteredCuePoints.isEmpty()) {
                                    PLog.v(TAG, String.format("no preroll for segment %d found.", segment.getIndex()));
                                } else {
                                    PLog.v(TAG, "captureEventAndEmitCuePoints(filteredCuePoints, event) - filteredCuePoints.size() = " + filteredCuePoints.size());
                                    captureEventAndEmitCuePoints(filteredCuePoints, event);
                                }
                            }
                        }
                    } catch (Exception fullEx) {
                        PLog.w(TAG, "OnPlay: Exception searching cuepoints for preroll", fullEx);
                    }
                }
            }
        }
    }

    protected class OnSetVideo implements EventListener {
        @Override
        public void processEvent(Event event) {
            Video incomingSegment = (Video) event.properties.get("video");
            // A change is flagged when the incoming video differs from the last one or either is
            // null; setting the same video twice leaves the flag as it was.
            if (incomingSegment == null || lastVideoSegment  == null || !incomingSegment.equals(lastVideoSegment)) { //ONLY act on SetVideo if a segment change occurs
                segmentChanged = true;
            }
            
            lastVideoSegment = incomingSegment;
        }
    }

    /**
     * Record the duration of the full episode for use in the ad request.
     */
    protected class OnSetFullEpisodeDuration implements EventListener {
        @Override
        public void processEvent(Event event) {
            fullEpisodeDurationMillis = event.getIntegerProperty("fullEpisodeDuration");
        }
    }

    /**
     * Prepare to make the ad request.
     */
    protected class OnWillSubmitAdRequest implements EventListener {
        @Override
        public void processEvent(Event event) {
            // The ad context comes from the event, so slots are registered on the context that is
            // about to be submitted.
            IAdContext adContext = (IAdContext) event.properties.get("adContextKey");

            Playlist playlist = videoPlayer.getCatalogPlaylist();
            // Context first, then slots; this fills slotCustomIdMap, which captureVideoAdCuePoints
            // needs to map midroll cue points to segments.
            configureAdContext(adContext, playlist);
            configureAdSlots(adContext);
        }
    }

    protected class OnDidSubmitAdRequest implements EventListener {
        @Override
        public void processEvent(Event event) {
            // Disable ad requests after we've made one request.
            freewheel.getFreeWheelController().setAdRequestingEnabled(false);
        }
    }

    // Consumes every setCuePoints event so that its cue points are held per segment here and
    // released by OnPlay instead.
    protected class OnSetCuePoints implements EventListener {
        @Override
        public void processEvent(Event event) {
            if ("setCuePoints".equals(event.getType())) {

                // Stop the original event, block further processing
                event.stopPropagation();
                event.preventDefault();

                captureVideoAdCuePoints(event);
            }
        }
    }
}
