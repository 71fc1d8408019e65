/*
 * Maps the profile module's three data-binding layouts to their generated binding classes and
 * answers the reverse lookups the data-binding runtime asks for. getDataBinder turns a resource
 * layout id into a local constant, then checks the root view's tag against the expected tag before
 * building the binding. getLayoutId goes from tag to layout id, and convertBrIdToString goes from
 * a bindable id to its property name. Layouts of other modules are left to the mappers from
 * collectDependencies.
 */
package com.sybenia.playplex.tv.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.profile.databinding.ProfileCreatorActivityBindingImpl;
import com.sybenia.playplex.tv.profile.databinding.ProfileSelectorActivityBindingImpl;
import com.sybenia.playplex.tv.profile.databinding.ShowProfilesFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PROFILECREATORACTIVITY = 1;

  private static final int LAYOUT_PROFILESELECTORACTIVITY = 2;

  private static final int LAYOUT_SHOWPROFILESFRAGMENT = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the layout belongs to another module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_creator_activity, LAYOUT_PROFILECREATORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_selector_activity, LAYOUT_PROFILESELECTORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_profiles_fragment, LAYOUT_SHOWPROFILESFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant; without one the variant can't be matched, so
      // this throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PROFILECREATORACTIVITY: {
          // Each layout has a single variant tag ending in _0; a tag that is present but different
          // throws instead of falling back to another binding.
          if ("layout/profile_creator_activity_0".equals(tag)) {
            return new ProfileCreatorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_creator_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESELECTORACTIVITY: {
          if ("layout/profile_selector_activity_0".equals(tag)) {
            return new ProfileSelectorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_selector_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPROFILESFRAGMENT: {
          if ("layout/show_profiles_fragment_0".equals(tag)) {
            return new ShowProfilesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_profiles_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No layout here is handled as a multi-root binding, so even after the tag check this overload
    // returns null for every input.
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
    // Unknown and null tags both yield 0, the same value used for a missing layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers cover layouts and bindable ids from the libraries this module builds on, so
    // lookups that miss here can be answered by them.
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
     * Each index is a bindable id, and id 0, _all, stands for every property at once; the table
     * sits in a nested class, so it is built only when first read.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/profile_creator_activity_0", R.layout.profile_creator_activity);
      sKeys.put("layout/profile_selector_activity_0", R.layout.profile_selector_activity);
      sKeys.put("layout/show_profiles_fragment_0", R.layout.show_profiles_fragment);
    }
  }
}
