/*
 * Settings screen that hosts CCEverywhereFragment, with its title read from the app config; show
 * opens it with a slide-in from the right.
 */
package com.quadafen.android.comedycentral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quadafen.android.comedycentral.fragment.CCEverywhereFragment;

public class CCEverywhereActivity extends BaseSettingActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Adds the fragment only on first creation, because after recreation the fragment manager
		// restores it.
		if (savedInstanceState == null) {
			Fragment f = new CCEverywhereFragment();
			getSupportFragmentManager().beginTransaction().add(android.R.id.content,f,"cceverywhere").commit();
		}
	}
	
	@Override
	protected String getSettingTitle() {
		// The title is the social-media settings headline from the loaded config.
		return getConfig().applicationMeta.headlines.settingsSocialMedia.headline;
	}
	
	public static void show(Activity ctx){
		ApplicationContext ctxApp = ApplicationContext.getInstance(ctx);
		Intent intent = new Intent(ctxApp,CCEverywhereActivity.class);
		ctx.startActivity(intent);
		ctx.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
