/*
 * Resolves data-binding classes for this module's layouts. getDataBinder first turns a layout
 * resource id into a private constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the tag expected for that layout before it constructs the binding.
 * getLayoutId goes from tag back to resource id through LAYOUT_IDS. Unknown ids or tags give null
 * or zero, which leaves them to other mappers; both maps are filled once in the static block and
 * must list the same layouts.
 */
package com.sybenia.android.neutron.choose.subscription.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.choose.subscription.ui.databinding.ChooseSubscriptionButtonViewBindingImpl;
import com.sybenia.android.neutron.choose.subscription.ui.databinding.ChooseSubscriptionFragmentBindingImpl;
import com.sybenia.android.neutron.choose.subscription.ui.databinding.ChooseSubscriptionHeaderViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's three layouts (the plan screen, its header and its plan button) and their
 * root view tags to binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean only an unknown layout.
   */
  private static final int LAYOUT_CHOOSESUBSCRIPTIONBUTTONVIEW = 1;

  private static final int LAYOUT_CHOOSESUBSCRIPTIONFRAGMENT = 2;

  private static final int LAYOUT_CHOOSESUBSCRIPTIONHEADERVIEW = 3;

  /**
   * Keyed by layout resource id; its values are the constants above, and its size matches the
   * three layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  /**
   * Keyed by the tag a bound root view carries; its values are layout resource ids.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_subscription_button_view, LAYOUT_CHOOSESUBSCRIPTIONBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_subscription_fragment, LAYOUT_CHOOSESUBSCRIPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_subscription_header_view, LAYOUT_CHOOSESUBSCRIPTIONHEADERVIEW);
    // These tag strings must match the ones compared in getDataBinder. Otherwise getLayoutId would
    // find a layout whose binding getDataBinder then rejects.
    LAYOUT_IDS.put("layout/choose_subscription_button_view_0", R.layout.choose_subscription_button_view);
    LAYOUT_IDS.put("layout/choose_subscription_fragment_0", R.layout.choose_subscription_fragment);
    LAYOUT_IDS.put("layout/choose_subscription_header_view_0", R.layout.choose_subscription_header_view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module gives 0 here, so the method skips the block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's, so another mapper can handle it.
    if (localizedLayoutId > 0) {
      // For one of these three layouts, a root view without a tag cannot be checked, so the method
      // throws instead of returning null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CHOOSESUBSCRIPTIONBUTTONVIEW: {
          // Tag and layout must agree. A mismatch throws an IllegalArgumentException that names
          // the received tag.
          if ("layout/choose_subscription_button_view_0".equals(tag)) {
            return new ChooseSubscriptionButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_subscription_button_view is invalid. Received: " + tag);
        }
        case LAYOUT_CHOOSESUBSCRIPTIONFRAGMENT: {
          if ("layout/choose_subscription_fragment_0".equals(tag)) {
            return new ChooseSubscriptionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_subscription_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_CHOOSESUBSCRIPTIONHEADERVIEW: {
          if ("layout/choose_subscription_header_view_0".equals(tag)) {
            return new ChooseSubscriptionHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_subscription_header_view is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Views inflated into a parent (the header and the button) come as a one-view array.
    if (views == null || views.length != 1) {
      // A null array or any length other than one gives null.
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LAYOUT_IDS.get(tag);
    // 0 means the tag is not one of this module's.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the two ids in BR are known. For example, 80 gives viewModel, and any id not in BR
    // gives null.
    if (localId == BR._all) {
      return "_all";
    }
    return localId == BR.viewModel ? "viewModel" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is returned as a dependency so that its bindings can be resolved
    // alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
