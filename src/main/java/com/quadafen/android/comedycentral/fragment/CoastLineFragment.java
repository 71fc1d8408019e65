/*
 * Two-page screen switching between a continue-watching page and a favorites page, driven by a
 * radio group and by swiping a ViewPager. A radio check moves the pager; a page selection checks
 * the matching button, records a navigation URL and reports a screen view when the index changed,
 * and guard checks stop the two listeners from calling each other endlessly. The current index is
 * saved and restored, and on phones the fragment takes over the action bar's up navigation until
 * onDestroy resets it.
 */
package com.quadafen.android.comedycentral.fragment;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quadafen.android.comedycentral.BaseNavigationActivity;
import com.quadafen.android.comedycentral.FixedWidth;
import com.quadafen.android.comedycentral.HomeActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.managers.FontManager;
import com.quadafen.android.comedycentral.support.ViewPager;
import com.quadafen.android.comedycentral.utils.UiUtils;

import java.lang.reflect.Field;

public class CoastLineFragment extends BaseFragment implements FixedWidth {
    public static String TAG = CoastLineFragment.class.getCanonicalName();
    public static final String KEY_FRAGMENT = "keyFragment";
    public static final int FRAGMENT_CONTINUE = 0;
    public static final int FRAGMENT_FAVORITES = 1;

    private RadioGroup mRadioGroup;

    /**
     * Last reported page; onPageSelected compares against it so a screen view is reported only
     * when the page changes.
     */
    private int mCurrentFragmentIndex = FRAGMENT_CONTINUE;
    private ViewPager mViewpager;


    /**
     * Private child fragment manager field of the support Fragment, cleared reflectively on detach.
     */
    private static final Field sChildFragmentManagerField;


    static {
        // Looked up once when the class loads; if the private field is absent the error is logged
        // and the field stays null, which makes onDetach skip the reset.
        Field f = null;
        try {
            f = Fragment.class.getDeclaredField("mChildFragmentManager");
            f.setAccessible(true);
        } catch (NoSuchFieldException e) {
            Log.e(TAG, "Error getting mChildFragmentManager field", e);
        }
        sChildFragmentManagerField = f;
    }


    public static CoastLineFragment createInstance(Context context, int showingFragment, String navUrl) {
        // Going through Fragment.instantiate attaches this bundle as the arguments, which onCreate
        // and onActivityCreated read back.
        Bundle args = new Bundle();
        args.putInt(KEY_FRAGMENT, showingFragment);
        args.putString(BaseFragment.EXTRA_NAV_URL, navUrl);
        return (CoastLineFragment) instantiate(context, CoastLineFragment.class.getName(), args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UiUtils.isTablet(getActivity())) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Saved index beats the arguments; with neither, the pager keeps its first page. This runs
        // here rather than in onCreate because showFragment returns early until onCreateView has
        // set the radio group.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_FRAGMENT)) {
            showFragment(savedInstanceState.getInt(KEY_FRAGMENT, FRAGMENT_CONTINUE));
        } else if (getArguments() != null) {
            showFragment(getArguments().getInt(KEY_FRAGMENT, FRAGMENT_CONTINUE));
        }

        // Phones only: clears the title, shows the up arrow and calls hideCspot on a
        // BaseNavigationActivity host; onDestroy undoes these with showCspot and by disabling home
        // display.
        if (!UiUtils.isTablet(getActivity())) {
            ActionBar ab = getActivity().getActionBar();
            ab.setTitle("");
            ab.setDisplayShowHomeEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);

            if (getActivity() instanceof BaseNavigationActivity) {
                ((BaseNavigationActivity) getActivity()).hideCspot();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // On phones the up arrow starts HomeActivity through its createIntent; tablets and other
        // items fall through to the superclass.
        if (!UiUtils.isTablet(getActivity())) {
            switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().startActivity(HomeActivity.createIntent(getActivity()));
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_coastline, container, false);

        TextView btnFavorites = (TextView) v.findViewById(R.id.btn_favorites);
        TextView btnContinue = (TextView) v.findViewById(R.id.btn_continue);

        String fontFace = FontManager.FONTFACE.BrandonBlack + ".otf";
        btnFavorites.setTypeface(FontManager.loadFont(getActivity(), fontFace));
        btnContinue.setTypeface(FontManager.loadFont(getActivity(), fontFace));

        mRadioGroup = (RadioGroup) v.findViewById(R.id.continue_favorites_group);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking a button only moves the pager; the pager's page listener then does the
                // URL and reporting work, so none of it is repeated here.
                switch (checkedId) {
                case R.id.btn_continue:
                    updateShowingFragment(FRAGMENT_CONTINUE);
                    break;
                case R.id.btn_favorites:
                    updateShowingFragment(FRAGMENT_FAVORITES);
                    break;
                }
            }
        });

        mViewpager = (ViewPager) v.findViewById(R.id.pager);
        // Child fragment manager, so the two pages live inside this fragment; this is the manager
        // onDetach later clears.
        mViewpager.setAdapter(new ShorelinePager(getChildFragmentManager()));

        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // No feedback loop arises: an already checked matching button makes
                // updateSelectedTabState return, and a new check calls updateShowingFragment,
                // which skips setCurrentItem for the current page.
                updateSelectedTabState(position);

                // Swiping from page 0 to 1 sets the index to 1 and reports Favorites once; a
                // repeated selection of 1 reports nothing.
                if (mCurrentFragmentIndex != position) {
                    mCurrentFragmentIndex = position;
                    report(position);
                }
            }
        });

        // Add Actionbar Height padding for fullscreen view
        if (!UiUtils.canUseBetterFullscreen() && UiUtils.isTablet(getActivity())) {
            // The inset equals the action bar height and applies only on tablets where
            // canUseBetterFullscreen is false.
            int topPadding = UiUtils.getActionBarHeight(getActivity());
            v.setPadding(0, topPadding, 0, 0);
        }

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reverses the phone-only setup from onActivityCreated; getActivity is still non-null
        // because onDestroy runs before onDetach.
        if (!UiUtils.isTablet(getActivity())) {
            if (getActivity() instanceof BaseNavigationActivity) {
                ((BaseNavigationActivity) getActivity()).showCspot();
            }
            ActionBar ab = getActivity().getActionBar();
            ab.setTitle("");
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public int getWidth(Context context) {
        return UiUtils.dpToPx(context, 360);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_FRAGMENT, mCurrentFragmentIndex);
    }

    public void showFragment(int pos) {
        // Before onCreateView the radio group is null and the request is dropped, not queued.
        if (mRadioGroup == null) {
            return;
        }

        // Unlike a swipe this always reports; setting the index first makes the onPageSelected
        // triggered by setCurrentItem see no change, so it reports nothing more.
        mCurrentFragmentIndex = pos;
        updateSelectedTabState(pos);
        updateShowingFragment(pos);
        report(pos);
    }

    private void updateShowingFragment(int pos) {
        if (mViewpager != null && mViewpager.getCurrentItem() != pos) {
            mViewpager.setCurrentItem(pos);
        }
    }

    private void updateSelectedTabState(int pos) {
        // Returns early when the matching button is already checked, so navUrl and the check
        // change only on a real switch; with nothing checked the id is -1 and it falls through.
        switch (mRadioGroup.getCheckedRadioButtonId()) {
        case R.id.btn_continue:
            if (pos == FRAGMENT_CONTINUE) {
                return;
            }
            break;
        case R.id.btn_favorites:
            if (pos == FRAGMENT_FAVORITES) {
                return;
            }
            break;
        }
        navUrl = (pos == FRAGMENT_CONTINUE) ? "ccnetworkapp://section/continue" : "ccnetworkapp://section/favorites";
        mRadioGroup.check(pos == FRAGMENT_CONTINUE ? R.id.btn_continue : R.id.btn_favorites);
    }

    private void report(int pos) {
        Reporting.trackScreenView(pos == FRAGMENT_CONTINUE ? "Continue" : "Favorites");
    }

    /**
     * Stateful pager adapter with two pages, index 0 continue-watching and any other index
     * favorites; pages get no arguments.
     */
    private class ShorelinePager extends FragmentStatePagerAdapter {
        public ShorelinePager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            if (pos == FRAGMENT_CONTINUE) {
                return Fragment.instantiate(getActivity(), ContinueWatchingFragment.class.getName(), null);
            }
            return Fragment.instantiate(getActivity(), FavoritesFragment.class.getName(), null);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Runs after super.onDetach; setting the private field to null discards this attachment's
        // child manager, and a failure is only logged.
        if (sChildFragmentManagerField != null) {
            try {
                sChildFragmentManagerField.set(this, null);

            } catch (Exception e) {
                Log.e(TAG, "Error setting mChildFragmentManager field", e);
            }
        }
    }
}
