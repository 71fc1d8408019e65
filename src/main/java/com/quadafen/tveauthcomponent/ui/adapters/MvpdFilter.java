/*
 * Filters the provider list as the user types. Android's Filter runs performFiltering on a worker
 * thread: it matches items from the list captured at construction and, outside free preview,
 * appends the "Don't See Your Provider?" entry. publishResults then runs on the UI thread and
 * hands the result to the adapter.
 */
package com.quadafen.tveauthcomponent.ui.adapters;

import android.widget.Filter;

import com.quadafen.tveauthcomponent.ui.basicflow.MvpdPickerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MvpdFilter extends Filter{
    /**
     * This snapshot is taken once, so every pass filters this list rather than the adapter's
     * current contents.
     */
    private List<MvpdListItem> mOriginalValues;
    private MvpdAutocompleteAdapter mAdapter;
    private boolean isForFreePreview = false;
    
    public MvpdFilter(MvpdAutocompleteAdapter adapter, boolean isForFP) {
        mAdapter = adapter;
        isForFreePreview = isForFP;
        mOriginalValues = this.mAdapter.getObjects();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults   = new FilterResults();
        ArrayList<MvpdListItem> filterArray = new ArrayList<MvpdListItem>();
        
        //if no charecters typed - return full list of providers
        if (constraint == null || (constraint != null && constraint.length() == 0)) {
            // An empty or null constraint yields a copy of the full list, without the "Don't See"
            // entry.
            filterArray = new ArrayList<MvpdListItem>(mOriginalValues);
        }
        
        // we will analyze
        if (constraint != null && constraint.length() >= 1 ) {
            for (MvpdListItem item : mOriginalValues) {
                if( item != null) {
                    // An item matches if any of these starts with the typed text, ignoring case:
                    // the whole display name, any space-separated word of it, or any
                    // comma-separated alt name after trimming. continue and break add each item at
                    // most once.
                    String displayName = item.getMvpdExt().getDisplayName();
                    String altName = item.getMvpdExt().getAltName();
                    //whole displayName starts with the typed string
                    if (displayName.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        filterArray.add(item);
                        continue;
                    }
                   //Create array of strings from original displayName
                    List<String> splittedDisplayName = new ArrayList<String>(Arrays.asList(displayName.split(" ")));
                   //Add to array(to the end of exist) alt-names if they present
                    if ( altName != null && altName.length() > 0 ) {
                        splittedDisplayName.addAll(Arrays.asList(altName.split(",")));
                    }
                   //any word of displayName or any alt-name starts with the typed string
                    for (int i= 0; i < splittedDisplayName.size(); i++) {
                        // Example: "war" matches "Time Warner Cable" through the word "Warner",
                        // and "spec" matches the alt names "TWC, Spectrum" through " Spectrum"
                        // once trimmed.
                        if (splittedDisplayName.get(i).trim().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                            filterArray.add(item);
                            break;
                        }
                    }
                }
            }
            //add "I don't See..." item to the collection (if it absent)
            
            if (!isForFreePreview) {
                addDontSeeItem(filterArray);
            }
        }
        
        filterResults.values = filterArray;
        filterResults.count = filterArray.size();
        
        return filterResults;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The filtered list replaces the adapter's list; an empty result invalidates the adapter
        // instead of only notifying a change.
        mAdapter.setObjects((List<MvpdListItem>)results.values);
        if (results.count > 0) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyDataSetInvalidated();
        }

    }

    /**
     * Appends the entry from MvpdPickerFragment only when no item already has that exact display
     * name, so it is never duplicated.
     */
    private void addDontSeeItem(ArrayList<MvpdListItem> filterArray) {
        boolean isExist = false;
        for (MvpdListItem mvpdItem : filterArray) {
            if("Don't See Your Provider?".equals(mvpdItem.getMvpdExt().getDisplayName())) {
                isExist = true;
            }
        }
        if (!isExist) {
            filterArray.add(MvpdPickerFragment.getDontSeeItem());
        }
    }
}
