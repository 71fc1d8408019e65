/*
 * Maps layout ids and binding-variable ids to data-binding classes and names for the splash UI
 * module. Its layout tables are empty, so both getDataBinder overloads return null and getLayoutId
 * returns 0 for every tag. The variable-name table translates ids 0 to 12 into names such as
 * "viewModel". collectDependencies lists the mappers of seven other modules, so the data-binding
 * library can resolve layouts that those modules own.
 */
package com.quadafen.playplex.tv.ui.splash;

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
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for absent keys, and this table is empty, so localizedLayoutId
    // is 0 for every layoutId; the tag check is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The null or empty check must come first, because views[0] would throw
    // ArrayIndexOutOfBoundsException on an empty array.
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
    // A null tag returns 0 before the map lookup; any other tag also yields 0 here, because the
    // map is empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that are not in the table: for example, 4 gives
    // "dialogUiConfig", while 13 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 matches the number of mappers added below; each call builds new
    // mapper objects.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.viewbinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.core.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.splash.ui.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  private static class InnerBrLookup {
    /**
     * The capacity of 13 matches entries 0 to 12; adding a variable means adding a put here with
     * the next id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "errorViewModel");
      sKeys.put(6, "isTitleVisible");
      sKeys.put(7, "onBackPressed");
      sKeys.put(8, "splashConfig");
      sKeys.put(9, "title");
      sKeys.put(10, "toolbarVisibility");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "visible");
    }
  }
}
