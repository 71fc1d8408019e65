/*
 * getDataBinder turns a layout id into a local number, checks the root view's tag and builds the
 * matching binding class. getLayoutId maps a tag back to its layout resource, and
 * convertBrIdToString gives a binding variable id its name. collectDependencies returns the
 * mappers of the modules this one relies on, so the caller can ask them about layouts this mapper
 * does not list. A mismatched tag throws instead of quietly producing a binding for the wrong
 * views.
 */
package com.sybenia.playplex.tv.common.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.common.ui.databinding.LinkPrivacyPolicyBindingImpl;
import com.sybenia.playplex.tv.common.ui.databinding.LinkTermsOfUseBindingImpl;
import com.sybenia.playplex.tv.common.ui.databinding.TvProgressSpinnerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's three layouts (the privacy policy and terms of use links, the progress
 * spinner) to their binding classes; any other layout id gives null here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_LINKPRIVACYPOLICY = 1;

  private static final int LAYOUT_LINKTERMSOFUSE = 2;

  private static final int LAYOUT_TVPROGRESSSPINNER = 3;

  /**
   * The capacity of 3 covers exactly the three layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_privacy_policy, LAYOUT_LINKPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_terms_of_use, LAYOUT_LINKTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_progress_spinner, LAYOUT_TVPROGRESSSPINNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module is absent from the lookup, gives 0, and falls
    // through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The inflater records the layout and its variant in the root's tag, so a view without a tag
      // cannot be matched to any binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LINKPRIVACYPOLICY: {
          // Each layout here has only the variant ending in _0; any other tag throws rather than
          // binding views from a different layout.
          if ("layout/link_privacy_policy_0".equals(tag)) {
            return new LinkPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for link_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_LINKTERMSOFUSE: {
          if ("layout/link_terms_of_use_0".equals(tag)) {
            return new LinkTermsOfUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for link_terms_of_use is invalid. Received: " + tag);
        }
        case  LAYOUT_TVPROGRESSSPINNER: {
          if ("layout/tv_progress_spinner_0".equals(tag)) {
            return new TvProgressSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_progress_spinner is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root, so there is no multi-view binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Tags missing from the map also give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids that have no entry give null. Example: 82 gives "visibleOrGone".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2, one slot for each dependency mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      // This number has to match BR.viewModel, which is 80, or the name lookup and the binding
      // variable would disagree.
      sKeys.put(80, "viewModel");
      sKeys.put(82, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // These keys are the same tag strings that getDataBinder compares against, so the two
      // lookups stay consistent.
      sKeys.put("layout/link_privacy_policy_0", R.layout.link_privacy_policy);
      sKeys.put("layout/link_terms_of_use_0", R.layout.link_terms_of_use);
      sKeys.put("layout/tv_progress_spinner_0", R.layout.tv_progress_spinner);
    }
  }
}
