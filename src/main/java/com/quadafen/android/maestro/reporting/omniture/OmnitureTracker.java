/*
 * Tracks video playback for analytics by listening to player events and feeding the Adobe ADMS
 * measurement and media measurement objects. A didApplyConfig event builds the OmnitureConfig and
 * creates the VMNOmnitureComponent once, and a loaded mediagen playlist records the video list and
 * player type. Each didSetVideo closes the previous session, then runs createCurrentVideoData,
 * updateCurrentVideoIndex, addPlaylistDataTo, createOmnitureMapping, initMediaMeasurement and
 * populateMediaMeasurement in that order. The media library calls ADMS_MediaMeasurementMonitor
 * back to record opened segments and attach the segment name on completion. omnitureConfig is read
 * without a null check, so a config must be applied before any video is set.
 */
package com.quadafen.android.maestro.reporting.omniture;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.adobe.adms.mediameasurement.ADMS_MediaMeasurement;
import com.adobe.adms.mediameasurement.ADMS_MediaMeasurementDelegate;
import com.adobe.adms.mediameasurement.ADMS_MediaState;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.maestro.MaestroDataProvider;
import com.quadafen.android.model.PlayerConfig;
import com.quadafen.android.util.StringUtil;
import com.quadafen.android.util.logging.PLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class responsible for tracking user interaction with the video player to
 * Omniture. It sets all necessary variables and makes the tracking calls
 * through the {@link VMNOmnitureComponent}.
 */
@Emits(events = {})
@ListensFor(events = { "didSetVideo", "didPlay", "didPause", "completed", "willChangeVideo", "readyToPlay",
        "didApplyConfig", "didLoadMediaGenPlaylist", "didLoadMediaGenVideo", "willChangeContent",
        "didUnloadContent", "fullEpisodeSeekTo", "didFullEpisodeSeekTo" })
public class OmnitureTracker extends AbstractComponent implements ADMS_MediaMeasurementDelegate {

    protected static final String TAG = OmnitureTracker.class.getSimpleName();

    // Used by onDidApplyConfig when the player config gives a null or empty tracking server.
    static final String DEFAULT_TRACKING_SERVER = "NO SERVER SET";
    // Character set applied in initMediaMeasurement when the config returns none.
    static final String DEFAULT_CHAR_SET = "ISO-8859-1";
    // Set as the visitor id only when the config's visitor namespace flag is true.
    static final String DEFAULT_VISITOR_NAMESPACE = "mtvn";
    // Written unchanged into every video data map built by createCurrentVideoData.
    static final String DEFAULT_APP_CONTEXT = "CONTEXT_UNSET";
    static final String DEFAULT_APP_ORIGIN = "ORIGIN_UNSET";
    static final String DEFAULT_UUID = "";

    // Keys of the internal video data map; defaultOmnitureMappings translates them into the
    // library's prop and eVar names.
    static final String PAGE_NAME = "pageName";
    static final String EVENTS = "events";
    static final String PRODUCTS = "products";
    static final String GUID = "guid";
    static final String REPORTABLE = "reportable";
    static final String FRANCHISE = "franchise";
    static final String OWNER = "mtvn_Owner";
    static final String MEDIA_CATEGORY = "mediaCategory";
    static final String ARTIST_NAME = "artistName";
    static final String APPLICATION_ORIGIN = "applicationOrigin";
    static final String APPLICATION_CONTEXT = "applicationContext";
    static final String APPLICATION_NAME = "applicationName";
    static final String CLIP_TYPE = "clipType";
    static final String VIDEO_ID = "videoId";
    static final String VIDEO_TITLE = "videoTitle";
    static final String URI_NAMESPACE = "uriNamespace";
    static final String ITEM_DURATION = "itemDuration";
    static final String DURATION = "duration";
    static final String SEGMENT_NAME = "segmentName";
    static final String ITEM_INDEX = "itemIndex";
    static final String PLAYLIST_LENGTH = "playlistLength";
    static final String HAS_PLAYLIST = "hasPlaylist";
    static final String PLAYLIST_TITLE = "playlistTitle";
    static final String USER_SEGMENT = "userSegment";
    static final String AGREEMENT = "agreement";
    static final String VMN_UUID = "vmnUUID";
    static final String IS_FULL_EPISODE = "isFullEpisode";
    static final String DESCRIPTION = "description";
    static final String AGREEMENT_ID = "agreementId";
    static final String TIME_PLAYED_EVENTS = "timePlayedEvents";
    static final String PLAYLIST_ID = "playlistID";
    static final String PLAYLIST_URI = "playlistURI";
    static final String VIDEO_LINK = "video_link";
    static final String MEDIA_TITLE = "mediaTitle";

    // This prop and the eVar below both carry the franchise and are dropped together by
    // createOmnitureMapping when the franchise is empty.
    static final String PROP36 = "prop36";
    static final String EVAR26 = "eVar26";

    static final String MEDIA_MAP_NAME = "eVar33,prop50";
    // Carries the segment name; the monitor callback sets eVar 56 directly and narrows trackVars
    // to this one name.
    static final String MEDIA_MAP_SEGMENT_EVAR = "eVar56";

    // PLAYLIST_ITEM and SINGLECLIP_ITEM form the last part of MEDIA_TITLE, and the empty franchise
    // id is the starting value that triggers the franchise pair removal.
    static final String NO_VIDEO_ID = "";
    static final String PLAYLIST_ITEM = "PLAYLIST";
    static final String SINGLECLIP_ITEM = "SINGLECLIP";
    static final String NO_FRANCHISE_ID = "";

    // PLAYER_TYPE Object constants
    static final Integer SINGLE_VIDEO = 0;
    // Compared with equals because these are boxed Integer values.
    static final Integer FULL_EPISODE = 1;
    static final Integer PLAYLIST = 2;

    // Set by initialize, so onDidApplyConfig creates the component only on its first successful
    // run.
    protected boolean isInitialized = false;

    // These two fields are refreshed from the shared instances on every applied config.
    protected ADMS_Measurement measurement;
    protected ADMS_MediaMeasurement mediaMeasurement;
    protected VMNOmnitureComponent omnitureComponent;

    // Data for the segment whose session is open; null means no open session, which
    // closeVideoSession and resetMediaMeasurement test.
    protected Map<String, String> currentVideoData;
    protected String currentVideoID;
    // Compared by reference with the playlist's last entry to detect the final item.
    protected Video currentSegment;
    // Output of createOmnitureMapping, keyed by library variable names rather than internal keys.
    protected Map<String, String> omnitureVars;

    protected Integer playerType = SINGLE_VIDEO;
    // Zero-based position found by updateCurrentVideoIndex; it keeps its previous value when no
    // playlist entry matches.
    protected int itemIndex;
    protected List<Video> currentPlaylist;
    protected boolean isLive = false;
    // Segments that reached the OPEN media state in the current playlist; it drives the
    // playlist-start events and the playlist-complete check.
    protected Set<Video> trackedSegments = new HashSet<Video>();
    protected VideoPlayer videoPlayer;
    // Gates the playlist and set-video listeners and the monitor callback.
    protected boolean isEnabled = true;
    protected String lastVideoID = "";
    protected OmnitureConfig omnitureConfig;

    // Maps library variable names to internal keys, so one internal value can be reported twice,
    // for example franchise under both eVar26 and prop36; "playlistID" equals PLAYLIST_ID.
    private static final Map<String, String> defaultOmnitureMappings = new HashMap<String, String>() {
        private static final long serialVersionUID = -3698393674914392492L;

        {
            put(PAGE_NAME, PAGE_NAME);
            put("events", EVENTS);

            put("products", PRODUCTS);
            put("prop30", GUID);
            put(EVAR26, FRANCHISE);
            put(PROP36, FRANCHISE);
            put("eVar27", OWNER);
            put("prop38", OWNER);
            put("eVar28", MEDIA_CATEGORY);
            put("prop45", MEDIA_CATEGORY);
            put("eVar29", ARTIST_NAME);
            put("prop46", ARTIST_NAME);
            put("eVar30", APPLICATION_ORIGIN);
            put("prop47", APPLICATION_ORIGIN);
            put("eVar31", APPLICATION_NAME);
            put("prop48", APPLICATION_NAME);
            put("eVar32", APPLICATION_CONTEXT);
            put("prop49", APPLICATION_CONTEXT);
            put("eVar33", VIDEO_TITLE);
            put("prop50", VIDEO_TITLE);
            put("eVar34", PLAYLIST_TITLE);
            put("prop43", PLAYLIST_TITLE);
            put(MEDIA_MAP_SEGMENT_EVAR, SEGMENT_NAME);
            put("eVar66", "playlistID");
            put("prop66", "playlistID");
            put("prop35", MEDIA_TITLE);
            put("eVar57", VMN_UUID);
            put("prop1", AGREEMENT);
            put("prop3", AGREEMENT_ID);
            put("prop31", USER_SEGMENT);
        }
    };

    /**
     * Class constructor
     * 
     * @param videoPlayer
     * @param eventEmitter
     *            Maestro {@link EventEmitter}
     * @param metaDataProvider
     */
    public OmnitureTracker(VideoPlayer videoPlayer, EventEmitter eventEmitter, MaestroDataProvider metaDataProvider) {

        // infoProvider must be assigned before any config arrives because onDidApplyConfig passes
        // it to initialize.
        super(eventEmitter, OmnitureTracker.class);
        this.videoPlayer = videoPlayer;
        this.infoProvider = metaDataProvider;
        setupEventListeners();
    }

    // Registers the listeners; the ones held in fields are field initializers, so they already
    // exist when the constructor calls this.
    private void setupEventListeners() {

        eventEmitter.on("didSetVideo", onDidSetVideo);
        eventEmitter.on("didLoadMediaGenPlaylist", onDidPlayListLoad);
        eventEmitter.on("didLoadMediaGenVideo", onDidVideoLoad);
        eventEmitter.on("didApplyConfig", onDidApplyConfig);
        eventEmitter.on("willChangeContent", onWillChangeContent);
        eventEmitter.on("didUnloadContent", onDidUnloadContent);
        eventEmitter.on("fullEpisodeSeekTo", new EventListener() {

            @Override
            public void processEvent(Event event) {

                // Only records that a full-episode seek was requested.
                emitSegmentCompleteOnFullEpisodeSeek = true;
            }
        });
    }

    /**
     * Initialize omniture tracking.
     * 
     * @param measurement
     *            the ADMS_Measurement object.
     * @param mediaMeasurement
     *            the ADMS_MediaMeasurement object.
     * @param omnitureAccount
     *            Omniture report suite ID.
     * @param trackingServer
     *            the tracking services server to which the data is sent.
     * @param appName
     *            the context name this {@link VMNOmnitureComponent} is tracking,
     *            e.g. "FullScreenPlayer".
     * @param metaDataProvider
     */
    public void initialize(final ADMS_Measurement measurement, final ADMS_MediaMeasurement mediaMeasurement,
            final String omnitureAccount, final String trackingServer, final String appName,
            final MaestroDataProvider metaDataProvider) {

        // Validation happens before any field is written, so a rejected call leaves isInitialized
        // false.
        if (measurement == null || mediaMeasurement == null) {
            throw new IllegalArgumentException(
                    "Must provide valid " + "ADMS_Measurement and ADMS_MediaMeasurement objects");
        }
        this.measurement = measurement;
        this.mediaMeasurement = mediaMeasurement;
        // Registering as delegate routes media state changes to ADMS_MediaMeasurementMonitor.
        mediaMeasurement.delegate = this;
        omnitureComponent = new VMNOmnitureComponent(this, mediaMeasurement, eventEmitter, videoPlayer.getContext(),
                omnitureAccount, trackingServer, appName, metaDataProvider);
        isInitialized = true;
    }

    // Adds playlist fields to the given map in place and returns it. For example, a three-video
    // playlist with durations 60000, 90000 and 30000 at itemIndex 1 gives ITEM_INDEX "2",
    // playlistDuration 180000 and PRODUCTS ";;;;|event25=0|event26=180|event28=3".
    protected Map<String, String> addPlaylistDataTo(Map<String, String> videoDataMap) {

        Playlist basePlaylist = videoPlayer.getCatalogPlaylist();

        Boolean isMediaGenPlaylist = playerType.equals(FULL_EPISODE) || playerType.equals(PLAYLIST);

        // This should be set up by mediagen
        if (currentPlaylist != null && isMediaGenPlaylist) {
            // Copies the DURATION string that createCurrentVideoData already stored.
            videoDataMap.put(ITEM_DURATION, videoDataMap.get(DURATION));

            videoDataMap.put(PLAYLIST_LENGTH, Integer.toString(currentPlaylist.size()));
            videoDataMap.put(HAS_PLAYLIST, "1");

            // Reported index is one-based, so the first entry is "1".
            videoDataMap.put(ITEM_INDEX, Integer.toString(itemIndex + 1));

            // Replaces any segment name from createCurrentVideoData with the one-based index and
            // title.
            videoDataMap.put(SEGMENT_NAME,
                    videoDataMap.get(ITEM_INDEX) + ":" + videoDataMap.get(VIDEO_TITLE));

            // The sum is divided by 1000 and rounded for PRODUCTS, so the durations are handled as
            // milliseconds.
            int playlistDuration = 0;
            for (Video video : currentPlaylist) {
                playlistDuration += video.getDuration();
            }

            videoDataMap.put("playlistDuration", Integer.toString(playlistDuration));

            // Playlist start, duration and count events are sent only on the first item or before
            // any segment has opened; once a segment opened, later items get only the three shared
            // events.
            if (!trackedSegments.isEmpty() && itemIndex != 0) {
                videoDataMap.put(EVENTS, StringUtil
                        .join(new String[] { TrackingEvent.VIDEO_TITLE_STARTS,
                                TrackingEvent.PLAYLIST_EVENT, TrackingEvent.BUFFER_TIME
                        }, ","));
            } else {
                videoDataMap
                        .put(EVENTS,
                                StringUtil.join(
                                        new String[] { TrackingEvent.VIDEO_TITLE_STARTS,
                                                TrackingEvent.PLAYLIST_EVENT,
                                                TrackingEvent.BUFFER_TIME, TrackingEvent.PLAYLIST_START,
                                                TrackingEvent.PLAYLIST_DURATION,
                                                TrackingEvent.PLAYLIST_VIDEO_COUNT
                                        },
                                        ","));
            }

            videoDataMap.put(PRODUCTS,
                    ";;;;|event25=0|event26=" + Math.round(playlistDuration / 1000.0) + "|event28="
                            + currentPlaylist.size());
            videoDataMap.put("timePlayedEvents", TrackingEvent.COUNTER_VIDEO_TIME);
        }

        // Set for full episodes even when no playlist list was loaded.
        if (playerType.equals(FULL_EPISODE)) {
            videoDataMap.put(IS_FULL_EPISODE, "1");
        }

        // The catalog playlist name is written first so a configured playlist title can overwrite
        // it.
        if (basePlaylist != null) {
            videoDataMap.put(PLAYLIST_TITLE, basePlaylist.getStringProperty("name"));
        }

        // TODO should we do some checking to see if this is outdated data?
        if (omnitureConfig.getPlayListTitle() != null) {
            videoDataMap.put(PLAYLIST_TITLE, omnitureConfig.getPlayListTitle());
        }

        return videoDataMap;
    }

    // Linear search by referenceId; the first matching entry wins, and a null currentVideoID never
    // matches.
    protected void updateCurrentVideoIndex() {

        // the index of this video in the playlist - 1 is added to this number to
        // obtain the current item's position
        if (currentPlaylist == null) {
            return;
        }

        for (int i = 0; i < currentPlaylist.size(); i++) {

            Video video = currentPlaylist.get(i);
            if (currentVideoID != null && currentVideoID.equals(video.getStringProperty("referenceId"))) {
                itemIndex = i;
                return;
            }
        }
    }

    // Copies only the internal keys present in vars, so absent values yield no library variable.
    // Custom field templates from the config are then filled from vars and overwrite or add keys,
    // and they run after the franchise removal, so a template can still set prop36.
    public Map<String, String> createOmnitureMapping(Map<String, String> vars) {

        Map<String, String> mappedVars = new HashMap<String, String>();

        for (String s : defaultOmnitureMappings.keySet()) {

            String key = defaultOmnitureMappings.get(s);
            if (vars.containsKey(key)) {
                mappedVars.put(s, vars.get(key));
            }
        }

        // drop the franchise prop/eVar pair when no franchise is set
        if ("".equals(vars.get(FRANCHISE))) {
            // createCurrentVideoData always stores a franchise, so this matches exactly when no
            // source supplied a non-empty value.
            mappedVars.remove(PROP36);
            mappedVars.remove(EVAR26);
        }

        // update mappedVars with any custom templates
        JSONObject customFields = omnitureConfig.getOmnitureCustomFields();
        // With no custom fields configured, the empty object makes the overwrite loop a no-op.
        JSONObject custom = customFields == null ? new JSONObject() : OmnitureCustomFieldTemplateEngine
                .detokenizePropertyObject(customFields, vars);

        for (Iterator<?> iter = custom.keys(); iter.hasNext();) {
            String key = (String) iter.next();
            // A key whose value can't be read as a string is logged and skipped; the remaining
            // keys still apply.
            try {
                PLog.v(TAG, "overwriting " + key + ": " + custom.getString(key));
                mappedVars.put(key, custom.getString(key));
            } catch (JSONException e) {
                PLog.e(TAG, "Error adding custom field to omniture var map. <" + key + ">");
            }
        }

        return mappedVars;
    }

    // TODO: refactor
    public Map<String, String> createCurrentVideoData(Video segment) {

        // Builds the internal data map for one segment from its properties, then from config
        // values. Config overrides run after the custom fields, so a configured franchise, owner
        // or artist replaces the segment's own value.
        Map<String, String> videoDataMap = new HashMap<String, String>();

        // todo -- Clean up and move
        Map<?, ?> customFields = (Map<?, ?>) ((Map<?, ?>) segment.getProperties()).get("customFields");
        Boolean isMediaGenPlaylist = playerType.equals(FULL_EPISODE) || playerType.equals(PLAYLIST);

        // Empty default lets createOmnitureMapping drop the franchise pair when no source fills
        // it.
        videoDataMap.put(FRANCHISE, NO_FRANCHISE_ID);

        if (customFields != null) {
            PLog.v(TAG, "Custom fields being used: " + customFields);

            // Each custom field is cast to String and copied only when non-empty.
            if (!StringUtil.isEmpty((String) customFields.get("content_type"))) {
                videoDataMap.put(MEDIA_CATEGORY, (String) customFields.get("content_type"));
            }
            if (!StringUtil.isEmpty((String) customFields.get("artist"))) {
                videoDataMap.put(ARTIST_NAME, (String) customFields.get("artist"));
            }
            if (!StringUtil.isEmpty((String) customFields.get(REPORTABLE))) {
                videoDataMap.put(REPORTABLE, (String) customFields.get(REPORTABLE));
            }
            if (!StringUtil.isEmpty((String) customFields.get("owner_org"))) {
                videoDataMap.put(OWNER, (String) customFields.get("owner_org"));
            }
            if (!StringUtil.isEmpty((String) customFields.get("franchise"))) {
                videoDataMap.put(FRANCHISE, (String) customFields.get("franchise"));
            }
        }

        // defaults
        videoDataMap.put(EVENTS,
                TrackingEvent.VIDEO_TITLE_STARTS + "," + TrackingEvent.SINGLECLIP_START + ","
                        + TrackingEvent.BUFFER_TIME);
        // Single-clip defaults; addPlaylistDataTo replaces EVENTS and PRODUCTS for mediagen
        // playlists.
        videoDataMap.put(TIME_PLAYED_EVENTS, TrackingEvent.COUNTER_VIDEO_TIME);
        videoDataMap.put(PRODUCTS, ";;;;" + TrackingEvent.BUFFER_TIME + "=" + 0);
        videoDataMap.put(CLIP_TYPE, TrackingEvent.SINGLECLIP_START);
        videoDataMap.put(APPLICATION_NAME, omnitureConfig.getNetworkPlayerName());
        videoDataMap.put(APPLICATION_CONTEXT, DEFAULT_APP_CONTEXT);
        videoDataMap.put(APPLICATION_ORIGIN, DEFAULT_APP_ORIGIN);
        videoDataMap.put(VMN_UUID, DEFAULT_UUID);

        // Both the video id and the URI namespace come from the segment's referenceId through this
        // manager.
        ReferenceIdManager referenceIdManager = new ReferenceIdManager(
                segment.getStringProperty("referenceId"));
        String videoId = referenceIdManager.getVideoId();

        if (!StringUtil.isEmpty(videoId)) {
            videoDataMap.put(VIDEO_ID, videoId);
        }

        if (referenceIdManager.getUriNamespace() != null) {
            videoDataMap.put(URI_NAMESPACE, referenceIdManager.getUriNamespace());
        }

        // Title joins name and video id, for example name "Intro" and id "123" give "Intro_123";
        // with no name the title stays empty.
        String title = "";
        String videoName = segment.getStringProperty("name");
        if (!StringUtil.isEmpty(videoName)) {
            title = videoName + "_" + videoId;
        }

        if (!StringUtil.isEmpty(title)) {
            videoDataMap.put(VIDEO_TITLE, title);
        }

        // PAGE_NAME is stored even when empty, so every built map passes the PAGE_NAME check in
        // closeVideoSession.
        videoDataMap.put(PAGE_NAME, title);

        if (!StringUtil.isEmpty(segment.getStringProperty("referenceId"))) {
            videoDataMap.put(GUID, segment.getStringProperty("referenceId"));
        }

        // Stored as a string and parsed back to an int in initMediaMeasurement.
        videoDataMap.put(DURATION, "" + segment.getDuration());

        String shortDescription = segment.getStringProperty("shortDescription");
        if (!StringUtil.isEmpty(shortDescription)) {
            videoDataMap.put(DESCRIPTION, shortDescription);
        }

        // Non-playlist defaults; in the playlist case these keys come from addPlaylistDataTo
        // instead.
        if (currentPlaylist == null || !isMediaGenPlaylist) {
            videoDataMap.put(HAS_PLAYLIST, "0");
            videoDataMap.put(IS_FULL_EPISODE, "0");
            videoDataMap.put(ITEM_INDEX, "1");
        }

        // For a mediagen playlist ITEM_INDEX is still unset here, so this sets "1:title" only for
        // single clips.
        if (videoDataMap.get(ITEM_INDEX) != null && videoId != null) {

            videoDataMap.put(SEGMENT_NAME,
                    videoDataMap.get(ITEM_INDEX) + ":" + title);
        }

        // todo -- move most of these into SpecificCompanyOmnitureAdapter?
        if (omnitureConfig.getPlayListLink() != null) {
            // Config-supplied playlist and link values are copied only when present.
            videoDataMap.put(PLAYLIST_URI, omnitureConfig.getPlayListLink());
        }
        if (omnitureConfig.getPlayListID() != null) {
            videoDataMap.put(PLAYLIST_ID, omnitureConfig.getPlayListID());
        }
        if (omnitureConfig.getFranchise() != null) {
            videoDataMap.put(FRANCHISE, omnitureConfig.getFranchise());
        }
        if (omnitureConfig.getOwner() != null) {
            videoDataMap.put(OWNER, omnitureConfig.getOwner());
        }
        if (omnitureConfig.getArtist() != null) {
            videoDataMap.put(ARTIST_NAME, omnitureConfig.getArtist());
        }
        if (omnitureConfig.getVideoLink() != null) {
            videoDataMap.put(VIDEO_LINK, omnitureConfig.getVideoLink());
        }

        // Example: id "123", franchise "show" and a full-episode player give "123:show:PLAYLIST",
        // since only SINGLE_VIDEO yields SINGLECLIP.
        videoDataMap.put(MEDIA_TITLE,
                videoId + ":" + videoDataMap.get(FRANCHISE) + ":"
                        + (playerType.equals(SINGLE_VIDEO) ? SINGLECLIP_ITEM : PLAYLIST_ITEM));
        return videoDataMap;
    }

    // Called from processEvent -- builds and configures the MediaMeasurement
    // object used to talk to omniture
    protected void initMediaMeasurement(Map<String, String> videoDataMap) {

        // Resetting first closes any open session and clears earlier variables before new settings
        // are applied.
        resetMediaMeasurement();
        measurement.setReportSuiteIDs(omnitureConfig.getOmnitureNetworkAccount());
        measurement.setTrackingServer(omnitureConfig.getOmnitureTrackingServer());
        measurement.setCharSet(omnitureConfig.getOmnitureCharacterSet() == null ? DEFAULT_CHAR_SET
                : omnitureConfig.getOmnitureCharacterSet());
        if (omnitureConfig.getOmnitureVisitorNamespace()) {
            measurement.setVisitorID(DEFAULT_VISITOR_NAMESPACE);
        }

        // TODO consider using player used heartbeats
        String completeEvents = TrackingEvent.VIDEO_CLIP_COMPLETE;

        // todo -- think about overrides and diffs (cautions about test video player conflict)
        if (omnitureConfig.getOmnitureMediaTracking()) {

            // we are on last item in playlist
            if (currentPlaylist != null && currentPlaylist.get(currentPlaylist.size() - 1) == currentSegment) {
                // The final item counts as playlist complete only when the tracked segments plus
                // this one cover every entry; with three items where item 1 never opened, the set
                // has two and no playlist-complete event is added.
                Set<Video> played = new HashSet<Video>(trackedSegments);
                played.add(currentSegment);

                // if we have played all the segments, set playlist complete
                // event
                if (played.size() == currentPlaylist.size()) {
                    completeEvents = completeEvents + "," + TrackingEvent.PLAYLIST_COMPLETE;
                }
            }

            // Without live heartbeats the library reports milestones at 25, 50 and 75 percent
            // unless heartbeats are disabled; a live stream with live heartbeats reports every 180
            // seconds.
            if (omnitureConfig.getOmnitureLiveEventHeartbeatsDisabled() || !videoPlayer.isLive()) {
                mediaMeasurement.trackSeconds = 0;
                if (!omnitureConfig.getOmnitureHeartbeatsDisabled()) {
                    mediaMeasurement.trackMilestones = "25,50,75";
                }
            } else {
                mediaMeasurement.trackSeconds = 180;
            }

            // Maps the library's context data names to the event lists for time played, segment
            // view, view and complete.
            Hashtable<String, String> ht = new Hashtable<String, String>();
            ht.put("a.media.timePlayed", videoDataMap.get(TIME_PLAYED_EVENTS));
            ht.put("a.media.segmentView", TrackingEvent.SEGMENT_VIEW);
            ht.put("a.media.view", videoDataMap.get(EVENTS));
            ht.put("a.media.complete", completeEvents);
            // Example: 1800000 gives 1800000 × 0.02 / 1000 = 36 as the close-offset threshold.
            int duration = Integer.parseInt(videoDataMap.get(DURATION));
            // 2% of the duration in seconds
            mediaMeasurement.completeCloseOffsetThreshold = Math.round(duration * 0.02f / 1000);
            mediaMeasurement.contextDataMapping = ht;
        }
    }

    // Event names placed into EVENTS, PRODUCTS and the media context mapping.
    public class TrackingEvent {
        public static final String VIDEO_TITLE_STARTS = "event15";

        public static final String BUFFER_TIME = "event25";

        public static final String VIDEO_CLIP_COMPLETE = "event76";

        public static final String PLAYLIST_COMPLETE = "event89";

        public static final String PLAYLIST_EVENT = "event49";

        public static final String PLAYLIST_START = "event24";

        public static final String PLAYLIST_DURATION = "event26";

        public static final String PLAYLIST_VIDEO_COUNT = "event28";

        public static final String SEGMENT_VIEW = "event77";

        public static final String SINGLECLIP_START = "event50";

        public static final String COUNTER_VIDEO_TIME = "event78";

    }

    // Names must match the library's mediaEvent strings, because valueOf throws
    // IllegalArgumentException on any other name.
    enum MediaState {
        OPEN, PLAY, MILESTONE, MONITOR, STOP, COMPLETE, CLOSE
    }

    // A missing player config disables tracking and resets without touching omnitureComponent.
    protected EventListener onDidApplyConfig = new EventListener() {

        @Override
        public void processEvent(Event event) {

            PlayerConfig config = (PlayerConfig) event.properties.get("playerConfig");

            if (config == null) {
                isEnabled = false;
                resetMediaMeasurement();
                return;
            }

            // Reset runs before the config is replaced so an open session is closed under the old
            // settings.
            resetMediaMeasurement();

            omnitureConfig = new OmnitureConfig(config);

            isEnabled = omnitureConfig.getOmnitureEnabled();

            // TODO: This should not be done here.
            String server = DEFAULT_TRACKING_SERVER;
            if (config.getOmnitureTrackingServer() != null && !config.getOmnitureTrackingServer().isEmpty()) {
                server = config.getOmnitureTrackingServer();
            }
            // Shared instances are fetched on every config, but initialize, which builds the
            // component and sets the delegate, runs only once.
            measurement = ADMS_Measurement.sharedInstance(videoPlayer.getContext());
            mediaMeasurement = ADMS_MediaMeasurement.sharedInstance();

            if (!isInitialized) {

                initialize(measurement, mediaMeasurement, config.getOmnitureNetworkAccount(), server,
                        config.getNetworkPlayerName(), infoProvider);
            }
            // Requires a successful initialize, since omnitureComponent is created there.
            omnitureComponent.setEnabled(isEnabled);

            if (!isEnabled) {
                resetMediaMeasurement();
            }
        }
    };

    // A single mediagen video clears the playlist so the next segment is built as a non-playlist
    // item; playerType is left unchanged.
    protected EventListener onDidVideoLoad = new EventListener() {

        @Override
        public void processEvent(Event event) {

            currentPlaylist = null;
        }
    };

    protected EventListener onDidPlayListLoad = new EventListener() {

        @Override
        public void processEvent(Event event) {

            if (!isEnabled) {
                return;
            }
            @SuppressWarnings("unchecked")
            List<Video> list = (List<Video>) event.properties.get("videoList");
            currentPlaylist = list;
            // Boolean.parseBoolean gives false for null or any text other than "true" in any case,
            // so a missing flag means PLAYLIST.
            playerType = Boolean.parseBoolean((String) event.properties.get("fullEpisode")) ? FULL_EPISODE
                    : PLAYLIST;

            // A fresh set restarts playlist-start and playlist-complete counting for the new list.
            trackedSegments = new HashSet<Video>();
        }
    };

    // Closes the previous segment, then rebuilds all tracking state for the new one;
    // currentVideoData is assigned last so the resets along the way see the old or null data.
    protected EventListener onDidSetVideo = new EventListener() {

        @Override
        public void processEvent(Event event) {

            if (!isEnabled) {
                return;
            }
            lastVideoID = currentVideoID;
            currentSegment = (Video) event.properties.get("video");
            currentVideoID = currentSegment.getStringProperty("referenceId");

            if (currentVideoData != null) {

                // full episode seek requires a transition between underlying media content, for omniture this is
                // accounted for by issuing an event76 event to mark the completion of media playback
                if (videoPlayer.isSeekingFullEpisode()) {
                    mediaMeasurement.complete(currentVideoData.get(PAGE_NAME), 0);
                } else {
                    mediaMeasurement.close(currentVideoData.get(PAGE_NAME));
                }

            }

            // Also runs closeVideoSession, which calls mediaClose and nulls currentVideoData, so
            // initMediaMeasurement's own reset finds no session.
            resetMediaMeasurement();

            final Map<String, String> videoDataMap = createCurrentVideoData(currentSegment);

            // Must run before addPlaylistDataTo, which reads itemIndex.
            updateCurrentVideoIndex();
            addPlaylistDataTo(videoDataMap);

            omnitureVars = createOmnitureMapping(videoDataMap);

            PLog.i(TAG, String.format("Configured Omniture tracking for segment %s", currentVideoID));
            PLog.v(TAG, "OmnitureVars: " + omnitureVars.toString());
            initMediaMeasurement(videoDataMap);

            populateMediaMeasurement();
            currentVideoData = videoDataMap;
            isLive = videoPlayer.isLive();
        }
    };

    protected EventListener onWillChangeContent = new EventListener() {

        @Override
        public void processEvent(Event event) {

            String contentType = (String) event.properties.get("contentType");
            // Any content type other than "playlist" selects SINGLE_VIDEO.
            playerType = contentType.equals("playlist") ? PLAYLIST : SINGLE_VIDEO;

            // Re-enables tracking even if the last config disabled it, until the next applied
            // config.
            isEnabled = true;
        };
    };

    protected EventListener onDidUnloadContent = new EventListener() {

        @Override
        public void processEvent(Event event) {

            closeVideoSession();
        }
    };

    private final MaestroDataProvider infoProvider;

    protected boolean emitSegmentCompleteOnFullEpisodeSeek = false;

    /**
     * Sets each property to the Omniture measurement object based on the internal
     * property map. Must be called before each tracking call to ensure all data is
     * up to date and no previous information persists.
     */
    public void populateMediaMeasurement() {
        // Keys beginning with "prop" or "eVar" are parsed as numbers, for example "prop36" becomes
        // setProp(36, value); page name and products have their own setters, and other keys only
        // appear in trackVars.
        if (omnitureVars != null && omnitureVars.size() > 0) {
            for (Map.Entry<String, String> entry : omnitureVars.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key.startsWith("prop")) {
                    measurement.setProp(Integer.parseInt(key.replace("prop", "")), value);
                }
                else if (key.startsWith("eVar")) {
                    measurement.setEvar(Integer.parseInt(key.replace("eVar", "")), value);
                }
                else if(key.equals(PAGE_NAME)) {
                    measurement.setAppState(value);
                }
                else if(key.equals(PRODUCTS)) {
                    measurement.setProducts(value);
                }
            }

            Set<String> set = omnitureVars.keySet();
            // trackVars lists every mapped key, comma-joined in the map's iteration order.
            mediaMeasurement.trackVars = StringUtil.join(set.toArray(new String[set.size()]), ",");
        }
        // Assigned even when no variables were mapped.
        mediaMeasurement.trackEvents = measurement.getEvents();
    }

    // closeVideoSession nulls currentVideoData before calling back into this method, so the mutual
    // calls stop after one level.
    private void resetMediaMeasurement() {
        closeVideoSession();
        // Clear previous properties to prepare for new object
        if (measurement != null) {
            measurement.clearVars();
            if (currentVideoData != null) {
                String pageName = currentVideoData.get(PAGE_NAME);
                measurement.setAppState(pageName);
            }
        }

        if (mediaMeasurement != null) {
            // Emptying the four track strings keeps values from the previous segment from leaking
            // into the next.
            mediaMeasurement.trackEvents = "";
            mediaMeasurement.trackVars = "";
            mediaMeasurement.trackMilestones = "";
            mediaMeasurement.trackOffsetMilestones = "";
        }
    }

    // Ignored while disabled. A close at 98 percent or more is treated like completion, matching
    // the 2 percent close offset set in initMediaMeasurement.
    @Override
    public void ADMS_MediaMeasurementMonitor(ADMS_Measurement measurement, ADMS_MediaState state) {
        if (!isEnabled) {
            return;
        }

        MediaState mediaState = MediaState.valueOf(state.mediaEvent);

        // keep track of segment that we played
        if (mediaState == MediaState.OPEN) {
            // Records segments that opened, which addPlaylistDataTo and initMediaMeasurement use
            // for playlist events.
            trackedSegments.add(currentSegment);
        }

        if (mediaState == MediaState.COMPLETE || (mediaState == MediaState.CLOSE && state.percent >= 98)) {
            if (currentVideoData != null && currentVideoData.containsKey(SEGMENT_NAME)) {
                PLog.d(TAG, "Adding v56 to video close call");
                this.measurement.setEvar(56, currentVideoData.get(SEGMENT_NAME));

                // Narrows trackVars to the segment eVar for this call; it stays narrowed until
                // populateMediaMeasurement runs again.
                mediaMeasurement.trackVars = MEDIA_MAP_SEGMENT_EVAR;
                mediaMeasurement.track(state.name);
            }
        }
    }

    public void closeVideoSession() {
        // Acts only while a session with a page name is open, so repeated calls after the first do
        // nothing.
        if (currentVideoData != null && currentVideoData.containsKey(PAGE_NAME)) {
            PLog.d(TAG, "The activity was stopped or the player was unloaded - closing tracking session");

            String pageName = currentVideoData.get(PAGE_NAME);
            measurement.clearVars();
            measurement.setAppState(pageName);
            omnitureComponent.mediaClose();
            // Cleared before the reset so resetMediaMeasurement's call back into this method finds
            // no session.
            currentVideoData = null;
            resetMediaMeasurement();
        }
    }
}
