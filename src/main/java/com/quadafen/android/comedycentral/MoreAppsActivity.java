/*
 * Settings screen that fills its content area with MoreAppsFragment and takes its title from the
 * config's more-apps headline. show() opens it from any activity with a slide-in transition.
 */
package com.quadafen.android.comedycentral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quadafen.android.comedycentral.fragment.MoreAppsFragment;

public class MoreAppsActivity extends BaseSettingActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only on first creation; after a restore the fragment manager brings the fragment back, so
    // adding it again would stack a duplicate.
    if (savedInstanceState == null) getSupportFragmentManager()
        .beginTransaction()
        .add(android.R.id.content, new MoreAppsFragment(), "moreapps")
        .commit();
  }

  @Override protected String getSettingTitle() {
    return getConfig().applicationMeta.headlines.settingsMoreApps.headline;
  }


  public static void show( Activity activity ) {
    activity.startActivity(new Intent(ApplicationContext.getInstance(activity), MoreAppsActivity.class));
    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }

}
