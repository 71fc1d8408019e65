/*
 * Settings screen titled "Debug" that hosts DebugFragment; show opens it with a slide-in from the
 * right and flags that keep it out of history and recents.
 */
package com.quadafen.android.comedycentral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quadafen.android.comedycentral.fragment.DebugFragment;

public class DebugActivity extends BaseSettingActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fragment f = new DebugFragment();
		getSupportFragmentManager().beginTransaction().add(android.R.id.content,f,"debug").commit();
	}
	
	@Override
	protected String getSettingTitle() {
		return "Debug";
	}
	
	public static void show(Activity ctx){
		ApplicationContext ctxApp = ApplicationContext.getInstance(ctx);
		Intent intent = new Intent(ctxApp,DebugActivity.class);
		// NO_HISTORY drops the activity from the stack once the user leaves it, and
		// EXCLUDE_FROM_RECENTS keeps it off the recents list.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP
				| Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		ctx.startActivity(intent);
		ctx.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
