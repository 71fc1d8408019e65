package com.quadafen.android.comedycentral.model;

import java.util.List;

/**
 * The hub feed: the ids of the buckets the hub screen shows, in order; each is fetched as a
 * {@link Bucket}.
 */
public class Hub {
    public List<Item> buckets;

    public static class Item {
        public String id;
    }

    public static class Envelope extends AbstractEnvelope<Hub> {
    }
}
