/*
 * Wraps the shared ADMS measurement and media measurement objects for one app: the constructor
 * configures them from ConfigSettings, then onTrackPageView and onTrackLink clear the app
 * measurement variables, refill them from a string map and the stored metadata, and send a track
 * or trackLink hit with namespaced context data. The playback callbacks drive the media object,
 * and onMetadata must run before onPlayStart because the title, length and milestones come from
 * the metadata. The media object reports back through ADMS_MediaMeasurementMonitor, which fills
 * media trackVars and events on OPEN and clears them on CLOSE. With time-spent tracking on, pause,
 * resume and each hit add elapsed seconds to a stored v.timeSpent total, which is sent and reset
 * with each hit.
 */
package com.zalmedex.bento.lib;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.adobe.adms.mediameasurement.ADMS_MediaMeasurement;
import com.adobe.adms.mediameasurement.ADMS_MediaMeasurementDelegate;
import com.adobe.adms.mediameasurement.ADMS_MediaState;
import com.zalmedex.bento.api.Events;
import com.zalmedex.bento.constants.ADMSVars;
import com.zalmedex.bento.util.ExceptionUtil;
import com.zalmedex.bento.util.StorageUtil;
import com.zalmedex.bento.util.StringUtil;
import com.zalmedex.bento.vo.ConfigSettings;
import com.zalmedex.bento.vo.Metadata;

import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ADMSMeasurementInstance implements ADMS_MediaMeasurementDelegate {
	private static final String NAME = "ADMSMeasurementInstance";
	
	private ADMS_Measurement adms;
	private ADMS_MediaMeasurement media;
	
	private String mediaTitle;
	
	private ConfigSettings config;
	private Metadata metadata;
	/**
	 * Copied into metadata.playItemCount before each media open and then incremented, so the first
	 * item played by this instance gets 0.
	 */
	private int playItemCount = 0;
	/**
	 * Static, so every instance shares one timer start; resuming in one instance moves the start
	 * time seen by all of them.
	 */
	private static Date previousTime;
	private Context context;

    // share of the media length after which the media counts as complete
    private static final float FULL_COMPLETION_FACTOR = 0.98f;

	/**
	 * With a null config nothing is assigned, so adms, media and config stay null, yet every other
	 * public method dereferences them.
	 */
	public ADMSMeasurementInstance(Context context, ConfigSettings config) {
		if (config != null) {
			Log.d(NAME, "Constructor");
			// The application context is kept instead of the passed one so this object does not
			// hold on to an Activity.
			this.context = context.getApplicationContext();
			this.config = config;
			adms = ADMS_Measurement.sharedInstance(this.context);
			// clear data from shared instance
			adms.clearVars();
			media = ADMS_MediaMeasurement.sharedInstance();
			// Routes media events back to ADMS_MediaMeasurementMonitor, which handles OPEN and
			// CLOSE.
			media.delegate = this;

			// mandatory config items
			adms.configureMeasurement(this.config.omnitureSuite, this.config.omnitureTrackingServer);
			
			// optional config items
			adms.setDebugLogging(this.config.omnitureDebugLogging);
			adms.setSSL(this.config.omnitureSSL);
			
			adms.setChannel(this.config.omnitureChannel);
			adms.setCharSet(this.config.omnitureCharSet);
			adms.setCurrencyCode(this.config.omnitureCurrencyCode);
			adms.setLifecycleSessionTimeout(this.config.omnitureLifecycleSessionTimeout);
			adms.setOfflineTrackingEnabled(this.config.omnitureOfflineTrackingEnabled);
			
			if (this.config.omnitureTrackingServer != null) {
				adms.setTrackingServer(this.config.omnitureTrackingServer);
			}
			if (this.config.omnitureVisitorID != null) {
				adms.setVisitorID(this.config.omnitureVisitorID);
			}

			//Set offlineHitLimit for Adobe sdk to max 5K if a value is provided
			if(this.config.omnitureOfflineHitLimit > ADMSVars.OFFLINE_MINLIMIT && this.config.omnitureOfflineHitLimit <= ADMSVars.OFFLINE_MAXLIMIT) {
				adms.setOfflineHitLimit(this.config.omnitureOfflineHitLimit);
			}
			
			// Keys without a dot get a "v." prefix (for example "site" becomes "v.site"), and the
			// config map is replaced with the namespaced copy; omnitureContextData must not be
			// null here.
			if (this.config.omnitureContextData.size() > 0) {
				this.config.omnitureContextData = addNamespace(this.config.omnitureContextData);
				adms.setPersistentContextData(this.config.omnitureContextData);
			}
		}
	}
	
	public void clearTrackingQueue() {
		Log.d(NAME, "clearTrackingQueue size: " + adms.getTrackingQueueSize());
		adms.clearTrackingQueue();
	}
	
	public void onMetadata(Metadata metadata) {
		Log.d(NAME, "Metadata set");
		this.metadata = metadata;
	}
	
	/**
	 * Null data sends nothing. Variables are cleared before being set so values from the previous
	 * hit do not leak into this one.
	 */
	public void onTrackPageView(HashMap<String, String> data) {
		if (data != null) {
			clearAppMeasureData();
			setAppMeasureData(data, false);
			// getAAMData writes pageName, channel, eVar9, eVar49 and vid back into the caller's
			// map before it is dispatched.
			Events.ADMS_DATA_READY.dispatch(getAAMData(data));
			Hashtable<String, Object> contextData = new Hashtable<String, Object>();
			if (data.containsKey("omnitureContextData")) {
				contextData = parseJSON(data.get("omnitureContextData"));
			}
			if (config.omnitureTimeSpentTrackingEnabled) {
				// Sends the total time accumulated since the last hit and restarts the count from
				// zero.
				contextData.put("v.timeSpent", timerStopAndReset());
			}
			if (contextData.size() > 0) {
				adms.track(contextData);
			}
			else {
				adms.track();
			}
			Log.d(NAME, "tracking pageview");
		}
	}
	
	/**
	 * Unlike onTrackPageView there is no null check, so data must not be null; linkTrack true
	 * skips the metadata app name and section. Missing keys fall back to an empty URL and name and
	 * the link type "o".
	 */
	public void onTrackLink(HashMap<String, String> data) {
		clearAppMeasureData();
		setAppMeasureData(data, true);

		String linkName = "";
		String linkURL = "";
		String linkType = "o";
		
		if (data.containsKey("linkURL")) {
			linkURL = data.get("linkURL");
		}
		if (data.containsKey("linkType")) {
			linkType = data.get("linkType");
		}
		if (data.containsKey("linkName")) {
			linkName = data.get("linkName");
		}


		Hashtable<String, Object> contextData = new Hashtable<String, Object>();
		if (data.containsKey("omnitureContextData")) {
			contextData = parseJSON(data.get("omnitureContextData"));
		}

		if (config.omnitureTimeSpentTrackingEnabled) {
			contextData.put("v.timeSpent", timerStopAndReset());
		}

		if (contextData.size() > 0) {
			adms.trackLink(linkURL, linkType, linkName,	contextData, null);
		}
		else {
			adms.trackLink(linkURL, linkType, linkName, null, null);
		}
		Log.d(NAME, "tracking link");
	}

	/**
	 * Converts a JSON object string into a table with every key namespaced, so
	 * {"site":"x","a.b":1} gives v.site and a.b. Text that is not a valid JSON object is logged
	 * and yields an empty table.
	 */
	public Hashtable<String, Object> parseJSON(String jsonString) {
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		
		try {
			JSONObject jObject = new JSONObject(jsonString);
			Iterator<?> keys = jObject.keys();

			while (keys.hasNext()) {
				String key = (String)keys.next();
				Object value = jObject.get(key);
				hash.put(addNamespaceString(key), value);
			}
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		
		return hash;
	}
	
	/**
	 * Any key that already contains a dot is returned unchanged.
	 */
	private String addNamespaceString(String key) {
		if (!key.contains(".")) {
			String namespaceKey = "v." + key;
			key = namespaceKey;
		}
		return key;
	}
		
	/**
	 * Returns a new table; a null or empty input gives an empty one.
	 */
	private Hashtable<String, Object> addNamespace(Hashtable<String, Object> tempHash) {
		Hashtable<String, Object> returnHash = new Hashtable<String, Object>();
		
		if (tempHash != null && tempHash.size() > 0) {
			Iterator<?> it = tempHash.entrySet().iterator();

		    while (it.hasNext()) {
		        Map.Entry<?, ?> pairs = (Map.Entry<?, ?>)it.next();
		        String key = addNamespaceString((String)pairs.getKey());
		        Object value = pairs.getValue();

		        returnHash.put(key, value);
		    }
		}
		
		return returnHash;
	}	
	
	/**
	 * mediaLength only sizes the completion threshold, while the milestones use metadata.duration,
	 * so both must be in the same units.
	 */
	private void initMediaMeasurement(final int mediaLength) {
		media.contextDataMapping = null;
		
		// trackingVar => variableID
		media.contextDataMapping = new Hashtable<String, Object>() {
			{
				put("a.media.name", "eVar33,prop50");
				put("a.media.timePlayed", "event78");
				put("a.media.complete", "event76");
			}
		};
		
		// Segmenting by milestones makes the reported segments follow these percentage points.
		media.trackMilestones = getMilestonesString(metadata.duration);
		media.segmentByMilestones = true;

        // the Complete event fires within the last part of the media, independent of the milestones
        media.completeCloseOffsetThreshold = Math.round(mediaLength * (1.0f - FULL_COMPLETION_FACTOR));
	}

	public void onPlayStart(double mediaSeekTime) {
		// media measurement
		mediaTitle = String.format("%s_%s", metadata.videoTitle, metadata.videoId);

        // configure media measurement before the media is opened
		initMediaMeasurement(metadata.duration);

		// The count is recorded before the increment, so this item gets the number of items opened
		// before it.
		metadata.playItemCount = playItemCount;
		media.open(mediaTitle, metadata.duration, metadata.mediaPlayerName);
		// The title built above is kept in mediaTitle, because stop, resume, end and destroy must
		// address the same item.
		media.play(mediaTitle, mediaSeekTime);
		
		playItemCount++;
	}

	public void onPlayStop(double mediaSeekTime) {
		// Stop only pauses the item; it stays open until onPlayEnd or onActivityDestroy closes it.
		media.stop(mediaTitle, mediaSeekTime);
	}
	public void onPlayResume(double mediaSeekTime) {
		media.play(mediaTitle, mediaSeekTime);
	}
	public void onPlayEnd(double mediaSeekTime) {
		media.stop(mediaTitle, mediaSeekTime);
		media.close(mediaTitle);
	}
	public void onActivityDestroy() {
		media.close(mediaTitle);
	}
	public void onMediaOpen() {
		// Metadata is formatted and mapped through OPEN_MAP into variable names, applied with the
		// non-link rules, and its trackVars and events are copied onto the media object so media
		// hits carry them.
		Map<String, String> vars = ADMSDataMapper.doDataMapping(ADMSDataMapper.doDataFormatting(metadata, config), ADMSVars.OPEN_MAP(), config);
		
		clearAppMeasureData();
		setAppMeasureData(vars, false);

		if (vars.containsKey("trackVars")) {
			media.trackVars = vars.get("trackVars");
		}
		if (vars.containsKey("events")) {
			media.trackEvents = vars.get("events");
		}
	}
	
	public void onMediaClose() {
		// Clears the per-item strings so the next opened item does not inherit them.
		resetMediaMeasurement();
	}
	
	public void pauseActivity() {
		adms.stopActivity();
		
		if (config.omnitureTimeSpentTrackingEnabled) {
			// Adds the foreground interval to the stored total; the time spent paused is not
			// counted because resumeActivity starts a new interval.
			timerStop();
		}
	}
	
	public void resumeActivity(Activity activity) {
		adms.startActivity(activity);
		
		if (config.omnitureTimeSpentTrackingEnabled) {
			timerStart();
		}
	}
	
	private String getMilestonesString(int duration) {
		// comma separated percentages: step, 2 * step, ... below 100

		String milestonesStr = "";

		// only handle durations of at least 30sec
		if (duration >= 30) {
			int milestones;

			// Longer media get a smaller step. Under 900 the step is 25, and from 10800 up it is
			// 1.
			if (duration < 900) {
				milestones = 25;
			}
			else if (duration < 1800) {
				milestones = 10;
			}
			else if (duration < 3600) {
				milestones = 5;
			}
			else if (duration < 7200) {
				milestones = 3;
			}
			else if (duration < 10800) {
				milestones = 2;
			}
			else {
				milestones = 1;
			}

			// Example: a duration of 600 gives step 25 and 100/25 − 1 = 3 entries, "25,50,75";
			// 5000 gives step 3, 32 entries, "3,6,…,96"; a duration below 30 gives "".
			int totalMilestones = (100 / milestones) - 1;
			StringBuilder sb = new StringBuilder(totalMilestones * 4);
			sb.append(milestones);

			for (int i = 2; i <= totalMilestones; i++) {
				sb.append(",").append(i * milestones);
			}
			milestonesStr = sb.toString();
		}

		return milestonesStr;
	}

	@Override
	public void ADMS_MediaMeasurementMonitor(ADMS_Measurement measurement, ADMS_MediaState state) {
        String event = state.mediaEvent;
		if (!state.mediaEvent.equals("MONITOR")) {
			Log.d(NAME, String.format("ADMS_MediaMeasurementMonitor(%s)", event));
		}
		
		// Only OPEN and CLOSE trigger work; every other event, including MONITOR, is ignored.
		if ("OPEN".equals(event)) {
			onMediaOpen();
		}
		else if ("CLOSE".equals(event)) {
			onMediaClose();
		}
	}		
	
	private void resetMediaMeasurement() {
		media.trackEvents = "";
		media.trackVars = "";
		media.trackMilestones = "";
		media.trackOffsetMilestones = "";
	}
	
	/** Clears the props, eVars, list vars, hierarchies and page values of the current ADMS_Measurement instance */
	private void clearAppMeasureData() {
		// Props, eVars and list vars are cleared from 1 to TRAFFIC_VAR_LIMIT, but hierarchies only
		// 1 and 2.
		for (int i = 1; i <= ADMSVars.TRAFFIC_VAR_LIMIT; i++) {
			adms.setProp(i, "");
			adms.setEvar(i, "");
			adms.setListVar(i, "");

			if (i < 3) {
				adms.setHier(i, "");
			}
		}
	
		adms.setChannel("");
		adms.setProducts("");
		adms.setEvents("");
		adms.setAppSection("");
		adms.setAppState("");
		adms.setLinkTrackVars("");
		adms.setLinkTrackEvents("");
	}

	/**
	 * This method contains the "single source of truth" regarding app measurement data.  For
	 * non-link tracking it sets the app name and section from the metadata (app state, eVar9,
	 * channel, eVar49), then assigns the page name, channel, events, products, props, eVars and
	 * hierarchies given in the data map.
	 */
	private <T> void setAppMeasureData(Map<String, T> dataMap, Boolean linkTrack){
		try {
			//Set persistent AppMeasure properties for normal onTrack calls
			if (!linkTrack && metadata != null){
				// Metadata values are applied before the map loop, so a "pageName" or "channel"
				// entry in the map overrides them.
				if(metadata.appName != null && !metadata.appName.isEmpty()) {
					adms.setAppState(metadata.appName);					
					adms.setEvar(9, metadata.appName);
				}
				
				if(metadata.section != null && !metadata.section.isEmpty()){
					adms.setChannel(metadata.section);
					adms.setEvar(49, metadata.section);
				}
			}
			
			for (Map.Entry<String, T> entry : dataMap.entrySet()) {
				T nullableValueObject = entry.getValue();
				if (nullableValueObject != null) {
					String key = entry.getKey();
					String value = nullableValueObject.toString();
					
					// The null check on value also guards against a toString that returns null.
					if (key != null && value != null) {
						if ("pageName".equals(key)) {
							adms.setAppState(value);
							adms.setEvar(9, value);
						}
						else if ("channel".equals(key)) {
							adms.setChannel(value);
							adms.setEvar(49, value);
						}
						else if ("events".equals(key)) {
							adms.setEvents(value);
						}
						else if ("products".equals(key)) {
							adms.setProducts(value);
						}
						else if (key.indexOf("prop") == 0 && !isReserved(key)) {
							adms.setProp(Integer.parseInt(key.substring(4)), value);
						}
						else if (key.indexOf("eVar") == 0 && !isReserved(key)) {
							adms.setEvar(Integer.parseInt(key.substring(4)), value);
						}
						else if (key.indexOf("hier") == 0 && !isReserved(key)) {
							adms.setHier(Integer.parseInt(key.substring(4)), value);
						}
					}
				}
			}
			
			Log.d(NAME, String.format("Data properties set from: %s", StringUtil.mapToKeyValueStr(dataMap, "&")));
		}
		catch (RuntimeException re){
			Log.e(NAME, "Exception seen during AppMeasure value assignment!  ADMS_Measurement instances may be out of sync!", re);
			throw re; // Rethrow
		}	
	}
	
	/**
	 * Reads back what the measurement object now holds and overwrites the matching keys in the
	 * same map, but only for values StringUtil.isDefined accepts.
	 */
	private HashMap<String, String> getAAMData(HashMap<String, String> dataMap) {
		if (dataMap != null && adms != null) {
			if(StringUtil.isDefined(adms.getAppState())) {
				dataMap.put("pageName",	adms.getAppState());
			}
			
			if(StringUtil.isDefined(adms.getChannel())) {
				dataMap.put("channel", adms.getChannel());
			}
			
			if(StringUtil.isDefined(adms.getEvar(9))) {
				dataMap.put("eVar9", adms.getEvar(9));
			}
			
			if (StringUtil.isDefined(adms.getEvar(49))) {
				dataMap.put("eVar49", adms.getEvar(49));
			}
			
			if (StringUtil.isDefined(adms.getVisitorID())) {
				dataMap.put("vid", adms.getVisitorID());
			}
		}
		
		return dataMap;
	}

	private boolean isReserved(String key){
		return ADMSVars.RESERVED_MAP().containsKey(key);
	}
	
	private void timerStart() {
		previousTime = new Date();
	}

	/**
	 * Returns 0 without touching storage if the timer was never started. Otherwise it adds whole
	 * elapsed seconds, at least 1, to the stored total and moves the start to now: a stored 40
	 * with 2.5 s elapsed becomes 42.
	 */
	private long timerStop() {
		if (previousTime == null) {
			return 0;
		}
		Date currentTime = new Date();
		
		Long currentValue = (long)0;

		if (context != null) {
			currentValue = StorageUtil.getInstance(context).getLong("v.timeSpent");
		}
		
		long differenceSeconds = (currentTime.getTime() - previousTime.getTime()) / 1000;
		previousTime = currentTime;
		
		if (differenceSeconds < 1) {
			differenceSeconds = 1;
		}
		
		currentValue = currentValue + differenceSeconds;
		
		try {
			StorageUtil.getInstance(context).setValue("v.timeSpent", currentValue);
		}
		catch (Exception e) {
			ExceptionUtil.handleException(e.getMessage(), e);
		}
		
		return currentValue;
	}
	
	/**
	 * Zeroes the stored total; a storage failure goes to ExceptionUtil and the old total stays.
	 */
	private void resetSharedTimer() {
		try {
			StorageUtil.getInstance(context).setValue("v.timeSpent", (long)0);
		}
		catch (Exception e) {
			ExceptionUtil.handleException(e.getMessage(), e);
		}
	}

	private long timerStopAndReset() {
		Long currentValue = timerStop();
		// After timerStop, previousTime is null only if the timer was never started, so the stored
		// total is read directly instead of returning 0.
		if (previousTime == null && context != null) {
			currentValue = StorageUtil.getInstance(context).getLong("v.timeSpent");
		}
		resetSharedTimer();
		timerStart();
		return currentValue;
	}
}
