package com.ralleria.android.neutron.modulesapi.reportingmanagement;

/**
 * Tells which of the player's trackers the user's privacy consent allows. Kotlin callers read
 * the flags both as properties and as calls, so it is declared in Java.
 */
public interface PlayerGdprTrackers {

    boolean isMegaBeaconPermissionGranted();

    boolean isFreeWheelPermissionGranted();

    boolean isAmazonPermissionGranted();
}
