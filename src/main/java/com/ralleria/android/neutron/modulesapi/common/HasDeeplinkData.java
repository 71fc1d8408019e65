package com.ralleria.android.neutron.modulesapi.common;

import androidx.annotation.Nullable;

/**
 * Implemented by activities that were launched with a deep link. Kotlin callers read it both as
 * {@code deeplinkData} and as {@code getDeeplinkData()}, so it is declared in Java.
 */
public interface HasDeeplinkData {

    @Nullable
    DeeplinkData getDeeplinkData();
}
