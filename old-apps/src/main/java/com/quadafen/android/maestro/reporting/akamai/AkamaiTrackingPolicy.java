package com.quadafen.android.maestro.reporting.akamai;

/** How the Akamai tracker follows the content being played (the full episode policy opens a session per
 * playlist and completes it with the episode). */
public interface AkamaiTrackingPolicy {
}
