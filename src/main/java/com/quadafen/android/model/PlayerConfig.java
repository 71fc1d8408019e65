/*
 * Holds a player configuration read once from the "config" member of a JSON object. The
 * constructor copies each key that is present and not JSON null into its own field; any other
 * field keeps its initial value. A dot-separated form-factor string goes through
 * parseFormFactorIds, which stores the raw items in a map and sets the chrome, autoplay,
 * fullscreen, caption, episode, metadata-mode and sharing flags, using disableSocialSharing and
 * setSocialSharing for the sharing flags. Getters mostly return fields as stored, but two of them
 * parse stored JSON text on each call. Setters change one field each and never rerun the
 * derivation, so a flag and the map can drift apart after construction.
 */
package com.quadafen.android.model;

import android.util.Log;

import com.quadafen.android.services.PlayerConfigService;
import com.quadafen.android.util.StringUtil;
import com.quadafen.android.util.TestUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every parsed value is kept in its own field, and formFactorDetails is a HashMap of Integers and
 * Lists. Serialization therefore carries the whole parsed configuration except the source JSON,
 * which is transient.
 */
public class PlayerConfig implements Serializable {

    /**
     * Fixed so that serialized instances stay readable while the field layout stays compatible.
     * Change it only when that layout changes incompatibly.
     */
    private static final long serialVersionUID = 5571736192413455835L;

    /**
     * Log tag for the debug and warning messages written while parsing.
     */
    protected static final String TAG = PlayerConfig.class
            .getSimpleName();

    /**
     * Key names looked up in the "config" object. A read is skipped when the key is missing or
     * holds JSON null, so the matching field keeps its initial value.
     */
    public final static String MEDIAGEN_ROOT_URL = "brightcove_mediagenRootURL";
    public final static String AMA_AD_TRACKING_ENABLED = "akamaiAdTrackingEnabled";
    public final static String AMA_CONTENT_TRACKING_ENABLED = "akamaiContentTrackingEnabled";
    public final static String AMA_SETTINGS_URL = "AMASettingsURL";

    public static final String COMSCORE_PRIMARY_ID = "comScorePrimaryID";
    public static final String COMSCORE_LOCATION_ID = "comScoreLocationID";

    public final static String FREEWHEEL_ENABLED = "freewheelEnabled";
    public final static String FREEWHEEL_SITE_SECTION = "freewheelSiteSection";
    public final static String FREEWHEEL_NETWORK_ID = "freewheelNetworkID";

    /**
     * CONFIG names the nested object that holds every other key, including FEED and URI. REF and
     * PLAYER_URL are copied from it as plain strings.
     */
    public final static String REF = "ref";
    public final static String PLAYER_URL = "playerURL";
    public final static String CONFIG = "config";
    public final static String FEED = "feed";
    public final static String URI = "uri";

    /**
     * Used in parseFormFactorIds as the item id whose value sets isFullScreenEnabled. Value 0
     * enables fullscreen and any other number disables it.
     */
    public static final int RESOLUTIONS = 3;

    /**
     * Read with getLong, so the value must be a number or numeric text. Anything else throws
     * JSONException and construction fails.
     */
    public static final String TIME_SINCE_LAST_AD = "timeSinceLastAd";

    /**
     * A non-empty value under either of these keys makes hasError return true.
     */
    public static final String ERROR_SLATE_URL = "errorSlateURL";
    public static final String ERROR_SLATE_MSG = "errorSlateMessage";

    public static final String NETWORK_PLAYER_NAME = "networkPlayerName";

    // Constants for formFactorIDs
    public static final String FORM_FACTOR_ID = "formFactorID";
    /**
     * Value for item GUI_TYPE_ID: 0 keeps a chromed player and any other number makes
     * isChromedPlayer false.
     */
    public static final int STANDARD_PLAYER_VAL = 0;
    public static final int CHROMELESS_VAL = 1;
    /**
     * Item 1: value 1 turns autoplay on, and any other number leaves it off.
     */
    public static final int AUTO_PLAY_ID = 1;
    public static final int AUTO_PLAY_ENABLED_VAL = 1;
    public static final int AUTO_PLAY_DISABLED_VAL = 0;
    /**
     * Item 10: value 1 marks a full episode, and any other number clears the flag.
     */
    public static final int FULL_EPISODE_ID = 10;
    public static final int FULL_EPISODE_ENABLED = 1;
    /**
     * Item 2: the value is copied into metadataDisplayMode without being checked, so even integers
     * outside MetadataDisplayMode are kept.
     */
    public static final int METADATA_COMPONENT_SET_ID = 2; // Item_Id
    /**
     * Value for item RESOLUTIONS (3). The sense is inverted: 0 means fullscreen is on.
     */
    public static final int FULLSCREEN_ENABLED = 0;
    public static final int GUI_TYPE_ID = 0; // Item_Id
    /**
     * A lone -1 as the value of item 6 clears the master sharing flag and every per-network flag.
     */
    public static final int SOCIAL_SHARING_DISABLED = -1;
    public static final int SOCIAL_SHARING_ID = 6; // Item_Id
    /**
     * For this item only SUBTITLES_CC_DISABLED turns captions off, and any other number turns them
     * on.
     */
    public static final int SUBTITLES_CC_ID = 8; // Item_Id
    public static final int SUBTITLES_CC_DISABLED = 0;
    public static final int SUBTITLES_CC_DISPLAY = 2;
    /**
     * Codes accepted by setSocialSharing inside item 6. A code not listed here enables nothing.
     */
    public static final int FACEBOOK_SHARING_VAL = 0;
    public static final int TWITTER_SHARING_VAL = 1;
    public static final int LINK_SHARING_VAL = 2;
    public static final int EMBED_SHARING_VAL = 3;
    public static final int DIGG_SHARING_VAL = 4;
    public static final int STUMBLEUPON_SHARING_VAL = 18;
    public static final int EMAIL_SHARING_VAL = 20;

    /**
     * The constructor does not read this key; playlistURI is filled from the URI key instead.
     */
    public static final String PLAYLIST_URI = "playlistID";

    /**
     * These keys are looked up inside the overrideParams object, not directly in config.
     */
    public static final String FRANCHISE = "franchise";
    public static final String OWNER = "owner_org";
    public static final String VIDEO_LINK = "video_link";
    public static final String ARTIST = "artist";
    public static final String PLAYLIST_TITLE = "playlist_title";
    public static final String PLAYLIST_REP_TITLE = "playlist_rep_title";
    /**
     * The constructor does not read this key, so playListLink changes only through
     * setPlayListLink.
     */
    public static final String PLAYLIST_LINK = "playlist_link";
    // flux
    public static final String FLUX_ACCOUNT_DOMAIN = "fluxAccountDomain";

    public static final String REPORTABLE = "reportable";

    /**
     * Names an optional nested object. When it is present but is not an object, getJSONObject
     * throws JSONException and construction fails.
     */
    public static final String OVERRIDE_PARAMS = "overrideParams";
    /**
     * Both flags start true and change only when config holds an explicit boolean for them.
     */
    public static final String COMSCORE_ENABLED = "comScoreEnabled";
    public static final String COMSCORE_AD_TRACKING = "comScoreAdTracking";

    public static final String NIELSEN_REPORTER_ENABLED = "nielsenReporterEnabled";
    public static final String NIELSEN_CLIENT_ID = "nielsenClientID";
    /**
     * Initial values for the client id and census id fields. They remain when config lacks those
     * keys or holds JSON null.
     */
    public static final String NIELSEN_DEFAULT_CLIENT_ID = "YOUR_NIELSEN_CLIENT_ID";
    public static final String NIELSEN_VIDEO_CENSUS_ID = "nielsenVideoCensusID";
    public static final String NIELSEN_DEFAULT_CENSUS_ID = "c02";


    // All Omniture Constants
	public static final String OMNITURE_AD_TRACKING = "omnitureAdTracking";
	public static final String OMNITURE_TRACKING_SERVER = "omnitureTrackingServer";
	public static final String OMNITURE_CHARACTER_SET = "omnitureCharacterSet";
    public static final String OMNITURE_DATA_CENTER = "omnitureDataCenter";
    public static final String OMNITURE_ENABLED = "omnitureEnabled";

	public static final String OMNITURE_MEDIA_LIVE_EVENT = "omnitureMediaLiveEvent";
	public static final String OMNITURE_MEDIA_LIVE_EVENT_IDS = "omnitureMediaLiveEventIDs";
	public static final String OMNITURE_MEDIA_TRACKING = "omnitureMediaTracking";
	public static final String OMNITURE_HEARTBEATS_DISABLED = "omnitureHeartbeatsDisabled";
	public static final String OMNITURE_LIVE_EVENT_HEARTBEATS_DISABLED = "omnitureLiveEventHeartbeatsDisabled";

	public static final String OMNITURE_NETWORK_ACCOUNT = "omnitureNetworkAccount";
	public static final String OMNITURE_VIRAL_ACCOUNT = "omnitureViralAccount";
	public static final String OMNITURE_PARTNER_ACCOUNT = "omniturePartnerAccount";
	public static final String OMNITURE_DEV_ACCOUNT = "omnitureDevAccount";

	/**
	 * Values under these two keys are stored as text; getString turns a nested object into its
	 * JSON text. The text is parsed again by the matching getter on each call.
	 */
	public static final String OMNITURE_PROPERTY_OVERRIDES = "omniturePropertyOverrides";
    public static final String OMNITURE_CUSTOM_FIELDS = "omnitureCustomFields";
    public static final String OMNITURE_PATH_CONTEXT = "omniturePathContext";

    public static final String OMNITURE_VISITOR_NAMESPACE = "omnitureVisitorNamespace";

    /**
     * Same key text as URI; the constructor reads it through the URI constant.
     */
    public final static String MGID_KEY = "uri";

    /**
     * Raw form-factor items keyed by item id. Each value is an Integer for a single number or a
     * List<Integer> for a comma list. The field stays null unless the form-factor key holds
     * non-empty text or setFormFactorDetails is called.
     */
    protected Map<Integer, Object> formFactorDetails;

    protected String mediaGenRootURL;
    /**
     * Holds the URI value after PlayerConfigService converts it. playlistURI keeps the unconverted
     * text, and mgid keeps a copy with one literal replaced.
     */
    protected String uri;
    protected String playlistURI;
    protected String playListLink;
    /**
     * Boxed fields with no initializer stay null when their key is missing, so callers can tell an
     * absent key from false or zero.
     */
    protected Long timeSinceLastAd;
    protected Boolean freewheelEnabled;
    protected String freewheelSiteSection;
    protected String freewheelNetworkID;
    protected String franchise;
    protected String fluxAccountDomain;
    /**
     * Primitive flags start false and cannot show that a key was absent.
     */
    protected boolean akamaiContentTrackingEnabled = false;
	protected boolean akamaiAdTrackingEnabled = false;
    /**
     * Defaults used when the form-factor string lacks the matching item. The sharing flags are
     * reset only when item 6 is present.
     */
    protected Boolean isChromedPlayer = true;
    protected Boolean isAutoPlay = false;
    protected Boolean isFullScreenEnabled = true;
    protected Boolean isClosedCaptioningEnabled = true;
    protected Boolean isSocialSharingEnabled = true;
    protected Boolean isTwitterSharingEnabled = true;
    protected Boolean isFacebookSharingEnabled = true;
    protected Boolean isLinkSharingEnabled = false;
    protected Boolean isEmbedSharingEnabled = true;
    protected Boolean isStumbleUponSharingEnabled = false;
    protected Boolean isDiggSharingEnabled = false;
    protected Boolean isEmailSharingEnabled = true;
    protected Boolean isFullEpisode = false;
    /**
     * Integer mode taken from item 2; it stays NONE when that item is missing.
     */
    protected int metadataDisplayMode = MetadataDisplayMode.NONE;

    protected String comScorePrimaryId;
    protected String comScoreLocationId;
    protected String amaSettingsUrl;
    protected String playerUrl;
    protected String ref;

    protected String errorSlateMsg;
    protected String errorSlateUrl;

    protected boolean comScoreEnabled = true;
    protected boolean comScoreAdTracking = true;
    protected boolean reportable = true;

  	/**
  	 * owner_org
  	 */
  	protected String owner;
    
  	protected String videoLink;
  	protected String artist;
    protected String playlistTitle;

    /**
     * Reporting starts enabled, and the two ids start from the placeholder constants.
     */
    protected boolean nielsenReporterEnabled = true;
    protected String nielsenClientId = NIELSEN_DEFAULT_CLIENT_ID;
    protected String nielsenVideoCensusId = NIELSEN_DEFAULT_CENSUS_ID;

  	protected Boolean omnitureAdTracking;
	protected String omnitureTrackingServer;
	protected String omnitureCharacterSet;
	protected String omnitureDataCenter;
    /**
     * Unlike the other boxed tracking fields in this group, this one starts as TRUE rather than
     * null.
     */
    protected Boolean omnitureEnabled = Boolean.TRUE;

    protected String omnitureMediaLiveEvent;
	protected String omnitureMediaLiveEventIDs;
	protected Boolean omnitureMediaTracking;
	protected Boolean omnitureHeartbeatsDisabled;
	protected Boolean omnitureLiveEventHeartbeatsDisabled;

	protected String omnitureNetworkAccount;
	protected String omnitureViralAccount;
	protected String omniturePartnerAccount;
	protected String omnitureDevAccount;
	/**
	 * Stored as raw JSON text and parsed only when the matching getter is called.
	 */
	protected String omniturePropertyOverrides;
    protected String omnitureCustomFields;
    protected String omniturePathContext;

    protected String networkPlayerName;

  	/**
  	 * Filled from OMNITURE_VISITOR_NAMESPACE with getBoolean and returned by
  	 * getOmnitureVisitorNamespace.
  	 */
  	protected Boolean getOmnitureVisitorNamespace;

  	/**
  	 * Filled from FEED; stays null when that key is absent.
  	 */
  	protected String mediaRSSFeedURL;
  	/**
  	 * The URI text with every occurrence of the first literal replaced by the second. Unlike uri,
  	 * it does not go through PlayerConfigService.
  	 */
  	protected String mgid;

  	/**
  	 * Keeps the constructor argument so that getJSON can return the same instance.
  	 */
  	protected transient JSONObject json;
  	


    /**
     * Initializes the player config from a json object.
     * 
     * @param json        PlayerConfig json containing a "config" object
     */
    public PlayerConfig(JSONObject json) throws JSONException {
    	// The assignment comes before the null check, but a null argument throws right after it,
    	// so no constructed object holds a null json.
    	this.json = json;

        if (json == null) {
            // A null argument fails here with IllegalArgumentException, before the lookup below
            // could throw a NullPointerException.
            throw new IllegalArgumentException(
                    "must provide JSONObject");
        }

        // getJSONObject throws JSONException when "config" is missing or is not an object, so
        // construction fails in those cases.
        JSONObject config = json.getJSONObject(CONFIG);

        if (config != null) {
        	
        	// isNull is true both for a missing key and for JSON null. Each guarded read therefore
        	// keeps the field's initial value in either case.
        	if (!config.isNull(URI))    {
                  String val = config.getString(URI);
                  // String.replace changes every occurrence of the literal, not only the first.
                  mgid = val.replace("bc.mtv","mtv");
            	}
        	
        	
            if (!config.isNull(FEED)) {
                mediaRSSFeedURL = config.getString(FEED);
            }

            if( !config.isNull(OVERRIDE_PARAMS)) {
            	JSONObject overrideParams = config.getJSONObject(OVERRIDE_PARAMS);
            	if (!overrideParams.isNull(REPORTABLE)) {
        	      // getBoolean accepts a JSON boolean or the text true or false. Any other value
        	      // throws JSONException and aborts construction.
        	      reportable = overrideParams.getBoolean(REPORTABLE);
      	    	}

            	if (!overrideParams.isNull(FRANCHISE)) {
                  franchise = overrideParams.getString(FRANCHISE);
    	      	}      	
            	if (!overrideParams.isNull(OWNER)) {
            		owner = overrideParams.getString(OWNER);
            	}
            	if (!overrideParams.isNull(VIDEO_LINK)) {
            		videoLink = overrideParams.getString(VIDEO_LINK);
            	}
            	if (!overrideParams.isNull(ARTIST)) {
            		artist = overrideParams.getString(ARTIST);
            	}
            	if (!overrideParams.isNull(PLAYLIST_TITLE)) {
            		playlistTitle = overrideParams.getString(PLAYLIST_TITLE);
            	}
            	// Runs after the PLAYLIST_TITLE read, so when both keys are present the
            	// PLAYLIST_REP_TITLE value wins.
            	if (!overrideParams.isNull(PLAYLIST_REP_TITLE)) {
            		playlistTitle = overrideParams.getString(PLAYLIST_REP_TITLE);
            	}


            }
        	

            if (!config.isNull(MEDIAGEN_ROOT_URL)) {
                mediaGenRootURL = config.getString(MEDIAGEN_ROOT_URL);
            }

            if (!config.isNull(FLUX_ACCOUNT_DOMAIN)) {
                fluxAccountDomain = config.getString(FLUX_ACCOUNT_DOMAIN);
            }

            // Only non-empty text is parsed. An empty string leaves formFactorDetails null and
            // every form-factor flag at its default.
            if (!config.isNull(FORM_FACTOR_ID)) {
                String formFactorString = config.getString(FORM_FACTOR_ID);

                if(!StringUtil.isEmpty(formFactorString)){
                    parseFormFactorIds(formFactorString);
                }
            }
            // uri gets the converted value, while playlistURI keeps the raw text for
            // getPlaylistURI.
            if (!config.isNull(URI)) {
                uri = PlayerConfigService.convertFromBrightcoveURI(config.getString(URI));
	            playlistURI = config.getString(URI);
            }

            if (!config.isNull(TIME_SINCE_LAST_AD)) {
                // getLong accepts numbers and numeric strings, and truncates fractional numbers
                // toward zero; for example 12.9 becomes 12.
                timeSinceLastAd = config.getLong(TIME_SINCE_LAST_AD);
            }
            if (!config.isNull(FREEWHEEL_ENABLED)) {
                freewheelEnabled = config.getBoolean(FREEWHEEL_ENABLED);
            }
            if (!config.isNull(FREEWHEEL_SITE_SECTION)) {
                freewheelSiteSection = config.getString(FREEWHEEL_SITE_SECTION);
            }
            if (!config.isNull(FREEWHEEL_NETWORK_ID)) {
                freewheelNetworkID = config.getString(FREEWHEEL_NETWORK_ID);
            }

            // Reads the same keys a second time from the same object, and the results equal the
            // first pass. parseFormFactorIds starts from a new map and each item case assigns an
            // absolute value, so flags and map come out the same; uri is assigned again and
            // playlistURI is left alone.
            if (!config.isNull(FORM_FACTOR_ID)) {
                String formFactorString = config.getString(FORM_FACTOR_ID);

                if(!StringUtil.isEmpty(formFactorString)){
                    parseFormFactorIds(formFactorString);
                }
            }
            if (!config.isNull(URI)) {
                uri = PlayerConfigService.convertFromBrightcoveURI(config.getString(URI));
            }

            if (!config.isNull(TIME_SINCE_LAST_AD)) {
                timeSinceLastAd = config.getLong(TIME_SINCE_LAST_AD);
            }
            if (!config.isNull(FREEWHEEL_ENABLED)) {
                freewheelEnabled = config.getBoolean(FREEWHEEL_ENABLED);
            }
            if (!config.isNull(FREEWHEEL_SITE_SECTION)) {
                freewheelSiteSection = config.getString(FREEWHEEL_SITE_SECTION);
            }
            if (!config.isNull(FREEWHEEL_NETWORK_ID)) {
                freewheelNetworkID = config.getString(FREEWHEEL_NETWORK_ID);
            }

            // The string ids from here on are copied as given and are not validated.
            if (!config.isNull(COMSCORE_PRIMARY_ID)) {
                comScorePrimaryId = config.getString(COMSCORE_PRIMARY_ID);
            }
            if (!config.isNull(COMSCORE_LOCATION_ID)) {
                comScoreLocationId = config.getString(COMSCORE_LOCATION_ID);
            }
            if (!config.isNull(AMA_SETTINGS_URL)) {
                amaSettingsUrl = config.getString(AMA_SETTINGS_URL);
            }
            if (!config.isNull(AMA_CONTENT_TRACKING_ENABLED)) {
                // These primitive flags stay false when their keys are absent.
                akamaiContentTrackingEnabled = config.getBoolean(AMA_CONTENT_TRACKING_ENABLED);
            }
            if (!config.isNull(AMA_AD_TRACKING_ENABLED)) {
                akamaiAdTrackingEnabled = config.getBoolean(AMA_AD_TRACKING_ENABLED);
            }

            if (!config.isNull(PLAYER_URL)) {
            	playerUrl = config.getString(PLAYER_URL);
            }

            if (!config.isNull(REF)) {
            	ref = config.getString(REF);
            }

            if (!config.isNull(COMSCORE_ENABLED)) {
                // Only an explicit false in config turns these tracking flags off.
                comScoreEnabled = config.getBoolean(COMSCORE_ENABLED);
            }
            if (!config.isNull(COMSCORE_AD_TRACKING)) {
                comScoreAdTracking = config.getBoolean(COMSCORE_AD_TRACKING);
            }

            if (!config.isNull(NIELSEN_REPORTER_ENABLED)) {
                nielsenReporterEnabled = config.getBoolean(NIELSEN_REPORTER_ENABLED);
            }
            if (!config.isNull(NIELSEN_CLIENT_ID)) {
                nielsenClientId = config.getString(NIELSEN_CLIENT_ID);
            }
            if (!config.isNull(NIELSEN_VIDEO_CENSUS_ID)) {
                nielsenVideoCensusId = config.getString(NIELSEN_VIDEO_CENSUS_ID);
            }

            if (!config.isNull(OMNITURE_AD_TRACKING)) {
                // The boxed fields read from here on stay null when their key is absent, so their
                // getters can return null.
                omnitureAdTracking = config.getBoolean(OMNITURE_AD_TRACKING);
            }
            
            if (!config.isNull(OMNITURE_TRACKING_SERVER)) {
                omnitureTrackingServer = config.getString(OMNITURE_TRACKING_SERVER);
            }

            if (!config.isNull(OMNITURE_CHARACTER_SET)) {
            	omnitureCharacterSet = config.getString(OMNITURE_CHARACTER_SET);
            }
            
            if (!config.isNull(OMNITURE_DATA_CENTER)) {
            	omnitureDataCenter = config.getString(OMNITURE_DATA_CENTER);
            }

            if (!config.isNull(OMNITURE_ENABLED)) {
            	omnitureEnabled = config.getBoolean(OMNITURE_ENABLED);
            }

            if (!config.isNull(OMNITURE_MEDIA_LIVE_EVENT)) {
            	omnitureMediaLiveEvent = config.getString(OMNITURE_MEDIA_LIVE_EVENT);
            }

            if (!config.isNull(OMNITURE_MEDIA_LIVE_EVENT_IDS)) {
            	omnitureMediaLiveEventIDs = config.getString(OMNITURE_MEDIA_LIVE_EVENT_IDS);
            }
            
            if (!config.isNull(OMNITURE_MEDIA_TRACKING)) {
            	omnitureMediaTracking = config.getBoolean(OMNITURE_MEDIA_TRACKING);
            }

            if (!config.isNull(OMNITURE_HEARTBEATS_DISABLED)) {
            	omnitureHeartbeatsDisabled = config.getBoolean(OMNITURE_HEARTBEATS_DISABLED);
            }

            if (!config.isNull(OMNITURE_LIVE_EVENT_HEARTBEATS_DISABLED)) {
            	omnitureLiveEventHeartbeatsDisabled = config.getBoolean(OMNITURE_LIVE_EVENT_HEARTBEATS_DISABLED);
            }

            if (!config.isNull(OMNITURE_NETWORK_ACCOUNT)) {
                omnitureNetworkAccount = config.getString(OMNITURE_NETWORK_ACCOUNT);
            }

            if (!config.isNull(OMNITURE_VIRAL_ACCOUNT)) {
            	omnitureViralAccount = config.getString(OMNITURE_VIRAL_ACCOUNT);
            }
            
            if (!config.isNull(OMNITURE_PARTNER_ACCOUNT)) {
            	omniturePartnerAccount = config.getString(OMNITURE_PARTNER_ACCOUNT);
            }

            if (!config.isNull(OMNITURE_DEV_ACCOUNT)) {
            	omnitureDevAccount = config.getString(OMNITURE_DEV_ACCOUNT);
            }            
            
            if (!config.isNull(OMNITURE_PROPERTY_OVERRIDES)) {
                // Logs the raw override text at debug level, then stores the same text.
                Log.d(TAG, config.getString(OMNITURE_PROPERTY_OVERRIDES));
            	omniturePropertyOverrides = config.getString(OMNITURE_PROPERTY_OVERRIDES);
            }
            if (!config.isNull(OMNITURE_CUSTOM_FIELDS)) {
                omnitureCustomFields = config.getString(OMNITURE_CUSTOM_FIELDS);
            }
            if (!config.isNull(OMNITURE_PATH_CONTEXT)) {
                omniturePathContext = config.getString(OMNITURE_PATH_CONTEXT);
            }

            if (!config.isNull(NETWORK_PLAYER_NAME)) {
                networkPlayerName = config.getString(NETWORK_PLAYER_NAME);
            }
            
            if (!config.isNull(OMNITURE_VISITOR_NAMESPACE)) {
            	// Read with getBoolean, so a non-boolean value throws JSONException.
            	getOmnitureVisitorNamespace = config.getBoolean(OMNITURE_VISITOR_NAMESPACE);
            }

            // Either field, when it holds text, makes hasError true.
            if (!config.isNull(ERROR_SLATE_MSG)) {
                errorSlateMsg = config.getString(ERROR_SLATE_MSG);
            }
            if (!config.isNull(ERROR_SLATE_URL)) {
                errorSlateUrl = config.getString(ERROR_SLATE_URL);
            }

    	}

    }

    /**
     * Replaces formFactorDetails with a new map, then walks dot-separated id:value items. For
     * example, "0:1.6:0,20.8:0" gives the map {0=1, 6=[0,20], 8=0}. It also turns the chrome off,
     * enables only sharing codes 0 and 20 with the master flag on, and turns captions off. When an
     * id appears twice, the later item overwrites both the map entry and the flag.
     */
    protected void parseFormFactorIds(final String formFactorString) {
        formFactorDetails = new HashMap<Integer, Object>();

        // Repeats the caller's emptiness check, so a direct call with empty text leaves an empty
        // map and changes no flag.
        if(!StringUtil.isEmpty(formFactorString)){

            // split takes a regular expression, so the dot is bracketed to mean a literal dot.
            // Trailing empty pieces are dropped, and an empty middle piece fails the two-part
            // check below.
            String formFactorStrings[] = formFactorString.split("[.]");
            String formFactorDetailStrings[];

            if(formFactorStrings != null && formFactorStrings.length > 0 ){
                for(String formFactorEntry : formFactorStrings){

                    // Exactly two parts are required. "5", "5:" (its trailing empty part is
                    // dropped) and "5:1:2" are all skipped without a log.
                    formFactorDetailStrings = formFactorEntry.split(":");
                    if(formFactorDetailStrings != null && formFactorDetailStrings.length == 2){
                        // The id is parsed outside the try block, so a non-numeric id throws
                        // NumberFormatException out of this method and out of the constructor.
                        Integer formFactorId = Integer.valueOf(formFactorDetailStrings[0]);
                        String  formFactorValue = formFactorDetailStrings[1];
                        Integer iFormFactorSingleValue = null;
                        List<Integer> formFactorMultipleValueList = null;
                        try {
                            // A comma marks a list, and every element must parse. An empty
                            // element, as in "0,,1", fails, and then nothing is put in the map for
                            // that item.
                            if(formFactorValue.contains(",")){
                                formFactorMultipleValueList = new ArrayList<Integer>();
                                String multiValueStrings[] = formFactorValue.split(",");
                                for(String valStr : multiValueStrings){
                                    formFactorMultipleValueList.add(Integer.parseInt(valStr));
                                }
                                formFactorDetails.put(formFactorId, formFactorMultipleValueList);
                            } else {
                                iFormFactorSingleValue = Integer.parseInt(formFactorValue);
                                formFactorDetails.put(formFactorId, iFormFactorSingleValue);
                            }
                        } catch (NumberFormatException nfe){
                            TestUtils.dteLog("got invalid Form Factor value in PlayerConfig JSON, so skipping: "+ formFactorValue, Log.INFO,true);
                            Log.w(TAG, "got invalid Form Factor value, so skipping: "+ formFactorValue);
                            continue;
                        }



                        // Ids without a case are kept only in the map. All cases except
                        // SOCIAL_SHARING_ID read the single parsed value.
                        switch (formFactorId){
                            case GUI_TYPE_ID:
                                // Example: "0:0" keeps the chrome, while "0:1" drops it.
                                isChromedPlayer = iFormFactorSingleValue == STANDARD_PLAYER_VAL;
                                break;
                            case RESOLUTIONS:
                                // Example: "3:0" enables fullscreen and "3:1" disables it.
                                isFullScreenEnabled = iFormFactorSingleValue == FULLSCREEN_ENABLED;
                                break;
                            case AUTO_PLAY_ID:
                                // Example: "1:1" turns autoplay on, and "1:0" or "1:2" leave it
                                // off.
                                isAutoPlay = iFormFactorSingleValue == AUTO_PLAY_ENABLED_VAL;
                                break;
                            case SOCIAL_SHARING_ID:
                                // A lone SOCIAL_SHARING_DISABLED turns everything off. Otherwise
                                // the value is one code or a comma list: all options are
                                // cleared, the master flag is set back on, and only the listed
                                // codes are enabled. Codes that match nothing still leave the
                                // master flag true.
                                if(iFormFactorSingleValue != null && iFormFactorSingleValue == SOCIAL_SHARING_DISABLED){
                                    disableSocialSharing();
                                } else {
                                    disableSocialSharing();
                                    isSocialSharingEnabled = true;
                                    // A single value is wrapped in a one-element list so both
                                    // forms share the loop. Example: "6:1,99" leaves only the
                                    // code-1 flag on, plus the master flag, because 99 matches no
                                    // code.
                                    for(Integer socialParam : formFactorMultipleValueList != null ? formFactorMultipleValueList : Collections.singletonList(iFormFactorSingleValue)){
                                        setSocialSharing(socialParam);

                                    }
                                }

                                break;
                            case FULL_EPISODE_ID:
                                // Example: "10:1" sets isFullEpisode, and any other number clears
                                // it.
                                isFullEpisode = iFormFactorSingleValue == FULL_EPISODE_ENABLED;
                                break;
                            case METADATA_COMPONENT_SET_ID:
                                metadataDisplayMode = iFormFactorSingleValue;
                                break;
                            case SUBTITLES_CC_ID:
                                isClosedCaptioningEnabled = iFormFactorSingleValue != SUBTITLES_CC_DISABLED;
                                break;

                        }
                    }

                }
            }
        }

    }


    /**
     * Turns on one per-network flag. It never turns any flag off and never touches the master
     * flag, and a code with no case has no effect.
     */
    protected void setSocialSharing(Integer sharingVal) {
        switch (sharingVal){
            case FACEBOOK_SHARING_VAL:
                isFacebookSharingEnabled = true;
                break;
            case TWITTER_SHARING_VAL:
                isTwitterSharingEnabled = true;
                break;
            case LINK_SHARING_VAL:
                isLinkSharingEnabled = true;
                break;
            case EMBED_SHARING_VAL:
                isEmbedSharingEnabled = true;
                break;
            case STUMBLEUPON_SHARING_VAL:
                isStumbleUponSharingEnabled = true;
                break;
            case DIGG_SHARING_VAL:
                isDiggSharingEnabled = true;
                break;
            case EMAIL_SHARING_VAL:
                isEmailSharingEnabled = true;
                break;

        }

    }

    /**
     * Clears the master flag and all seven per-network flags. A caller that wants sharing on must
     * set the master flag again afterwards, as parseFormFactorIds does.
     */
    protected void disableSocialSharing() {
        isSocialSharingEnabled = false;
        isTwitterSharingEnabled = false;
        isFacebookSharingEnabled = false;
        isLinkSharingEnabled = false;
        isEmbedSharingEnabled = false;
        isDiggSharingEnabled = false;
        isStumbleUponSharingEnabled = false;
        isEmailSharingEnabled = false;
    }


    /**
     * Returns the URI text with the literal replaced, or null when config had no URI.
     */
    public String getMgid() {
		return mgid;
	}

    /**
     * Returns the same object passed to the constructor, or null on a deserialized copy (the
     * JSON is not serialized).
     */
    public JSONObject getJSON() {
        return this.json;
    }
    
    /**
     * @return The Services Gateway URL that we dispatch our MediaGen request to
     */
    public String getMediaGenRootURL() {
        return this.mediaGenRootURL;
    }

    /**
     * @return RSS feed URL where this media content is from.
     */
    public String getMediaRSSFeedURL() {
        return this.mediaRSSFeedURL;
    }

    /**
     * Returns the stored map itself, so a caller's changes to it show up here. It is null when no
     * non-empty form-factor string was parsed and setFormFactorDetails was not called.
     */
    public Map<Integer, Object> getFormFactorDetails() {
        return formFactorDetails;
    }

    /**
     * Returns the converted URI; getPlaylistURI returns the raw text.
     */
    public String getURI() {
        return this.uri;
    }

    /**
     * Null when the key was absent.
     */
    public Long getTimeSinceLastAd() {
        return this.timeSinceLastAd;
    }

    /**
     * Reads the same field as getFreewheelEnabled. It is null when the key was absent, so a caller
     * that unboxes the result must check for null first.
     */
    public Boolean isFreewheelEnabled() {
        return freewheelEnabled;
    }
    public String getFreewheelSiteSection() {
        return freewheelSiteSection;
    }

    public Boolean getFreewheelEnabled() {
        return freewheelEnabled;
    }    
    public String getFreewheelNetworkID() {
        return freewheelNetworkID;
    }

    public String getFranchise() {
        return franchise;
    }

    public String getFluxAccountDomain() {
        return fluxAccountDomain;
    }

    /**
     * Derived from item 0; true when that item is missing.
     */
    public Boolean isChromedPlayer() {
        return isChromedPlayer;
    }
    public Boolean isAutoPlay() {
        return isAutoPlay;
    }

    /**
     * Derived from item 3; true when that item is missing.
     */
    public Boolean isFullScreenEnabled() {
        return isFullScreenEnabled;
    }

    /**
     * Derived from item 8; true when that item is missing.
     */
    public Boolean isClosedCaptioningEnabled() {
        return isClosedCaptioningEnabled;
    }

    /**
     * The master flag is independent of the per-network flags. After an item 6 that is not -1 it
     * is true, even when no listed code matched.
     */
    public Boolean isSocialSharingEnabled() {
        return isSocialSharingEnabled;
    }

    public Boolean isTwitterSharingEnabled() {
        return isTwitterSharingEnabled;
    }

    public Boolean isFacebookSharingEnabled() {
        return isFacebookSharingEnabled;
    }

    /**
     * False by default; only item 6 or its setter turns it on. The StumbleUpon and Digg flags work
     * the same way.
     */
    public Boolean isLinkSharingEnabled() {
        return isLinkSharingEnabled;
    }

    public Boolean isEmbedSharingEnabled() {
        return isEmbedSharingEnabled;
    }

    public Boolean isStumbleUponSharingEnabled() {
        return isStumbleUponSharingEnabled;
    }

    public Boolean isDiggSharingEnabled() {
        return isDiggSharingEnabled;
    }

    public Boolean isEmailSharingEnabled() {
        return isEmailSharingEnabled;
    }

    public Boolean isFullEpisode() {
        return isFullEpisode;
    }

    public String getComScorePrimaryId() {
        return comScorePrimaryId;
    }

    public String getComScoreLocationId() {
        return comScoreLocationId;
    }

    public String getRef() {
    	return ref;
    }

    public String getPlayerURL() {
    	return playerUrl;
    }

    /**
     * True unless config set it to false.
     */
    public boolean isComScoreEnabled() {
        return comScoreEnabled;
    }

    public boolean isComScoreAdTrackingEnabled() {
        return comScoreAdTracking;
    }

    public boolean isNielsenReporterEnabled() {
        return nielsenReporterEnabled;
    }

    /**
     * Returns the placeholder default when config lacks the key.
     */
    public String getNielsenClientId() {
        return nielsenClientId;
    }

    public String getNielsenVideoCensusId() {
        return nielsenVideoCensusId;
    }

    public String getAmaSettingsUrl() {
        return amaSettingsUrl;
    }

    public boolean isAkamaiContentTrackingEnabled() {
        return akamaiContentTrackingEnabled;
    }

    public boolean isAkamaiAdTrackingEnabled() {
        return akamaiAdTrackingEnabled;
    }

    /**
     * Comes from overrideParams and defaults to true.
     */
    public boolean isReportable() {
        return reportable;
    }

    public String getOwner() {
    	return owner;
    }

    public String getVideoLink() {
    	return videoLink;
    }

    public String getArtist() {
    	return artist;
    }

    /**
     * Returns the PLAYLIST_REP_TITLE value when present, otherwise the PLAYLIST_TITLE value,
     * otherwise null.
     */
    public String getPlaylistTitle() {
    	return playlistTitle;
    }

    public Boolean getOmnitureAdTracking() {
        return omnitureAdTracking;
    }

    public String getOmnitureTrackingServer() {
        return omnitureTrackingServer;
    }

    public String getOmnitureCharacterSet() {
        return omnitureCharacterSet;
    }

    public String getOmnitureDataCenter() {
        return omnitureDataCenter;
    }

    /**
     * Defaults to TRUE, while the other boxed getters in this group return null when their key was
     * absent.
     */
    public Boolean getOmnitureEnabled() {
        return omnitureEnabled;
    }

    public String getOmnitureMediaLiveEvent() {
        return omnitureMediaLiveEvent;
    }

    public String getOmnitureMediaLiveEventIDs() {
        return omnitureMediaLiveEventIDs;
    }

    public Boolean getOmnitureMediaTracking() {
        return omnitureMediaTracking;
    }

    public Boolean getOmnitureHeartbeatsDisabled() {
        return omnitureHeartbeatsDisabled;
    }

    public Boolean getOmnitureLiveEventHeartbeatsDisabled() {
        return omnitureLiveEventHeartbeatsDisabled;
    }

    public String getOmnitureNetworkAccount() {
        return omnitureNetworkAccount;
    }

    public String getOmnitureViralAccount() {
        return omnitureViralAccount;
    }

    public String getOmniturePartnerAccount() {
        return omniturePartnerAccount;
    }

    public String getOmnitureDevAccount() {
        return omnitureDevAccount;
    }

    /**
     * Parses the stored text on every call, so each call returns a new object. A parse failure is
     * swallowed and null is returned, as it is when the config had no text.
     */
    public JSONObject getOmniturePropertyOverrides() {
        JSONObject j = null;
        try {
            if (omniturePropertyOverrides != null) {
                j = new JSONObject(omniturePropertyOverrides);
            }
        } catch (JSONException e) {

        }
        return j;
    }

    /**
     * Same rules as getOmniturePropertyOverrides: a new object per call, and null when there is no
     * text or it does not parse.
     */
    public JSONObject getOmnitureCustomFields() {
        JSONObject j = null;
        try {
            if (omnitureCustomFields != null) {
                j = new JSONObject(omnitureCustomFields);
            }
        } catch (JSONException e) {

        }
        return j;
    }

    public String getOmniturePathContext() {
        return omniturePathContext;
    }

    public String getNetworkPlayerName() {
        return networkPlayerName;
    }

    /**
     * Returns the Boolean read from OMNITURE_VISITOR_NAMESPACE, or null when that key was absent.
     */
    public Boolean getOmnitureVisitorNamespace() {return getOmnitureVisitorNamespace;}

    /**
     * Returns the raw URI text from config, before any conversion. The constructor fills it only
     * in its first URI read.
     */
    public String getPlaylistURI(){
		return playlistURI;
	}

    /**
     * Null unless setPlayListLink was called, since the constructor never assigns it.
     */
    public String getPlayListLink() {
        return playListLink;
    }

    public String getErrorSlateUrl() {
        return errorSlateUrl;
    }

    public String getErrorSlateMsg() {
        return errorSlateMsg;
    }

    /**
     * True when either field has text according to StringUtil.isEmpty. The result is built from a
     * primitive boolean, so it is never null.
     */
    public Boolean hasError(){
        return !StringUtil.isEmpty(errorSlateMsg) || !StringUtil.isEmpty(errorSlateUrl);
    }

    /**
     * May hold any integer taken from item 2.
     */
    public int getMetadataDisplayMode() {
        return metadataDisplayMode;
    }

    /**
     * Each setter overwrites one field and reruns no parsing or derivation.
     */
    public void setMediaGenRootURL(String mediaGenRootURL) {
        this.mediaGenRootURL = mediaGenRootURL;
    }

    /**
     * Replaces only the map, stored as given without a copy. Derived flags such as isAutoPlay keep
     * their current values.
     */
    public void setFormFactorDetails(Map<Integer, Object> formFactorDetails) {
        this.formFactorDetails = formFactorDetails;
    }

    /**
     * Sets only the converted uri; playlistURI and mgid are unchanged.
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setTimeSinceLastAd(Long timeSinceLastAd) {
        this.timeSinceLastAd = timeSinceLastAd;
    }

    public void setErrorSlateUrl(String errorSlateUrl) {
        this.errorSlateUrl = errorSlateUrl;
    }

    public void setErrorSlateMsg(String errorSlateMsg) {
        this.errorSlateMsg = errorSlateMsg;
    }

    public void setFreewheelEnabled(Boolean freewheelEnabled) {
        this.freewheelEnabled = freewheelEnabled;
    }

    public void setFreewheelSiteSection(String freewheelSiteSection) {
        this.freewheelSiteSection = freewheelSiteSection;
    }

    public void setFreewheelNetworkID(String freewheelNetworkID) {
        this.freewheelNetworkID = freewheelNetworkID;
    }

    public void setFranchise(String franchise) {
        this.franchise = franchise;
    }

    public void setFluxAccountDomain(String fluxAccountDomain) {
        this.fluxAccountDomain = fluxAccountDomain;
    }

    public void setComScorePrimaryId(String comScorePrimaryId) {
        this.comScorePrimaryId = comScorePrimaryId;
    }

    public void setComScoreLocationId(String comScoreLocationId) {
        this.comScoreLocationId = comScoreLocationId;
    }

    public void setAmaSettingsUrl(String amaSettingsUrl) {
        this.amaSettingsUrl = amaSettingsUrl;
    }

    public void setAkamaiContentTrackingEnabled(boolean akamaiContentTrackingEnabled) {
        this.akamaiContentTrackingEnabled = akamaiContentTrackingEnabled;
    }

    public void setAkamaiAdTrackingEnabled(boolean akamaiAdTrackingEnabled) {
        this.akamaiAdTrackingEnabled = akamaiAdTrackingEnabled;
    }

    public void setPlayerUrl(String playerUrl) {
        this.playerUrl = playerUrl;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public void setComScoreEnabled(boolean comScoreEnabled) {
        this.comScoreEnabled = comScoreEnabled;
    }

    public void setReportable(boolean reportable) {
        this.reportable = reportable;
    }

    public void setPlaylistURI(String playlistURI) {
        this.playlistURI = playlistURI;
    }

    public void setPlayListLink(String playListLink) {
        this.playListLink = playListLink;
    }

    public void setNielsenReporterEnabled(boolean nielsenReporterEnabled) {
        this.nielsenReporterEnabled = nielsenReporterEnabled;
    }

    public void setNielsenClientId(String nielsenClientId) {
        this.nielsenClientId = nielsenClientId;
    }

    public void setNielsenVideoCensusId(String nielsenVideoCensusId) {
        this.nielsenVideoCensusId = nielsenVideoCensusId;
    }

    public void setOmnitureAdTracking(Boolean omnitureAdTracking) {
        this.omnitureAdTracking = omnitureAdTracking;
    }

    public void setOmnitureTrackingServer(String omnitureTrackingServer) {
        this.omnitureTrackingServer = omnitureTrackingServer;
    }

    public void setOmnitureCharacterSet(String omnitureCharacterSet) {
        this.omnitureCharacterSet = omnitureCharacterSet;
    }

    public void setOmnitureDataCenter(String omnitureDataCenter) {
        this.omnitureDataCenter = omnitureDataCenter;
    }

    public void setOmnitureEnabled(Boolean omnitureEnabled) {
        this.omnitureEnabled = omnitureEnabled;
    }

    public void setOmnitureMediaLiveEvent(String omnitureMediaLiveEvent) {
        this.omnitureMediaLiveEvent = omnitureMediaLiveEvent;
    }

    public void setOmnitureMediaLiveEventIDs(String omnitureMediaLiveEventIDs) {
        this.omnitureMediaLiveEventIDs = omnitureMediaLiveEventIDs;
    }

    public void setOmnitureMediaTracking(Boolean omnitureMediaTracking) {
        this.omnitureMediaTracking = omnitureMediaTracking;
    }

    public void setOmnitureHeartbeatsDisabled(Boolean omnitureHeartbeatsDisabled) {
        this.omnitureHeartbeatsDisabled = omnitureHeartbeatsDisabled;
    }

    public void setOmnitureLiveEventHeartbeatsDisabled(Boolean omnitureLiveEventHeartbeatsDisabled) {
        this.omnitureLiveEventHeartbeatsDisabled = omnitureLiveEventHeartbeatsDisabled;
    }

    public void setOmnitureNetworkAccount(String omnitureNetworkAccount) {
        this.omnitureNetworkAccount = omnitureNetworkAccount;
    }

    public void setOmnitureViralAccount(String omnitureViralAccount) {
        this.omnitureViralAccount = omnitureViralAccount;
    }

    public void setOmniturePartnerAccount(String omniturePartnerAccount) {
        this.omniturePartnerAccount = omniturePartnerAccount;
    }

    public void setOmnitureDevAccount(String omnitureDevAccount) {
        this.omnitureDevAccount = omnitureDevAccount;
    }

    /**
     * Takes JSON text that is parsed only when getOmniturePropertyOverrides is called. Invalid
     * text therefore shows up there as a null result.
     */
    public void setOmniturePropertyOverrides(String omniturePropertyOverrides) {
        this.omniturePropertyOverrides = omniturePropertyOverrides;
    }

    /**
     * Takes JSON text; getOmnitureCustomFields parses it on each call and returns null when it
     * does not parse.
     */
    public void setOmnitureCustomFields(String omnitureCustomFields) {
        this.omnitureCustomFields = omnitureCustomFields;
    }

    public void setOmniturePathContext(String omniturePathContext) {
        this.omniturePathContext = omniturePathContext;
    }

    public void setGetOmnitureVisitorNamespace(Boolean getOmnitureVisitorNamespace) {
        this.getOmnitureVisitorNamespace = getOmnitureVisitorNamespace;
    }

    public void setNetworkPlayerName(String networkPlayerName) {
        this.networkPlayerName = networkPlayerName;
    }

    public void setChromedPlayer(Boolean chromedPlayer) { this.isChromedPlayer = chromedPlayer; }

    public void setAutoPlay(Boolean autoPlay) { this.isAutoPlay = autoPlay; }

    public void setFullScreenEnabled(Boolean fullScreenEnabled) { this.isFullScreenEnabled = fullScreenEnabled; }

    public void setClosedCaptioningEnabled(Boolean closedCaptioningEnabled) { this.isClosedCaptioningEnabled = closedCaptioningEnabled; }

    /**
     * Sets only the master flag and leaves the per-network flags as they are.
     */
    public void setSocialSharingEnabled(Boolean socialSharingEnabled) { this.isSocialSharingEnabled = socialSharingEnabled; }

    public void setTwitterSharingEnabled(Boolean twitterSharingEnabled) { this.isTwitterSharingEnabled = twitterSharingEnabled; }

    public void setFacebookSharingEnabled(Boolean facebookSharingEnabled) { this.isFacebookSharingEnabled = facebookSharingEnabled; }

    public void setLinkSharingEnabled(Boolean linkSharingEnabled) { this.isLinkSharingEnabled = linkSharingEnabled; }

    public void setEmbedSharingEnabled(Boolean embedSharingEnabled) { this.isEmbedSharingEnabled = embedSharingEnabled; }

    public void setStumbleUponSharingEnabled(Boolean stumbleUponSharingEnabled) { this.isStumbleUponSharingEnabled = stumbleUponSharingEnabled; }

    public void setDiggSharingEnabled(Boolean diggSharingEnabled) { this.isDiggSharingEnabled = diggSharingEnabled; }

    public void setEmailSharingEnabled(Boolean emailSharingEnabled) { this.isEmailSharingEnabled = emailSharingEnabled; }

    public void setFullEpisode(Boolean fullEpisode) {this.isFullEpisode = fullEpisode; }

    /**
     * Stored without checking against MetadataDisplayMode.
     */
    public void setMetadataDisplayMode(int metadataDisplayMode) { this.metadataDisplayMode =  metadataDisplayMode; }


    /**
     * Constants to represent the Custom Metadata Component Set
     */
    public class MetadataDisplayMode {
        /**
         * Values for metadataDisplayMode. NONE is its initial value and remains when item 2 is
         * absent.
         */
        public static final int NONE = 0;
        public static final int CLIP_MINIMAL = 1;
        public static final int CLIP_FULL = 2;
        public static final int FULLEPISODE_MINIMAL = 3;
        public static final int FULLEPISODE_FULL = 4;
        public static final int PLAYLIST_MINIMAL = 5;
        public static final int PLAYLIST_FULL = 6;

    }
}
