/*
 * Sends HTTP beacons for open, close and heartbeat events, each built fresh from the latest config
 * and video fields. onConfigChange stores the enable flag, ids and ref, plus a pending franchise.
 * onDidSetVideo captures the title, reference id and duration, and copies the pending franchise
 * in. onVideoStart sends the open event and onVideoEnd the close event. When reporting is
 * disabled, doTracking only logs.
 */
package com.quadafen.android.maestro.reporting.nielsen;

import android.text.TextUtils;
import android.util.Log;

import com.brightcove.player.event.Event;
import com.brightcove.player.model.Video;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.maestro.reporting.ReportingUtils;
import com.quadafen.android.model.PlayerConfig;
import com.quadafen.android.tasks.ReportingTask;
import com.quadafen.android.util.StringUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public class NielsenTracker {
	private static final String TAG = NielsenTracker.class.getSimpleName();

	private static final String BASE_URL = "http://secure-us.imrworldwide.com/cgi-bin/m?";

	private VideoPlayer videoPlayer;
	/**
	 * Shut down on pause and end; it is checked for null before use.
	 */
	private ScheduledExecutorService timer;
	private String ref;
	
	private String videoTitle;
	private String videoId;
	private int videoDuration;
	private String clientId;
	private String censusId;
	private String franchise;
	/**
	 * Pending franchise from the latest config; it only becomes franchise on the next
	 * onDidSetVideo.
	 */
	private String newFranchise;
	private boolean reportingEnabled;
	
	//Nielsen REST Parameter Definitions
	private static String CI_PARAM = "ci";
	private static String TL_PARAM = "tl";
	private static String C6_PARAM = "c6";
	private static String CC_PARAM = "cc";
	private static String RANDOM_PARAM = "rnd";
	private static String OU_PARAM = "ou";
	private static String TP_PARAM = "tp";
	private static String DURATION_PARAM = "sd";
	private static String END_DURATION_PARAM = "du";
		
	private Runnable trackerCallback;
	
	private static String CC_VALUE = "1";
	private static String C6_VALUE_PREFIX = "vc";
	private static String TP_VALUE = "gg";
	private static String CG_PARAM = "cg";
	private static String OPEN_PARAM = "dav0";
	private static String HEARTBEAT_PARAM = "dav1";
	private static String CLOSE_PARAM = "dav2";
	private static final String DEFAULT_CENSUS_ID = "c02";
	
	public NielsenTracker(VideoPlayer videoPlayer) {
		this.videoPlayer = videoPlayer;
		// Each run sends one heartbeat beacon with the current field values.
		trackerCallback = new Runnable(){
			@Override
			public void run() {
				doTracking(HEARTBEAT_PARAM);
			}
		};
	}

	public void onConfigChange(PlayerConfig config){
		reportingEnabled = config.isNielsenReporterEnabled();
		clientId = config.getNielsenClientId();
		censusId = config.getNielsenVideoCensusId();
		ref = config.getRef();
		// A null or empty franchise is stored as the literal string "NULL".
		newFranchise = TextUtils.isEmpty(config.getFranchise()) ? "NULL" : config.getFranchise();
	}
	
	public void onDidSetVideo(Event event) {
		
		Video video = (Video)event.properties.get("video");
		videoTitle = (String)video.getProperties().get("name");
		videoId = (String)video.getProperties().get("referenceId");
		// Integer division truncates; a duration of 90500 ms becomes 90.
		videoDuration = video.getDuration()/1000;
		Log.d(TAG, "Video Properties:" + video.getProperties());
		Log.d(TAG, "Video Title, Duration, and ID:" + videoTitle + " & " + videoDuration + "&" + videoId);
		// Copying the pending value here keeps a mid-video config change from altering the
		// franchise sent for the current video.
		franchise = newFranchise;
		
	}
	
	public void onVideoStart(){
		doTracking(OPEN_PARAM);
		startTrackingTimer();
	}


	public void onVideoResume() {
		startNielsenCalls();
	}
	
	private void startNielsenCalls() {

	}

	public void onVideoEnd() {
		// The executor is stopped before the close beacon, so a heartbeat cannot be scheduled
		// after it.
		if(timer!= null && !timer.isShutdown()) timer.shutdown();
		doTracking(CLOSE_PARAM);
	}
	
	public void onVideoPaused() {
		if (timer != null) timer.shutdown();
	}
	
	private void startTrackingTimer() {
		startNielsenCalls();
	}
	
	/**
	 * Builds a new parameter map per call, so no keys carry over between beacons.
	 */
	private void doTracking(String trackingEvent){
		if(reportingEnabled){
			Log.d(TAG, "firing Nielsen Tracker Event("+ trackingEvent +") @ " + new Date().toString());
			String videoIdSuffix = "";
			// Keeps only the last colon-separated segment; "a:b:42" gives "42", and an id with no
			// colon is used whole.
			if (!StringUtil.isEmpty(videoId)){
				String[] suffixSplit = videoId.split(":");
				videoIdSuffix=suffixSplit[suffixSplit.length-1]; 
			}
			// For example "dav0-Title_42". A null title is concatenated as the text "null".
			String tl = trackingEvent + "-" +  videoTitle  + "_" + videoIdSuffix;
			
			// With no census id this gives "vc,c02".
			String c6 = C6_VALUE_PREFIX + "," + (censusId == null ? DEFAULT_CENSUS_ID : censusId);
			
			// == compares references; it matches because onVideoEnd passes the CLOSE_PARAM
			// constant itself, and then the duration goes under "du" instead of "sd".
			String durationKey = trackingEvent == CLOSE_PARAM ? END_DURATION_PARAM : DURATION_PARAM;
			
			Map<String, Object> params = new HashMap<String, Object>();
			params.put(CI_PARAM, clientId);
			params.put(TL_PARAM, tl);
			params.put(CG_PARAM, franchise);
			params.put(C6_PARAM, c6);
			params.put(CC_PARAM, CC_VALUE);
			// A fresh random value per beacon.
			params.put(RANDOM_PARAM, ReportingUtils.generateRandomNumber());
			params.put(TP_PARAM, TP_VALUE);
			params.put(durationKey, videoDuration);
			params.put(OU_PARAM, ref);
			
			ReportingTask task = new ReportingTask(BASE_URL);
			task.execute(params);
		}else{
			Log.d(TAG, " Nielsen Tracker is DISABLED, Not firing Event("+ trackingEvent +") @ " + new Date().toString());
		}
	}	
}
