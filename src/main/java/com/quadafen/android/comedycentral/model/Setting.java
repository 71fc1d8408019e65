/*
 * Models each settings-menu entry as a Setting subclass that reads its title and target data from
 * Config. Each entry opens either as a phone activity through showActivity or in the tablet right
 * pane through showFragment. getSettings builds the ordered list and returns an empty list when
 * config or its applicationMeta is missing. Fragment-based entries share the settings_right
 * container through setRightFragment, which replaces whatever fragment holds the tag, and
 * removeRightFragment clears it. TVESetting routes login through TVEManager with a callback that
 * attaches the returned fragment and hooks the drawer's back button.
 */
package com.quadafen.android.comedycentral.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.adobe.adobepass.accessenabler.utils.Log;
import com.google.common.collect.ImmutableMap;
import com.quadafen.android.comedycentral.ApplicationContext;
import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.CCEverywhereActivity;
import com.quadafen.android.comedycentral.FAQActivity;
import com.quadafen.android.comedycentral.LegalActivity;
import com.quadafen.android.comedycentral.MoreAppsActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.TVEActivity;
import com.quadafen.android.comedycentral.fragment.BackPressedListener;
import com.quadafen.android.comedycentral.fragment.CCEverywhereFragment;
import com.quadafen.android.comedycentral.fragment.LegalFragment;
import com.quadafen.android.comedycentral.fragment.MoreAppsFragment;
import com.quadafen.android.comedycentral.fragment.WebViewFragment;
import com.quadafen.android.comedycentral.listener.TVELoginCallback;
import com.quadafen.android.comedycentral.managers.TVEManager;
import com.quadafen.android.comedycentral.support.DrawerLayout;
import com.quadafen.android.util.AndroidUtil;
import com.quadafen.tveauthcomponent.TVEAuth;
import com.quadafen.tveauthcomponent.ui.TVEAuthFlowFragment;
import com.quadafen.tveauthcomponent.utils.TVESharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An instance of this class represents a setting.
 */
public abstract class Setting {
    /**
     * Shared by every subclass; titles are read from it on each getTitle call rather than cached.
     */
    protected final Config config;

    public Setting(Config config) {
        this.config = config;
    }

    /**
     * Returns this setting's title.
     * @return this setting's title
     */
    public abstract String getTitle();

    @Override
    public String toString() {
        return getTitle();
    }

    /**
     * Shows a phone activity representing this setting.
     * @param activity the activity to use to show the UI
     */
    public abstract void showActivity(BaseActivity activity);

    /**
     * Shows a tablet fragment representing this setting.
     */
    public abstract void showFragment(BaseActivity detailsActivity, final BackPressedListener backPressedListener);

    /**
     * The one tag under which the right-pane fragment is stored, so the add and remove helpers can
     * find whatever fragment is currently shown.
     */
    public static final String SETTINGS_RIGHT_FRAGMENT_TAG = "settings_right";

    /**
     * The remove and the add run in a single transaction, so the old fragment is swapped for the
     * new one in one step and only one fragment holds the tag. A null manager makes this a no-op.
     * Plain commit throws IllegalStateException once the activity state is saved, unlike the
     * commitAllowingStateLoss used in removeRightFragment.
     */
    public static void setRightFragment(FragmentManager fragmentManager, Fragment fragment) {
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment rightFragment = fragmentManager.findFragmentByTag(SETTINGS_RIGHT_FRAGMENT_TAG);
            if (rightFragment != null) {
                fragmentTransaction.remove(rightFragment);
            }
            fragmentTransaction.add(R.id.settings_right, fragment, SETTINGS_RIGHT_FRAGMENT_TAG);
            fragmentTransaction.commit();
        }
    }

    /**
     * Skipped unless the activity reports isAlive. Because it commits allowing state loss, the
     * removal can be lost if state is restored later. Nothing happens when no fragment holds the
     * tag.
     */
    public static void removeRightFragment(BaseActivity activity, FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            if (activity.isAlive()) {
                Log.d("Settings", "Removing right fragment");
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Fragment rightFragment = fragmentManager.findFragmentByTag(SETTINGS_RIGHT_FRAGMENT_TAG);
                if (rightFragment != null) {
                    fragmentTransaction.remove(rightFragment);
                }
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                Log.d("Settings", "Could not remove right fragment because activity is not alive");
            }
        }
    }

    public static class SupportSetting extends Setting {
        private String mailto;
        private String subject;
        private String body;
        private String headline;

        /**
         * Reads config.settings.support eagerly, so config.settings must be present; getSettings
         * checks only config and applicationMeta.
         */
        public SupportSetting(Config config) {
            super(config);
            mailto = config.settings.support.mailTo;
            subject = config.settings.support.subject;
            body = config.settings.support.body;
            headline = config.applicationMeta.headlines.settingsSupport.headline;
        }

        @Override
        public String getTitle() {
            return config.applicationMeta.headlines.settingsSupport.headline;
        }

        @Override
        public void showActivity(BaseActivity activity) {
            showSupport(activity);
        }

        @Override
        public void showFragment(BaseActivity detailsActivity, BackPressedListener backPressedListener) {
            showSupport(detailsActivity);
        }

        /**
         * Both phone and tablet paths end here, so support always leaves the app through a share
         * chooser titled with the headline.
         */
        private void showSupport(Activity activity) {
            Reporting.trackActionNav("ContactSupport", "Settings", mailto);

            Reporting.trackScreenView("Settings", "Contact Support");

            Intent intent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type narrows the chooser to apps that handle email messages.
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailto});
            // The subject is a template; Feeds.translate receives appVersion, deviceType (the
            // device model) and osVersion (the release string) as named values.
            ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
            builder.put("appVersion", ApplicationContext.getInstance(activity).getVersionName());
            builder.put("deviceType", Build.MODEL);
            builder.put("osVersion", Build.VERSION.RELEASE);
            intent.putExtra(Intent.EXTRA_SUBJECT, Feeds.translate(subject, builder.build()));
            intent.putExtra(Intent.EXTRA_TEXT, body);
            activity.startActivity(Intent.createChooser(intent, headline));
        }
    }

    public static class ShareSetting extends Setting {
        private String text;
        private String subject;

        /**
         * The shared text is the Android store entry from appShare; the subject comes from the
         * email block.
         */
        public ShareSetting(Config config) {
            super(config);
            text = config.settings.appShare.store.android;
            subject = config.settings.appShare.email.subject;
        }

        @Override
        public String getTitle() {
            return config.applicationMeta.headlines.settingsAppShare.headline;
        }

        /**
         * The phone and tablet paths are identical: each tracks the screen and share, then hands
         * off to BaseActivity.share.
         */
        @Override
        public void showActivity(BaseActivity activity) {
            Reporting.trackScreenView("Settings", "Share This App");
            Reporting.trackShare(activity, "Settings", "Share This App", "unknown", "Share This App");

            activity.share(text, subject);
        }

        @Override
        public void showFragment(BaseActivity detailsActivity, BackPressedListener backPressedListener) {
            Reporting.trackScreenView("Settings", "Share This App");
            Reporting.trackShare(detailsActivity, "Settings", "Share This App", "unknown", "Share This App");

            detailsActivity.share(text, subject);
        }

    }

    public static class MoreAppsSetting extends Setting {

        public MoreAppsSetting(Config config) {
            super(config);
        }

        @Override
        public String getTitle() {
            return config.applicationMeta.headlines.settingsMoreApps.headline;
        }

        @Override
        public void showActivity(BaseActivity activity) {
            // Both paths report the phone cross-promo feed URL, even in the tablet fragment path.
            Reporting.trackActionNav("MoreApps", "Settings", config.feeds.items.android.crossPromoPhone);
            MoreAppsActivity.show(activity);
        }

        @Override
        public void showFragment(BaseActivity detailsActivity, BackPressedListener backPressedListener) {
            Reporting.trackActionNav("MoreApps", "Settings", config.feeds.items.android.crossPromoPhone);
            setRightFragment(detailsActivity.getSupportFragmentManager(), new MoreAppsFragment());
        }
    }

    public static class FAQSetting extends Setting {
        private String url;

        public FAQSetting(Config config) {
            super(config);
            url = config.settings.faq.url;
        }

        @Override
        public String getTitle() {
            return config.applicationMeta.headlines.settingsFaq.headline;
        }

        @Override
        public void showActivity(BaseActivity activity) {
            Reporting.trackActionNav("FAQ", "Settings", url);
            // The URL and title travel in the intent built by FAQActivity.createIntent.
            Intent intent = FAQActivity.createIntent(activity, url, getTitle());
            activity.startActivity(intent);
            // Must follow startActivity directly so the slide animation applies to that
            // transition.
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }

        @Override
        public void showFragment(BaseActivity detailsActivity, BackPressedListener backPressedListener) {
            Reporting.trackActionNav("FAQ", "Settings", url);
            // The fragment is fully configured before setRightFragment adds it; the passed back
            // listener is attached to it.
            WebViewFragment fragment = new WebViewFragment();
            fragment.loadUrl(url);
            fragment.setTitle(getTitle());
            fragment.setOnBackPressed(backPressedListener);
            setRightFragment(detailsActivity.getSupportFragmentManager(), fragment);
        }
    }

    public static class CCEverywhereSetting extends Setting {

        public CCEverywhereSetting(Config config) {
            super(config);
        }

        @Override
        public String getTitle() {
            return config.applicationMeta.headlines.settingsSocialMedia.headline;
        }

        @Override
        public void showActivity(BaseActivity activity) {
            CCEverywhereActivity.show(activity);
        }

        @Override
        public void showFragment(BaseActivity detailsActivity, BackPressedListener backPressedListener) {
            setRightFragment(detailsActivity.getSupportFragmentManager(), new CCEverywhereFragment());
        }
    }

    public static class TVESetting extends Setting {

        public TVESetting(Config config) {
            super(config);
        }

        @Override
        public String getTitle() {
            return config.applicationMeta.headlines.settingsTve.headline;
        }

        @Override
        public void showActivity(BaseActivity activity) {
            // Passes null as the second argument and tracks the screen after launching, whereas
            // the tablet path tracks first.
            TVEActivity.show(activity, null);
            Reporting.trackScreenView("Settings", "TV Provider");
        }

        @Override
        public void showFragment(final BaseActivity activity, final BackPressedListener backPressedListener) {
            Reporting.trackScreenView("Settings", "TV Provider");

            // The callback is both registered on the activity and passed to requestLogin, so
            // either source can deliver the login fragment or errors.
            TVELoginCallback tveLoginCallback = new TVELoginCallback() {
                @Override
                public void onReceivedFragment(final Fragment fragment) {
                    Log.d("TVEManager", "onReceivedFragment: attaching");
                    final FragmentManager fm = activity.getSupportFragmentManager();
                    // Puts the login flow fragment into the right pane, replacing any previous
                    // setting there.
                    setRightFragment(fm, fragment);

                    // The back hook is installed only if the decor view holds the root drawer;
                    // without it, back presses are not routed into the sign-in flow.
                    DrawerLayout decor = (DrawerLayout) activity.getWindow().getDecorView().findViewById(R.id.root_drawer);
                    if (decor != null) {
                        decor.setBackPressedListener(new BackPressedListener() {
                            @Override
                            public boolean onBackPressed() {
                                Fragment f = fm.findFragmentByTag(Setting.SETTINGS_RIGHT_FRAGMENT_TAG);
                                // Consumes the back press only while a TVEAuthFlowFragment in the
                                // right pane has entries on its child back stack, and hands it to
                                // TVEAuth to step back inside the sign-in pages. Otherwise it
                                // returns false so normal back handling proceeds.
                                if (f != null && f instanceof TVEAuthFlowFragment && f.getChildFragmentManager().getBackStackEntryCount() > 0) {
                                    TVEAuth.getInstance().signInPageBackButtonClicked();
                                    return true;
                                }

                                return false;
                            }
                        });
                    }
                }

                @Override
                public void onError(String error, Mvpd mvpd) {
                    Log.e("TVEManager", error);
                }

                @Override
                public void onNotAuthorizedError(Mvpd mvpd) {
                    // Delegates to the activity so it can show the error for the given provider.
                    activity.showLoginError(mvpd);
                }
            };

            activity.setTVELoginCallback(tveLoginCallback);
            // When already logged in, the "IS_LOGIN_COMPLETED_ALREADY_SENT" preference is reset to
            // false before requestLogin runs.
            if (TVEManager.getInstance().isLoggedIn()) {
                TVESharedPreferencesHelper.getInstance(activity).writeBoolean("IS_LOGIN_COMPLETED_ALREADY_SENT", false);
            }
            TVEManager.getInstance().requestLogin(tveLoginCallback);
        }
    }

    public static class LegalSetting extends Setting {

        public LegalSetting(Config config) {
            super(config);
        }

        @Override
        public String getTitle() {
            return config.applicationMeta.headlines.settingsLegal.headline;
        }

        @Override
        public void showActivity(BaseActivity activity) {
            // Phone and tablet paths track the same two events, in opposite order.
            Reporting.trackActionNav("Legal", "Settings", config.settings.legal.termsConditions);

            Reporting.trackScreenView("Settings", "Legal");

            LegalActivity.show(activity);
        }

        @Override
        public void showFragment(BaseActivity detailsActivity, BackPressedListener backPressedListener) {

            Reporting.trackScreenView("Settings", "Legal");
            Reporting.trackActionNav("Legal", "Settings", config.settings.legal.termsConditions);

            setRightFragment(detailsActivity.getSupportFragmentManager(), new LegalFragment());

        }

    }


    /**
     * A fresh mutable list is built on each call; the empty case returns the immutable
     * Collections.emptyList. The order is TVE, CC Everywhere, FAQ, then More Apps and Share, then
     * Support and Legal, which gives 7 entries, or 5 on Kindle.
     */
    public static List<Setting> getSettings(Config config) {
        if (config == null || config.applicationMeta == null) {
            return Collections.emptyList();
        }
        List<Setting> settings = new ArrayList<Setting>();
        settings.add(new TVESetting(config));
        settings.add(new CCEverywhereSetting(config));
        settings.add(new FAQSetting(config));
        if (!AndroidUtil.isKindle()) {
            // No more apps or sharing on Kindle
            settings.add(new MoreAppsSetting(config));
            settings.add(new ShareSetting(config));
        }
        settings.add(new SupportSetting(config));
        settings.add(new LegalSetting(config));
        return settings;
    }
}
