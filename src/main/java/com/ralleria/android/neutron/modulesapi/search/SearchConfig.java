package com.ralleria.android.neutron.modulesapi.search;

/**
 * The flavor's search settings. Kotlin callers read the flag both as a property and as a call,
 * so it is declared in Java.
 */
public interface SearchConfig {

    /** Search uses the kids-compliant search screens. */
    boolean isKidsCompliantSearchEnabled();
}
