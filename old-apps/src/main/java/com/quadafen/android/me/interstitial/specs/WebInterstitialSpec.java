package com.quadafen.android.me.interstitial.specs;

/**
 * An interstitial that shows a web page in the app, with the label and section it is reported
 * under.
 */
public class WebInterstitialSpec extends BlueprintSpec {
    private final String url;
    private String label;
    private String section;

    public WebInterstitialSpec(final String url) {
        super("webview", url);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public String getSection() {
        return section;
    }

    public void setSection(final String section) {
        this.section = section;
    }
}
