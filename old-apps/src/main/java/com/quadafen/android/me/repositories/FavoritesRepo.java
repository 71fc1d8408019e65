/*
 * Answers whether a series is a favorite by looking up its id in an in-memory set.
 */
package com.quadafen.android.me.repositories;

import com.quadafen.android.me.models.contentitems.SeriesItem;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

/** The series the user made favorites, by id. */
@Singleton
public class FavoritesRepo {
    private final Set<String> favoriteIds = new HashSet<>();

    /**
     * The series must not be null.
     */
    public boolean isFavorite(final SeriesItem series) {
        return favoriteIds.contains(series.getId());
    }
}
