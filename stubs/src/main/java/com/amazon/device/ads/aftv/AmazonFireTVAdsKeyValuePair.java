// Stand-in for Amazon's Fire TV ads SDK (A9, com.amazon.device.ads.aftv), which no registry serves.
package com.amazon.device.ads.aftv;

/** One ad-server targeting parameter of a bid. */
public class AmazonFireTVAdsKeyValuePair {
    private final String key;
    private final String value;

    public AmazonFireTVAdsKeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }
    public String getValue() { return value; }
}
