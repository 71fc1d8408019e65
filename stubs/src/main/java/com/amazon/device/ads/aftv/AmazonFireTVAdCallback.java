// Stand-in for Amazon's Fire TV ads SDK (A9, com.amazon.device.ads.aftv), which no registry serves.
package com.amazon.device.ads.aftv;

/** Told how a bid request ended. */
public interface AmazonFireTVAdCallback {
    void onSuccess(AmazonFireTVAdResponse amazonFireTVAdResponse);

    void onFailure(AmazonFireTVAdResponse amazonFireTVAdResponse);
}
