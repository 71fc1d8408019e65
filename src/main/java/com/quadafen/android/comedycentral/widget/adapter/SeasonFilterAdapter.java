/*
 * Fills a filter dialog list with two kinds of row: season rows that show a season number or an
 * all-seasons label, and a header row that carries the episode-only toggle. The constructor adds
 * just the header, built from the series toolbar's episodeOnly setting. A tap on the header is
 * forwarded to the dialog's list as an item click at position 0, so the dialog's own item listener
 * handles it.
 */
package com.quadafen.android.comedycentral.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.fragment.CCDialogFragment;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.CompatUtils;
import com.quadafen.android.comedycentral.utils.SharedPrefsUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SeasonFilterAdapter extends BaseAdapter {
    private List<FilterWrapper> mItems = new ArrayList<FilterWrapper>();
    /**
     * Held weakly so the adapter does not keep the dialog reachable; the click handler checks for
     * null before using it.
     */
    private WeakReference<CCDialogFragment> mDialog;
    private Series series;
    private Context context;

    public SeasonFilterAdapter(Context context, Series data, CCDialogFragment cdf) {
        this.context = context;
        series = data;
        mDialog = new WeakReference<CCDialogFragment>(cdf);

        mItems.clear();

        mItems.add(new FilterWrapper(series.applicationMeta.toolbar.filter.episodeOnly));

    }

    @Override public int getCount() {
        return mItems.size();
    }

    @Override public FilterWrapper getItem(int position) {
        return mItems.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public int getItemViewType(int position) {
        // The wrapper's type is its view type, so TYPE_HEADER (0) and TYPE_ITEM (1) must stay
        // within the count of 2 below.
        return getItem(position).type;
    }

    @Override public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        View view = convertView;

        // A recycled view always has the same view type, so a view is inflated only on first use,
        // and the type decides which layout.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            if (type == FilterWrapper.TYPE_ITEM) {
                view = inflater.inflate(R.layout.item_season_filter, parent, false);
            } else {
                view = inflater.inflate(R.layout.item_episode_filter, parent, false);
            }
        }

        if (type == FilterWrapper.TYPE_ITEM) {
            Home.Season item = getItem(position).item;
            // A season row with no season stands for all seasons.
            if (item != null) {
                ((TextView)view).setText(context.getResources().getString(R.string.season_label, item.seasonNumber));
            } else {
                ((TextView)view).setText("ALL Seasons");
            }
            // Both kinds of row need the context to be a BaseActivity for its button colors.
            CompatUtils.setBackground(view, ((BaseActivity)context).getConfig().getPrimaryButtonColors());
        } else {
            final TextView text1 = (TextView)view.findViewById(R.id.text1);
            text1.setText(context.getString(R.string.show_detail_filter_header));

            CompatUtils.setBackground(view.findViewById(R.id.bg_container), ((BaseActivity)context).getConfig().getPrimaryButtonColors());

            View toggle = view.findViewById(R.id.toggle_episodes);
            // The toggle is enabled from the stored episode filter for this series id, not from
            // the wrapper's episodeOnly flag.
            toggle.setEnabled(SharedPrefsUtil.getEpisodeFilter(context, series.id));

            view.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    CCDialogFragment dialog = mDialog.get();
                    // The row view and its id are passed along with position 0, the header's
                    // index.
                    if (dialog != null && dialog.getListView() != null)
                        dialog.getListView().performItemClick(v,0,v.getId());
                }
            });
        }

        return view;
    }

    public static class FilterWrapper {
        public static final int TYPE_HEADER = 0;
        public static final int TYPE_ITEM = 1;

        /**
         * Set only for season rows; null there means all seasons.
         */
        public Home.Season item;
        public boolean episodeOnly;

        public int type;

        public FilterWrapper(Home.Season item) {
            this.item = item;
            type = TYPE_ITEM;
        }

        public FilterWrapper(boolean episodeOnly) {
            this.episodeOnly = episodeOnly;
            type = TYPE_HEADER;
        }
    }
}
