package com.quadafen.android.me.models.navigation;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation feed: its entries, in a wrapper as the feed sends them.
 */
public class NavigationFeed {

    /** The feed's navigation part. */
    public static class Navigation {

        /** One wrapped entry. */
        public static class Wrapper {
            private NavEntry navEntry;
        }

        private List<Wrapper> navEntries;

        /** The entries out of their wrappers, in order (empty when the feed has none). */
        public List<NavEntry> getNavEntriesFromWrapper() {
            final List<NavEntry> entries = new ArrayList<>();
            if (navEntries != null) {
                for (Wrapper wrapper : navEntries) {
                    if (wrapper != null && wrapper.navEntry != null) {
                        entries.add(wrapper.navEntry);
                    }
                }
            }
            return entries;
        }
    }

    private Navigation navigation;

    public Navigation getNavigation() {
        return navigation;
    }
}
