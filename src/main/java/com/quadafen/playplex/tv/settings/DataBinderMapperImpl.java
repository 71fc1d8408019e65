/*
 * Turns the settings grid layout into its binding object, and answers the reverse and naming
 * queries that go with it. getDataBinder maps the layout resource id to local case 1 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then demands that the root view carry the exact tag
 * layout/tv_fragment_settings_grid_0 before building TvFragmentSettingsGridBindingImpl.
 * getLayoutId maps that same tag back to the resource id, so the two tables and the switch case
 * must stay in step. convertBrIdToString names property ids 0 to 34 from a table built on first
 * use, and collectDependencies lists eight further mappers.
 */
package com.quadafen.playplex.tv.settings;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.quadafen.playplex.tv.settings.databinding.TvFragmentSettingsGridBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case number. It must stay above 0, because a missing SparseIntArray key also reads as 0
   * and would be taken for an unknown layout.
   */
  private static final int LAYOUT_TVFRAGMENTSETTINGSGRID = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Links the resource id, qualified with this module's R class, to case 1. Any other layout id
    // reads as 0 and falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.settings.R.layout.tv_fragment_settings_grid, LAYOUT_TVFRAGMENTSETTINGSGRID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. An unrelated view without a tag therefore
      // yields null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TVFRAGMENTSETTINGSGRID: {
          // The match is exact string equality called on the literal. A tag such as
          // layout/tv_fragment_settings_grid_1, or a tag that is not a String, ends in the
          // IllegalArgumentException below, whose message includes the tag received.
          if ("layout/tv_fragment_settings_grid_0".equals(tag)) {
            return new TvFragmentSettingsGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_fragment_settings_grid is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layout ids; a registered id either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] access below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This form has no cases, so once the first view's tag proves non-null it returns null, even
      // for the settings grid.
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
    // Example: layout/tv_fragment_settings_grid_0 gives the grid's resource id, and any other
    // string gives 0. A null tag was already answered with 0 above.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returns null for ids this table lacks, such as 35 or any negative value.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight mappers, one per add call, matching the initial capacity of eight.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.databinding.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.contactsupport.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.policy.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.ui.elements.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The numbering is local to this table: viewModel is 1 here, and contentLoading and content
     * take 33 and 34. The table is filled on the first call to convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "separatorVisibility");
      sKeys.put(3, "transitionState");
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
      sKeys.put(33, "contentLoading");
      sKeys.put(34, "content");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // Keyed by the same tag string that getDataBinder compares against. Renaming the tag means
      // changing both places, or getLayoutId and getDataBinder will disagree.
      sKeys.put("layout/tv_fragment_settings_grid_0", com.quadafen.playplex.tv.settings.R.layout.tv_fragment_settings_grid);
    }
  }
}
