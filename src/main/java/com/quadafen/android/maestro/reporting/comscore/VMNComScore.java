/*
 * Turns player events into beacons on one shared ComScoreTracker. Config changes set the fixed
 * values and the two enable flags, metadata records the video title, and video or ad starts set C5
 * and C8 and send. Because one tracker is reused, each send overwrites the C5 and C8 of the one
 * before it, and the title only reaches a beacon if onMetaData ran before onVideoStart.
 */
package com.quadafen.android.maestro.reporting.comscore;

import android.util.Log;

import com.brightcove.player.event.Event;
import com.brightcove.player.model.Video;
import com.quadafen.android.PlayerException;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.model.PlayerConfig;

public class VMNComScore {
	
	private static final String TAG = VMNComScore.class.getSimpleName();
	
	private VideoPlayer videoPlayer;
	private boolean enabled;
	private boolean adsEnabled;

	private ComScoreTracker comScoreTracker = new ComScoreTracker();
	private String videoTitle;
	
	public VMNComScore(VideoPlayer videoPlayer) {
		this.videoPlayer = videoPlayer;
		// C1 is fixed once here and never changed afterwards.
		comScoreTracker.setC1("1");
	}
	 
	public void onConfigChange(PlayerConfig config){
		Log.d(TAG, "onConfigChange");
		
		comScoreTracker.setC2(config.getComScorePrimaryId());
		comScoreTracker.setC4(config.getComScoreLocationId());
		comScoreTracker.setC7(config.getPlayerURL());
		
		String ref = config.getRef();
		// A null ref is sent as the literal "NO_REF"; an empty ref is sent as empty.
		comScoreTracker.setC9(ref == null ? "NO_REF" : ref);
		
		enabled = config.isComScoreEnabled();
		adsEnabled = config.isComScoreAdTrackingEnabled();
		
	}
	
	public void onMetaData(Event event) throws PlayerException{
		Log.d(TAG, "onMetaData");
		// The title is only read when the player holds a catalog video; otherwise videoTitle keeps
		// its earlier value.
		if (videoPlayer.getCatalogVideo() != null) {
			Video video = (Video) event.properties.get("video");
			videoTitle = (String) video.getProperties().get("name");
			Log.d(TAG, "videoTitle: " + videoTitle);
		}
	}
	
	public void onVideoStart() throws PlayerException{
		Log.d(TAG, "onVideoStart");
		if (enabled) {
			comScoreTracker.setC5("03");
			// With no title recorded, C8 is sent as an empty string instead of being left out.
			comScoreTracker.setC8(videoTitle == null ? "" : videoTitle);
			comScoreTracker.trackComScore();
		}
	}
	
	public void onAdStart(Event event) throws PlayerException{
		Log.d(TAG, "onAdStart - this.adsEnabled = " + adsEnabled + ", event.properties.get(VMNProperties.AD_TYPE) = " + event.properties.get("adType"));		
		// Putting the literal first means a missing adType counts as not overlay, so the beacon is
		// sent.
		if (adsEnabled && !"overlay".equals(event.properties.get("adType"))) {
			comScoreTracker.setC5("01");
			comScoreTracker.setC8("VIDEO_AD");
			comScoreTracker.trackComScore();
		}
	}
	
}
