/*
 * Runs the TV-provider sign-in flow for one content item, then opens that item once the user
 * presses start watching on the success screen. The item travels as JSON through the launch intent
 * and the saved state. onCreate asks TVEManager for a login, which hands back a fragment through
 * onReceivedFragment, added under the tag login. The broadcast receiver and the event-bus
 * subscription are live only between onResume and onPause, so TVE or sign-out events sent while
 * paused are not seen here.
 */
package com.quadafen.android.comedycentral;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.adobe.adobepass.accessenabler.utils.Log;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.quadafen.android.comedycentral.event.TVESignoutEvent;
import com.quadafen.android.comedycentral.listener.TVELoginCallback;
import com.quadafen.android.comedycentral.managers.NavManager;
import com.quadafen.android.comedycentral.managers.TVEManager;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.utils.GsonFactory;
import com.quadafen.tveauthcomponent.TVEAuth;

public class TVEActivity extends BaseSettingActivity implements TVELoginCallback {

    private static final String TAG = "TVEActivity";
    private static final String EXTRA_ITEM = "extra_item";

    private Home.ContentItem item;

    private Gson gson;

    /**
     * Acts only on the TVE event action carrying the start-watching intent name. It opens the item
     * against the inherited navUrl if an item was passed, then clears the item and closes the
     * screen.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if ("com.quadafen.tveauthcomponent.TVE_EVENT".equals(action)) {
                String intentName = intent.getStringExtra("TVE_INTENT_NAME");

                if ("TVE_SUCCESS_SCREEN_START_WATCHING_PRESSED".equals(intentName)) {
                    if (item != null) {
                        NavManager.show(TVEActivity.this, navUrl, item);
                    }

                    item = null;
                    finish();
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = GsonFactory.createGson();

        // Saved state wins over the intent, so a recreated activity keeps the item it was launched
        // with.
        if(savedInstanceState != null) {
            item = gson.fromJson(savedInstanceState.getString(EXTRA_ITEM), Home.ContentItem.class);
        } else if (getIntent() != null) {
            item = gson.fromJson(getIntent().getStringExtra(EXTRA_ITEM), Home.ContentItem.class);
        }

        TVEManager.getInstance().requestLogin(TVEActivity.this);
    }

    @Override
    public void onReceivedFragment(Fragment fragment) {
        // The login fragment can arrive after the activity is gone, so the transaction runs only
        // while isAlive reports true.
        if (isAlive()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, fragment, "login")
                    .commit();
        }
    }

    @Override
    public void onError(String message, Mvpd mvpd) {
        Log.e(TAG, "error occurred: " + message);
    }

    @Override
    public void onNotAuthorizedError(Mvpd mvpd) {
        Log.e(TAG, "onNotAuthorizedError: " + mvpd);
        showLoginError(mvpd);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written with the same Gson instance that onCreate uses to read it back.
        outState.putString(EXTRA_ITEM, gson.toJson(item));
    }

    @Override
    protected String getSettingTitle() {
        return getConfig().applicationMeta.headlines.settingsTve.headline;
    }

    /**
     * Launches the screen and then applies the slide-in transition, which needs the calling
     * Activity.
     */
    public static void show(final Activity context, final Home.ContentItem item) {
        show((Context) context, item);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static void show(final Context context, final Home.ContentItem item) {
        Intent i = new Intent(ApplicationContext.getInstance(context), TVEActivity.class);
        i.putExtra("com.quadafen.android.comedycentral.extra.NAV_URL", "ccnetworkapp://section/tveAuth");
        i.putExtra(EXTRA_ITEM, GsonFactory.createGson().toJson(item));
        context.startActivity(i);
    }

    @Override
    protected void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter("com.quadafen.tveauthcomponent.TVE_EVENT");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        ApplicationContext.subscribe(this, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        ApplicationContext.unsubscribe(this, this);
    }

    /**
     * A sign-out event posted on the bus closes this screen.
     */
    @Subscribe
    public void onLoginEvent(TVESignoutEvent event) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // While signed out, a back press with entries on the login fragment's own child back stack
        // goes to the auth component's sign-in back handler instead of closing the activity.
        // Otherwise normal back handling applies.
        if (!TVEManager.getInstance().isLoggedIn()) {
            Fragment login = getSupportFragmentManager().findFragmentByTag("login");

            if (login != null && login.getChildFragmentManager().getBackStackEntryCount() > 0) {
                TVEAuth.getInstance().signInPageBackButtonClicked();
                return;
            }
        }

        super.onBackPressed();
    }
}
