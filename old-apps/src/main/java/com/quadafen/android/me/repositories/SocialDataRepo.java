/*
 * Reads the social links feed from the address in AppDetails, making one request per subscription.
 */
package com.quadafen.android.me.repositories;

import com.google.gson.reflect.TypeToken;
import com.quadafen.android.me.config.AppDetails;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/** The social links feed: network name to page address, in the feed's order. */
@Singleton
public class SocialDataRepo {
    private final AppDetails appDetails;

    @Inject
    public SocialDataRepo(final AppDetails appDetails) {
        this.appDetails = appDetails;
    }

    public Observable<Map<String, String>> getSocialData() {
        // The anonymous TypeToken subclass keeps the generic map type for Gson, and asking for a
        // LinkedHashMap keeps the networks in the feed's order.
        return JsonFeeds.get(appDetails.getSocialFeedUrl(), new TypeToken<LinkedHashMap<String, String>>() { }.getType());
    }
}
