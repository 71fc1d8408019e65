/*
 * Routes data-binding requests for this module's one layout to its generated binding class, and
 * supplies lookups between layout tags, layout resource ids and property ids. The single-view
 * getDataBinder maps the resource id through an internal table, checks the root view's tag, then
 * builds a TvNavigationItemBindingImpl. getLayoutId goes the other way, from tag to resource id,
 * and collectDependencies lists the mappers of other modules so the framework can consult them
 * too.
 */
package com.quadafen.playplex.tv.hub;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.quadafen.playplex.tv.hub.databinding.TvNavigationItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local number for the navigation item layout. It must be above zero because the lookups below
   * treat 0 as not found.
   */
  private static final int LAYOUT_TVNAVIGATIONITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.hub.R.layout.tv_navigation_item, LAYOUT_TVNAVIGATIONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered resource id, so any layout not in the table
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TVNAVIGATIONITEM: {
          // The tag on the inflated root must match exactly. A tag from any other layout throws
          // instead of binding the wrong class.
          if("layout/tv_navigation_item_0".equals(tag)) {
            return new TvNavigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_navigation_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.databinding.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names indexed by the ids used in change notifications, where id 0 means every
   * property changed. As a nested holder, the class fills its table on first access.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "separatorVisibility");
      sKeys.put(2, "transitionState");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "providerImageUrl");
      sKeys.put(5, "authRequired");
      sKeys.put(6, "signedIn");
      sKeys.put(7, "signInVisibility");
      sKeys.put(8, "underlineScale");
      sKeys.put(9, "titleWidthPercent");
      sKeys.put(10, "visible");
      sKeys.put(11, "titleAlpha");
      sKeys.put(12, "titleAlphaAnimationDelay");
      sKeys.put(13, "animationDelayMs");
      sKeys.put(14, "active");
      sKeys.put(15, "containerAlpha");
      sKeys.put(16, "mode");
      sKeys.put(17, "animationDurationMs");
      sKeys.put(18, "ready");
      sKeys.put(19, "alpha");
      sKeys.put(20, "focused");
      sKeys.put(21, "navigationList");
      sKeys.put(22, "selected");
    }
  }

  /**
   * Tag-to-resource table read only by getLayoutId. The tag string must stay identical to the one
   * checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/tv_navigation_item_0", com.quadafen.playplex.tv.hub.R.layout.tv_navigation_item);
    }
  }
}
