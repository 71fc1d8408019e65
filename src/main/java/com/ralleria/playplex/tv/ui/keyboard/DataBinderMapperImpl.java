/*
 * Maps the two data-bound layouts of the keyboard module to their binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a small local constant, and that
 * constant picks the binding. The root view's tag is then checked against the expected tag string
 * before the binding is built. getLayoutId goes the other way, from tag to resource id.
 * convertBrIdToString turns binding variable ids into names, and collectDependencies returns the
 * mappers of the modules this one builds on.
 */
package com.ralleria.playplex.tv.ui.keyboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.ui.keyboard.databinding.TvKeyboardBindingImpl;
import com.ralleria.playplex.tv.ui.keyboard.databinding.TvKeyboardItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TVKEYBOARD = 1;

  private static final int LAYOUT_TVKEYBOARDITEM = 2;

  /**
   * Resource ids that are not present read as 0, the SparseIntArray default, which is why the
   * callers treat only values above 0 as a hit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_keyboard, LAYOUT_TVKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_keyboard_item, LAYOUT_TVKEYBOARDITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag fails with RuntimeException. A tag that is present but does not
      // match the matched layout fails with IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TVKEYBOARD: {
          // For example, R.layout.tv_keyboard maps to 1, and only a root tagged
          // "layout/tv_keyboard_0" produces a TvKeyboardBindingImpl.
          if ("layout/tv_keyboard_0".equals(tag)) {
            return new TvKeyboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_TVKEYBOARDITEM: {
          if ("layout/tv_keyboard_item_0".equals(tag)) {
            return new TvKeyboardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_keyboard_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view's tag is only checked for null. No case builds a binding
    // from several views, so even a tagged first view ends in null.
    if (localizedLayoutId > 0) {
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
    // A tag that is unknown and a null tag both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray returns null for any id outside 0 to 10.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recycler.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 is "_all". The other ten entries are the binding variable names in alphabetical
     * order, each paired with its id.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * This map is the inverse of the tag checks in getDataBinder and uses the same "_0"-suffixed
     * tag strings.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/tv_keyboard_0", com.ralleria.playplex.tv.ui.keyboard.R.layout.tv_keyboard);
      sKeys.put("layout/tv_keyboard_item_0", com.ralleria.playplex.tv.ui.keyboard.R.layout.tv_keyboard_item);
    }
  }
}
