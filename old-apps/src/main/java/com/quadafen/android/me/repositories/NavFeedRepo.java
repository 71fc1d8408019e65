package com.quadafen.android.me.repositories;

import com.quadafen.android.me.config.AppDetails;
import com.quadafen.android.me.models.navigation.NavigationFeed;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/** The navigation feed (the settings screen's entries), read from the app's feed address. */
@Singleton
public class NavFeedRepo {
    private final AppDetails appDetails;

    @Inject
    public NavFeedRepo(final AppDetails appDetails) {
        this.appDetails = appDetails;
    }

    public Observable<NavigationFeed> getNavFeed() {
        return JsonFeeds.get(appDetails.getNavFeedUrl(), NavigationFeed.class);
    }
}
