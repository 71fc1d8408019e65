/*
 * Shows a grid of other apps fetched from the feeds, with the request depending on whether the
 * device is a tablet. Tapping a cell opens that app's URL with an `ACTION_VIEW` intent. The
 * pending request is kept so `onPause` can cancel it once the fragment is being removed or its
 * activity is finishing. Grid cells use a view holder stored in each view's tag.
 */
package com.quadafen.android.comedycentral.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.concurrent.Future;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.MoreApp;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.utils.UiUtils;

import java.util.List;

public class MoreAppsFragment extends Fragment implements AdapterView.OnItemClickListener {
    private TextView title;
    private GridView gridView;
    /**
     * Kept in a field so `onPause` can cancel the request.
     */
    private Future<List<MoreApp>> moreAppsFuture;
    private SizedImageLoader imageLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cc_more_apps, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageLoader = SizedImageLoader.getInstance(getActivity());
        title = (TextView) view.findViewById(R.id.title);
        gridView = (GridView) view.findViewById(R.id.more_apps);
        moreAppsFuture = Feeds.getInstance(getActivity()).getMoreApps(UiUtils.isTablet(getActivity()));
        moreAppsFuture.onSuccess(new Callback<List<MoreApp>>() {
            @Override
            public void onCallback(List<MoreApp> input) {
                gridView.setAdapter(new MoreAppsAdapter(input));
                // The click listener is set only once data exists, so no click can reach an empty
                // adapter.
                gridView.setOnItemClickListener(MoreAppsFragment.this);
            }
        });
        moreAppsFuture.onFailure(new Callback<Throwable>() {
            @Override
            public void onCallback(Throwable input) {
                // A failure is only logged, and the grid stays empty.
                Log.e("MoreAppsFragment", input.getMessage(), input);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // An ordinary pause keeps the request alive so its result can still fill the grid. It is
        // cancelled only if the fragment is no longer added or the activity is finishing.
        if (!isAdded() || getActivity().isFinishing()) {
            moreAppsFuture.cancel(true);
        }
    }

    /**
     * Caches the two child views of a cell, so recycled cells skip the `findViewById` lookups.
     */
    private static class MoreAppsHolder {
        TextView name;
        ImageView icon;

        public MoreAppsHolder(View view) {
            name = (TextView) view.findViewById(R.id.app_name);
            icon = (ImageView) view.findViewById(R.id.app_icon);
        }
    }

    private class MoreAppsAdapter extends BaseAdapter {

        private List<MoreApp> items;

        public MoreAppsAdapter(List<MoreApp> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public MoreApp getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            MoreAppsHolder holder;
            final MoreApp item = getItem(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_more_apps,
                        parent, false);
                holder = new MoreAppsHolder(convertView);
                // The holder travels with the view, so the `else` branch can read it back when the
                // view is recycled.
                convertView.setTag(holder);
            } else {
                holder = (MoreAppsHolder) convertView.getTag();
            }

            holder.name.setText(item.name);
            // The icon is loaded on every bind, because a recycled cell still shows the previous
            // app's image.
            imageLoader.loadImage(holder.icon, item.image);
            return convertView;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Returns the adapter's `getItem`, which is the `MoreApp` at that cell.
        MoreApp moreApp = (MoreApp) parent.getItemAtPosition(position);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moreApp.url)));
        } catch (ActivityNotFoundException e) {
            Log.e("MoreAppsFragment", "No activity to open " + moreApp.url, e);
        }
    }
}
