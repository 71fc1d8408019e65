package com.quadafen.android.maestro;

import com.quadafen.android.maestro.ads.Freewheel;

/**
 * This class to be used to get the reference to Freewheel
 */


public class MaestroHelper {

    /**
     * Returns the Freewheel Object used within Maestro
     * @param maestro Instance of Maestro used in your Application
     * @return freewheel Object used in Maestro
     */
    public static Freewheel getFreewheel(Maestro maestro) {
        // Returns the same instance Maestro uses, so calls made on it act on Maestro's ad state.
        return maestro.freewheel;
    }

}
