/*
 * Declares the named Event channels through which Publisher hands payloads to its subscribers. The
 * enum has no constants, so each channel is a static field holding its own Event object, created
 * once when the class loads.
 */
package com.zalmedex.bento.api;

import com.zalmedex.bento.pattern.Event;

/**
 * Events that can be triggered or subscribed to.
 */
public enum Events {
	/**
	 * The lone semicolon ends an empty constant list, so the type only holds the static fields
	 * below.
	 */
	;

	/**
	 * Publisher dispatches the ConfigSettings here after updating its subscribers.
	 */
	public static Event CONFIG = new Event();
	public static Event METADATA = new Event();
	public static Event MEDIASTART = new Event();
	/**
	 * Playback events carry a double: a length for start, resume, update and end, and the current
	 * position for pause and seek, as Publisher passes them.
	 */
	public static Event PLAYSTART = new Event();
	public static Event PLAYRESUME = new Event();
	public static Event PLAYHEADUPDATE = new Event();
	public static Event PAUSE = new Event();
	public static Event SEEKSTART = new Event();
	public static Event PLAYEND = new Event();

	/**
	 * Carries the Application; the activity events below carry the Activity.
	 */
	public static Event APP_LAUNCH = new Event();
	public static Event ACTIVITY_CREATE = new Event();
	public static Event ACTIVITY_START = new Event();
	public static Event ACTIVITY_RESUME = new Event();
	public static Event ACTIVITY_PAUSE = new Event();
	public static Event ACTIVITY_STOP = new Event();
	public static Event ACTIVITY_DESTROY = new Event();

	/**
	 * The three page events carry a map of string variables.
	 */
	public static Event PAGE_VARS_LOADED = new Event();
	public static Event TRACK_PAGEVIEW = new Event();
	public static Event TRACK_LINK = new Event();

	public static Event ADMS_DATA_READY = new Event();
	public static Event ADMS_CLEAR_TRACKING_QUEUE = new Event();

	/**
	 * Carries a FreewheelVO holding a request or playhead.
	 */
	public static Event FW_TIME_FOR_AD = new Event();
	public static Event FW_AD_PLAYEND = new Event();

	public static Event VIEW_AVAILABLE = new Event();
	public static Event PLAYER_AVAILABLE = new Event();

	/**
	 * Publisher dispatches these requests with a null payload.
	 */
	public static Event TVE_GET_AUTHORIZATION_FROM_APP = new Event();
	public static Event TVE_GET_AUTHENTICATION_FROM_APP = new Event();
	public static Event TVE_GET_AUTHORIZATION_FROM_VIDEO = new Event();
	public static Event TVE_GET_AUTHENTICATION_FROM_VIDEO = new Event();
	public static Event TVE_PROVIDER_NOT_LISTED_CLICKED = new Event();
	public static Event TVE_MVPDPROVIDER_LOADED = new Event();
	public static Event TVE_AUTHENTICATION_COMPLETE = new Event();
	public static Event TVE_SIGNON_COMPLETE = new Event();
	public static Event TVE_SIGNON_ERROR = new Event();

	public static Event TVE_COMP_LOADED = new Event();

	public static Event DISPLAY_STATIC_AD = new Event();

	public static Event SHARED_PREFS_READY = new Event();
	public static Event UUID_READY = new Event();
	public static Event ON_BENTO_ERROR = new Event();

	public static Event TVE_BROADCAST_EVENT = new Event();
}
