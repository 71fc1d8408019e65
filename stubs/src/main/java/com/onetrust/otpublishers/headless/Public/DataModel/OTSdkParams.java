// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless), which no registry serves.
package com.onetrust.otpublishers.headless.Public.DataModel;

/** What the SDK is initialized with besides the domain: profile creation, API version, country, UI. */
public class OTSdkParams {
    private final String createProfile;
    private final String apiVersion;
    private final String countryCode;
    private final OTUXParams uxParams;

    private OTSdkParams(SdkParamsBuilder builder) {
        createProfile = builder.createProfile;
        apiVersion = builder.apiVersion;
        countryCode = builder.countryCode;
        uxParams = builder.uxParams;
    }

    public String getCreateProfile() { return createProfile; }
    public String getAPIVersion() { return apiVersion; }
    public String getOTCountryCode() { return countryCode; }
    public OTUXParams getOTUXParams() { return uxParams; }

    public static class SdkParamsBuilder {
        private String createProfile;
        private String apiVersion;
        private String countryCode;
        private OTUXParams uxParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder shouldCreateProfile(String createProfile) { this.createProfile = createProfile; return this; }
        public SdkParamsBuilder setAPIVersion(String apiVersion) { this.apiVersion = apiVersion; return this; }
        public SdkParamsBuilder setOTCountryCode(String countryCode) { this.countryCode = countryCode; return this; }
        public SdkParamsBuilder setOTUXParams(OTUXParams uxParams) { this.uxParams = uxParams; return this; }
        public OTSdkParams build() { return new OTSdkParams(this); }
    }
}
