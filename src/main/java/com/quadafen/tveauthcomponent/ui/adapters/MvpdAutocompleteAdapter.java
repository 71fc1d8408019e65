/*
 * Shows provider entries in a list or dropdown. It keeps its own list, mObjects, and getItem and
 * getCount read from it. This lets MvpdFilter swap in results through setObjects without touching
 * ArrayAdapter's internal list. getView recycles rows and caches the name view in a ViewHolder
 * tag.
 */
package com.quadafen.tveauthcomponent.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.quadafen.tveauthcomponent.R;

import java.util.List;

public class MvpdAutocompleteAdapter extends ArrayAdapter<MvpdListItem> implements Filterable {

    /**
     * This is the layout inflated for new rows, and the subclass reads it too. setResource affects
     * only rows inflated afterwards, because recycled rows are reused as they are.
     */
    protected int resource;

    private List<MvpdListItem> mObjects;
    private LayoutInflater mInflater;
    private static final String LOG_TAG = MvpdAutocompleteAdapter.class.getSimpleName();
    private boolean isForFreePreview;
    
    static class ViewHolder {
        TextView providerTitle;
    }

    public MvpdAutocompleteAdapter(Context context, int resource, List<MvpdListItem> data, boolean isForFreePreview) {
        super(context, resource, data);
        this.resource = resource;
        this.mObjects = data;
        mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.isForFreePreview = isForFreePreview;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
    
    public void setObjects(List<MvpdListItem> objects) {
        this.mObjects = objects;
    }

    public List<MvpdListItem> getObjects() {
        return this.mObjects;
    }

    @Override
    public MvpdListItem getItem(int index) {
        return this.mObjects.get(index);
    }

    @Override
    public int getCount() {
        return this.mObjects.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = null;
        MvpdListItem mvpdListItem;

        if (convertView != null) {
            row = convertView;
        } else {
            row = mInflater.inflate(this.resource, parent, false);
        }

        // A recycled row already carries a holder in its tag, so findViewById runs once per
        // inflated row.
        ViewHolder holder = (ViewHolder) row.getTag();
        if (holder == null) {
            holder = new ViewHolder();
            holder.providerTitle = (TextView) row
                    .findViewById(R.id.mvpd_name);

            row.setTag(holder);
        }
        
        mvpdListItem = getItem(position);
                
        // A null item shows the "provider not listed" string instead of a name; a layout without
        // mvpd_name gets no text at all.
        if (holder.providerTitle != null && mvpdListItem != null) {
            holder.providerTitle.setText(mvpdListItem.getMvpdExt().getDisplayName());
        } else if (holder.providerTitle != null) {
            holder.providerTitle.setText(R.string.providerNotListedButtonText);
        }
        return row;

    }

    /**
     * Each call builds a new MvpdFilter, which captures the list that getObjects returns at that
     * moment as its unfiltered source.
     */
    @Override
    public Filter getFilter() {
        Filter filter = new MvpdFilter(this, isForFreePreview);
        return filter;
    }


}
