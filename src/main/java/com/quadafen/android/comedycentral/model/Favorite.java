/*
 * Favorite entry pairing an id with a timestamp; equality depends on the id alone.
 */
package com.quadafen.android.comedycentral.model;

public class Favorite {
    public String id;
    public long timestamp;

    public Favorite(String id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Favorite favorite = (Favorite) o;

        // The timestamp is ignored, so same-id favorites are equal; id must be non-null.
        return id.equals(favorite.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
