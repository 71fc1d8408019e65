/*
 * Resolves data-binding classes for the three layouts of this module. A layout resource id is
 * turned into a small local constant, the root view's tag is checked against the tag expected for
 * that layout, and the matching binding implementation is built. Two lazily loaded tables map tag
 * strings back to layout ids and numeric binding-variable ids to their names. Unknown layouts
 * yield null or 0, and collectDependencies lists the mappers of other modules.
 */
package com.sybenia.playplex.tv.ui.branding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TVBRANDINGVIEW = 1;

  private static final int LAYOUT_TVPRIVACYBUTTONVIEW = 2;

  private static final int LAYOUT_TVPROVIDERLOGOVIEW = 3;

  /**
   * Maps R.layout ids to the local constants 1 to 3; a missing key reads as 0, which getDataBinder
   * treats as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_branding_view, LAYOUT_TVBRANDINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_privacy_button_view, LAYOUT_TVPRIVACYBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_provider_logo_view, LAYOUT_TVPROVIDERLOGOVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.tv_privacy_button_view looks up 2 and passes this check. The tag must then
    // equal "layout/tv_privacy_button_view_0" before TvPrivacyButtonViewBindingImpl is built.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TVBRANDINGVIEW: {
          // The root tag must name this exact layout; any other tag is reported instead of binding
          // a view tree of the wrong shape.
          if("layout/tv_branding_view_0".equals(tag)) {
            return new com.sybenia.playplex.tv.ui.branding.databinding.TvBrandingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_branding_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TVPRIVACYBUTTONVIEW: {
          if("layout/tv_privacy_button_view_0".equals(tag)) {
            return new com.sybenia.playplex.tv.ui.branding.databinding.TvPrivacyButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_privacy_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TVPROVIDERLOGOVIEW: {
          if("layout/tv_provider_logo_view_0".equals(tag)) {
            return new com.sybenia.playplex.tv.ui.branding.databinding.TvProviderLogoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_provider_logo_view is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids give null here rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty or null array gives null. Otherwise only a missing tag is reported, and because no
    // layout here has a multi-view case, the result is null either way.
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
    // Null and unknown tags both map to 0, the same value this class uses for "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 12, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the libraries that this module's layouts use, so lookups this class
    // cannot answer can be tried against them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.common.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding-variable ids 0 to 12 follow the names in ascending order, with 0 reserved for
     * "_all".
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
     * The holder class delays building this table until getLayoutId first uses it; its keys are
     * the same tag strings that getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/tv_branding_view_0", R.layout.tv_branding_view);
      sKeys.put("layout/tv_privacy_button_view_0", R.layout.tv_privacy_button_view);
      sKeys.put("layout/tv_provider_logo_view_0", R.layout.tv_provider_logo_view);
    }
  }
}
