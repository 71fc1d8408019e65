/*
 * Maps the skippable roadblock TV layout to its binding class for the data binding library. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small internal number.
 * That number selects the binding to build, once the root view's tag has been checked. Two nested
 * tables hold the lookup from string tag to layout id and the lookup from binding variable id to
 * name. collectDependencies lists the mappers of the other modules.
 */
package com.sybenia.android.neutron.skippableroadblock.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.skippableroadblock.tv.databinding.SkippableRoadblockTvFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * means the layout is not handled here.
   */
  private static final int LAYOUT_SKIPPABLEROADBLOCKTVFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.skippableroadblock.tv.R.layout.skippable_roadblock_tv_fragment, LAYOUT_SKIPPABLEROADBLOCKTVFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the lookup maps to 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The layout root must carry a tag that names the layout and its variant; without the tag,
      // no binding can be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SKIPPABLEROADBLOCKTVFRAGMENT: {
          // Only variant 0 of this layout is listed, so any other tag value raises
          // IllegalArgumentException.
          if ("layout/skippable_roadblock_tv_fragment_0".equals(tag)) {
            return new SkippableRoadblockTvFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skippable_roadblock_tv_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // For example, the tag layout/skippable_roadblock_tv_fragment_0 yields
    // R.layout.skippable_roadblock_tv_fragment; a null or unknown tag yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 13.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.account.premium.tv.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.common.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index 0 is the _all entry; the other entries are variable names in alphabetical order, keyed
   * by binding variable id.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "isTitleVisible");
      sKeys.put(6, "onBackPressed");
      sKeys.put(7, "textsViewModel");
      sKeys.put(8, "title");
      sKeys.put(9, "toolbarVisibility");
      sKeys.put(10, "transitionState");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "visible");
      sKeys.put(13, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/skippable_roadblock_tv_fragment_0", com.sybenia.android.neutron.skippableroadblock.tv.R.layout.skippable_roadblock_tv_fragment);
    }
  }
}
