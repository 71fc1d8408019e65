/*
 * Defines the social screen. It holds the arguments Bundle it is given and provides it through a
 * Dagger module that injects the social view and its view holders. When loaded, SocialPresenter
 * reads the action bar title from the arguments and sets up the view and a SocialAdapter with its
 * layout manager. It then subscribes itself as the observer of the social data repository. Each
 * emitted map of names to URLs becomes a list of SocialMediaEntry items for the adapter.
 */
package com.quadafen.android.me.ui.screens;

import android.os.Bundle;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.adapters.social.SocialAdapter;
import com.quadafen.android.me.choreography.Screen;
import com.quadafen.android.me.choreography.ScreenSpec;
import com.quadafen.android.me.models.social.SocialMediaEntry;
import com.quadafen.android.me.repositories.SocialDataRepo;
import com.quadafen.android.me.ui.elements.SocialViewHolder;
import com.quadafen.android.me.ui.views.SocialScreenView;

import timber.log.Timber;

import dagger.Provides;

import flow.Layout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Layout(R.layout.screen_social)
public class SocialScreen extends Screen implements ScreenSpec {

    public static final String SECTION_URI = "spikenetworkapp://section/social";
    private Bundle arguments;

    @Override
    public Class<? extends Screen> getScreenType() {
        return SocialScreen.class;
    }

    @Override
    public Object createModule() {
        return new Module();
    }

    @Override
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    @dagger.Module(injects = { SocialScreenView.class, SocialViewHolder.class }, addsTo = Main.Module.class)
    public class Module {
        @Provides
        public Bundle provideBundle() {
            return arguments;
        }
    }

    @Singleton
    public static class SocialPresenter extends BasePresenter<SocialScreenView> implements Observer<Map<String,String>> {

        private SocialAdapter adapter;
        private Subscription subscription;
        private String actionBarTitle;
        private final SocialDataRepo socialDataRepo;
        private final Bundle arguments;

        @Override
        public void onNext(Map<String, String> objectMap) {
            populateEntries(objectMap);
        }

        @Inject
        SocialPresenter(Bundle arguments, SocialDataRepo socialDataRepo) {
            this.socialDataRepo = socialDataRepo;
            this.arguments = arguments;
        }

        @Override
        protected void onLoad(Bundle savedInstanceState) {
            // The title feeds the action bar, the adapter and screen tracking, so it is read
            // first. A Bundle without the action_bar_title key yields null.
            actionBarTitle = arguments.getString("action_bar_title");

            getView().setupActionBar(actionBarTitle);

            // A new adapter is created on each load, so getAdapter returns the one from the latest
            // load.
            adapter = new SocialAdapter(getView().getContext(), actionBarTitle);
            getView().getRecyclerView().setLayoutManager(adapter.createLayoutManager());
            getView().getRecyclerView().setAdapter(adapter);

            // The presenter is its own observer. Data is loaded on the I/O scheduler and delivered
            // on the main thread, where populateEntries updates the adapter created just above.
            subscription = socialDataRepo.getSocialData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this);


            trackSocialScreen();

        }

        @Override
        protected void onDestroy(Bundle savedInstanceState) {
            super.onDestroy(savedInstanceState);
            subscription.unsubscribe();
        }

        @Override
        public void onCompleted() {
                subscription.unsubscribe();
        }

        @Override
        public void onError(Throwable throwable) {
            Timber.e("Unable to get MainFeed " + throwable);
        }

        public void populateEntries(Map<String, String> data) {
            List<SocialMediaEntry> entries = new ArrayList<SocialMediaEntry>();
            // Each map key becomes a name and its value a URL, in the map's iteration order. For
            // example, a map with key Blog mapped to a URL yields one entry named Blog with that
            // URL.
            for (Map.Entry<String, String> entry : data.entrySet()) {
                SocialMediaEntry socialMediaEntry = new SocialMediaEntry();
                socialMediaEntry.setName(entry.getKey());
                socialMediaEntry.setUrl(entry.getValue());
                entries.add(socialMediaEntry);
            }

            adapter.setItems(entries);
        }

        public SocialAdapter getAdapter() {
            return adapter;
        }

        private void trackSocialScreen() {

            // Tracking uses the action bar title as the screen name, with the same second argument
            // the settings screen passes.
            super.trackScreen(actionBarTitle, "Settings");
        }
    }
}
