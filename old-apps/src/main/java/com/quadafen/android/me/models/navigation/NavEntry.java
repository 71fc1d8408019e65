package com.quadafen.android.me.models.navigation;

import com.quadafen.android.me.models.common.Target;

/**
 * One entry of the navigation feed: its label, where it leads and its parameters (a "divider"
 * alias marks a section header).
 */
public class NavEntry {

    /** The entry's parameters. */
    public static class Parameters {
        private String navAlias;

        public String getNavAlias() {
            return navAlias;
        }
    }

    /** Makes an entry of its own (a header row). */
    public static class Builder {
        private final NavEntry entry = new NavEntry();

        public Builder label(final String label) {
            entry.label = label;
            return this;
        }

        public NavEntry build() {
            return entry;
        }
    }

    private String label;
    private Target target;
    private Parameters parameters;

    public String getLabel() {
        return label;
    }

    public Target getTarget() {
        return target;
    }

    public Parameters getParameters() {
        return parameters;
    }
}
