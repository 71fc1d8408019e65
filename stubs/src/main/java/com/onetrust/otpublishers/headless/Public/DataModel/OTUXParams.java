// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless), which no registry serves.
package com.onetrust.otpublishers.headless.Public.DataModel;

import org.json.JSONObject;

/** The look of the consent UI, as JSON. */
public class OTUXParams {
    private final JSONObject uxParams;

    private OTUXParams(JSONObject uxParams) {
        this.uxParams = uxParams;
    }

    public JSONObject getUXParams() {
        return uxParams;
    }

    public static class OTUXParamsBuilder {
        private JSONObject uxParams;

        public static OTUXParamsBuilder newInstance() {
            return new OTUXParamsBuilder();
        }

        public OTUXParamsBuilder setUXParams(JSONObject uxParams) {
            this.uxParams = uxParams;
            return this;
        }

        public OTUXParams build() {
            return new OTUXParams(uxParams);
        }
    }
}
