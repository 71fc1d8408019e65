/*
 * Phone-side host for CoastLineFragment. show packs the nav URL and the tab key into extras. On
 * first creation, onCreate puts the fragment in the content area under the tag "tagShoreline". Up
 * simply finishes the activity.
 */
package com.quadafen.android.comedycentral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.quadafen.android.comedycentral.fragment.CoastLineFragment;

public class CoastLineActivity extends BaseNavigationActivity{

	public static void show(Context context, int tabViewKey, String navUrl){
		Intent intent = new Intent(context, CoastLineActivity.class);
		intent.putExtra("com.quadafen.android.comedycentral.extra.NAV_URL", navUrl);
		intent.putExtra("keyFragment", tabViewKey);
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// After recreation the fragment manager restores the fragment, so one is built only on
		// first creation.
		if(savedInstanceState == null){	        
			// A missing tab extra falls back to tab 0.
			CoastLineFragment cspotFragment = CoastLineFragment.createInstance(this, getIntent().getIntExtra("keyFragment", 0), navUrl);
			getSupportFragmentManager().beginTransaction()
			.replace(android.R.id.content, cspotFragment, "tagShoreline").commit();
		}
	}
	
	@Override
	protected int getThemeResource() {
		return R.style.SolidActionbarTheme;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result = true;
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			// Finishes instead of using parent navigation and reports the item as handled.
			finish();
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;

		}
		return result;

	}

}
