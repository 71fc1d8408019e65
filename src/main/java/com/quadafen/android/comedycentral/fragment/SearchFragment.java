package com.quadafen.android.comedycentral.fragment;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.SearchView;
import android.widget.TabHost;
import android.widget.TextView;

import com.quadafen.android.comedycentral.ApplicationContext;
import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.FixedWidth;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.support.ViewPager;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.CustomSearchView;

/**
 * The NavFragment which allows the user to submit and refine queries and are shown the results.
 * <p/>
 * This also implements the {@link com.quadafen.android.comedycentral.FixedWidth} interface to indicate
 * that this particular {@link android.support.v4.app.Fragment} exists in a synthetic {@link
 * android.view.ViewGroup} that inhabits part of the activity, but the inhabited width should be a
 * fixed value, irrespective of window size.
 */
public class SearchFragment extends BaseFragment implements FixedWidth {

    /** The log tag for this class */
    private static final String TAG = "SearchFragment";
    /** The current query for the search. Null indicates no query */
    private static String query;
    /** The view associated with searching */
    private SearchView searchView;
    /**
     * This view is displayed to the user before they have ever performed their first search: it
     * provides some obvious instructional text that instructs the user as to how the search works.
     */
    private TextView searchLabel;
    /**
     * This is the view that contains a {@link android.widget.TabHost} and the pager associated with
     * that item is populated by the {@link com.quadafen.android.comedycentral.fragment.SearchFragment#searchPagerAdapter}.
     */
    private ViewPager searchPager;
    /**
     * This is the {@link TabHost} associated with the {@link com.quadafen.android.comedycentral.fragment.SearchFragment#searchPager}.
     * Once the {@link com.quadafen.android.comedycentral.fragment.SearchFragment#searchPagerAdapter} is
     * populated by the {@link com.quadafen.android.comedycentral.model.Search} object that has been
     * retrieved as a result of the search query, these tabs will be used to display both the
     * episodes and the series results.
     */
    private TabHost searchTabs;

    /** The adapter that controls the pages and their content. */
    private SearchPagerAdapter searchPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each search tab is created with navUrl when SearchPagerAdapter is built in
        // onViewCreatedSuccessful, so it must be set here first.
        navUrl = "ccnetworkapp://section/search";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        UiUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onViewCreatedSuccessful(View view, Bundle savedInstanceState) {
        CustomSearchView searchView = (CustomSearchView) view.findViewById(R.id.search_view);
        BaseActivity context = (BaseActivity) getActivity();
        SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);

        searchLabel = (TextView) view.findViewById(R.id.search_label);
        Config config = context.getConfig();
        // Suggestions and the searchable configuration come from the HomeActivity component, not
        // from this fragment's host activity.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(new ComponentName("com.quadafen.android.comedycentral", "com.quadafen.android.comedycentral.HomeActivity")));
        // One listener handles both typed submits and suggestion clicks, so both paths end in
        // search().
        SearchListener listener = new SearchListener(searchView);
        searchView.setOnQueryTextListener(listener);
        searchView.setOnSuggestionListener(listener);
        this.searchView = searchView;

        Config.Headlines headlines = config.applicationMeta.headlines;
        searchLabel.setText(headlines.searchStart.headline);

        // Initialize the tabs, pager, and listeners.
        searchPager = (ViewPager) view.findViewById(R.id.search_pager);
        searchTabs = (TabHost) view.findViewById(R.id.search_tabs);
        // setup() must run before addTab when the TabHost is inflated from a layout rather than
        // hosted by a TabActivity.
        searchTabs.setup();
        // Tab order must match SearchPagerAdapter.pages: tab 0 is episodes and tab 1 is shows,
        // because the tab index is used directly as the pager position.
        searchTabs.addTab(searchTabs.newTabSpec("episodes").setIndicator(createTabView(headlines.searchTabEpisode.headline)).setContent(new TabFactory(getActivity())));
        searchTabs.addTab(searchTabs.newTabSpec("shows").setIndicator(createTabView(headlines.searchTabShow.headline)).setContent(new TabFactory(getActivity())));
        // This listener and the page listener below keep tabs and pages in step in both
        // directions.
        searchTabs.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                searchPager.setCurrentItem(searchTabs.getCurrentTab());
            }
        });
        searchPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                searchTabs.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        Reporting.trackScreenView("Search", "Search");
        // The adapter must exist before the query is resubmitted below, because submitting reaches
        // searchPagerAdapter.search.
        searchPager.setAdapter(searchPagerAdapter = new SearchPagerAdapter(this.getChildFragmentManager()));
        searchTabs.setCurrentTab(0);

        // query is static, so the last query outlives this view and this fragment instance;
        // setting it with submit true runs the full onQueryTextSubmit path again.
        if (!TextUtils.isEmpty(query)) {
            // Resubmit the last query
            searchView.setQuery(query, true);
        }

        // Pushes the content down by the action bar height on tablets without the better
        // fullscreen mode.
        if (!UiUtils.canUseBetterFullscreen() && UiUtils.isTablet(getActivity())) {
            view.setPadding(0, UiUtils.getActionBarHeight(getActivity()), 0, 0);
        }
        searchView.requestFocus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // searchPager stays null if view setup never ran. Dropping the adapter lets go of the tab
        // fragments it holds.
        if (searchPager != null) {
            searchPager.setAdapter(null);
            // Prevent extra memory leaks
            searchPagerAdapter = null;
        }
    }

    private View createTabView(String label) {
        // Inflated without a parent, so layout parameters on the root of search_tab are not
        // applied; the TabHost sizes the indicator.
        TextView view = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.search_tab, null);
        view.setText(label);
        return view;
    }

    @Override
    public int getWidth(Context context) {
        // A fixed 320 dp regardless of window size, as FixedWidth requires.
        return UiUtils.dpToPx(context, 320);
    }

    private void search(final String query, final String suggestion) {
        searchLabel.setVisibility(View.GONE);
        searchTabs.setVisibility(View.VISIBLE);

        // The keyboard is hidden after a 100 ms delay. isAdded guards against the fragment having
        // been detached in the meantime, when getActivity would return null.
        ApplicationContext.postDelayed(getActivity(), new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                }
            }
        }, 100L);

        // Stored statically so onViewCreatedSuccessful can resubmit it after the view is rebuilt.
        SearchFragment.query = query;
        // searchPagerAdapter is null after onDestroyView; this is reached only from the listener
        // of the live search view.
        searchPagerAdapter.search(query, suggestion);
    }

    /**
     * The searchAdapter for the SearchFragment that controls the search tabs and their underlying
     * content.
     */
    private class SearchPagerAdapter extends FragmentPagerAdapter {
        /** The pages associated with the adapter */
        private SearchTabFragment[] pages = new SearchTabFragment[]{
            SearchTabFragment.create(Feeds.SearchType.VIDEO_EPISODES, navUrl),
            SearchTabFragment.create(Feeds.SearchType.SERIES, navUrl)
        };

        /**
         * Create a searchAdapter for this SearchFragment.
         * @param fm a {@link FragmentManager} for the {@link SearchFragment}
         */
        public SearchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Return the fragment for the given page.
         * @param position The page position
         * @return The {@link Fragment} for the given page
         */
        @Override
        public Fragment getItem(int position) {
            // Position 0 is episodes and 1 is series, matching the tab order.
            return pages[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The fragment manager may hand back a tab fragment that already exists, so keep the
            // page that is actually shown.
            Object item = super.instantiateItem(container, position);
            pages[position] = (SearchTabFragment) item;
            return item;
        }

        /**
         * Return the count of pages associated with this {@link SearchPagerAdapter}.
         * @return The count of pages associated with this {@link SearchPagerAdapter}.
         */
        @Override
        public int getCount() {
            return pages.length;
        }

        /**
         * Tell each page to "search" their respective queries.
         * @param query      the search query for each page
         * @param suggestion The suggestion that was used to perform the search, if any.
         *                   Otherwise, null.
         */
        public void search(String query, String suggestion) {
            // Every page receives the query, but a page fetches only while it is visible; the
            // others keep it and fetch when they are shown.
            for (SearchTabFragment page : pages) {
                page.search(query, suggestion, true);
            }
        }
    }

    /**
     * Provide requisite listening capability to the search view for the SearchFragment.
     */
    private class SearchListener implements SearchView.OnQueryTextListener, SearchView.OnSuggestionListener {

        /** The lone view that this is listening for events on */
        private final SearchView view;

        /**
         * Create a new {@link SearchListener} that listens for events on the given view.
         * @param view The search view this listener is listening for events on.
         */
        private SearchListener(SearchView view) {
            this.view = view;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning true below stops SearchView from its default submit action of launching a
            // search intent.
            search(query, null);

            try {
                // The text field inside SearchView has only a platform-internal id, found by
                // reflection. If that lookup fails, the error is logged and the search still
                // stands.
                int id = Class.forName("com.android.internal.R$id").getDeclaredField("search_src_text").getInt(null);
                AutoCompleteTextView et = (AutoCompleteTextView) view.findViewById(id);
                et.dismissDropDown();
            } catch (Exception ex) {
                Log.e(TAG, "Unable to dismiss search suggestions", ex);
            }

            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Clearing the text forgets the static query so it is not resubmitted. Returning false
            // keeps the default suggestion display.
            if (TextUtils.isEmpty(newText)) {
                query = null;
            }
            return false;
        }

        @Override
        public boolean onSuggestionSelect(int position) {
            return false;
        }

        @Override
        public boolean onSuggestionClick(int position) {
            // Column 1 of the suggestion row is used as the query and is also passed as the
            // suggestion, so the search is reported as coming from a suggestion.
            Cursor cursor = (Cursor) view.getSuggestionsAdapter().getItem(position);
            // Submit is false so onQueryTextSubmit does not fire and search a second time.
            view.setQuery(cursor.getString(1), false);
            search(cursor.getString(1), cursor.getString(1));
            // true stops SearchView from launching the suggestion's own intent.
            return true;
        }

    }

    /**
     * Creates the content for Tabs in the tabhost.
     */
    class TabFactory implements TabHost.TabContentFactory {

        /** The context for the TabFactory to create content from */
        private final Context mContext;

        /**
         * Create this TabFactory associated with the given {@link android.content.Context}.
         * @param context The {@link android.content.Context} for this TabFactory.
         */
        public TabFactory(Context context) {
            mContext = context;
        }

        /**
         * Create the concrete View for the {@link android.widget.TabHost} associated with the given
         * tag.
         * @param tag The tag associated with the {@link android.widget.TabHost} for which to create
         *            content
         * @return The view content to display on the {@link android.widget.TabHost}.
         */
        public View createTabContent(String tag) {
            // TabHost needs content for every tab. The pager shows the real content, so an empty
            // view fills the slot.
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }

    }

}
