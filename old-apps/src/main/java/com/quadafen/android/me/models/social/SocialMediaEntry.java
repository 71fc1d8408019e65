package com.quadafen.android.me.models.social;

/**
 * A social network the app links to: its name and the page's address.
 */
public class SocialMediaEntry {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }
}
