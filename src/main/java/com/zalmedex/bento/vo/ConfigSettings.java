/*
 * A plain mutable holder of the settings, grouped by the service each one feeds. The enabled flags
 * are Boolean objects so that null can mean something apart from false. Other booleans are
 * primitives that start false, ints start at 0, and Strings without an initialiser start null.
 */
package com.zalmedex.bento.vo;

import java.util.HashMap;
import java.util.Hashtable;

/**
 * The settings the app hands Publisher.onConfig. A null "enabled" flag leaves that subscriber as
 * it is; true registers it and false removes it.
 */
public class ConfigSettings {
	public Boolean debugMode;
	public Boolean ariaEnabled;
	public Boolean omnitureEnabled;
	public Boolean TVEEnabled;
	public Boolean doubleClickStaticAdEnabled;
	public Boolean comScoreEnabled;
	public Boolean demdexEnabled;
	public Boolean freewheelEnabled;

	public boolean appIsCoppaCompliant = false;
	public String applicationOrigin;
	public String applicationName;
	public String applicationContext;

	public String comScorePrimaryID;

	/**
	 * Starts empty, not null, like doubleClickStaticAdKeyValues, unlike the other Strings here.
	 */
	public String doubleClickStaticAdAppId = "";
	public String doubleClickStaticAdDartSite;
	public String doubleClickStaticAdKeyValues = "";
	public boolean doubleClickStaticAdUseExternalBrowser = false;
	public boolean doubleClickAdIndicatorVisible = false;
	public boolean doubleClickUseBumper = false;

	public String omnitureSuite;
	public String omnitureTrackingServer;
	public boolean omnitureDebugLogging = false;
	public boolean omnitureSSL = false;
	public String omnitureChannel;
	/**
	 * DataJanitorVars lists this field: a raw value matching "(?i)null|utf-?8", such as "utf8", is
	 * replaced by "UTF-8".
	 */
	public String omnitureCharSet;
	/**
	 * DataJanitorVars lists this field with "USD" as the clean value for raw values matching
	 * "null|".
	 */
	public String omnitureCurrencyCode;
	public int omnitureLifecycleSessionTimeout;
	public boolean omnitureOfflineTrackingEnabled = false;
	public int omnitureOfflineHitLimit;
	public String omnitureVisitorID;
	public String omniturePathContext;
	public boolean omnitureTimeSpentTrackingEnabled = false;
	/**
	 * Hashtable throws on a null key or value, so context data can't hold nulls.
	 */
	public Hashtable<String, Object> omnitureContextData = new Hashtable<String, Object>();
	public HashMap<String, String> omnitureCustomFields = new HashMap<String, String>();
	public HashMap<String, String> omniturePropertyOverrides = new HashMap<String, String>();
}
