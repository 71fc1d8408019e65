/*
 * Runs one search results tab for a single search type: it fetches the first page of results for
 * its query through Feeds and shows start text, a progress bar, a result list, a no-results
 * message or an error. search() cancels any pending request and clears old results, but only
 * issues a new request when the tab is visible and added; otherwise it just records the query.
 * setUserVisibleHint and onResume then rerun that query while searched is false. The query and
 * that flag survive recreation through the saved state, and PaginatingScrollListener asks the
 * adapter for more items near the end of the list.
 */
package com.quadafen.android.comedycentral.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.concurrent.Future;
import com.quadafen.android.comedycentral.managers.NavManager;
import com.quadafen.android.comedycentral.model.Bucket;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Search;
import com.quadafen.android.comedycentral.widget.adapter.SearchResultAdapter;

public class SearchTabFragment extends BaseFragment {

    /** The default search page start */
    public static final int SEARCH_START_PAGE = 1;

    /**
     * Bundle keys: TYPE lives in the arguments built by create, while QUERY and SEARCHED live in
     * the saved instance state.
     */
    private static final String QUERY = "query";
    private static final String TYPE = "type";
    private static final String SEARCHED = "searched";
    /**
     * The last query passed to search, even one that was never sent; the delayed bucket callback
     * compares against it to detect that a newer search has started.
     */
    private String searchQuery;
    private Feeds.SearchType type;
    private TextView start;
    private TextView noResults;
    private TextView error;
    private ProgressBar progress;
    private Config config;
    /**
     * The results currently shown; each search sets it to null first, so a non-null value means
     * real results for the latest query have arrived.
     */
    private Search search;
    private ListView resultList;
    private Gson gson = new Gson();
    private SearchResultAdapter adapter;
    /**
     * True once a request has been issued for searchQuery; false means the next time the tab is
     * shown or resumed it searches again.
     */
    private boolean searched;
    private Future<Search> searchFuture;
    /**
     * The no-results header placed above fallback items, kept so it can be removed once real
     * results arrive.
     */
    private TextView header;

    /**
     * The type is stored as its string form, and onCreate maps it back with byType.
     */
    public static SearchTabFragment create(Feeds.SearchType type, String navUrl) {
        Bundle args = new Bundle();
        args.putString(TYPE, type.type);
        args.putString("com.quadafen.android.comedycentral.extra.NAV_URL", navUrl);
        SearchTabFragment f = new SearchTabFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = Feeds.SearchType.byType(getArguments().getString(TYPE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns with every view field still null; onResume checks resultList for that reason
        // before searching.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        config = ((BaseActivity) getActivity()).getConfig();
        Config.Headlines headlines = config.applicationMeta.headlines;
        start = (TextView) view.findViewById(R.id.text_search_start);
        start.setText(headlines.searchStart.headline);
        noResults = (TextView) view.findViewById(R.id.text_search_no_result);
        noResults.setText(headlines.searchNoResult.headline);
        noResults.setTextColor(config.navigation.colors.promotion.get(0).secondary.getColor1());
        error = (TextView) view.findViewById(R.id.text_search_error);
        error.setText(config.applicationMeta.headlines.alertAppFeedFail.subHeadline);
        resultList = (ListView) view.findViewById(R.id.result_list);
        resultList.setOnScrollListener(new PaginatingScrollListener());
        progress = (ProgressBar) view.findViewById(R.id.progress);
        // Only the query and flag are restored, not the results, so a fully recreated tab takes
        // the searchQuery branch below.
        if (savedInstanceState != null) {
            searchQuery = savedInstanceState.getString(QUERY);
            searched = savedInstanceState.getBoolean(SEARCHED);
        }

        // Results still held by this instance are reattached with no request; otherwise a known
        // query is rerun without reporting; otherwise the start text is shown.
        if (search != null) {
            adapter = new SearchResultAdapter(getActivity(), search, type, getNavUrl());
            resultList.setAdapter(adapter);
            resultList.setVisibility(View.VISIBLE);
        } else if (searchQuery != null) {
            search(searchQuery, null, false);
        } else {
            start.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(QUERY, searchQuery);
        outState.putBoolean(SEARCHED, searched);
    }

    /**
     * Perform the actual search
     *
     * @param query The current search query
     * @param suggestion The suggestion that was selected
     * @param reportSearch true if this search should be reported
     */
    public void search(final String query, final String suggestion, final boolean reportSearch) {
        if (searchFuture != null) {
            searchFuture.cancel(false);
        }
        // Reset before the visibility check, so even a deferred search drops the old results and
        // marks the tab as not yet searched.
        search = null;
        searched = false;
        // FragmentPagerAdapter gives pages other than the current one a false user-visible hint,
        // so a hidden tab only records the query here and runs it when it is shown.
        if (getUserVisibleHint() && isAdded()) {
            searchFuture = Feeds.getInstance(getActivity()).getSearch(query, SEARCH_START_PAGE, type);
            searched = true;
            resultList.setVisibility(View.GONE);
            start.setVisibility(View.GONE);
            noResults.setVisibility(View.GONE);
            error.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);

            // The previous query; a repeated query with results is not reported again
            final String currentQuery = searchQuery;

            searchFuture.onSuccess(new Callback<Search>() {
                @Override
                public void onCallback(Search result) {
                    progress.setVisibility(View.GONE);
                    BaseActivity activity = (BaseActivity) getActivity();
                    NavManager.NavInfo navInfo = NavManager.NavInfo.parse(activity.getNavUrl());
                    if (result != null && result.items != null) {
                        // Removes the fallback header left by an earlier empty result, detaching
                        // the adapter first in the same order used when the header is added.
                        if (resultList.getHeaderViewsCount() > 0) {
                            resultList.setAdapter(null);
                            resultList.removeHeaderView(header);
                        }
                        // Reruns from onViewCreated, setUserVisibleHint and onResume pass
                        // searchQuery itself, so query equals currentQuery and a successful rerun
                        // is never reported.
                        if (!query.equals(currentQuery)) {
                            // The reported count is video results plus series results.
                            Reporting.trackSearch(getActivity(), navInfo.navSection.name(), navInfo.navSection.trackingPageName, suggestion, query, result.items.video.results + result.items.series.results);
                        }
                        search = result;
                        adapter = new SearchResultAdapter(getActivity(), result, type, getNavUrl());
                        resultList.setAdapter(adapter);
                        resultList.setVisibility(View.VISIBLE);
                    } else {
                        // Unlike the success path, the empty case is governed only by
                        // reportSearch, so a new query from the pager reports 0 while reruns stay
                        // silent.
                        if (reportSearch) {
                            Reporting.trackSearch(activity, navInfo.navSection.name(), navInfo.navSection.trackingPageName, suggestion, query, 0);
                        }
                        // Only the episodes tab falls back to the latest bucket (10 items, page 1)
                        // under a no-results header; the series tab just shows the noResults text.
                        if (type == Feeds.SearchType.VIDEO_EPISODES) {
                            Feeds.getInstance(getActivity()).getBucket(NavManager.HUB_BUCKETS.LATEST.id, 10, 1).onSuccess(new Callback<Bucket>() {
                                @Override
                                public void onCallback(Bucket bucket) {
                                    // The bucket may arrive after the fragment has been detached,
                                    // or after a newer search has replaced this one.
                                    if (isAdded() && SearchTabFragment.this.search == null && query.equals(searchQuery)) {
                                        if (resultList.getHeaderViewsCount() == 0) {
                                            if (resultList.getAdapter() != null) {
                                                resultList.setAdapter(null);
                                            }
                                            header = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.search_header, resultList, false);
                                            header.setText(config.applicationMeta.headlines.searchNoResult.headline);
                                            header.setTextColor(config.navigation.colors.promotion.get(0).secondary.getColor1());
                                            resultList.addHeaderView(header);
                                        }
                                        // This local Search is not stored in the field, which
                                        // stays null, so recreating the view reruns the query
                                        // rather than reusing these fallback items.
                                        Search search = new Search(bucket.items);
                                        adapter = new SearchResultAdapter(getActivity(), search, type, getNavUrl());
                                        resultList.setAdapter(adapter);
                                        resultList.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        } else {
                            noResults.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            searchFuture.onFailure(new Callback<Throwable>() {
                @Override
                public void onCallback(Throwable throwable) {
                    progress.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                    // Clearing the flag lets the next visibility change or resume retry the failed
                    // query.
                    searched = false;
                    BaseActivity activity = (BaseActivity) getActivity();
                    NavManager.NavInfo navInfo = NavManager.NavInfo.parse(activity.getNavUrl());
                    Reporting.trackSearch(getActivity(), navInfo.navSection.name(), navInfo.navSection.trackingPageName, suggestion, query, 0);
                }
            });
        }
        // Recorded even when no request was made; the deferred reruns read it from here.
        searchQuery = query;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // For example, after a search typed while the episodes tab is showing, the series tab has
        // searchQuery set and searched false, so swiping to it runs that query without reporting
        // it.
        if (isVisibleToUser && searchQuery != null && !searched) {
            search(searchQuery, null, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (searchFuture != null) {
            searchFuture.cancel(false);
            // A request still loading is marked unsearched so onResume runs it again.
            if (progress != null && progress.getVisibility() == View.VISIBLE) {
                searched = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resultList check skips tabs whose onViewCreated returned early because the activity
        // was finishing.
        if (getUserVisibleHint() && searchQuery != null && !searched && resultList != null) {
            search(searchQuery, null, false);
        }
    }

    private class PaginatingScrollListener implements AbsListView.OnScrollListener {
        /**
         * How many items before the end of the list the next page is requested.
         */
        private int threshold = 5;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if(adapter != null) {
                // Items not currently visible
                int combinedCount = totalItemCount - visibleItemCount;
                // Load the next page once within threshold items of the end
                int itemsFromBottom = combinedCount - (threshold + firstVisibleItem);
                // For example, with 30 total items, 8 visible and the first visible at 17: 30 - 8
                // = 22 and 22 - (5 + 17) = 0, so the next page is requested; this fires on every
                // onScroll call while within that range, not just once.
                if (itemsFromBottom <= 0) {
                    adapter.loadNextPage();
                }
            }
        }
    }
}
