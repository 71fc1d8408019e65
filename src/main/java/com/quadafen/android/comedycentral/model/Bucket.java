/*
 * Content item with a headline, a timeline flag and search info, plus its own envelope type for
 * loading it.
 */
package com.quadafen.android.comedycentral.model;

public class Bucket extends Home.ContentItem {

    public String headline;

    public Timeline timeline;

    public Search.SearchInfo search;

    public static class Envelope extends AbstractEnvelope<Bucket> {
    }

    public static class Timeline {
        public boolean dates;
    }

    /**
     * Prints only the headline and the inherited items and type; timeline and search are left out.
     */
    @Override
    public String toString() {
        return "Bucket{" +
                "headline='" + headline + '\'' +
                ", items=" + items +
                ", type='" + type + '\'' +
                '}';
    }
}
