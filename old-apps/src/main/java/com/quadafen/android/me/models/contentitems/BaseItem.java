/*
 * Holds the fields every feed item shares; subclasses use them directly as protected fields, and
 * SeriesItem fills them from a parcel.
 */
package com.quadafen.android.me.models.contentitems;

import com.quadafen.android.me.models.media.Image;
import com.quadafen.android.me.types.EntityType;

import java.util.ArrayList;
import java.util.List;

/** An item of the app's feeds: its id (mgid), type, title and images. */
public class BaseItem {
    protected String id;
    /**
     * May be null, in which case BlueprintSpecFactory derives the type from the id's mgid.
     */
    protected EntityType entityType;
    protected String title;
    protected List<Image> images = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(final EntityType entityType) {
        this.entityType = entityType;
    }

    public String getTitle() {
        return title;
    }

    public List<Image> getImages() {
        return images;
    }

    /**
     * Checks for null as well, since subclasses can reassign the protected list.
     */
    public boolean hasImage() {
        return images != null && !images.isEmpty();
    }
}
