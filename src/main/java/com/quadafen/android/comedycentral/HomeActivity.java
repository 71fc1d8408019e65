/*
 * Runs the home screen. In onCreate it closes a duplicate launcher instance, pins navUrl to the
 * home section while saving any other requested section, and then requests the home feed and the
 * series list from Feeds. When the home feed arrives it may show a one-time footy promotion,
 * builds the tablet featured promo and starts the river fragment loading. On tablets, the series
 * list result sets up the two shoreline views. While resumed, an anonymous subscriber refreshes
 * the promo lock on login and sign-out events, and the saved section is opened from
 * initTabletHome.
 */
package com.quadafen.android.comedycentral;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Constants;
import com.google.common.base.Strings;
import com.squareup.otto.Subscribe;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.concurrent.Future;
import com.quadafen.android.comedycentral.event.LoginEvent;
import com.quadafen.android.comedycentral.event.LoginRequestEvent;
import com.quadafen.android.comedycentral.event.TVESignoutEvent;
import com.quadafen.android.comedycentral.fragment.RiverFragment;
import com.quadafen.android.comedycentral.managers.NavManager;
import com.quadafen.android.comedycentral.managers.TVEManager;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.CompatUtils;
import com.quadafen.android.comedycentral.utils.DialogUtils;
import com.quadafen.android.comedycentral.utils.SharedPrefsUtil;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.ShorelineView;

import java.util.List;

public class HomeActivity extends BaseNavigationActivity {
    public static final String TAG_FOOTY = "superFooty";
    public static String TAG = HomeActivity.class.getCanonicalName();
    /**
     * Shown only when the home feed is not already done. Either home callback or onDestroy closes
     * it and sets it back to null.
     */
    private ProgressDialog progress;
    private List<Series> seriesData;
    /**
     * Set by the home feed success callback. initTabletHome, updatePromoLock and the promo click
     * handler all read it.
     */
    private Home homeData;
    private SizedImageLoader mActivityImageLoader;
    private RiverFragment riverFragment;
    /**
     * Stays non-null only after initTabletHome found the view and the home data passed its
     * validity checks. updatePromoLock relies on this, so the event handlers test it first.
     */
    private LinearLayout featuredPromo;
    /**
     * Holds the section URL the activity was started with when it is not home, so it can be opened
     * once the promo is built. It stays null for a plain home launch, and then openDrawerFromUrl
     * does nothing.
     */
    private String drawerUrl;
    /**
     * Registered in onResume and removed in onPause, so login and sign-out events only reach it
     * while the activity is in the foreground.
     */
    private Object subscriber = new Object() {

        @Subscribe
        public void onLoginEvent(LoginEvent loginEvent) {
            if (featuredPromo != null) {
                updatePromoLock();

            }
        }

        @Subscribe
        public void onTVESignout(TVESignoutEvent tveSignoutEvent) {
            if (featuredPromo != null) {
                updatePromoLock();
            }
        }


    };

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity to the front and finishes the
     * activities above it, instead of stacking a second home screen.
     */
    public static void show(Activity context, Bundle extras) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public Home getHomeData() {
        return homeData;
    }

    public List<Series> getSeriesData() {
        return seriesData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping the launcher icon while the task already exists can start another instance on
        // top. That copy finishes and returns before any feed is requested.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // For example, if navUrl arrives as the search section, drawerUrl becomes that URL and
        // navUrl becomes home, so openDrawerFromUrl later shows search.
        if (!"ccnetworkapp://section/home".equals(navUrl)) {
            drawerUrl = navUrl;
            navUrl = "ccnetworkapp://section/home";
        }

        mActivityImageLoader = SizedImageLoader.getInstance(this);

        // Without a config no feed is requested and no layout is set.
        if (hasConfig()) {
            Future<Home> homeFuture = Feeds.getInstance(this).getHome(getConfig());
            // The loading dialog is skipped when the home future is already done.
            if (!homeFuture.isDone()) {
                progress = DialogUtils.showLoading(this);
            }
            // The layout and riverFragment are set before the callbacks are attached, because the
            // success callback uses both of them.
            setContentView(R.layout.activity_home);
            riverFragment = (RiverFragment) getSupportFragmentManager().findFragmentById(R.id.river_fragment);

            homeFuture.onSuccess(new Callback<Home>() {
                @Override
                public void onCallback(Home arg) {
                    Log.d(TAG, "homefuture success");
                    if (isAlive()) {
                        if (progress != null) {
                            if (progress.isShowing()) {
                                progress.cancel();
                            }
                            progress = null;
                        }
                        // homeData must be stored before initHome and initTabletHome run, since
                        // both read it. The river fragment starts requesting only after that.
                        homeData = arg;
                        initHome();
                        if (UiUtils.isTablet(HomeActivity.this)) {
                            initTabletHome();
                        }
                        riverFragment.startRequestData();
                    }
                }
            });
            // A failure only closes the dialog: homeData stays null and the river fragment is
            // never started.
            homeFuture.onFailure(new Callback<Throwable>() {
                @Override
                public void onCallback(Throwable arg) {
                    Log.d(TAG, "homefuture failed");
                    if (progress != null) {
                        if (progress.isShowing()) {
                            progress.cancel();
                        }
                        progress = null;
                    }
                }
            });

            // The series list is requested separately from the home feed, so either request may
            // finish first.
            startShowFuture();
        }

    }

    @Override
    protected int getThemeResource() {
        return R.style.OverlayActionbarTheme;
    }

    public void startShowFuture() {
        Future<List<Series>> showFuture = Feeds.getInstance(this).getAllSeries();
        showFuture.onSuccess(new Callback<List<Series>>() {
            @Override
            public void onCallback(List<Series> arg) {
                Log.d(TAG, "showfuture success");
                // In the code shown, only tablets use this result, through initCoastLine.
                seriesData = arg;
                initCoastLine();
            }
        });
        showFuture.onFailure(new Callback<Throwable>() {
            @Override
            public void onCallback(Throwable arg) {
                Log.d(TAG, "showFuture failed");
            }
        });

    }

    private void initCoastLine() {
        if (UiUtils.isTablet(this)) {
            initTabletCoast();
        }
    }

    private void initTabletCoast() {
        Log.d(TAG, "HomeActivity.initTabletCoast() :");
        // One listener serves both views and tells them apart by id. Favorites opens coastline
        // menu 1 and continue watching opens menu 0, the same mapping openDrawerFromUrl uses.
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.favorites:
                        Reporting.trackActionNav("Home", "Home", "Favorites");
                        showCoastLineMenu(1, null);
                        break;
                    case R.id.continue_watching:
                        Reporting.trackActionNav("Home", "Home", "Continue");
                        showCoastLineMenu(0, null);
                        break;
                }
            }
        };

        ShorelineView favorites = (ShorelineView) findViewById(R.id.favorites);
        ShorelineView mostPopular = (ShorelineView) findViewById(R.id.continue_watching);

        // Either shoreline view may be missing from the current layout, so each one is
        // null-checked.
        if (favorites != null) {
            favorites.setImageLoader(mActivityImageLoader);
            favorites.loadFavorites();
            favorites.setOnClickListener(onClickListener);
        }

        if (mostPopular != null) {
            mostPopular.setImageLoader(mActivityImageLoader);
            mostPopular.loadContinueWatching(0);
            mostPopular.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "HomeActivity.onResume() :");

        if (UiUtils.isTablet(this)) { // Refresh the shoreline headlines and content
            String favoriteTitle;
            String continueWatchingTitle;

            ShorelineView favorites = (ShorelineView) findViewById(R.id.favorites);
            // The title depends on whether the stored list is empty. For example, zero favorites
            // selects the homeFavoriteNone headline, and one or more selects homeFavorite.
            if (SharedPrefsUtil.getFavorites(this).size() > 0) {
                favoriteTitle = getConfig().applicationMeta.headlines.homeFavorite.headline;
            } else {
                favoriteTitle = getConfig().applicationMeta.headlines.homeFavoriteNone.headline;
            }
            if (favorites != null) {
                favorites.setText(favoriteTitle);
                favorites.loadFavorites();
            }

            ShorelineView continueWatching = (ShorelineView) findViewById(R.id.continue_watching);
            if (SharedPrefsUtil.getContinueWatchingItems(this).size() > 0) {
                continueWatchingTitle = getConfig().applicationMeta.headlines.homeContinue.headline;
            } else {
                continueWatchingTitle = getConfig().applicationMeta.headlines.homeContinueNone.headline;
            }
            if (continueWatching != null) {
                continueWatching.setText(continueWatchingTitle);
                continueWatching.loadContinueWatching(0);
            }

            // A fresh layout pass is requested after the shoreline titles and contents change.
            if (findViewById(R.id.mainContainer) != null) {
                findViewById(R.id.mainContainer).requestLayout();
            }
        }
        // Subscribing on each resume pairs with the unsubscribe in onPause, so the subscriber is
        // never registered twice.
        ApplicationContext.subscribe(this, subscriber);
        Reporting.trackScreenView("Home");

    }

    @Override
    protected void onPause() {
        super.onPause();
        ApplicationContext.unsubscribe(this, subscriber);

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed here so it does not outlive the activity's window.
        if (progress != null) {
            if (progress.isShowing()) {
                progress.dismiss();
            }
            progress = null;
        }
        super.onDestroy();
    }

    private void initHome() {
        // The footy promotion is shown once per promotion id, compared without regard to case. If
        // the stored id is "a" and the config id is "b", "b" is saved and shown, and later
        // launches skip it. If the stored value is null, equalsIgnoreCase returns false and it is
        // shown.
        if (getConfig().applicationMeta.footy != null && !getConfig().applicationMeta.footy.promotion.id.equalsIgnoreCase(SharedPrefsUtil.getSuperFooty(this))) {
            SharedPrefsUtil.saveSuperFooty(this, getConfig().applicationMeta.footy.promotion.id);
            showSuperFooty();
        }
    }

    /**
     * Builds an intent whose nav URL extra is the home section.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("com.quadafen.android.comedycentral.extra.NAV_URL", "ccnetworkapp://section/home");
        return intent;
    }

    /**
     * Builds an intent carrying the given nav URL as its extra.
     */
    public static Intent createIntent(Context context, String navUrl) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("com.quadafen.android.comedycentral.extra.NAV_URL", navUrl);
        return intent;
    }

    private void initTabletHome() {
        Log.d(TAG, "HomeActivity.initTabletHome() :");
        featuredPromo = (LinearLayout) findViewById(R.id.featured_promo);
        if (featuredPromo != null) {
            ImageView img = (ImageView) featuredPromo.findViewById(R.id.img);
            View imgBG = featuredPromo.findViewById(R.id.img_bg);
            TextView header = (TextView) featuredPromo.findViewById(R.id.txt_header);

            // An image is loaded only when a 1x1 image exists, but the lock is updated either way.
            if (homeData != null && homeData.featured != null && homeData.featured.promotion != null && homeData.featured.promotion.images != null && homeData.isValid()) {
                Home.FeedImage image = UiUtils.findImageByAR(homeData.featured.promotion.images, Constants.ASPECT_RATIO.RATIO_1x1);
                if (image != null) {
                    mActivityImageLoader.loadImage(img, image.url);
                }
                updatePromoLock();
            }

            // Without a valid featured promotion the header, colours and click handling are
            // skipped, and the lock handlers are kept from running.
            if (homeData == null || homeData.featured == null || homeData.featured.promotion == null || !homeData.isValid()) {
                featuredPromo = null;
                // The saved section still opens when there is no valid promotion.
                openDrawerFromUrl(drawerUrl);
                return;
            }

            TextView subHeader = (TextView) featuredPromo.findViewById(R.id.txt_sub_header);
            Config.PromoColor global = homeData.applicationMeta.colors.promotion;

            // tabBg comes from the first navigation promotion colour. It serves as the pressed
            // colour for both texts and for the image background.
            int tabBg = getConfig().navigation.colors.promotion.get(0).secondary.getColor1();
            int sel = global.neutral.getColorLight();
            int unsel = global.secondary.getColor1();

            // ColorStateList uses the first entry whose states match. Row 0 (not pressed) pairs
            // with colors[0] and row 1 (pressed) with colors[1], so the header shows sel normally
            // and tabBg while pressed.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_pressed}, // not pressed
                    new int[]{android.R.attr.state_pressed} // pressed
            };
            int[] colors = new int[]{
                    sel,
                    tabBg
            };
            int[] colors2 = new int[]{
                    unsel,
                    tabBg
            };

            // The empty state set matches every state, so it is added after the pressed entry. A
            // StateListDrawable takes the first match, giving tabBg when pressed and transparent
            // (0) otherwise.
            final StateListDrawable baseDrawable = new StateListDrawable();
            baseDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(tabBg));
            baseDrawable.addState(new int[]{}, new ColorDrawable(0));


            CompatUtils.setBackground(imgBG, baseDrawable);
            header.setText(homeData.featured.promotion.headerText);
            header.setTextColor(new ColorStateList(states, colors));

            subHeader.setText(homeData.featured.promotion.subheaderText);
            subHeader.setTextColor(new ColorStateList(states, colors2));

            featuredPromo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the promotion needs auth and the user is logged out, a LoginRequestEvent
                    // carrying the promotion is posted instead of navigating. Otherwise a
                    // non-empty url is preferred over the first item, and with neither the click
                    // does nothing.
                    if (homeData.featured.promotion.requiresAuth() && !TVEManager.getInstance().isLoggedIn()) {
                        ApplicationContext.postEvent(HomeActivity.this, new LoginRequestEvent(homeData.featured.promotion));
                    } else {
                        if (!Strings.isNullOrEmpty(homeData.featured.promotion.url)) {
                            NavManager.navigateTo(HomeActivity.this, navUrl, homeData.featured.promotion.url, Reporting.getActionNav("Home", "Home"));
                        } else if (homeData.featured.promotion.items != null && homeData.featured.promotion.items.size() > 0) {
                            NavManager.show(HomeActivity.this, navUrl, homeData.featured.promotion.items.get(0), Reporting.getActionNav("Home", "Home"));
                        }
                    }
                }
            });
            openDrawerFromUrl(drawerUrl);
        }
    }

    /**
     * The lock is visible only for a promotion that requires auth while the user is logged out.
     * For example, logged out with requiresAuth gives VISIBLE, and being logged in gives GONE. The
     * caller must ensure featuredPromo and homeData.featured.promotion are set.
     */
    private void updatePromoLock() {
        boolean loggedIn = TVEManager.getInstance().isLoggedIn();
        boolean requiresAuth = homeData.featured.promotion.requiresAuth();
        boolean lockVisible = !loggedIn && requiresAuth;

        View lock = featuredPromo.findViewById(R.id.auth_lock);
        if (lock != null) {
            if (lockVisible) {
                lock.setVisibility(View.VISIBLE);
            } else {
                lock.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Settings and tveAuth both open settings, continue opens coastline menu 0 and favorites opens
     * menu 1. Any other value, including null, does nothing, because equals is called on the
     * constant.
     */
    private void openDrawerFromUrl(String navUrl) {
        if ("ccnetworkapp://section/settings".equals(navUrl) || "ccnetworkapp://section/tveAuth".equals(navUrl)) {
            showSettings();
        } else if ("ccnetworkapp://section/search".equals(navUrl)) {
            showSearch();
        } else if ("ccnetworkapp://section/continue".equals(navUrl)) {
            showCoastLineMenu(0, navUrl);
        } else if ("ccnetworkapp://section/favorites".equals(navUrl)) {
            showCoastLineMenu(1, navUrl);
        }
    }

}
