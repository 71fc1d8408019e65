package com.quadafen.android.maestro.ads;

/**
 * Lets the player's host bring up FreeWheel's full ad controls, for their usual time-out.
 */
public final class FreeWheelHelper {

    private FreeWheelHelper() {
    }

    public static void showFullControls(Freewheel freewheel) {
        if (freewheel != null) {
            freewheel.showFullControls(Freewheel.DEFAULT_TIMEOUT);
        }
    }
}
