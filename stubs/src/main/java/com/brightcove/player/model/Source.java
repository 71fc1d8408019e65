/* Stand-in for the Brightcove player SDK (not served by any registry): one media URL of a video. */
package com.brightcove.player.model;

import com.brightcove.player.media.DeliveryType;

public class Source {
    private final String url;
    private final DeliveryType deliveryType;

    public Source(String url, DeliveryType deliveryType) {
        this.url = url;
        this.deliveryType = deliveryType;
    }

    public String getUrl() {
        return url;
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }
}
