// Stand-in for Amazon's Fire TV ads SDK (A9, com.amazon.device.ads.aftv), which no registry serves.
package com.amazon.device.ads.aftv;

/** The ad breaks of a video to bid on: the pattern's id and its JSON description. */
public class AdBreakPattern {
    private final String id;
    private final String jsonString;

    private AdBreakPattern(String id, String jsonString) {
        this.id = id;
        this.jsonString = jsonString;
    }

    public String getId() { return id; }
    public String getJsonString() { return jsonString; }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id;
        private String jsonString;

        public Builder withId(String id) { this.id = id; return this; }
        public Builder withJsonString(String jsonString) { this.jsonString = jsonString; return this; }
        public AdBreakPattern build() { return new AdBreakPattern(id, jsonString); }
    }
}
