/*
 * Maps this module's layout resource ids and tag strings to binding classes for the data binding
 * library. A view inflated from input_field and tagged "layout/input_field_0" gets an
 * InputFieldBindingImpl. Layout ids are first turned into a small internal code through
 * INTERNAL_LAYOUT_ID_LOOKUP. Tags and binding variable ids are resolved through two nested tables
 * that are filled the first time they are read. Layouts that belong to other modules are left to
 * the mappers that collectDependencies returns.
 */
package com.sybenia.playplex.tv.input;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.input.databinding.InputFieldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal code for input_field. It must be above 0, because a missing key in a SparseIntArray
   * reads as 0 and getDataBinder treats 0 as a layout this module does not own.
   */
  private static final int LAYOUT_INPUTFIELD = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.playplex.tv.input.R.layout.input_field, LAYOUT_INPUTFIELD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table reads as 0, so the method skips to the end and returns
    // null, leaving that layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INPUTFIELD: {
          // The tag names the layout and its variant, and only variant 0 exists here. Any other
          // tag on an input_field root throws rather than binding the wrong views.
          if("layout/input_field_0".equals(tag)) {
            return new InputFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_field is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once. No layout of this module is bound from several
    // root views, so after checking the first view's tag this path returns null.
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
    // Example: "layout/input_field_0" gives R.layout.input_field, while an unknown tag gives 0, as
    // a null tag does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 10 give the names below; any other id gives null, which is what SparseArray returns
    // for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and its first entry is the library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the id-to-name table is built only when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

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
      sKeys.put(9, "viewModel");
      sKeys.put(10, "visible");
    }
  }

  /**
   * Same lazy holder pattern for the tag-to-layout table that getLayoutId reads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/input_field_0", com.sybenia.playplex.tv.input.R.layout.input_field);
    }
  }
}
