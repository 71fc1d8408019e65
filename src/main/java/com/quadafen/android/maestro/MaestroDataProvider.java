package com.quadafen.android.maestro;

import com.brightcove.player.model.Video;
import com.quadafen.android.MVPDProvider;
import com.quadafen.android.TVEAuthRequired;
import com.quadafen.android.TVEAuthToken;
import com.quadafen.android.model.EpisodeSegment;

/**
 *
 * The methods are used in Maestro application classes to access and modify data
 *
 */
public interface MaestroDataProvider {

    /*
    * Returns the ready-to-use TVEAuthToken object for restoring authentication.
    */
    TVEAuthToken getTVEAuthToken();

    /*
    * Returns the object holding all data that is required for a full authentication.
    */
    TVEAuthRequired getTVEAuthRequired();

    /*
    * Returns the MVPD Provider object if the user needs a MVPD Provider selected to proceed.
    * That is, if authN failed AND the user didn't have a MVPD Provider selected.
    * If this returns null the show must be free or the user is already authenticated.
    */
    MVPDProvider getMvpdProvider();

    /*
    * Returns a boolean indicating whether a proper ad slot was watched.
    */
    boolean wasAdSlotWatched(String adSlotId);

    /*
    * Returns a boolean indicating whether the current video has playing intent.
    */
    boolean isPlaying();

    /*
    * Returns a boolean indicating whether the current video has paused intent.
    */
    boolean isPaused();

    /*
    * Returns a boolean indicating whether the current video is attempting to restore its position.
    */
    boolean isRestoring();

    /*
    * Returns a boolean indicating whether the current video is being unloaded from the player.
    */
    boolean isUnloading();

    /*
    * Returns EpisodeSegment
    */
    EpisodeSegment getSegmentForPlayheadPosition(final long playheadPosition);

    /*
    * Returns Video object
    */
    Video getCurrentVideo();
}
