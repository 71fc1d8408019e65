/*
 * Maps this package's eight subscription layouts to their data binding classes and back. A layout
 * resource id is first translated by INTERNAL_LAYOUT_ID_LOOKUP into a small local id;
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before building the matching BindingImpl. getLayoutId goes the other way, from tag to resource
 * id, and convertBrIdToString turns a binding variable id into its name. Ids and tags this class
 * does not know yield null or 0, and collectDependencies returns a fresh list of the
 * DataBinderMapperImpl classes from eight other packages.
 */
package com.ralleria.playplex.tv.ui.subscription;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.ui.subscription.databinding.ActivityMultiSkuGridSubscriptionBindingImpl;
import com.ralleria.playplex.tv.ui.subscription.databinding.ActivityMultiSkuSubscriptionBindingImpl;
import com.ralleria.playplex.tv.ui.subscription.databinding.ActivitySubscriptionBindingImpl;
import com.ralleria.playplex.tv.ui.subscription.databinding.ActivitySubscriptionSingleBindingImpl;
import com.ralleria.playplex.tv.ui.subscription.databinding.LegaleaseBindingImpl;
import com.ralleria.playplex.tv.ui.subscription.databinding.LegaleaseSingleBindingImpl;
import com.ralleria.playplex.tv.ui.subscription.databinding.SubscriptionButtonViewBindingImpl;
import com.ralleria.playplex.tv.ui.subscription.databinding.SubscriptionHeaderViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYMULTISKUGRIDSUBSCRIPTION = 1;

  private static final int LAYOUT_ACTIVITYMULTISKUSUBSCRIPTION = 2;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 3;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONSINGLE = 4;

  private static final int LAYOUT_LEGALEASE = 5;

  private static final int LAYOUT_LEGALEASESINGLE = 6;

  private static final int LAYOUT_SUBSCRIPTIONBUTTONVIEW = 7;

  private static final int LAYOUT_SUBSCRIPTIONHEADERVIEW = 8;

  /**
   * Resource layout id to local id; filled once in the static block below and only read
   * afterwards, with capacity 8 for the eight layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_sku_grid_subscription, LAYOUT_ACTIVITYMULTISKUGRIDSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_sku_subscription, LAYOUT_ACTIVITYMULTISKUSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_single, LAYOUT_ACTIVITYSUBSCRIPTIONSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.legalease, LAYOUT_LEGALEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.legalease_single, LAYOUT_LEGALEASESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_button_view, LAYOUT_SUBSCRIPTIONBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_header_view, LAYOUT_SUBSCRIPTIONHEADERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another package is absent, get returns 0, the check below
    // fails and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout handled here needs a tagged root, since the tag is what is matched against
      // the layout name; an untagged root is an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMULTISKUGRIDSUBSCRIPTION: {
          // The tag must equal the layout name with the _0 suffix; a known layout id paired with
          // any other tag throws rather than returning null.
          if ("layout/activity_multi_sku_grid_subscription_0".equals(tag)) {
            return new ActivityMultiSkuGridSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_sku_grid_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTISKUSUBSCRIPTION: {
          if ("layout/activity_multi_sku_subscription_0".equals(tag)) {
            return new ActivityMultiSkuSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_sku_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONSINGLE: {
          if ("layout/activity_subscription_single_0".equals(tag)) {
            return new ActivitySubscriptionSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_single is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGALEASE: {
          if ("layout/legalease_0".equals(tag)) {
            return new LegaleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legalease is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGALEASESINGLE: {
          if ("layout/legalease_single_0".equals(tag)) {
            return new LegaleaseSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legalease_single is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONBUTTONVIEW: {
          if ("layout/subscription_button_view_0".equals(tag)) {
            // The bindings for subscription_button_view and subscription_header_view take an array
            // of roots, so the single view is wrapped in a one-element array.
            return new SubscriptionButtonViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for subscription_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONHEADERVIEW: {
          if ("layout/subscription_header_view_0".equals(tag)) {
            return new SubscriptionHeaderViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for subscription_header_view is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of the eight in the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root whose tag could be checked, so it is treated as no match.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the whole array is still passed to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two layouts whose bindings accept several roots are handled; the other six known
      // ids fall through to null here.
      switch(localizedLayoutId) {
        case  LAYOUT_SUBSCRIPTIONBUTTONVIEW: {
          if ("layout/subscription_button_view_0".equals(tag)) {
            return new SubscriptionButtonViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for subscription_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONHEADERVIEW: {
          if ("layout/subscription_header_view_0".equals(tag)) {
            return new SubscriptionHeaderViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for subscription_header_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag missing from the table, such as one from
    // another package.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw, so the null check turns it into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 13, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight entries, one per mapper added below; new instances are built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recycler.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.common.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.subscription.commons.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable id to name, where the ids form the dense range 0 to 13 and 0 is _all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "isTitleVisible");
      sKeys.put(6, "onBackPressed");
      sKeys.put(7, "textOnlyViewModel");
      sKeys.put(8, "title");
      sKeys.put(9, "toolbarVisibility");
      sKeys.put(10, "transitionState");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "visible");
      sKeys.put(13, "visibleOrGone");
    }
  }

  /**
   * Tag string to layout resource id, the reverse of the tag checks in getDataBinder; each key
   * here must match the string tested there for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_multi_sku_grid_subscription_0", R.layout.activity_multi_sku_grid_subscription);
      sKeys.put("layout/activity_multi_sku_subscription_0", R.layout.activity_multi_sku_subscription);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_subscription_single_0", R.layout.activity_subscription_single);
      sKeys.put("layout/legalease_0", R.layout.legalease);
      sKeys.put("layout/legalease_single_0", R.layout.legalease_single);
      sKeys.put("layout/subscription_button_view_0", R.layout.subscription_button_view);
      sKeys.put("layout/subscription_header_view_0", R.layout.subscription_header_view);
    }
  }
}
