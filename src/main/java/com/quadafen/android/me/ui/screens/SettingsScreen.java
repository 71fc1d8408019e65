/*
 * Defines the settings screen for Flow navigation. The screen keeps the arguments Bundle it is
 * given and exposes it through its Dagger module, which injects the settings view and view holders
 * on top of the main module. On load, its singleton Presenter configures the action bar and
 * subscribes to the navigation feed on an I/O thread. Each feed it receives becomes a list of
 * keyed rows for the SettingsAdapter, with the fixed notification rows first and the feed entries
 * after them. The presenter also shows version text, records a screen view, and releases its
 * subscriptions when destroyed.
 */
package com.quadafen.android.me.ui.screens;

import android.os.Bundle;

import butterknife.BindBool;
import butterknife.BindString;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.actionbar.ActionBarBuilder;
import com.quadafen.android.me.actionbar.ActionBarConfigurator;
import com.quadafen.android.me.actionbar.ActionBarWrapper;
import com.quadafen.android.me.adapters.settings.SettingsAdapter;
import com.quadafen.android.me.choreography.ScreenSpec;
import com.quadafen.android.me.util.ActionCallback;
import com.quadafen.android.me.util.SubscriptionUtils;
import com.quadafen.android.me.models.navigation.NavEntry;
import com.quadafen.android.me.models.navigation.NavigationFeed;
import com.quadafen.android.me.repositories.MainFeedRepo;
import com.quadafen.android.me.repositories.NavFeedRepo;
import com.quadafen.android.me.ui.elements.NotificationViewHolder;
import com.quadafen.android.me.ui.elements.SettingsHeaderViewHolder;
import com.quadafen.android.me.ui.elements.SettingsViewHolder;
import com.quadafen.android.me.ui.views.SettingsView;

import timber.log.Timber;

import dagger.Provides;

import flow.Flow;
import flow.Layout;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Layout(R.layout.screen_settings)
public class SettingsScreen extends com.quadafen.android.me.choreography.Screen implements ScreenSpec {
    public static final String SCREEN_NAME = "Settings";

    /**
     * These are row keys for the adapter. DIVIDER_KEY marks a section header and
     * SHOW_NOTIFICATIONS_KEY marks the notification row; every other row is keyed by its label.
     */
    public static final String SHOW_NOTIFICATIONS_KEY = "SHOW NOTIFICATIONS";
    public static final String DIVIDER_KEY = "DIVIDER";
    /**
     * Set through setArguments. provideBundle returns whatever is held at the moment it is called.
     */
    private Bundle arguments;

    @Override
    public Class<? extends com.quadafen.android.me.choreography.Screen> getScreenType() {
        return SettingsScreen.class;
    }

    @Override
    public Object createModule() {
        return new SettingsScreen.Module();
    }

    @Override
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    @dagger.Module(injects = { SettingsView.class, SettingsViewHolder.class, SettingsHeaderViewHolder.class, NotificationViewHolder.class}, addsTo = Main.Module.class)
    public class Module {
        @Provides
        public Bundle provideBundle() {
            return arguments;
        }
    }


    @Singleton
    public static class Presenter extends BasePresenter<SettingsView> {

        private static final String NAV_ALIAS_DIVIDER = "divider";

        private final ActionBarWrapper actionBarWrapper;

        /**
         * A single adapter instance is created with the presenter and attached to the view on each
         * onLoad.
         */
        private final SettingsAdapter adapter = new SettingsAdapter();

        private Observer<NavigationFeed> navObserver;

        private final Bundle arguments;
        private final Flow flow;
        private final MainFeedRepo mainFeedRepo;
        private Subscription subscription;

        private static String VERSION_PREFIX = "Version: ";
        private static String CODE_PREFIX = "Code: ";

        /**
         * These four fields are filled from resources by the view binder, not by Dagger.
         */
        @BindBool(R.bool.action_bar_title_enabled)
        boolean actionBarTitleEnabled;

        @BindString(R.string.setting_show_notification)
        String notificationHeadline;

        @BindString(R.string.settings_header_general)
        String headerGeneral;

        @BindString(R.string.settings_header_notifications)
        String headerNotifications;

        /**
         * Field-injected after construction, so it is still null inside the constructor. It can be
         * used from onLoad onward.
         */
        @Inject
        NavFeedRepo navFeedRepo;


        @Inject
        public Presenter(ActionBarWrapper actionBarWrapper,
                         Bundle arguments, Flow flow,
                         MainFeedRepo mainFeedRepo) {
            this.actionBarWrapper = actionBarWrapper;

            this.arguments = arguments;

            this.flow = flow;
            this.mainFeedRepo = mainFeedRepo;
        }

        @Override
        protected void onLoad(Bundle savedInstanceState) {
            super.onLoad(savedInstanceState);

            // Order matters here: setupNavObserver must create navObserver before
            // subscribeToNavFeed passes it to subscribe.
            setupActionBar();

            setupNavObserver();

            subscribeToNavFeed();

            getView().setAdapter(adapter);

            showVersionInfo();

            setScreenTitle();

        }

        private void setupNavObserver() {
            navObserver = new ActionCallback<NavigationFeed>() {
                @Override
                public void onNext(NavigationFeed feed) {
                    populateSettings(feed);
                }

                @Override
                public void onError(Throwable e) {
                    Timber.e("Error populating settings data " + e.getMessage());
                }

                public void populateSettings(NavigationFeed feed) {
                    // A fresh row list is built on each emission and handed to setItems.
                    List<NavEntry> entries = feed.getNavigation().getNavEntriesFromWrapper();

                    List<Map.Entry<String, NavEntry>> settingsData = new ArrayList<>();


                    // The two fixed rows always come first: a header labelled with the
                    // notifications title, then the notification row. Feed entries follow in feed
                    // order.
                    NavEntry dividerNew = new NavEntry.Builder()
                            .label(headerNotifications)
                            .build();

                    settingsData.add(new AbstractMap.SimpleEntry(DIVIDER_KEY, dividerNew));

                    NavEntry notificationNew = new NavEntry.Builder()
                            .label(notificationHeadline)
                            .build();

                    settingsData.add(new AbstractMap.SimpleEntry<>(SHOW_NOTIFICATIONS_KEY, notificationNew));


                    // Entries carrying the divider alias are shown as section headers with their own label.
                    for (NavEntry entry : entries) {
                        // The null checks let entries without parameters or without an alias
                        // become ordinary rows. For example, an entry with alias divider and label
                        // General becomes a DIVIDER_KEY header labelled General, while an entry
                        // labelled About is keyed About. The list holds pairs rather than a map,
                        // so repeated keys such as several dividers are all kept.
                        if ((entry.getParameters() != null) && (entry.getParameters().getNavAlias() != null) && entry.getParameters().getNavAlias().equals(NAV_ALIAS_DIVIDER)) {
                            NavEntry divider = new NavEntry.Builder()
                                    .label(entry.getLabel())
                                    .build();

                            settingsData.add(new AbstractMap.SimpleEntry(DIVIDER_KEY, divider));
                        } else {
                            settingsData.add(new AbstractMap.SimpleEntry<>(entry.getLabel(), entry));
                        }

                    }

                    adapter.setItems(settingsData);
                }
            };
        }

        private Subscription navSubscription;

        private void subscribeToNavFeed() {
            // The feed is fetched on the I/O scheduler and delivered on the main thread, where
            // populateSettings updates the adapter.
            navSubscription = navFeedRepo.getNavFeed()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(navObserver);
        }

        private void setupActionBar() {
            ActionBarBuilder actionBarBuilder = ActionBarConfigurator.create(flow, getView().getContext());

            actionBarWrapper.getActionBar().apply(actionBarBuilder);
            // The title is set only when the boolean resource is true. A Bundle without the
            // action_bar_title key gives a null title.
            if (actionBarTitleEnabled) {
                actionBarWrapper.getActionBar().setTitle(arguments.getString("action_bar_title"));
            }
        }

        private void showVersionInfo() {

            String versionInfo = VERSION_PREFIX + "3.0.3";

            getView().setVersionInfo(versionInfo);
        }

        private void setScreenTitle() {
            super.trackScreen(SCREEN_NAME, "Settings");
        }

        @Override
        protected void onDestroy(Bundle savedInstanceState) {
            SubscriptionUtils.unsubscribe(subscription);
            // navSubscription is the subscription created by subscribeToNavFeed. Both are released
            // before the superclass teardown runs.
            SubscriptionUtils.unsubscribe(navSubscription);
            super.onDestroy(savedInstanceState);
        }
    }
}
