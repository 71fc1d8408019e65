/*
 * Defines the string keys under which values are stored in, and read back from, an event's
 * properties map. A sender and a receiver find the same value only when both use the same
 * constant. For example, Maestro reads the PLAYER_CONFIG key from a didApplyConfig event and casts
 * the result to PlayerConfig. Every key string here is distinct, so no two constants address the
 * same property.
 */
package com.quadafen.android.event;

/**
 * Central listing of relevant Event properties constants.
 *
 */
public class VMNProperties {

    /**
     * These general keys carry an error text, a thrown exception, a flag or plain text inside an
     * event's properties.
     */
    public static final String ERROR_MESSAGE = "errorMessage";
    public static final String EXCEPTION = "exception";
    public static final String BOOLEAN = "boolean";
    public static final String TEXT = "text";

    // properties that contain an actual playlist (typically, a list of Video objects in it)
    public static final String PLAYLIST = "playlist";
    // properties that contain a set of video IDs that can be used to query an API to build a playlist
    public static final String VIDEO_LIST = "videoList";

    /**
     * PLAYER_CONFIG is the key Maestro.onConfigChange reads, so a config event must store its
     * PlayerConfig under this key.
     */
    public static final String PLAYER = "player";
    public static final String PLAYER_CONFIG = "playerConfig";
    public static final String MEDIAGEN_VIDEO = "mediaGenVideo";
    public static final String MEDIAGEN_ERROR = "mediaGenError";

    public static final String CONTENT_TYPE = "contentType";
    public static final String BORDER = "border";
    public static final String BEACON_TYPE = "beaconType";
    public static final String VIDEO_LINK_TO_SHARE = "videoLinkToShare";
    public static final String MGID_TO_SHARE = "mgidToShare";
    public static final String MEDIA_BEACON = "mediaBeacon";
    public static final String SHARING_SERVICE = "sharingService";

    public static final String SINGLE_VIDEO = "singleVideo";
    public static final String CONTENT_ITEM = "contentItem";
    public static final String FLUX_ACCOUNT_DOMAIN = "fluxAccountDomain";

    public static final String DFXP_URI = "dfxpURI";
    public static final String TTML_DOCUMENT = "ttmlDocument";
    public static final String AD_ID = "adId";
    public static final String AD_MODE = "adMode";
    public static final String AD_TYPE = "adType";
    /**
     * Some key strings differ from their constant names, for example AD_PLAYHEAD maps to
     * "adsPlayhead". Callers should use the constant rather than spell out the string.
     */
    public static final String AD_PLAYHEAD = "adsPlayhead";
    public static final String AD_DURATION = "adsDuration";
    public static final String AD_HOLIDAY_TIME_LEFT = "adHolidayTimeLeft";
    public static final String AD_HEIGHT = "adHeight";
    /**
     * The two media control keys use shorter strings, "upperBarHeight" and "lowerBarHeight",
     * without the constant's prefix.
     */
    public static final String MEDIA_CONTROLS_UPPER_BAR_HEIGHT = "upperBarHeight";
    public static final String MEDIA_CONTROLS_LOWER_BAR_HEIGHT = "lowerBarHeight";
    public static final String TOP_AD_CONTROLS_HEIGHT = "topAdControlsHeight";
    public static final String BOTTOM_AD_CONTROLS_HEIGHT = "bottomAdControlsHeight";

    /**
     * These keys describe the position, progress, duration and segment layout of a full episode.
     */
    public static final String FULL_EPISODE_POSITION = "fullEpisodePosition";
    public static final String FULL_EPISODE_PERCENTAGE = "fullEpisodePercentage";
    public static final String FULL_EPISODE_DURATION = "fullEpisodeDuration";
    public static final String FULL_EPISODE_POSITION_IN_SEGMENT = "fullEpisodePositionInSegment";
    public static final String FULL_EPISODE_DURATION_OF_SEGMENT = "fullEpisodeDurationOfSegment";
    public static final String FULL_EPISODE_NUMBER_OF_SEGMENTS = "fullEpisodeNumberOfSegments";

}
