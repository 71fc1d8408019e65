package com.quadafen.android.me.config;

import javax.inject.Singleton;

/**
 * Where the app's feeds are: the navigation feed and the social links feed.
 */
@Singleton
public class AppDetails {
    private final String navFeedUrl;
    private final String socialFeedUrl;

    public AppDetails(final String navFeedUrl, final String socialFeedUrl) {
        this.navFeedUrl = navFeedUrl;
        this.socialFeedUrl = socialFeedUrl;
    }

    public String getNavFeedUrl() {
        return navFeedUrl;
    }

    public String getSocialFeedUrl() {
        return socialFeedUrl;
    }
}
