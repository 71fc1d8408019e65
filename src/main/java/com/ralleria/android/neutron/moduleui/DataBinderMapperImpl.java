/*
 * Maps this module's three layout resource ids to their binding classes, and maps tag strings and
 * numeric bindable ids back to names and layout ids. getDataBinder turns a layout id into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * exact expected string and constructs the matching binding implementation. getLayoutId and
 * convertBrIdToString read the two nested static tables. collectDependencies returns a fresh list
 * of mapper instances from other libraries for the data binding runtime to use alongside this one.
 */
package com.ralleria.android.neutron.moduleui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.moduleui.databinding.ModuleBindingImpl;
import com.ralleria.android.neutron.moduleui.databinding.ModulesFragmentBindingImpl;
import com.ralleria.android.neutron.moduleui.databinding.SeeAllFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MODULE = 1;

  private static final int LAYOUT_MODULESFRAGMENT = 2;

  private static final int LAYOUT_SEEALLFRAGMENT = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module, LAYOUT_MODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modules_fragment, LAYOUT_MODULESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.see_all_fragment, LAYOUT_SEEALLFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.modules_fragment maps to 2. If the tag equals "layout/modules_fragment_0",
    // that gives a ModulesFragmentBindingImpl. Any unknown layout id gives 0, skips the switch and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag is an error rather than a null result. A tag naming a different
      // layout fails below with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODULE: {
          if("layout/module_0".equals(tag)) {
            return new ModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULESFRAGMENT: {
          if("layout/modules_fragment_0".equals(tag)) {
            return new ModulesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modules_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEALLFRAGMENT: {
          if("layout/see_all_fragment_0".equals(tag)) {
            return new SeeAllFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for see_all_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, and only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tagged first view falls through to null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag missing from the table yield 0, which is never a valid resource
    // id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 23.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.auth.usecase.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.kids.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index 0 is "_all", the id that ModuleBindingImpl compares against to mean the whole observed
   * object changed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "brandModuleItemAdapterItems");
      sKeys.put(2, "buttonLabel");
      sKeys.put(3, "clickAction");
      sKeys.put(4, "color");
      sKeys.put(5, "contentDescription");
      sKeys.put(6, "dialogUiConfig");
      sKeys.put(7, "foreground");
      sKeys.put(8, "imageUrl");
      sKeys.put(9, "isTitleVisible");
      sKeys.put(10, "itemWidthRes");
      sKeys.put(11, "layoutManager");
      sKeys.put(12, "listener");
      sKeys.put(13, "onBackPressed");
      sKeys.put(14, "onClick");
      sKeys.put(15, "recycledViewPool");
      sKeys.put(16, "rowHeightRes");
      sKeys.put(17, "seeAllVisible");
      sKeys.put(18, "separatorVisible");
      sKeys.put(19, "title");
      sKeys.put(20, "toolbarVisibility");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "visible");
      sKeys.put(23, "visibleOrGone");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root tag string and yielding the layout
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/module_0", com.ralleria.android.neutron.moduleui.R.layout.module);
      sKeys.put("layout/modules_fragment_0", com.ralleria.android.neutron.moduleui.R.layout.modules_fragment);
      sKeys.put("layout/see_all_fragment_0", com.ralleria.android.neutron.moduleui.R.layout.see_all_fragment);
    }
  }
}
