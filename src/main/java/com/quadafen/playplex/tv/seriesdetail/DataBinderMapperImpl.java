/*
 * Resolves layout resource ids and binding tags to binding objects for its module, and turns
 * property ids into names. No layouts are registered here, because both layout tables are empty.
 * As a result, getDataBinder and getLayoutId answer null or 0 for every input, and any binding is
 * left to the mappers listed by collectDependencies. convertBrIdToString still names the property
 * ids 0 to 32 from its own table.
 */
package com.quadafen.playplex.tv.seriesdetail;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a small local case number. Being empty, its get returns the
   * default 0 for every key, and the callers read 0 as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Looks up the layout, checks the root view's tag, and would switch to a binding class. With no
   * entries and no cases, it ends in return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means no entry, so only a positive local id leads on to reading the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to null here, and the ternary turns it into 0 instead of letting
    // unboxing throw.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id it does not hold; for example, 40 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers from other modules and the base adapters library, matching the initial capacity
    // of six.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.databinding.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.ui.elements.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Property id to name. The static block runs the first time convertBrIdToString touches this
     * holder class. The numbering is this module's own: viewModel is 3 here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "separatorVisibility");
      sKeys.put(2, "transitionState");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "providerImageUrl");
      sKeys.put(5, "scaleTo");
      sKeys.put(6, "metaExpanded");
      sKeys.put(7, "labelText");
      sKeys.put(8, "truncateAtDelayed");
      sKeys.put(9, "rowSelected");
      sKeys.put(10, "textAlpha");
      sKeys.put(11, "clipsRowIsActive");
      sKeys.put(12, "imageUrl");
      sKeys.put(13, "alpha");
      sKeys.put(14, "labelDrawablePadding");
      sKeys.put(15, "hasFocus");
      sKeys.put(16, "selected");
      sKeys.put(17, "resumeWatchingProgressVisibility");
      sKeys.put(18, "elevation");
      sKeys.put(19, "underlineScale");
      sKeys.put(20, "labelDrawable");
      sKeys.put(21, "cardSelected");
      sKeys.put(22, "expandableMetaVisibility");
      sKeys.put(23, "backgroundColor");
      sKeys.put(24, "resumeWatchingPercentage");
      sKeys.put(25, "active");
      sKeys.put(26, "textColor");
      sKeys.put(27, "truncateAt");
      sKeys.put(28, "scaleToInverse");
      sKeys.put(29, "labelVisibility");
      sKeys.put(30, "authRequired");
      sKeys.put(31, "signedIn");
      sKeys.put(32, "signInVisibility");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Binding tag to layout resource id, the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP. It is
     * empty here, so getLayoutId always yields 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

  }
}
