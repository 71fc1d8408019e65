package com.quadafen.android.me.interstitial.specs;

/** What an interstitial opens: the item's screen, found by its entity type and id. */
public class BlueprintSpec {
    private final String entityType;
    private final String id;
    private String title;

    public BlueprintSpec(final String entityType, final String id) {
        this.entityType = entityType;
        this.id = id;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getId() {
        return id;
    }

    /** The title the interstitial shows. */
    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
}
