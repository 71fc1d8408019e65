package com.quadafen.android.comedycentral.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quadafen.android.comedycentral.model.Favorite;
import com.quadafen.android.comedycentral.model.Home;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The old app's saved state: favourite series, continue-watching items, the per-series episode
 * filter and the last Super Footy promotion shown, in one preferences file (lists as JSON).
 */
public final class SharedPrefsUtil {

    private static final String PREFS = "ccnetworkapp";
    private static final String KEY_FAVORITES = "favorites";
    private static final String KEY_CONTINUE_WATCHING = "continueWatching";
    private static final String KEY_EPISODE_FILTER = "episodeFilter_";
    private static final String KEY_SUPER_FOOTY = "superFooty";

    private SharedPrefsUtil() {
    }

    public static SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** A fresh copy, in the order they were saved. */
    public static Set<Favorite> getFavorites(Context context) {
        final String json = getSharedPrefs(context).getString(KEY_FAVORITES, null);
        final Set<Favorite> favorites = new LinkedHashSet<Favorite>();
        if (json != null) {
            final List<Favorite> saved = GsonFactory.createGson().fromJson(json,
                    new TypeToken<List<Favorite>>() { }.getType());
            if (saved != null) {
                favorites.addAll(saved);
            }
        }
        return favorites;
    }

    /** Adds the favourite, or removes it when one with its id is saved; returns whether it is saved now. */
    public static boolean toggleSaveFavorite(Context context, Favorite favorite) {
        final Set<Favorite> favorites = getFavorites(context);
        final boolean saved;
        if (favorites.contains(favorite)) {
            favorites.remove(favorite);
            saved = false;
        } else {
            favorites.add(favorite);
            saved = true;
        }
        getSharedPrefs(context).edit()
                .putString(KEY_FAVORITES, GsonFactory.createGson().toJson(new ArrayList<Favorite>(favorites)))
                .commit();
        return saved;
    }

    public static List<Home.ContentItem> getContinueWatchingItems(Context context) {
        final String json = getSharedPrefs(context).getString(KEY_CONTINUE_WATCHING, null);
        if (json == null) {
            return new ArrayList<Home.ContentItem>();
        }
        final Gson gson = GsonFactory.createGson();
        final List<Home.ContentItem> items = gson.fromJson(json,
                new TypeToken<List<Home.ContentItem>>() { }.getType());
        return items != null ? items : new ArrayList<Home.ContentItem>();
    }

    /** Whether the series' episode list is filtered by season; on until turned off. */
    public static boolean getEpisodeFilter(Context context, String seriesId) {
        return getSharedPrefs(context).getBoolean(KEY_EPISODE_FILTER + seriesId, true);
    }

    public static String getSuperFooty(Context context) {
        return getSharedPrefs(context).getString(KEY_SUPER_FOOTY, null);
    }

    public static void saveSuperFooty(Context context, String promotionId) {
        getSharedPrefs(context).edit().putString(KEY_SUPER_FOOTY, promotionId).commit();
    }
}
