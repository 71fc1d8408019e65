/*
 * Analytics strings for TVE sign-in tracking: event lists, variable names, user and provider
 * labels, link and action names, and the APP and VIDEO source tags that Subscriber passes to its
 * authentication and authorization hooks.
 */
package com.zalmedex.bento.constants;

public enum TVEVars {
	
	/**
	 * The lone semicolon gives the enum no constants, so it has no instances and serves only as a
	 * holder of statics.
	 */
	;
	/**
	 * Event lists are comma-separated, and the sign-in, MVPD and auth lists each end with event16,
	 * the same value as CLICK_EVENTS. These fields are static but not final, so an assignment
	 * anywhere changes the value every reader sees.
	 */
	public static String SIGNIN_EVENTS = "event63,event16";
	public static String MVPD_EVENTS = "event64,event16";
	public static String AUTH_EVENTS = "event66,event16";
	public static String CLICK_EVENTS = "event16";
	public static String ERROR_EVENTS = "event67";
	public static String PROVIDER_EVAR = "eVar63";
	public static String PROVIDER_PROP = "prop63";
	public static String ACTION_PROP = "prop64";
	public static String USER_EVAR = "eVar62";
	public static String USER_PROP = "prop62";
	public static String PROVIDER_NONE = "none-selected";
	public static String PROVIDER_NONE_AVAILABLE = "none available";
	public static String USER_AUTH = "TVE authenticated user";
	public static String USER_GUEST = "guest user";
	public static String LAUNCH_LINK_NAME = "TVE User Authentication check";
	public static String SIGNIN_ACTION = "tve:settings:mvpd-selector";
	public static String NOMVPD_ACTION = "tve:settings:unavailable mvpd";
	public static String MVPD_ACTION = "tve:settings:mvpd-auth request";
	public static String AUTH_ACTION = "tve:settings:Successful login";
	public static String ERROR_ACTION = "tve:settings:error";
	public static String SOURCE_APP = "APP";
	public static String SOURCE_VIDEO = "VIDEO";
	public static String SIGN_IN_NAME = "mvpd selector";
	public static String PROVIDER_NOT_LISTED = "provider not listed";
	public static String MVPD_SELECTED_NAME = "tve authentication request";
	public static String SUCCESSFUL_LOGIN_NAME = "succesful login";
	public static String ERROR_NAME = "error";

}
