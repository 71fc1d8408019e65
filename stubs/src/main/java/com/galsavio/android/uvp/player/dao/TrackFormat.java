// Stand-in for the UVP video player SDK (com.galsavio.android.uvp), which no registry serves.
package com.galsavio.android.uvp.player.dao;

/** An audio or caption track of the media. */
public class TrackFormat {
    private final String language;
    private final String label;
    private final boolean isDefault;

    public TrackFormat(String language, String label, boolean isDefault) {
        this.language = language;
        this.label = label;
        this.isDefault = isDefault;
    }

    public String getLanguage() {
        return language;
    }

    public String getLabel() {
        return label;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
