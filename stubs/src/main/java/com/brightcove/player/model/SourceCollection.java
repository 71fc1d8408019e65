/* Stand-in for the Brightcove player SDK (not served by any registry): a video's sources of one delivery
 * type. */
package com.brightcove.player.model;

import com.brightcove.player.media.DeliveryType;

import java.util.HashSet;
import java.util.Set;

public class SourceCollection {
    private final Set<Source> sources = new HashSet<>();
    private final DeliveryType deliveryType;

    public SourceCollection(Source source, DeliveryType deliveryType) {
        this.sources.add(source);
        this.deliveryType = deliveryType;
    }

    public Set<Source> getSources() {
        return sources;
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }
}
