/*
 * Holds the unfinished videos in memory and hands out copies of the list.
 */
package com.quadafen.android.me.repositories;

import com.quadafen.android.me.models.local.ContinueWatchItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/** The videos this device has not finished, newest first. */
@Singleton
public class ContinueWatchingRepo {
    private final List<ContinueWatchItem> items = new ArrayList<>();

    public List<ContinueWatchItem> getItems() {
        return new ArrayList<>(items);
    }

    /**
     * Neither ContinueWatchItem nor BaseItem overrides equals, so only the very instance passed is
     * removed, such as one taken from getItems.
     */
    public void remove(final ContinueWatchItem item) {
        items.remove(item);
    }
}
