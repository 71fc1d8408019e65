/*
 * Maps data binding layouts of the action menu module to their binding classes. A layout resource
 * id is first translated to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then the root
 * view's tag is checked against the expected layout tag before the binding is built. getLayoutId
 * and convertBrIdToString serve the reverse lookups from tag strings and binding ids.
 * collectDependencies lists the mappers of other modules that handle layouts not known here.
 */
package com.ralleria.playplex.tv.actionmenu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.actionmenu.databinding.ActionMenuButtonItemBindingImpl;
import com.ralleria.playplex.tv.actionmenu.databinding.ActionMenuButtonRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIONMENUBUTTONITEM = 1;

  private static final int LAYOUT_ACTIONMENUBUTTONROW = 2;

  /**
   * Layouts missing from this table read as 0 from SparseIntArray, which getDataBinder treats as
   * not belonging to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_menu_button_item, LAYOUT_ACTIONMENUBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_menu_button_row, LAYOUT_ACTIONMENUBUTTONROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.action_menu_button_row maps to 2, so the second case is taken; any other
    // id gives 0 and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag carries the name of the layout inflated into the view; a missing tag is treated as
      // an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONMENUBUTTONITEM: {
          if ("layout/action_menu_button_item_0".equals(tag)) {
            return new ActionMenuButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_menu_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONMENUBUTTONROW: {
          if ("layout/action_menu_button_row_0".equals(tag)) {
            return new ActionMenuButtonRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_menu_button_row is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of root views returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here has multiple root views, so even a known layout with a valid tag ends with
    // null after the tag check.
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
    // Reverse lookup from a tag string, for example layout/action_menu_button_item_0, to its
    // layout id; unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recycler.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.common.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/action_menu_button_item_0", R.layout.action_menu_button_item);
      sKeys.put("layout/action_menu_button_row_0", R.layout.action_menu_button_row);
    }
  }
}
