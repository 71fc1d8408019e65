/*
 * Maps layout resource ids and view tags to the data-binding classes of four bala layouts, and
 * lists the mappers of the libraries it depends on. getDataBinder turns a resource id into a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other way, from a
 * tag to a resource id through InnerLayoutIdLookup. convertBrIdToString turns a binding variable
 * id into its name through InnerBrLookup.
 */
package com.ralleria.android.neutron.bala.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.bala.ui.databinding.BalaFrameFragmentBindingImpl;
import com.ralleria.android.neutron.bala.ui.databinding.BalaLegalFragmentBindingImpl;
import com.ralleria.android.neutron.bala.ui.databinding.BalaLegalSectionBindingImpl;
import com.ralleria.android.neutron.bala.ui.databinding.BalaMainFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means a layout this mapper does not know.
   */
  private static final int LAYOUT_BALAFRAMEFRAGMENT = 1;

  private static final int LAYOUT_BALALEGALFRAGMENT = 2;

  private static final int LAYOUT_BALALEGALSECTION = 3;

  private static final int LAYOUT_BALAMAINFRAGMENT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bala_frame_fragment, LAYOUT_BALAFRAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bala_legal_fragment, LAYOUT_BALALEGALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bala_legal_section, LAYOUT_BALALEGALSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bala_main_fragment, LAYOUT_BALAMAINFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.bala_legal_section gives 3, while any other layout id gives 0 and
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout needs a tagged root view. A missing tag throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BALAFRAMEFRAGMENT: {
          // Only the "_0" tag is accepted. Any other tag on a known layout throws
          // IllegalArgumentException, and the message names the tag it received.
          if("layout/bala_frame_fragment_0".equals(tag)) {
            return new BalaFrameFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bala_frame_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BALALEGALFRAGMENT: {
          if("layout/bala_legal_fragment_0".equals(tag)) {
            return new BalaLegalFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bala_legal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BALALEGALSECTION: {
          if("layout/bala_legal_section_0".equals(tag)) {
            return new BalaLegalSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bala_legal_section is invalid. Received: " + tag);
        }
        case  LAYOUT_BALAMAINFRAGMENT: {
          if("layout/bala_main_fragment_0".equals(tag)) {
            return new BalaMainFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bala_main_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // With several root views, only the first view's tag is checked. Even for the four known
    // layouts this method reaches the final null return.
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
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 means not found, matching the absent-key value of the lookup in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 20 give null, because SparseArray.get returns null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * 21 entries, ids 0 to 20, where id 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptViewModel");
      sKeys.put(2, "buttonLabel");
      sKeys.put(3, "clickAction");
      sKeys.put(4, "color");
      sKeys.put(5, "contentDescription");
      sKeys.put(6, "dialogUiConfig");
      sKeys.put(7, "documentsViewModel");
      sKeys.put(8, "foreground");
      sKeys.put(9, "imageUrl");
      sKeys.put(10, "isTitleVisible");
      sKeys.put(11, "legalViewModelAdapter");
      sKeys.put(12, "onBackPressed");
      sKeys.put(13, "reviewUpdatesViewModel");
      sKeys.put(14, "separatorVisible");
      sKeys.put(15, "title");
      sKeys.put(16, "toolbarVisibility");
      sKeys.put(17, "versionViewModel");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "viewModelAdapter");
      sKeys.put(20, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key must be the same tag string that getDataBinder compares, so that a tag and its
     * resource id map to each other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/bala_frame_fragment_0", com.ralleria.android.neutron.bala.ui.R.layout.bala_frame_fragment);
      sKeys.put("layout/bala_legal_fragment_0", com.ralleria.android.neutron.bala.ui.R.layout.bala_legal_fragment);
      sKeys.put("layout/bala_legal_section_0", com.ralleria.android.neutron.bala.ui.R.layout.bala_legal_section);
      sKeys.put("layout/bala_main_fragment_0", com.ralleria.android.neutron.bala.ui.R.layout.bala_main_fragment);
    }
  }
}
