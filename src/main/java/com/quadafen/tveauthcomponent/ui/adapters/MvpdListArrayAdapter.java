/*
 * Extends the provider adapter with logo rows and fast-scroll letter sections. The constructor
 * maps the upper-cased first letter of each display name to the first position where it occurs,
 * and keeps the letters sorted in sections. getPositionForSection and getSectionForPosition
 * translate between that array and list positions. The index is built once from the constructor's
 * data and is not rebuilt when setObjects swaps the list.
 */
package com.quadafen.tveauthcomponent.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.model.MvpdExt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class MvpdListArrayAdapter extends MvpdAutocompleteAdapter implements SectionIndexer {

    private static final String LOG_TAG = MvpdListArrayAdapter.class.getSimpleName();
    private LayoutInflater mInflater;
    /**
     * Maps each initial to the position of the first item that starts with it. Example: the names
     * "ABC", "Apple", "Bell" give A→0 and B→2, with sections ["A", "B"].
     */
    private HashMap<String, Integer> alphaIndexer;
    private String[] sections;

    static class ViewHolder {
        TextView mvpdName;
        ImageView mvpdLogoTv;
    }

    public MvpdListArrayAdapter(Context context, int resource, List<MvpdListItem> data, boolean isForFreePreview) {
        super(context, resource, data, isForFreePreview);
        mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        alphaIndexer = new HashMap<String, Integer>();
        final int size = data.size();

        for (int i = 0; i < size; i++) {
            String displayName;
            displayName = data.get(i).getMvpdExt().getDisplayName();
            // Every display name must be non-empty or substring throws; lower-case initials are
            // merged into the upper-case section.
            String key = displayName.substring(0, 1).toUpperCase();

            if (!alphaIndexer.containsKey(key)) {
                alphaIndexer.put(key, i);
            }
        }

        ArrayList<String> sectionList = new ArrayList<String>(alphaIndexer.keySet());
        Collections.sort(sectionList);

        sections = new String[sectionList.size()];
        sectionList.toArray(sections);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MvpdListItem mvpdListItem = null;

        mvpdListItem = getItem(position);
        MvpdExt mvpdExt;

        if (convertView == null) {
            convertView = mInflater.inflate(this.resource, parent, false);
        }

        // Casts the tag to this class's own ViewHolder, which holds both the logo view and the
        // name view.
        ViewHolder holder = (ViewHolder) convertView.getTag();

        if (holder == null) {
            holder = new ViewHolder();
            holder.mvpdLogoTv = (ImageView) convertView.findViewById(R.id.mvpd_logo);
            holder.mvpdName = (TextView) convertView.findViewById(R.id.mvpd_name);

            convertView.setTag(holder);
        }

        mvpdExt = mvpdListItem.getMvpdExt();

        // If the row has a logo view, only the logo is loaded, through the shared ImageLoader, and
        // the name is left unset. Rows without a logo view get a background that alternates by
        // position parity, plus the display name.
        if (mvpdExt != null) {
            if (holder.mvpdLogoTv != null) {
                ImageLoader.getInstance().displayImage(mvpdExt.getLogoUrl(), holder.mvpdLogoTv);
            } else if (holder.mvpdName != null) {
                if (position % 2 != 0) { // Even row
                    holder.mvpdName.setBackgroundColor(getContext().getResources().getColor(R.color.MvpdListItemEven));
                } else { // Odd row
                    holder.mvpdName.setBackgroundColor(getContext().getResources().getColor(R.color.MvpdListItemOdd));
                }
                holder.mvpdName.setText(mvpdExt.getDisplayName());
            }
        } else {
            if (holder.mvpdName != null) {
                if (position % 2 != 0) { // Even row
                    holder.mvpdName.setBackgroundColor(getContext().getResources().getColor(R.color.MvpdListItemEven));
                } else { // Odd row
                    holder.mvpdName.setBackgroundColor(getContext().getResources().getColor(R.color.MvpdListItemOdd));
                }
                holder.mvpdName.setText(R.string.providerNotListedButtonText);
            }
        }
        return convertView;
    }

    @Override
    public int getPositionForSection(int section) {
        // Every entry in sections is a key of alphaIndexer, so a valid section index always finds
        // a position in the constructor's list.
        return alphaIndexer.get(sections[section]);
    }

    /**
     * Compares the item's first letter case-insensitively with each section, so "bell" falls in
     * section "B"; returns 0 when no section matches.
     */
    @Override
    public int getSectionForPosition(int position) {
        MvpdListItem mvpdListItem = getItem(position);
        String displayName = mvpdListItem.getMvpdExt().getDisplayName();
        String firstLetter = displayName.substring(0, 1);

        for (int i = 0; i < sections.length; i++) {
            if (sections[i].equalsIgnoreCase(firstLetter)) {
                return i;
            }
        }

        return 0;
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

}
