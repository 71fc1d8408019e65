package com.ralleria.android.neutron.modulesapi.auth;

/**
 * Tells, from the current configuration, whether the account flow (sign-up and subscription
 * through the app's own account) is on. Kotlin callers read it both as a property and as a
 * getter, so it is declared in Java.
 */
public interface AuthRoadblockConfigValueProvider {

    boolean getAccountFlowEnabled();
}
