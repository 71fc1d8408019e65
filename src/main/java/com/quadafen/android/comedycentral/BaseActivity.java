/*
 * Base activity for the app's screens. It wraps each subclass layout in a root drawer layout whose
 * right-hand drawer holds search or settings fragments on tablets, while phones open separate
 * activities instead. On create it reads the nav URL from saved state or the intent and fetches
 * the config: if the config is not ready it launches the splash screen, and if loading failed it
 * shows an error screen and finishes. A loaded config gates settings, search and the error
 * overlays. Between onResume and onPause an event-bus subscriber and a broadcast receiver handle
 * login, sign-out, request-error and connectivity events, driving the drawer, the connectivity
 * dialog and the error overlay.
 */
package com.quadafen.android.comedycentral;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.facebook.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.common.collect.ImmutableMap;
import com.squareup.otto.Subscribe;
import com.zalmedex.bento.Bento;
import com.quadafen.android.comedycentral.concurrent.Future;
import com.quadafen.android.comedycentral.event.ConnectivityEvent;
import com.quadafen.android.comedycentral.event.JsonRequestErrorEvent;
import com.quadafen.android.comedycentral.event.LoginRequestEvent;
import com.quadafen.android.comedycentral.event.ModelValidationErrorEvent;
import com.quadafen.android.comedycentral.event.TVELearnMoreEvent;
import com.quadafen.android.comedycentral.event.TVESignoutEvent;
import com.quadafen.android.comedycentral.fragment.SearchFragment;
import com.quadafen.android.comedycentral.fragment.SettingsFragment;
import com.quadafen.android.comedycentral.listener.TVELoginCallback;
import com.quadafen.android.comedycentral.managers.NavManager;
import com.quadafen.android.comedycentral.managers.TVEManager;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Setting;
import com.quadafen.android.comedycentral.player.WatchActivity;
import com.quadafen.android.comedycentral.utils.DialogUtils;
import com.quadafen.android.comedycentral.utils.GsonFactory;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.ErrorOverlayView;
import com.quadafen.android.util.NetworkUtil;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Subclasses must call one of the setContentView overloads before the drawer methods do anything,
 * because drawer and drawerFrame stay null until initDrawer runs.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Serves both as the launching intent's extra and as the saved-state key, so the nav URL
     * survives recreation.
     */
    public static final String EXTRA_NAV_URL = "com.quadafen.android.comedycentral.extra.NAV_URL";
    /**
     * Written to saved state only when a drawer fragment has set a positive width.
     */
    private static final String EXTRA_DRAWER_WIDTH = "com.quadafen.android.comedycentral.extra.DRAWER_WIDTH";

    public static final int DRAWER_CLOSE_DELAY = 200;
    private static final String TAG = "BaseActivity";
    /**
     * While a fragment with this tag is visible, onKeyUp consumes the menu key, except in
     * SearchActivity and CoastLineActivity.
     */
    static final String TAG_SHORELINE = "tagShoreline";
    private static final String FACEBOOK_ID = "YOUR_FACEBOOK_APP_ID";
    private static final String FLURRY_KEY = "YOUR_FLURRY_API_KEY";

    protected String navUrl;
    private Dialog errorNoConnectivityDialog;
    /**
     * Only read in onCreate, so a subclass must call setShouldShowError before super.onCreate for
     * it to take effect.
     */
    private boolean shouldShowError = true;
    /**
     * Set in onDestroy; after that, setDrawerFragment ignores calls and onDrawerClose skips its
     * drawer work.
     */
    public boolean destroyed = false;
    private DrawerLayout drawer;
    private View drawerFrame;
    private Fragment drawerFragment;
    /**
     * One-shot callback: the drawer listener posts it when the drawer closes and then clears it.
     */
    private Runnable onDrawerClose;
    /**
     * Changed only by the drawer listener, so it stays false until the open animation finishes and
     * true until the close finishes.
     */
    private boolean drawerShowing;
    /**
     * Non-null only when the config future was already done at onCreate and had neither failed nor
     * been cancelled.
     */
    private Config config;
    private TVELoginCallback tveLoginCallback;
    private ProgressDialog progress;

    protected void setShouldShowError(boolean shouldShowError) {
        this.shouldShowError = shouldShowError;
    }

    /**
     * Passed to showDrawer for settings drawers, so closing the drawer runs onDrawerClose cleanup
     * once.
     */
    private final Runnable onClose = new Runnable() {
        @Override
        public void run() {
            onDrawerClose();
        }
    };

    /**
     * Registered only between onResume and onPause, so events posted while this activity is paused
     * are not handled here.
     */
    private Object subscriber = new Object() {
        @Subscribe
        public void onLoginRequest(LoginRequestEvent event) {
            Log.v(TAG, "login requested for item: " + event.item);
            // Tablets log in through the settings drawer and remember the item; the receiver plays
            // it after a TVE success broadcast, and onDrawerClose discards it if the drawer closes
            // first.
            if (UiUtils.isTablet(BaseActivity.this)) {
                //show settings drawer
                hideDrawer();
                setDrawerFragment(new SettingsFragment());
                showDrawer(onClose);
                itemToWatch = event.item;
            } else {
                TVEActivity.show(BaseActivity.this, event.item);
            }
        }

        @Subscribe
        public void onTVESignout(TVESignoutEvent event) {
            if (UiUtils.isTablet(BaseActivity.this)) {
                hideDrawer();
            }
        }

        @Subscribe
        public void onJsonRequestError(JsonRequestErrorEvent event) {
            showRequestError();
        }

        @Subscribe
        public void onModelValidationError(ModelValidationErrorEvent event) {
            // A serialization failure is swallowed so that logging never prevents the error
            // overlay from showing.
            try {
                String json = GsonFactory.createGson().toJson(event.object);
                Log.e(TAG, "validation fail: " + event.type + " json: " + json, new Exception("validation failed"));
            } catch (Exception ex) {
            }
            showRequestError();
        }

        @Subscribe
        public void onTveLearnMore(TVELearnMoreEvent event) {
            // On tablets this does nothing; phones open the FAQ only once the config is loaded.
            if (!UiUtils.isTablet(BaseActivity.this)) {
                if (hasConfig()) {
                    Setting.FAQSetting setting = new Setting.FAQSetting(getConfig());
                    setting.showActivity(BaseActivity.this);
                }
            }
        }
    };

    /**
     * Registered with both the system and the local broadcast manager using the same filter, so
     * TVE events can arrive through either.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v(TAG, "Received broadcast: " + intent.getAction());
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // When the extra is absent the default is false, so the broadcast is treated as
                // connected: ConnectivityEvent(true) is posted and any dialog is dismissed.
                final boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                ApplicationContext.postEvent(BaseActivity.this, new ConnectivityEvent(!noConnectivity));
                if (noConnectivity) {
                    showConnectivityError();
                } else {
                    if(errorNoConnectivityDialog != null) {
                        errorNoConnectivityDialog.dismiss();
                    }
                    // Clearing the field lets showConnectivityError build a fresh dialog on the
                    // next loss, since it only creates one when the field is null.
                    errorNoConnectivityDialog = null;
                }
            }
            if ("com.quadafen.tveauthcomponent.TVE_EVENT".equals(intent.getAction())) {
                if ("TVE_SUCCESS_SCREEN_START_WATCHING_PRESSED".equals(intent.getStringExtra("TVE_INTENT_NAME"))) {
                    if (UiUtils.isTablet(BaseActivity.this)) {
                        hideDrawer();
                    }
                    // itemToWatch is only set in the tablet login flow, and it is cleared
                    // after use.
                    if (itemToWatch != null) {
                        NavManager.show(BaseActivity.this, navUrl, itemToWatch);
                        itemToWatch = null;
                    }
                }
            }
        }
    };
    /**
     * Set only in the tablet login flow; cleared after playback starts or when the settings drawer
     * closes.
     */
    private Home.ContentItem itemToWatch;
    private Future<Config> configFuture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WatchActivity keeps its own orientation; every other screen is locked to sensor
        // landscape on tablets and sensor portrait on phones.
        if (!(this instanceof WatchActivity)) {
            setRequestedOrientation(UiUtils.isTablet(this)
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        AppEventsLogger.activateApp(this, FACEBOOK_ID);

        AdWordsConversionReporter.reportWithConversionId(ApplicationContext.getInstance(this), "YOUR_CONVERSION_ID", "YOUR_CONVERSION_LABEL", "0", false);

        // The theme comes from the overridable getThemeResource and is applied before any content
        // view is set.
        setTheme(getThemeResource());

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setIcon(R.drawable.ic_home);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_action_bar_bg));
        }

        Bento.getInstance().onActivityCreate(this);

        // Saved state takes precedence over the intent, so a recreated activity keeps the URL it
        // was showing.
        if (savedInstanceState != null) {
            navUrl = savedInstanceState.getString(EXTRA_NAV_URL);
        } else {
            navUrl = getIntent().getStringExtra(EXTRA_NAV_URL);
        }
        Log.d(TAG, "nav url: "+navUrl);

        configFuture = Feeds.getInstance(this).getConfig();
        // When the config is not loaded yet, the splash screen is launched with a flag telling
        // whether this is HomeActivity. This activity keeps going with a null config, so features
        // gated on hasConfig stay off and onCreateSuccessful is not called.
        if (!configFuture.isDone()) {
            SplashActivity.show(this, this instanceof HomeActivity, navUrl);
            Log.v(TAG, String.format("Launching splash: need config=%s", configFuture.isDone()));
        } else {
            // A cancelled future leaves the config null without showing the error screen.
            if (!configFuture.isFailed() && !configFuture.isCancelled()) {
                config = configFuture.getValue();
            }
            // For example, a failed future with shouldShowError true starts ErrorMessageActivity
            // and finishes this one; with it set to false the activity continues with a null
            // config.
            if (shouldShowError && configFuture.isFailed()) {
                Log.e(TAG, "Config loading failed: " + configFuture.getError().getMessage(), configFuture.getError());
                ErrorMessageActivity.show(this);
                finish();
            }
        }
        TVEManager.getInstance().updateTVEContext(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Running the hook here means it fires after the subclass's onCreate has set the content
        // view, and only when the config loaded.
        if (config != null) {
            onCreateSuccessful();
        }
        if (savedInstanceState != null) {
            // The width is restored only when a positive value was saved; this relies on the
            // subclass having already set its content view, so that the root drawer views exist.
            drawerWidth = savedInstanceState.getInt(EXTRA_DRAWER_WIDTH, 0);
            if (drawerWidth > 0) {
                drawer = (DrawerLayout) findViewById(R.id.root_drawer);
                drawerFrame = drawer.findViewById(R.id.right_drawer);
                drawerFrame.getLayoutParams().width = drawerWidth;
                drawerFrame.requestLayout();
            }
        }
    }

    /**
     * Hook for subclasses; runs from onPostCreate only when the config is available.
     */
    protected void onCreateSuccessful() {

    }

    /**
     * Subclasses override this to use a different theme; it is read once in onCreate.
     */
    protected int getThemeResource() {
        return R.style.SolidActionbarTheme;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the analytics session that onStart opened.
        FlurryAgent.onEndSession(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Flurry analytics
        FlurryAgent.onStartSession(this, FLURRY_KEY);

        if (hasConfig()) {

            // restartApp is a limit in days. For example, with a limit of 3 and 4 days since the
            // last launch, the feeds are reset and the splash screen is shown as home. The last
            // launch time is updated in onPause.
            int restart = getConfig().applicationMeta.restart.restartApp;

            if (ApplicationContext.getInstance(this).getDaysSinceLastLaunch() > restart) {
                Feeds.getInstance(this).reset();
                SplashActivity.show(this, true, navUrl);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Bento.getInstance().onActivityDestroy(this);
        destroyed = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the offline dialog right away on resume instead of waiting for a connectivity
        // broadcast.
        boolean hasConnectivity = NetworkUtil.hasConnectivity(this);
        if (!hasConnectivity) {
            showConnectivityError();
        }
        Bento.getInstance().onActivityResume(this);
        TVEManager.getInstance().updateTVEContext(this);
        Log.d(TAG, "Subscribing to Otto");
        // Paired with the unsubscribe call in onPause.
        ApplicationContext.subscribe(this, subscriber);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quadafen.tveauthcomponent.TVE_EVENT");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Both registrations are undone in onPause; registering again on the next resume relies on
        // that pairing.
        registerReceiver(receiver, filter);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UiUtils.hideKeyboard(this);
        // A NullPointerException from the pause hook is printed and swallowed, so the unsubscribe
        // and unregister steps below still run.
        try {
            Bento.getInstance().onActivityPause(this);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        Log.d(TAG, "Unsubscribing to Otto");
        ApplicationContext.unsubscribe(this, subscriber);
        unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        // Closing the drawer here makes the listener post any pending close callback, such as
        // onClose for the settings drawer.
        if (isDrawerShowing()) {
            hideDrawer();
        }
        // This timestamp feeds getDaysSinceLastLaunch, which onStart checks.
        ApplicationContext.getInstance(this).updateLastLaunch();
    }
    /**
     * Set only when the device has a permanent menu key and onCreateOptionsMenu removed the
     * settings item.
     */
    private boolean mRemovedSettings;
    /**
     * The menu key is never passed to super. It returns true only while the shoreline fragment is
     * visible; otherwise it opens settings through the stored item when that item was removed, and
     * returns false.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if(!(BaseActivity.this instanceof SearchActivity) && !(BaseActivity.this instanceof CoastLineActivity)
                    && getSupportFragmentManager().findFragmentByTag(TAG_SHORELINE) != null
                    && getSupportFragmentManager().findFragmentByTag(TAG_SHORELINE).isVisible()){
                // consume the menu key while the shoreline fragment is visible
                result = true;
            }
            else{
                // the settings item was removed from the menu, so open it from the hardware key
                if(mRemovedSettings) {
                    if(settingsItem != null){
                        onOptionsItemSelected(settingsItem);
                    }
                }
            }
        }
        else{
            result = super.onKeyUp(keyCode, event);
        }
        return result;
    }

    private MenuItem settingsItem;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // On devices with a hardware menu key, settings is dropped from the action bar and kept in
        // settingsItem so the key can trigger it. The subclass must inflate R.id.settings before
        // calling super, otherwise findItem finds nothing.
        boolean hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();
        if(hasMenuKey) {
            settingsItem = menu.findItem(R.id.settings);
            menu.removeItem(R.id.settings);
            mRemovedSettings = true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            return false;
        }
        // Only search and settings are handled and reported here; every other item goes to super.
        switch (item.getItemId()) {
            case R.id.search:
                showSearch();
                reportNavSearch();
                break;
            case R.id.settings:
                showSettings();
                reportNavSettings();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Phones open SettingsActivity. On tablets the call toggles the drawer: when closed it opens
     * settings; when settings is already showing it just closes; when another fragment is showing
     * it closes and reopens with settings.
     */
    protected void showSettings() {
        if (hasConfig()) {
            if (!UiUtils.isTablet(this)) {
                showSettingsMenu();
            } else {
                if (!isDrawerShowing()) {
                    setDrawerFragment(new SettingsFragment());
                    showDrawer(onClose);
                } else {
                    hideDrawer();
                    if (getDrawerFragment() instanceof SettingsFragment) {

                    } else {
                        setDrawerFragment(new SettingsFragment());
                        showDrawer(onClose);
                    }
                }
            }
        }
    }

    /**
     * The tablet search drawer opens without a close callback, so closing it alone does not run
     * onDrawerClose. When switching away from another fragment, onClose runs directly to clear
     * login state and the right fragment before search is attached.
     */
    protected void showSearch() {
        if (hasConfig()) {
            if (!UiUtils.isTablet(this)) {
                SearchActivity.show(this);
            } else {
                if (!isDrawerShowing()) {
                    setDrawerFragment(new SearchFragment());
                    showDrawer();
                } else {
                    hideDrawer();
                    if (getDrawerFragment() instanceof SearchFragment) {

                    } else {
                        onClose.run();
                        setDrawerFragment(new SearchFragment());
                        showDrawer();
                    }
                }
            }
        }
    }

    private void reportNavSearch() {
        Reporting.trackActionNav("Nav", getTrackingName(), "Search");
    }

    private void reportNavSettings() {
        Reporting.trackActionNav("Nav", getTrackingName(), "Settings");
    }

    /**
     * HubActivity always reports "Shows"; other screens use the tracking page name of the nav
     * section parsed from navUrl.
     */
    protected String getTrackingName() {
        NavManager.NavInfo info = NavManager.NavInfo.parse(navUrl);

        String name = (this instanceof HubActivity)
                ? "Shows"
                : info.navSection.trackingPageName;
        return name;
    }

    private int drawerWidth;

    /**
     * The drawer width is saved only when positive; onPostCreate restores it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_NAV_URL, navUrl);
        if (drawerWidth > 0) {
            outState.putInt(EXTRA_DRAWER_WIDTH, drawerWidth);
        }
    }

    private void showSettingsMenu() {
        SettingsActivity.show(this);
    }

    /**
     * The fixed query string is appended to the text as is, and the chooser is created with no
     * title.
     */
    public void share(String text, String title) {
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, text + "?xrs=share_copy_email");
        startActivity(Intent.createChooser(intent, null));
    }

    public Config getConfig() {
        return config;
    }

    public boolean hasConfig() {
        return config != null;
    }

    /**
     * Builds the list from the current config, which is null when the config has not loaded.
     */
    public List<Setting> getSettingsItems() {
        return Setting.getSettings(getConfig());
    }

    /**
     * Replaces the whole window content with the root drawer layout. The drawer is locked closed
     * on the next loop pass, so the user cannot swipe it open; only showDrawer unlocks it.
     */
    protected void initDrawer() {
        super.setContentView(R.layout.root_content_view);
        drawer = (DrawerLayout) findViewById(R.id.root_drawer);
        drawerFrame = drawer.findViewById(R.id.right_drawer);
        drawer.post(new Runnable() {
            @Override
            public void run() {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });
        drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                drawerShowing = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Relocks the drawer after every close, so each open has to go through showDrawer
                // again.
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                if (onDrawerClose != null) {
                    // The callback is posted to run later and cleared, so it runs at most once for
                    // each showDrawer call.
                    ApplicationContext.post(BaseActivity.this, onDrawerClose);
                    onDrawerClose = null;
                }
                drawerShowing = false;
            }
        });
        // A fragment set before the content view existed was only stored by setDrawerFragment; it
        // is attached here. The cast holds because setDrawerFragment only accepts fragments that
        // implement FixedWidth.
        if (drawerFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Any fragment already tagged "drawer" is removed in the same transaction, so the
            // drawer holds one fragment at a time.
            Fragment existing = fragmentManager.findFragmentByTag("drawer");
            if (existing != null) {
                transaction.remove(existing);
            }
            transaction.add(R.id.right_drawer, drawerFragment, "drawer");
            transaction.commit();
            drawerWidth = ((FixedWidth) drawerFragment).getWidth(this);
            drawerFrame.getLayoutParams().width = drawerWidth;
            drawerFrame.requestLayout();

        }
    }

    /**
     * These overloads are final, so subclasses cannot skip the drawer wrapping; their layouts go
     * into root_content.
     */
    @Override
    public final void setContentView(int layoutResID) {
        initDrawer();
        ViewGroup container = (ViewGroup) findViewById(R.id.root_content);
        LayoutInflater.from(this).inflate(layoutResID, container, true);
    }

    @Override
    public final void setContentView(View view) {
        initDrawer();
        ViewGroup container = (ViewGroup) findViewById(R.id.root_content);
        container.addView(view);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        initDrawer();
        ViewGroup container = (ViewGroup) findViewById(R.id.root_content);
        container.addView(view, params);
    }

    /**
     * Adds views inside root_content; the error overlays call super.addContentView instead, to
     * cover the whole window, drawer included.
     */
    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        ViewGroup container = (ViewGroup) findViewById(R.id.root_content);
        container.addView(view, params);
    }

    public Fragment getDrawerFragment() {
        return drawerFragment;
    }

    /**
     * Before a content view exists, drawerFrame is null and the fragment is only stored for
     * initDrawer to attach. After that it is attached at once, and the drawer frame takes the
     * fragment's width.
     */
    public <T extends Fragment & FixedWidth> void setDrawerFragment(T drawerFragment) {
        if (destroyed) {
            return;
        }
        this.drawerFragment = drawerFragment;
        if (drawerFrame != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment existing = fragmentManager.findFragmentByTag("drawer");
            if (existing != null) {
                transaction.remove(existing);
            }
            transaction.add(R.id.right_drawer, drawerFragment, "drawer");
            transaction.commit();
            drawerWidth = drawerFragment.getWidth(this);
            drawerFrame.getLayoutParams().width = drawerWidth;
            drawerFrame.requestLayout();
        }
    }

    /**
     * Swaps views in the frame directly, not through the fragment manager, and leaves
     * drawerFragment unchanged.
     */
    public void setDrawerView(View drawerView) {
        FrameLayout frame = (FrameLayout)findViewById(R.id.right_drawer);
        frame.removeAllViews();
        frame.addView(drawerView);
    }

    public void showDrawer(int gravity) {
        showDrawer(gravity, null);
    }

    /**
     * Unlocks the drawer and stores the close callback, replacing any pending one. If the drawer
     * is already open, onDrawerChange hides the keyboard. The open itself is posted to the next
     * loop pass.
     */
    public void showDrawer(final int gravity, Runnable onDrawerClose) {
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            this.onDrawerClose = onDrawerClose;

            if (drawer.isDrawerOpen(gravity)) {
                onDrawerChange();
            }
            drawer.post(new Runnable() {
                @Override
                public void run() {
                    drawer.openDrawer(gravity);
                }
            });
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    public void showDrawer() {
        showDrawer(Gravity.RIGHT);
    }

    public void showDrawer(Runnable onDrawerClose) {
        showDrawer(Gravity.RIGHT, onDrawerClose);
    }

    /**
     * Closes every drawer; drawerShowing and the close callback are handled later by the listener.
     */
    public void hideDrawer() {
        if (drawer != null) {
            drawer.closeDrawers();
        }
    }

    public boolean isDrawerShowing() {
        return drawerShowing;
    }

    public boolean isAlive() {
        return !isFinishing() && !destroyed;
    }

    /**
     * Reuses the existing dialog if there is one, and shows an indeterminate message that the user
     * cannot cancel.
     */
    @SuppressWarnings("unused")
    public void showProgress() {
        if (progress == null) {
            progress = new ProgressDialog(this);
        }
        progress.setMessage("Loading...");
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.show();
    }

    @SuppressWarnings("unused")
    public void hideProgress() {
        // The dialog is dismissed only while the activity is alive, but the reference is dropped
        // in every case, so the next showProgress creates a new one.
        if (isAlive()) {
            if (progress != null) {
                progress.dismiss();
            }
        }
        progress = null;
    }

    public String getNavUrl() {
        return navUrl;
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // Uses reflection to show icons in the overflow menu, only for menus whose class is named
        // MenuBuilder. A missing method is logged; any other reflection failure is rethrown
        // unchecked.
        if (featureId == Window.FEATURE_ACTION_BAR && menu != null) {
            if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
                // force icons to show in the overflow menu
                try {
                    Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (NoSuchMethodException e) {
                    Log.e(SeriesDetailActivity.TAG, "onMenuOpened", e);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    public void setTVELoginCallback(TVELoginCallback tveLoginCallback) {
        this.tveLoginCallback = tveLoginCallback;
    }

    /**
     * Runs from the posted onClose after a settings drawer closes, or directly from showSearch. It
     * drops the pending item, and unless the activity is destroyed it cancels the TVE login
     * request and removes the right fragment.
     */
    protected void onDrawerClose() {
        Log.v("Drawer", "settings drawer closed");
        itemToWatch = null;
        if (!destroyed) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            TVEManager.getInstance().cancelLoginRequest();
            Setting.removeRightFragment(this, getSupportFragmentManager());
        }
        onDrawerChange();
    }

    /**
     * Hook called when the drawer closes or is reopened while already open; the base version hides
     * the keyboard.
     */
    protected void onDrawerChange() {
        Log.v("Drawer", "settings drawer change");
        UiUtils.hideKeyboard(this);
    }

    /**
     * Only one dialog exists at a time; cancelling it finishes the activity. The config may still
     * be null here.
     */
    private void showConnectivityError() {
        if (errorNoConnectivityDialog == null) {
            errorNoConnectivityDialog = DialogUtils.createConnectivityErrorDialog(this, getConfig());
            errorNoConnectivityDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            errorNoConnectivityDialog.show();
        }
    }

    private ErrorOverlayView errorViewRequestError;

    /**
     * The overlay is added at most once per activity instance, never while the connectivity dialog
     * exists, and only with a loaded config. Retry recreates the activity, which starts with the
     * overlay field empty.
     */
    private void showRequestError() {
        if (errorNoConnectivityDialog == null && errorViewRequestError == null && getConfig() != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            errorViewRequestError = DialogUtils.createRequestError(this, getConfig());
            errorViewRequestError.setPositiveButton(getString(R.string.alert_btn_retry), new Runnable() {
                @Override
                public void run() {
                    recreate();
                }
            });
            super.addContentView(errorViewRequestError, params);
        }
    }

    @SuppressWarnings("unused")
    public void showLoginError(Mvpd mvpd) {
        if (getConfig() != null) {
            if (isDrawerShowing()) {
                hideDrawer();
            }
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ErrorOverlayView error = new ErrorOverlayView(this, getConfig());
            Config.Headline headline = getConfig().applicationMeta.headlines.alertTveNotAuthorized;
            if (headline != null) {
                error.setTitle(headline.headline);
                if (mvpd != null) {
                    error.setText(Feeds.translate(headline.subHeadline, "tvProviderName", mvpd.getDisplayName()));
                } else {
                    error.setText(Feeds.translate(headline.subHeadline, "tvProviderName", "your TV provider"));
                }
                error.setPositiveButton(getString(R.string.alert_btn_ok));
                super.addContentView(error, params);
            }
        }
    }

    /**
     * Needs a non-null config with support settings. The subject is translated with the app
     * version, device model and OS release.
     */
    public static void showSupport(Context context, Config config) {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{config.settings.support.mailTo});

        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, Feeds.translate(config.settings.support.subject, ImmutableMap.of(
                "appVersion", ApplicationContext.getInstance(context).getVersionName(),
                "deviceType", Build.MODEL,
                "osVersion", Build.VERSION.RELEASE
        )));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, config.settings.support.body);
        context.startActivity(Intent.createChooser(emailIntent, config.applicationMeta.headlines.settingsSupport.headline));
    }

    /**
     * Parses navUrl again on every call; nothing is cached.
     */
    public NavManager.NavInfo getNavInfo() {
        return NavManager.NavInfo.parse(navUrl);
    }

    @Override
    public void onTrimMemory(int level) {
        // The image cache is cleared at TRIM_MEMORY_MODERATE and every higher level, such as
        // TRIM_MEMORY_COMPLETE.
        if (level >= TRIM_MEMORY_MODERATE){
            SizedImageLoader.clearImageCache();
        }
        super.onTrimMemory(level);
    }

}
