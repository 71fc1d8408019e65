package com.ralleria.android.neutron.grownups.tv;

import com.zalravio.android.neutron.navigation.model.EnhancedBrowse;
import com.zalravio.android.neutron.navigation.model.EnhancedSearch;
import com.zalravio.android.neutron.navigation.model.Home;
import com.zalravio.android.neutron.navigation.model.Movies;
import com.zalravio.android.neutron.navigation.model.NavBarScreen;
import com.zalravio.android.neutron.navigation.model.PremiumSettings;
import com.zalravio.android.neutron.navigation.model.Profile;
import com.zalravio.android.neutron.navigation.model.Series;
import com.zalravio.android.neutron.navigation.model.Settings;
import com.zalravio.android.neutron.navigation.model.Specials;
import com.zalravio.android.neutron.navigation.model.Watchlist;

/**
 * The build's generated constants: the side navigation bar's screens of this flavor, in the
 * order the bar shows them: the profile (the menu's header), home, search, browse, the watchlist (the validator keeps it
 * only with WATCHLIST_SCREEN), the content grid hubs, and
 * settings or premium settings (the footer; the validator keeps the one the PREMIUM_SETTINGS flag picks).
 * The bar shows on its screens' destinations only, so home must be one of them.
 */
public final class BuildConfig {
  public static final NavBarScreen[] NAVBAR_ITEMS = {
      Profile.INSTANCE, Home.INSTANCE, EnhancedSearch.INSTANCE, EnhancedBrowse.INSTANCE, Watchlist.INSTANCE,
      Series.INSTANCE, Movies.INSTANCE, Specials.INSTANCE, Settings.INSTANCE, PremiumSettings.INSTANCE };

  private BuildConfig() {
  }
}
