/*
 * Holds guide buckets; its Envelope lets Feeds.getGuide parse it from JSON.
 */
package com.quadafen.android.comedycentral.model;

import java.util.List;

public class Guide {
    public List<Bucket> buckets;

    public static class Envelope extends AbstractEnvelope<Guide> { }
}
