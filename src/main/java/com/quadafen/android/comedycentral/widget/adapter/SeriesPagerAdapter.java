/*
 * Pages series detail fragments, one per series in the list. It keeps a weak map from each live
 * fragment to its position so that scrollToTop and reload can reach the fragment shown at an
 * index. Fragments are recorded both when getItem creates them and when instantiateItem returns
 * one restored by the fragment manager.
 */
package com.quadafen.android.comedycentral.widget.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.quadafen.android.comedycentral.fragment.SeriesDetailFragment;
import com.quadafen.android.comedycentral.model.Series;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SeriesPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Series> mSeriesData;
    private Context context;
    /**
     * Weak keys let fragments that the pager has dropped leave the map once they are collected;
     * until then a stale fragment can still match an index.
     */
    private WeakHashMap<SeriesDetailFragment, Integer> fragments = new WeakHashMap<>();

    public SeriesPagerAdapter(Context context, List<Series> data) {
        // The context must be a FragmentActivity, whose support fragment manager holds the pages.
        super(((FragmentActivity)context).getSupportFragmentManager());
        this.context = context;
        mSeriesData = data;
    }

    public List<Series> getSeriesList() {
        return mSeriesData;
    }

    @Override public SeriesDetailFragment getItem(int i) {
        SeriesDetailFragment sdf = SeriesDetailFragment.createInstance(context, getData(i).id, i);
        fragments.put(sdf, i);
        return sdf;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        fragments.put((SeriesDetailFragment) item, position);
        return item;
    }

    public Series getData(int i) {
        return mSeriesData.get(i);
    }

    @Override public int getCount() {
        return mSeriesData == null ? 0 : mSeriesData.size();
    }
    
    public int getItemIndexById(String seriesId) {
        for(int i=0; i<mSeriesData.size(); i++) {
            if(mSeriesData.get(i).id.equals(seriesId)) {
                return i;
            }
        }
        
        // An unknown id gives 0, the same result as a match at the first position.
        return 0;
    }
    
    public void scrollToTop(int index) {
        // Every tracked fragment at that index is called, which can be more than one.
        for(Map.Entry<SeriesDetailFragment, Integer> pair : fragments.entrySet()) {
            if(pair.getValue().intValue() == index) {
                pair.getKey().scrollToTop();
            }
        }
    }

    public void reload(int index) {
        for(Map.Entry<SeriesDetailFragment, Integer> pair : fragments.entrySet()) {
            if(pair.getValue().intValue() == index) {
                pair.getKey().reload();
            }
        }
    }

}
