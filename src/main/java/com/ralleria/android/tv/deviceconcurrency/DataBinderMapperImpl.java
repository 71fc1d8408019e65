/*
 * Maps Android layout resource ids to binding objects for the four layouts of this module, and
 * maps tags and variable ids the other way. A requested layout id is first turned into a small
 * local code through a sparse table. The root view's tag is then checked against the single
 * accepted tag string before the matching binding class is built. getLayoutId turns a tag string
 * back into a resource id, and convertBrIdToString turns a bindable variable id into its name.
 * collectDependencies lists the mappers of other modules, which are consulted for layouts not
 * handled here.
 */
package com.ralleria.android.tv.deviceconcurrency;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.tv.deviceconcurrency.databinding.TvDeviceConcurrencyContentBindingImpl;
import com.ralleria.android.tv.deviceconcurrency.databinding.TvDeviceConcurrencyCurrentItemBindingImpl;
import com.ralleria.android.tv.deviceconcurrency.databinding.TvDeviceConcurrencyRemoteItemBindingImpl;
import com.ralleria.android.tv.deviceconcurrency.databinding.TvDeviceConcurrencyTvActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_TVDEVICECONCURRENCYCONTENT = 1;

  private static final int LAYOUT_TVDEVICECONCURRENCYCURRENTITEM = 2;

  private static final int LAYOUT_TVDEVICECONCURRENCYREMOTEITEM = 3;

  private static final int LAYOUT_TVDEVICECONCURRENCYTVACTIVITY = 4;

  /**
   * The capacity of 4 matches the four put calls below, and the table is filled once when the
   * class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_device_concurrency_content, LAYOUT_TVDEVICECONCURRENCYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_device_concurrency_current_item, LAYOUT_TVDEVICECONCURRENCYCURRENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_device_concurrency_remote_item, LAYOUT_TVDEVICECONCURRENCYREMOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_device_concurrency_tv_activity, LAYOUT_TVDEVICECONCURRENCYTVACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, so the method skips the switch and returns null, which leaves
    // the layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the "_0" tag variant of each layout is accepted; any other non-null tag reaches the
      // IllegalArgumentException of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: tv_device_concurrency_current_item maps to code 2, so the view's tag must equal
      // "layout/tv_device_concurrency_current_item_0", otherwise the exception message names the
      // tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_TVDEVICECONCURRENCYCONTENT: {
          if ("layout/tv_device_concurrency_content_0".equals(tag)) {
            return new TvDeviceConcurrencyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_device_concurrency_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TVDEVICECONCURRENCYCURRENTITEM: {
          if ("layout/tv_device_concurrency_current_item_0".equals(tag)) {
            return new TvDeviceConcurrencyCurrentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_device_concurrency_current_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVDEVICECONCURRENCYREMOTEITEM: {
          if ("layout/tv_device_concurrency_remote_item_0".equals(tag)) {
            return new TvDeviceConcurrencyRemoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_device_concurrency_remote_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVDEVICECONCURRENCYTVACTIVITY: {
          if ("layout/tv_device_concurrency_tv_activity_0".equals(tag)) {
            return new TvDeviceConcurrencyTvActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_device_concurrency_tv_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when at least
    // one view exists.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent tag, and the ternary turns that into 0 rather than
    // unboxing null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get without a default returns null for any id outside 0 to 13.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.common.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class defers building this table until convertBrIdToString first reads it.
   * The ids are dense from 0 to 13 and the names are in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "deviceListItemViewModel");
      sKeys.put(5, "dialogUiConfig");
      sKeys.put(6, "isTitleVisible");
      sKeys.put(7, "onBackPressed");
      sKeys.put(8, "title");
      sKeys.put(9, "toolbarVisibility");
      sKeys.put(10, "transitionState");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "visible");
      sKeys.put(13, "visibleOrGone");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder, mapping each accepted "_0" tag to its
   * layout resource id. It is built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/tv_device_concurrency_content_0", com.ralleria.android.tv.deviceconcurrency.R.layout.tv_device_concurrency_content);
      sKeys.put("layout/tv_device_concurrency_current_item_0", com.ralleria.android.tv.deviceconcurrency.R.layout.tv_device_concurrency_current_item);
      sKeys.put("layout/tv_device_concurrency_remote_item_0", com.ralleria.android.tv.deviceconcurrency.R.layout.tv_device_concurrency_remote_item);
      sKeys.put("layout/tv_device_concurrency_tv_activity_0", com.ralleria.android.tv.deviceconcurrency.R.layout.tv_device_concurrency_tv_activity);
    }
  }
}
