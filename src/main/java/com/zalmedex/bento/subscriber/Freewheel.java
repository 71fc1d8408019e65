/*
 * Subscribes to config, metadata, playback, ad-timing, activity, view and player events and logs
 * several of them to the Android log. No state is kept between callbacks, and a callback is only
 * invoked for events registered in onRegister.
 */
package com.zalmedex.bento.subscriber;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.VideoView;

import com.zalmedex.bento.api.Subscriber;
import com.zalmedex.bento.interfaces.ISubscriber;
import com.zalmedex.bento.vo.ConfigSettings;
import com.zalmedex.bento.vo.Metadata;

public class Freewheel extends Subscriber implements ISubscriber {

	/**
	 * Log tag for every message this class writes.
	 */
	private static final String NAME = "Freewheel";
	
	@Override
	public void onRegister() {
		registerOnConfig();
		registerOnMetadata();
		
		// Each playback callback receives the playhead position as a double and logs it unchanged.
		registerOnPlayStart();
		registerOnPlayResume();
		registerOnPlayheadUpdate();
		registerOnPause();
		registerOnSeekStart();
		registerOnPlayEnd();

        registerOnIsItTimeForAnAd();
        registerOnActivityCreate();
        registerOnViewAvailable();
        registerOnPlayerAvailable();
	}



    @Override
    public void onActivityCreate(Activity activity) {
        // Both lines dereference activity, so a null activity throws before anything is logged.
        Log.d(NAME, "onActivityCreate: " + activity.toString());
        Log.d(NAME, "onActivityCreate: context:" + activity.getApplicationContext().toString());
    }

    public void onFWContextAvailable(Context context) {

    }



    @Override
	public void onConfig(ConfigSettings configSettings) {
		// Only the freewheelEnabled setting is read from the delivered config.
		Log.d(NAME, "onConfig freewheelEnabled: " + configSettings.freewheelEnabled);
	}

	@Override
	public void onMetadata(Metadata metaData) {
		// Reads videoTitle directly, so null metadata throws a NullPointerException.
		Log.d(NAME, "onMetadata videoTitle: " + metaData.videoTitle);
	}

	@Override
	public void onPlayStart(double playhead) {
		Log.d(NAME, "onPlayStart " + playhead);
	}

	@Override
	public void onPlayResume(double playhead) {
		Log.d(NAME, "onPlayResume " + playhead);
	}

	@Override
	public void onPlayheadUpdate(double playhead) {
		Log.d(NAME, "onPlayheadUpdate " + playhead);
	}

	@Override
	public void onPause(double playhead) {
		Log.d(NAME, "onPause " + playhead);
	}

	@Override
	public void onSeekStart(double playhead) {
		Log.d(NAME, "onSeekStart " + playhead);
	}


	@Override
	public void onPlayEnd(double playhead) {
		Log.d(NAME, "onPlayEnd " + playhead);
	}

    @Override
    public void onViewAvailable(SurfaceView surfaceView) {

    }

    @Override
    public void onPlayerAvailable(VideoView videoView) {

    }

}
