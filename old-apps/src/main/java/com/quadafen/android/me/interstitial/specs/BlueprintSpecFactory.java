package com.quadafen.android.me.interstitial.specs;

import com.quadafen.android.me.models.contentitems.BaseItem;
import com.quadafen.android.me.types.EntityType;

/** Makes the spec of an item's screen from its entity type (or, where it has none, its id's) and id. */
public class BlueprintSpecFactory {
    public BlueprintSpec create(final BaseItem item) {
        final EntityType type = item.getEntityType() != null ? item.getEntityType() : EntityType.fromMgId(item.getId());
        return new BlueprintSpec(type.name(), item.getId());
    }
}
