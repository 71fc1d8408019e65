/*
 * Turns a layout resource id plus a root view into the matching binding object for this module's
 * two grid layouts, and lists the mappers of the modules this one depends on. getDataBinder maps
 * the resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag
 * against the expected string, then builds the binding. getLayoutId works the other way, from tag
 * to resource id, and convertBrIdToString turns a bindable-property index into its name. All
 * lookup tables are filled once in static initializers and only read afterwards.
 */
package com.ralleria.playplex.tv.contentgrid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.contentgrid.databinding.ContentGridBindingImpl;
import com.ralleria.playplex.tv.contentgrid.databinding.FeaturedContentGridBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CONTENTGRID = 1;

  private static final int LAYOUT_FEATUREDCONTENTGRID = 2;

  /**
   * Keys are R.layout ids and values are the local constants 1 and 2. SparseIntArray.get returns 0
   * for a missing key, so the local constants must stay above zero for the check in getDataBinder
   * to work.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.playplex.tv.contentgrid.R.layout.content_grid, LAYOUT_CONTENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.playplex.tv.contentgrid.R.layout.featured_content_grid, LAYOUT_FEATUREDCONTENTGRID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table yields 0, which skips the tag checks and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTGRID: {
          // The tag must match exactly. A tag such as "layout/content_grid_1" does not return null
          // here; it throws below.
          if ("layout/content_grid_0".equals(tag)) {
            return new ContentGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDCONTENTGRID: {
          if ("layout/featured_content_grid_0".equals(tag)) {
            return new FeaturedContentGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_content_grid is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag. No binding is built from
    // a view array, so the method returns null in every case that does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For an index outside 0 to 12, SparseArray.get returns null, and so does this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recycler.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.common.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.ui.elements.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.ui.navigationdots.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps each bindable-property index to its name. Index 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "isTitleVisible");
      sKeys.put(6, "onBackPressed");
      sKeys.put(7, "title");
      sKeys.put(8, "toolbarVisibility");
      sKeys.put(9, "transitionState");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "visible");
      sKeys.put(12, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This table is the reverse of the tag check in getDataBinder. For example,
     * "layout/content_grid_0" resolves to R.layout.content_grid, which INTERNAL_LAYOUT_ID_LOOKUP
     * then maps to LAYOUT_CONTENTGRID.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/content_grid_0", com.ralleria.playplex.tv.contentgrid.R.layout.content_grid);
      sKeys.put("layout/featured_content_grid_0", com.ralleria.playplex.tv.contentgrid.R.layout.featured_content_grid);
    }
  }
}
