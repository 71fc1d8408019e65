/*
 * Holds the analytics variable names, event codes, limits and paths used to build tracking calls,
 * all as static constants. Three factory methods each build and return a new Hashtable that maps
 * variable names such as eVar33 or prop50 to data field names. Because each call returns a fresh
 * table, a caller can change its copy without affecting later calls.
 */
package com.zalmedex.bento.constants;

import java.util.Hashtable;

public class ADMSVars {

	public static final int MAX_PLAYHEAD_RETRY = 11;
	public static final int MIN_DURATION = 30;
	public static final int MAX_DURATION = 120;
	public static final int LIVE_FREQ_MIN = 60;
	public static final int LIVE_FREQ_MAX = 180;
	public static final String SEMICOLONS = ";;;;";
	public static final String DPID = "920";
	public static final String AAM_SERVER = "aam.example";
	public static final String VISITOR_NAMESPACE = "mtvn";
	public static final String AAM_ANDROID = "aam_andriod";
	public static final String VIDEOAD_TITLE = "VIDEO_AD|";
	public static final int DEFAULT_ITEM_INDEX = 0;
	public static final String SINGLECLIP_ITEM = "SINGLECLIP";
	public static final String PLAYLIST_ITEM = "PLAYLIST";
	public static final String VID = "vid";
	/**
	 * Prefix for context data keys; TIMESPENT_CONTEXTDATA below joins it with a suffix to give
	 * v.timeSpent.
	 */
	public static final String NAMESPACE_CONTEXTDATA = "v.";
	
	/**
	 * Event codes are grouped in a nested class whose private constructor prevents instances, so
	 * they are read as ADMSVars.Event.NAME.
	 */
	public static final class Event {
		private Event() {};
		public static final String VIDEO_ITEM = "event15";
		public static final String PLAYLIST_START = "event24";
		public static final String BUFFER = "event25";
		public static final String PLAYLIST_DURATION = "event26";
		public static final String PLAYLIST_LENGTH = "event28";
		public static final String ADITEM = "event29";
		public static final String ENDSLATE = "event45";
		public static final String SINGLECLIP_DURATION = "event46";
		public static final String PLAYLISTITEM = "event49";
		public static final String SINGLECLIP = "event50";
		public static final String MEDIA_COMPLETE = "event76";
		public static final String MEDIA_TIMEPLAYED = "event78";
		public static final String MEDIA_PLAYLIST_COMPLETE = "event89";
		public static final String C3ADTIME = "event86";
		public static final String C3SKIPPED = "event87";

	}

	public static final int TRAFFIC_VAR_LIMIT = 75;
	public static final int OFFLINE_MINLIMIT = 0;
	public static final int OFFLINE_MAXLIMIT = 5000;
	public static final int LIVE_EVENT_DURATION = 8640000;
	public static final String SYNDICATED_PATH = "video/syn/";
	public static final String NETWORK_PATH = "video/net/";
	public static final String VIRAL_PATH = "video/syn/";
	public static final String LINK_NAME = "linkName";
	public static final String HIER = "hier";
	public static final String PAGENAME = "pageName";
	/**
	 * PAGE_NAME_EVAR and CHANNEL_EVAR hold eVar9 and eVar49, the same variables RESERVED_MAP uses
	 * as keys for pageName and channel.
	 */
	public static final String PAGE_NAME_EVAR = "eVar9";
	public static final String CHANNEL = "channel";
	public static final String CHANNEL_EVAR = "eVar49";
	public static final String AAMSEGMENTS = "AAMSegments";
	public static final String EVAR = "eVar";
	public static final String PROP = "prop";
	public static final String EVENTS = "events";
	public static final String PRODUCTS = "products";
	public static final String TIMESPENT_LINK_NAME = "time_spent_app_close";
	public static final String TIMESPENT_CONTEXTDATA = NAMESPACE_CONTEXTDATA + "timeSpent";
	/**
	 * Holds two variable names joined by a comma, eVar33 and prop50, the same pair that
	 * MILESTONE_MAP maps to videoTitle. A reader needing each name separately must split on the
	 * comma.
	 */
	public static final String MEDIA_NAME_EVAR = "eVar33,prop50";

	/**
	 * The mapping is many-to-one: eVar26 and prop36 both map to franchise, and eVar33 and prop50
	 * both map to videoTitle. Inverting the map by value therefore keeps only one key per field.
	 * Hashtable rejects null keys and values, so putting null into the returned map throws
	 * NullPointerException.
	 */
	public static Hashtable<String, String> OPEN_MAP() {
		Hashtable<String, String> map = new Hashtable<String, String>();
		map.put("pageName", "pageName");
		map.put("eVar26", "franchise");
		map.put("eVar27", "mtvnOwner");
		map.put("eVar28", "mediaCategory");
		map.put("eVar29", "artistName");
		map.put("eVar30", "applicationOrigin");
		map.put("eVar31", "applicationName");
		map.put("eVar32", "applicationContext");
		map.put("eVar33", "videoTitle");
		map.put("eVar34", "playlistTitle");
		map.put("eVar56", "segmentName");
		map.put("eVar57", "vmnUUID");
		map.put("eVar66", "playlistId");
		map.put("prop1", "agreement");
		map.put("prop3", "agreementId");
		map.put("prop30", "guid");
		map.put("prop31", "userSegment");
		map.put("prop35", "mediaTitle");
		map.put("prop36", "franchise");
		map.put("prop38", "mtvnOwner");
		map.put("prop43", "playlistTitle");
		map.put("prop45", "mediaCategory");
		map.put("prop46", "artistName");
		map.put("prop47", "applicationOrigin");
		map.put("prop48", "applicationName");
		map.put("prop49", "applicationContext");
		map.put("prop50", "videoTitle");
		map.put("prop52", "playerSize");
		map.put("prop66", "playlistId");
		map.put("events", "events");
		map.put("products", "products");
		return map;
	}

	/**
	 * Only two entries, pairing eVar9 with pageName and eVar49 with channel.
	 */
	public static Hashtable<String, String> RESERVED_MAP() {
		Hashtable<String, String> map = new Hashtable<String, String>();
		map.put("eVar9", "pageName");
		map.put("eVar49", "channel");
		return map;
	}

	/**
	 * A subset of OPEN_MAP entries with identical values: eVar33, eVar56 and prop50.
	 */
	public static Hashtable<String, String> MILESTONE_MAP() {
		Hashtable<String, String> map = new Hashtable<String, String>();
		map.put("eVar33", "videoTitle");
		map.put("eVar56", "segmentName");
		map.put("prop50", "videoTitle");
		return map;
	}

}
