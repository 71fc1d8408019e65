/*
 * Shows the settings screen: a list of setting items, with a pane on the right that holds the
 * content of whichever item is open. When the view is built, it colors the header, the right pane
 * and the list chevrons from the activity config's promotion colors, if there are any. It then
 * fills the list from the activity's settings items, checks the first row, and opens that first
 * item only on a fresh start. While the fragment is resumed, it listens on the app's event bus: a
 * TVELearnMoreEvent clicks the FAQ row, and a SettingsWebEvent swaps a web page into the right
 * pane.
 */
package com.quadafen.android.comedycentral.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.quadafen.android.comedycentral.ApplicationContext;
import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.FixedWidth;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.event.SettingsWebEvent;
import com.quadafen.android.comedycentral.event.TVELearnMoreEvent;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Setting;
import com.quadafen.android.comedycentral.support.DrawerLayout;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.adapter.SettingsAdapter;

import java.util.List;

public class SettingsFragment extends BaseFragment implements FixedWidth {
    public static final int OPTION_TVE_ONLY = 1;

    /**
     * Tag that setRightFragment stores the right-pane fragment under, so the next call can find
     * and remove it.
     */
    public static final String FRAGMENT_TAG_SETTINGS_RIGHT = "settings_right";

    private static final String TAG = "SettingsFragment";

    ListView list;
    DrawerLayout drawer;
    View listContainer;

    ViewGroup right;

    /**
     * Read only in onViewCreatedSuccessful, so it must be set before the view is created; changing
     * it later neither hides nor shows the list.
     */
    boolean showOnlyTVE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreatedSuccessful(View v, Bundle savedInstanceState) {
        final BaseActivity activity = (BaseActivity) getActivity();
        v.setBackgroundColor(getResources().getColor(R.color.black));
        TextView header = (TextView) v.findViewById(R.id.settings_header);

        List<Config.PromoColor> colors = null;
        // When applicationMeta is absent, colors stays null and every color step below is skipped,
        // leaving the layout's own colors.
        if (activity.getConfig().applicationMeta != null) {
            colors = activity.getConfig().applicationMeta.colors.promotion;
        }

        if (colors != null) {
            header.setTextColor(colors.get(0).primary.getColor2());
        }

        right = (ViewGroup) v.findViewById(R.id.settings_right);
        list = (ListView) v.findViewById(R.id.settings_list);
        // The drawer is looked up in the activity's window, not in this fragment's layout.
        drawer = (DrawerLayout) activity.getWindow().getDecorView().findViewById(R.id.root_drawer);

        if (colors != null) {
            right.setBackgroundColor(colors.get(0).neutral.getColorDark());
        }

        if (showOnlyTVE) {
            listContainer = v.findViewById(R.id.settings_list_container);
            listContainer.setVisibility(View.GONE);
        }

        TextView versionText = (TextView) getActivity().getLayoutInflater().inflate(R.layout.item_settings_version, list, false);
        // Added before setAdapter, since older ListView versions reject footers added after an
        // adapter is set; passing false for isSelectable makes taps on the version row do nothing.
        list.addFooterView(versionText, null, false);

        Drawable chevron = null;
        if (colors != null) {
            // The chevron comes from the second promotion color, while the header and pane use the
            // first.
            chevron = colors.get(1).secondary.getColorDrawable1();
        }

        list.setAdapter(new SettingsAdapter(getActivity(), activity.getSettingsItems(), chevron));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, int position, long id) {
                final Setting item = (Setting) adapterView.getItemAtPosition(position);
                // Each row opens its own fragment through its Setting; a back press from that
                // fragment hides the drawer and reports the press as handled.
                item.showFragment((BaseActivity) getActivity(), new BackPressedListener() {
                    @Override
                    public boolean onBackPressed() {
                        activity.hideDrawer();
                        return true;
                    }
                });
            }
        });
        // Under single-choice mode this marks row 0, which matches the item opened just below.
        list.setItemChecked(0, true);
        // Opens the first item only when there is no saved state; its back listener consumes the
        // press without hiding the drawer.
        if (savedInstanceState == null) {
            ((BaseActivity) getActivity()).getSettingsItems().get(0).showFragment((BaseActivity) getActivity(), new BackPressedListener() {

                @Override
                public boolean onBackPressed() {
                    return true;
                }
            });
        }

        Reporting.trackScreenView("Settings", "Settings");

        // On tablets that can't use the better fullscreen mode, top padding equal to the action
        // bar height keeps the content below the bar.
        if (!UiUtils.canUseBetterFullscreen() && UiUtils.isTablet(getActivity()))
            v.setPadding(0, UiUtils.getActionBarHeight(getActivity()), 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed only between onResume and onPause, so bus events posted while paused are not
        // delivered here.
        ApplicationContext.subscribe(getActivity(), this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ApplicationContext.unsubscribe(getActivity(), this);
    }

    /**
     * Swaps the right pane's content in one transaction: it removes any fragment under
     * FRAGMENT_TAG_SETTINGS_RIGHT, then adds frag under that same tag. It does nothing when
     * getFragmentManager returns null.
     */
    private void setRightFragment(Fragment frag) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            Fragment existing = fm.findFragmentByTag(FRAGMENT_TAG_SETTINGS_RIGHT);
            if (existing != null) {
                ft.remove(existing);
            }
            ft.add(R.id.settings_right, frag, FRAGMENT_TAG_SETTINGS_RIGHT);
            ft.commit();
        }
    }

    @Subscribe
    public void onTveLearnMore(TVELearnMoreEvent open) {
        // list.getAdapter() also covers the version footer, whose item is null, so the instanceof
        // test skips it.
        ListAdapter adapter = list.getAdapter();
        for(int i = 0; i < adapter.getCount(); i++) {
            Setting s = (Setting)adapter.getItem(i);
            if(s instanceof Setting.FAQSetting) {
                // performItemClick runs the same listener as a tap, so the first FAQ row found
                // opens through its own showFragment.
                list.performItemClick(list, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        Log.e(TAG, "onTveLearnMore triggered, but couldn't locate FAQ Setting in list adapter.");
    }

    @Subscribe
    public void onShowWebFragment(SettingsWebEvent show) {
        WebViewFragment frag = new WebViewFragment();
        // The new fragment has no view yet, so the URL is held and loaded once its view is
        // created.
        frag.loadUrl(show.url);
        setRightFragment(frag);
    }

    @Override
    public int getWidth(Context context) {
        // A fixed 640 dp converted to pixels, e.g. 1280 px at a density of 2.0.
        return UiUtils.dpToPx(context, 640);
    }
}
