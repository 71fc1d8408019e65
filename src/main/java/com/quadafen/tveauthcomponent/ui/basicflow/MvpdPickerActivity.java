/*
 * Hosts a TVEAuthFlowFragment in fragmentContainer, passing it the bundle from the launching
 * intent's "mvpd_bundled_data" extra. While resumed, it listens on LocalBroadcastManager for three
 * actions: TVELogoutStepCompleted and TVEAuthActivityFinish finish the activity, and
 * TVEAuthFlowFragmentRemove removes the flow fragment. Back presses go to TVEAuth while the flow
 * fragment has child back stack entries; otherwise they remove the fragment. A static flag records
 * whether an instance is between onCreate and onDestroy.
 */
package com.quadafen.tveauthcomponent.ui.basicflow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;

import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.TVEAuth;
import com.quadafen.tveauthcomponent.ui.TVEAuthFlowFragment;
import com.quadafen.tveauthcomponent.utils.TVEAuthHandlerMessageSender;

public class MvpdPickerActivity extends FragmentActivity {

    private static final String LOG_TAG = MvpdPickerActivity.class.getSimpleName();

    /**
     * Static, so it is shared by every instance of this activity. It is set true at the end of
     * onCreate and false in onDestroy.
     */
    private static boolean isActivityAlive = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(LOG_TAG, "MvpdPickerActivity:onCreate");
        Log.d(LOG_TAG, "MvpdPickerActivity:HELLO");


        Intent intent = getIntent();
        // The bundle becomes TVEAuthFlowFragment's arguments unchanged. It is null when the intent
        // has no such extra.
        Bundle args = intent.getBundleExtra("mvpd_bundled_data");

        setContentView(R.layout.mvpd_picker);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // On recreation the fragment manager restores the earlier fragment, so replacing it would
        // discard that restored state. In that case the commit carries no operations.
        if (savedInstanceState == null) {

            TVEAuthFlowFragment authFlowFragment = new TVEAuthFlowFragment();
            authFlowFragment.setArguments(args);

            transaction.replace(R.id.fragmentContainer, authFlowFragment);
        }
        transaction.commit();

        // save activity state
        isActivityAlive = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Receivers are live only between onResume and onPause, so broadcasts sent while the
        // activity is paused are not delivered here.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(logoutStepCompletedReceiver, new IntentFilter("TVELogoutStepCompleted"));
        LocalBroadcastManager.getInstance(this).registerReceiver((userLoggedInReceiver), new IntentFilter("TVEAuthActivityFinish"));
        LocalBroadcastManager.getInstance(this).registerReceiver(closeFlowFragmentReceiver, new IntentFilter("TVEAuthFlowFragmentRemove"));
    }

    @Override
    protected void onPause() {
        Log.d(LOG_TAG, "MvpdPickerActivity onPause()");

        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(logoutStepCompletedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver((userLoggedInReceiver));
        LocalBroadcastManager.getInstance(this).unregisterReceiver((closeFlowFragmentReceiver));

        super.onPause();
    }

    /**
     * Public with a single View parameter, which is the form the framework requires for a layout
     * onClick attribute.
     */
    public void onLearnMoreClick(View v) {
        TVEAuthHandlerMessageSender.sendLearnMorePressedResponse();
    }

    public void onViewMoreProvidersClick(View view) {
        Log.i(LOG_TAG, "EditText was clicked");
        Intent intent = new Intent("TVEViewMoreLoad");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentById(R.id.fragmentContainer);

        // A non-empty child back stack means the flow has pushed inner fragments, so the step back
        // goes to TVEAuth. Otherwise the whole flow fragment is removed, and the activity itself
        // stays open.
        if (f != null && f.getChildFragmentManager().getBackStackEntryCount() > 0) {
            TVEAuth.getInstance().signInPageBackButtonClicked();
        } else {
            removeFlowFragment();
        }
    }

    @Override
    protected void onStop() {
        Log.d(LOG_TAG, "MvpdPickerActivity:onStop");
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(LOG_TAG, "MvpdPickerActivity:onDestroy");

        /*disable default receiver */
        logoutStepCompletedReceiver = null;

        // save activity state
        isActivityAlive = false;
    }

    private void removeFlowFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentById(R.id.fragmentContainer);
        // With the container already empty there is nothing to remove, so a repeated call does
        // nothing.
        if (f == null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(f);
        transaction.commit();
    }

    private BroadcastReceiver logoutStepCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both the logout-completed broadcast and the TVEAuthActivityFinish broadcast end the
            // activity in the same way.
            finish();
        }
    };

    private BroadcastReceiver closeFlowFragmentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Removes the flow fragment without finishing the activity, which is the same path as
            // a back press at the top of the flow.
            removeFlowFragment();
        }
    };

    private BroadcastReceiver userLoggedInReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
}
