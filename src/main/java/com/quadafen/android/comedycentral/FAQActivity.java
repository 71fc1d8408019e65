/*
 * Settings screen that loads a URL from its intent into a WebViewFragment. The title is kept in
 * extras and in saved state, and page progress is shown in the window progress bar. Back walks the
 * web history before leaving. createIntent builds the launching intent.
 */
package com.quadafen.android.comedycentral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.quadafen.android.comedycentral.fragment.WebViewFragment;

public class FAQActivity extends BaseSettingActivity {
	private static final String EXTRA_URL="com.quadafen.android.comedycentral.extra.URL";
	private static final String EXTRA_TITLE="com.quadafen.android.comedycentral.extra.EXTRA_TITLE";
	private WebViewFragment fragment;

	private String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Requested before super.onCreate, because window features must be requested before any
		// content is added.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		// After recreation the title comes from saved state, otherwise from the intent; it is read
		// before super.onCreate so getSettingTitle has it.
		Bundle extras = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
		title = extras.getString(EXTRA_TITLE);
		super.onCreate(savedInstanceState);


		initDrawer();

		// Reuses a restored fragment by tag so recreation does not add a second one.
		fragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("webview");
		if(fragment == null){
			fragment = new WebViewFragment();
			getSupportFragmentManager().beginTransaction().add(R.id.root_content,fragment,"webview").commit();
		}

		
		// The URL always comes from the intent; when it is missing, a toast is shown and the
		// activity finishes.
		String url = getIntent().getStringExtra(EXTRA_URL);
		
		if(url == null){
			Toast.makeText(this, "No URL set", Toast.LENGTH_SHORT).show();
			finish();
		}else{
			
			fragment.loadUrl(url);
			setProgressBarIndeterminate(true);
			// The chrome client can only be attached once the fragment has created its WebView, so
			// it is set from this callback.
			fragment.setOnCreateViewCallback(new com.quadafen.android.comedycentral.concurrent.Callback<WebView>(){
				@Override
				public void onCallback(WebView view) {
					view.setWebChromeClient(new WebChromeClient(){
						@Override
						public void onProgressChanged(WebView view, int newProgress) {
							setProgressBarIndeterminate(false);
							// Window progress runs from 0 to 10000, so page progress of 50 becomes
							// 5000.
							setProgress(newProgress * 100);
						}
					});					
				}
			});
		}
	}
	
	@Override
	protected String getSettingTitle() {
		return title;
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(EXTRA_TITLE, title);
	}
	
	@Override
	public void onBackPressed() {
		// Steps back through web history first; back leaves the screen only when there is no
		// earlier page.
		if(fragment.getWebView().canGoBack()){
			fragment.getWebView().goBack();
		}else{
			super.onBackPressed();
		}
	}
	
	public static Intent createIntent(Context ctx, String url, String title){
		Intent intent = new Intent(ApplicationContext.getInstance(ctx), FAQActivity.class);
		intent.putExtra(EXTRA_URL, url);
		intent.putExtra(EXTRA_TITLE, title);
		return intent;
	}
}
