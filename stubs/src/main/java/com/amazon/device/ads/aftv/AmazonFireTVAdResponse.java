// Stand-in for Amazon's Fire TV ads SDK (A9, com.amazon.device.ads.aftv), which no registry serves.
package com.amazon.device.ads.aftv;

import java.util.List;

/** What a bid request got: the targeting parameters, or why it failed. */
public class AmazonFireTVAdResponse {
    private final List<AmazonFireTVAdsKeyValuePair> adServerTargetingParams;
    private final String reasonString;

    public AmazonFireTVAdResponse(List<AmazonFireTVAdsKeyValuePair> adServerTargetingParams, String reasonString) {
        this.adServerTargetingParams = adServerTargetingParams;
        this.reasonString = reasonString;
    }

    public List<AmazonFireTVAdsKeyValuePair> getAdServerTargetingParams() { return adServerTargetingParams; }
    public String getReasonString() { return reasonString; }
}
