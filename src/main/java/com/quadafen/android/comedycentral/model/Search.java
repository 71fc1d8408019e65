/*
 * Search query and result model: SearchInfo holds the paging counts, and SearchItems splits
 * results into series and video. The list constructor builds a result with the given items as
 * video results, an empty series result whose items stay null, and a zeroed SearchInfo.
 */
package com.quadafen.android.comedycentral.model;

import java.util.List;

public class Search {
    public String paramType;
    public String query;
    public SearchItems items;
    public SearchInfo search;

    public Search() {}

    public Search(List<Home.ContentItem> items) {
        this.search = new SearchInfo();

        this.items = new SearchItems();
        this.items.series= new SearchResults();

        this.items.video = new SearchResults();
        this.items.video.items = items;
    }

    public static class SearchInfo {
        public int pageNumber;
        public int numberOfItems;
        public int results;
        public int totalNumberOfItems;
    }
    public static class SearchItems {
        public SearchResults series;
        public SearchResults video;
    }
    public static class SearchResults {
        public List<Home.ContentItem> items;
        public int results;
    }

    public static class Envelope extends AbstractEnvelope<Search> {
    }
}
