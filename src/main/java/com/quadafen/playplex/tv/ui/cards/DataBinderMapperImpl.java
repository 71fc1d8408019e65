/*
 * Turns inflated card layouts into data-binding objects for this module's detail_card,
 * featured_card and poster_card layouts. A layout resource id is first mapped to a local code from
 * 1 to 3. The root view's tag must then equal "layout/<name>_0" before the matching binding class
 * is built. getLayoutId maps such a tag back to its resource id, convertBrIdToString names binding
 * variables, and collectDependencies lists the other modules' mappers the runtime also consults.
 */
package com.quadafen.playplex.tv.ui.cards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.ui.cards.databinding.DetailCardBindingImpl;
import com.quadafen.playplex.tv.ui.cards.databinding.FeaturedCardBindingImpl;
import com.quadafen.playplex.tv.ui.cards.databinding.PosterCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown layout id, so 0
   * means the layout is not handled here.
   */
  private static final int LAYOUT_DETAILCARD = 1;

  private static final int LAYOUT_FEATUREDCARD = 2;

  private static final int LAYOUT_POSTERCARD = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Keys are R.layout resource ids and values are the codes above; for example,
    // R.layout.featured_card maps to 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_card, LAYOUT_DETAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_card, LAYOUT_FEATUREDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poster_card, LAYOUT_POSTERCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout handled here whose root has no tag cannot be checked, so the call fails with a
        // RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.poster_card gives 3, so the tag "layout/poster_card_0" yields a
      // PosterCardBindingImpl. Any other tag throws an IllegalArgumentException that includes the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_DETAILCARD: {
          if ("layout/detail_card_0".equals(tag)) {
            return new DetailCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detail_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDCARD: {
          if ("layout/featured_card_0".equals(tag)) {
            return new FeaturedCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for featured_card is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTERCARD: {
          if ("layout/poster_card_0".equals(tag)) {
            return new PosterCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for poster_card is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a view array only views[0]'s tag is checked. None of the three layouts has a case in
    // this overload, so the result is null even when the tag is present.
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
    // Example: "layout/detail_card_0" returns R.layout.detail_card; null or unknown tags return 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 12 give names, for example 7 gives "title"; any id outside that range returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below; a new list and new mapper instances are
    // made on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.common.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.playplex.tv.contentgrid.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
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
     * Holds the same three tag strings that getDataBinder accepts, each mapped to its resource id.
     * This table and INTERNAL_LAYOUT_ID_LOOKUP must change together when a layout is added or
     * renamed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/detail_card_0", com.quadafen.playplex.tv.ui.cards.R.layout.detail_card);
      sKeys.put("layout/featured_card_0", com.quadafen.playplex.tv.ui.cards.R.layout.featured_card);
      sKeys.put("layout/poster_card_0", com.quadafen.playplex.tv.ui.cards.R.layout.poster_card);
    }
  }
}
