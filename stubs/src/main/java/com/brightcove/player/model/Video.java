/* Stand-in for the Brightcove player SDK (not served by any registry): a video, its properties and its
 * sources per delivery type. */
package com.brightcove.player.model;

import com.brightcove.player.media.DeliveryType;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class Video extends PropertyHolder {
    /** Names of the properties the catalog fills. */
    public static final class Fields {
        public static final String REFERENCE_ID = "referenceId";
        public static final String NAME = "name";
        public static final String DURATION = "duration";

        private Fields() {
        }
    }

    private final Map<DeliveryType, SourceCollection> sourceCollections = new EnumMap<>(DeliveryType.class);

    public Video(Map<String, ?> properties) {
        this(properties, Collections.<SourceCollection>emptySet());
    }

    public Video(Map<String, ?> properties, Collection<SourceCollection> sourceCollections) {
        super(properties);
        for (SourceCollection collection : sourceCollections) {
            this.sourceCollections.put(collection.getDeliveryType(), collection);
        }
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollections;
    }

    /** The "duration" property in milliseconds, 0 when unknown. */
    public int getDuration() {
        Integer duration = getIntegerProperty("duration");
        return duration == null ? 0 : duration;
    }
}
