package com.zalmedex.bento.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.widget.TextView;

import com.quadafen.android.bento.R;

/**
 * Activity that loads the Bumper.  This bumper is displayed for 5 seconds
 * before it either launches the external or embedded browser depending
 * on the intent.
 *
 */

public class DoubleClickBumperActivity extends Activity {

	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doubleclick_bumper);
		
		Typeface tf_bold = Typeface.createFromAsset(getAssets(), "fonts/FuturaStd-Bold.otf");
		Typeface tf_light = Typeface.createFromAsset(getAssets(), "fonts/FuturaStd-Light.otf");
		
		// setting futura bold font for text view 1 2 and 4
		TextView tf = (TextView)findViewById(R.id.doubleclick_bumper_tv_1);
		tf.setTypeface(tf_bold);
		tf = (TextView)findViewById(R.id.doubleclick_bumper_tv_2);
		tf.setTypeface(tf_bold);
		tf = (TextView)findViewById(R.id.doubleclick_bumper_tv_4);
		tf.setTypeface(tf_bold);
		
		// setting futura light font for text view 3
		tf = (TextView)findViewById(R.id.doubleclick_bumper_tv_3);
		//Our string has html tags so making sure html is processing as expected
		tf.setText(Html.fromHtml(getString(R.string.doubleclick_bumper_txt_3)));
		tf.setTypeface(tf_light);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// A fresh delay is posted on every resume. onStop removes it, so returning to the screen
		// restarts the full 5 seconds.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		handler = new Handler();
		
		Intent intent = getIntent();
		String url = intent.getStringExtra("url"); // get url in intent for either browser
		// Defaults to the in-app DoubleClickBrowserActivity when the extra is absent.
		final Boolean useExternalBrowser = intent.getBooleanExtra("useExternalBrowser", false);
		final Intent startExtBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		final Intent startIntBrowserIntent = new Intent(this, DoubleClickBrowserActivity.class);
		startIntBrowserIntent.putExtra("url", url);
		
		// after 5 seconds run handler
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Finishing first removes the bumper from the back stack, so Back from the browser
				// does not show it again.
				DoubleClickBumperActivity.this.finish();
				if (useExternalBrowser) {
					// if use external browser then start the external browser
					DoubleClickBumperActivity.this.startActivity(startExtBrowserIntent);
				}
				else {
					// else start the integrated browser
					DoubleClickBumperActivity.this.startActivity(startIntBrowserIntent);
				}
			}
		}, 5000);
	}
	
	@Override
	protected void onStop() {
		// Without this, the delayed runnable could still launch a browser after the user has left
		// the screen.
		super.onStop();
		// on stop of activity remove any runnable for the handler
		handler.removeCallbacksAndMessages(null);
	}
}
