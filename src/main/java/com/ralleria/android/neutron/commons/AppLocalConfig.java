package com.ralleria.android.neutron.commons;

import androidx.annotation.StringRes;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag;
import java.util.Set;

/**
 * What the app knows about itself when it is built: its id, version, build type, name and the
 * feature flags it ships with. Each app flavour provides one.
 */
public interface AppLocalConfig {

    String getApplicationId();

    String getAppVersionName();

    /** A debug build: developer tools and dev-settings overrides are available. */
    boolean isDebug();

    /** A beta build handed to testers. */
    boolean isBeta();

    /** A store build: neither debug nor beta. */
    boolean isProduction();

    /** The app is the kids app rather than the grown-ups one. */
    boolean isKidsApp();

    /** The app's name as shown to users. */
    @StringRes
    int getAppNameRes();

    /** The R.string class of the app, for looking strings up by name. */
    Class<?> getMainRStringClass();

    /** The feature flags this app turns on; every other flag is off unless a dev setting says so. */
    Set<FeatureFlag> getEnabledFeatureFlags();
}
