/*
 * Connects Android connectivity broadcasts to the video player. It remembers the last connection
 * state and acts only on changes. On loss it pauses playback if the player was playing and notes
 * that; on restore it resumes only playback it paused itself. Each transition emits NETWORK_GONE
 * or NETWORK_RESTORED. It registers as an activity lifecycle callback when built, registers the
 * broadcast receiver when the tracked activity resumes, unregisters it on pause, and detaches from
 * the lifecycle when that activity is destroyed.
 */
package com.quadafen.android.receiver;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.brightcove.player.event.Component;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.util.NetworkUtil;

@Emits(events = { "NETWORK_GONE", "NETWORK_RESTORED" })
@ListensFor(events = {})
public class ConnectivityReceiver extends BroadcastReceiver
			implements Application.ActivityLifecycleCallbacks, Component {

    private static final String TAG = ConnectivityReceiver.class.getSimpleName();
    protected VideoPlayer videoPlayer;
    protected Activity activity;
    protected EventEmitter eventEmitter;
    
    // Set only when this receiver paused playback, so a restore resumes playback that was running
    // and leaves playback the user paused alone.
    protected Boolean wasPlayingBeforeNetworkLoss = false;
    // Starts as disconnected, so the first broadcast that reports a connection counts as a change
    // and emits NETWORK_RESTORED, while a first broadcast reporting no connection does nothing.
    protected Boolean hasNetworkConnection = false;

    // Rejects any null argument; lifecycle callbacks are registered right away, but broadcasts are
    // received only after the tracked activity resumes.
    public ConnectivityReceiver(EventEmitter eventEmitter, Activity activity, VideoPlayer videoPlayer) {
        if (eventEmitter == null) {
            throw new IllegalArgumentException("must provide an EventEmitter");
        } else if (activity == null) {
            throw new IllegalArgumentException("must provide an Activity");
        } else if (videoPlayer == null) {
            throw new IllegalArgumentException("must provide a VideoPlayer");
        }

        this.videoPlayer = videoPlayer;
        this.activity = activity;
        // Events go through a wrapper built for this class, whose @Emits annotation lists the two
        // network events.
        this.eventEmitter = RegisteringEventEmitter.build(eventEmitter, ConnectivityReceiver.class);

        Application application = activity.getApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public static IntentFilter buildIntentFilter() {
        return new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

	@Override
    public void onReceive(Context context, Intent intent) {
        Boolean currentConnection = NetworkUtil.hasConnectivity(context); 
        
        // Repeated broadcasts with the same state are ignored, so a player is paused or resumed at
        // most once per transition.
        if (hasNetworkConnection != currentConnection) {
        	hasNetworkConnection = currentConnection;
        	
        	if (hasNetworkConnection) {
        		setNetworkAvailable();
        	} else {
        		setNetworkUnavailable();    		
        	}
        } 
    }
	
    
	protected void setNetworkAvailable() {
        Log.w(TAG, "Network available");
        
        // Clearing the flag after resuming stops a later restore from starting playback again.
        if (wasPlayingBeforeNetworkLoss) {
        	videoPlayer.start();
        	wasPlayingBeforeNetworkLoss = false;
        } 
        
        this.eventEmitter.emit("NETWORK_RESTORED");
	}
	
	
    protected void setNetworkUnavailable() {
        Log.w(TAG, "Network is now unavailable");
        
        // Playback already paused is not recorded, so it stays paused when the network returns.
        if (videoPlayer.isUniversalPlaying()) {
	        wasPlayingBeforeNetworkLoss = true;
	        videoPlayer.pause();
        }
        
        this.eventEmitter.emit("NETWORK_GONE");
	}
	
	
    // Activity Lifecycle Callback methods
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
        Log.i(TAG, "Tracking Activity Resumed");
        if (this.activity != null && this.activity.equals(activity)) {
            // Only the tracked activity's resume and pause drive registration, so broadcasts
            // arrive while it is in the foreground, and other activities' callbacks are ignored.
            activity.registerReceiver(this, buildIntentFilter());
        }
    }

    public void onActivityPaused(Activity activity) {
        Log.i(TAG, "Tracking Activity Paused");
        if (this.activity != null && this.activity.equals(activity)) {
            // Pairs with the registration made on resume; Context.unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered.
            activity.unregisterReceiver(this);
        }
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
        // Once the tracked activity is destroyed, this object stops receiving lifecycle events for
        // any activity.
        if (this.activity != null && this.activity.equals(activity)) {
            Application application = activity.getApplication();
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this);
            }
        }
    }
}
