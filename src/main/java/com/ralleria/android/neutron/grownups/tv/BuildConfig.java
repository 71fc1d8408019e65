package com.ralleria.android.neutron.grownups.tv;

import com.zalravio.android.neutron.navigation.model.EnhancedBrowse;
import com.zalravio.android.neutron.navigation.model.EnhancedSearch;
import com.zalravio.android.neutron.navigation.model.Movies;
import com.zalravio.android.neutron.navigation.model.NavBarScreen;
import com.zalravio.android.neutron.navigation.model.PremiumSettings;
import com.zalravio.android.neutron.navigation.model.Series;
import com.zalravio.android.neutron.navigation.model.Specials;

/**
 * The build's generated constants: the side navigation bar's screens of this flavor, in the
 * order the bar shows them (those whose screens and graph destinations the app has).
 */
public final class BuildConfig {
  public static final NavBarScreen[] NAVBAR_ITEMS = {
      EnhancedSearch.INSTANCE, EnhancedBrowse.INSTANCE, Series.INSTANCE, Movies.INSTANCE, Specials.INSTANCE, PremiumSettings.INSTANCE };

  private BuildConfig() {
  }
}
