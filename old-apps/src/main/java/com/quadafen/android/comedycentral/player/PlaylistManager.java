package com.quadafen.android.comedycentral.player;

import com.quadafen.android.comedycentral.model.Bucket;
import com.quadafen.android.comedycentral.model.Home;

import java.util.ArrayList;
import java.util.List;

/**
 * The watch screen's play order: the items of the guide's buckets in order (an auxiliary bucket
 * takes its slot in place), then the extras. {@link #gotoNext} moves on to the next item.
 */
public class PlaylistManager {

    private final List<Bucket> buckets = new ArrayList<Bucket>();
    private List<Home.ContentItem> extras = new ArrayList<Home.ContentItem>();
    private int currentIndex;

    public void addBucket(Bucket bucket) {
        buckets.add(bucket);
    }

    /** Puts the bucket at the index (replacing the one there), or adds it past the end. */
    public void setAuxiliaryBucket(Bucket bucket, int index) {
        if (index >= 0 && index < buckets.size()) {
            buckets.set(index, bucket);
        } else {
            buckets.add(bucket);
        }
    }

    public void setExtras(List<Home.ContentItem> extras) {
        this.extras = new ArrayList<Home.ContentItem>(extras);
    }

    /** The item playing, or null past the end. */
    public Home.ContentItem getCurrentItem() {
        final List<Home.ContentItem> all = items();
        return currentIndex < all.size() ? all.get(currentIndex) : null;
    }

    public void gotoNext() {
        if (currentIndex < items().size()) {
            currentIndex++;
        }
    }

    private List<Home.ContentItem> items() {
        final List<Home.ContentItem> all = new ArrayList<Home.ContentItem>();
        for (Bucket bucket : buckets) {
            if (bucket != null && bucket.items != null) {
                all.addAll(bucket.items);
            }
        }
        all.addAll(extras);
        return all;
    }
}
