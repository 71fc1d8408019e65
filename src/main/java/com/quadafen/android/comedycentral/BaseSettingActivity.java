/*
 * Base for settings screens. onCreate gives the action bar an up arrow, hides the built-in title
 * and centers an inflated TextView in its place. The text of that view comes from the subclass's
 * getSettingTitle once the base create succeeds. A flag read from the intent or from saved state
 * decides whether back plays a slide-out animation. Up passes that flag to the parent, then either
 * builds a new task stack or simply goes back.
 */
package com.quadafen.android.comedycentral;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class BaseSettingActivity extends BaseActivity {
	/**
	 * Key for the animation flag in intents and in saved state alike.
	 */
	public static final String EXTRA_SHOW_OUT_ANIMATION="out_animation";
	private boolean showOutAnimation;
	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar bar = getActionBar();
		bar.setDisplayHomeAsUpEnabled(true);
		bar.setDisplayShowCustomEnabled(true);
		// Clears only the title flag and leaves the other display options as they are.
		bar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
		bar.setTitle("");
		bar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.cc_gray_28292B)));
		
		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
        		ViewGroup.LayoutParams.WRAP_CONTENT,
        		ViewGroup.LayoutParams.MATCH_PARENT,
        		Gravity.CENTER);
		
		titleView = inflateTitleView();
		bar.setCustomView(titleView,lp);
		
		// When an intent exists, its extra decides and any saved value is ignored.
		if(getIntent()!=null){
			showOutAnimation = getIntent().getBooleanExtra(EXTRA_SHOW_OUT_ANIMATION, false);
		}else if(savedInstanceState != null){
			showOutAnimation = savedInstanceState.getBoolean(EXTRA_SHOW_OUT_ANIMATION);
		}
		
	}
	
	
	private TextView inflateTitleView(){
		// Inflated without a parent; setCustomView supplies the layout params.
		return (TextView) getLayoutInflater().inflate(R.layout.actionbar_centered_title,null);
	}
	
	@Override
	protected int getThemeResource() {
		return R.style.SettingsAppTheme;
	}
	
	@Override
	protected void onCreateSuccessful() {
		super.onCreateSuccessful();
		// Runs after the base class reports a successful create, not during onCreate.
		titleView.setText(getSettingTitle());
	}

	protected abstract String getSettingTitle();

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item != null && item.getItemId() == android.R.id.home){
			Intent upIntent = NavUtils.getParentActivityIntent(this);
			// The parent gets the flag set to true, so a BaseSettingActivity parent will slide out
			// on its own back.
			upIntent.putExtra(EXTRA_SHOW_OUT_ANIMATION, true);
			
			if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
	            // This activity is NOT part of this app's task, so create a new task
	            // when navigating up, with a synthesized back stack.
	            TaskStackBuilder.create(this)
	                    // Add all of this activity's parents to the back stack
	                    .addNextIntentWithParentStack(upIntent)
	                    // Navigate up to the closest parent
	                    .startActivities();
	            // Finishes this activity after starting the rebuilt stack.
	            finish();
	        } else {
	            // This activity is part of this app's task, so simply
	            // navigate up to the logical parent activity.
	            onBackPressed();
	        }
			
			return true;
		}else{
			return super.onOptionsItemSelected(item);
		}
        
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if(showOutAnimation){
			// Runs after super.onBackPressed so it replaces the exit transition of the finishing
			// activity.
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(EXTRA_SHOW_OUT_ANIMATION, showOutAnimation);
		
	}
}
