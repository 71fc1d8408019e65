/*
 * Maps layout ids and view tags to data binding classes for three tutorial layouts. getDataBinder
 * translates the layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's
 * tag against the expected tag string, and builds the matching binding. getLayoutId performs the
 * reverse lookup, from tag to layout id. convertBrIdToString turns a binding variable id into its
 * name. collectDependencies returns the mappers of six other modules.
 */
package com.ralleria.playplex.tv.alexa.introduction;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.alexa.introduction.databinding.TvAlexaTutorialActionItemBindingImpl;
import com.ralleria.playplex.tv.alexa.introduction.databinding.TvAlexaTutorialActivityBindingImpl;
import com.ralleria.playplex.tv.alexa.introduction.databinding.TvAlexaTutorialHeaderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled by this mapper.
   */
  private static final int LAYOUT_TVALEXATUTORIALACTIONITEM = 1;

  private static final int LAYOUT_TVALEXATUTORIALACTIVITY = 2;

  private static final int LAYOUT_TVALEXATUTORIALHEADERITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_alexa_tutorial_action_item, LAYOUT_TVALEXATUTORIALACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_alexa_tutorial_activity, LAYOUT_TVALEXATUTORIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_alexa_tutorial_header_item, LAYOUT_TVALEXATUTORIALHEADERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.tv_alexa_tutorial_activity yields 2, which selects the activity case. Any
    // layout id not in the table yields 0, skipping to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag throws here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TVALEXATUTORIALACTIONITEM: {
          // Only this exact tag string is accepted. A view of this layout carrying any other tag
          // throws IllegalArgumentException, and the message includes the received tag.
          if ("layout/tv_alexa_tutorial_action_item_0".equals(tag)) {
            return new TvAlexaTutorialActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_alexa_tutorial_action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVALEXATUTORIALACTIVITY: {
          if ("layout/tv_alexa_tutorial_activity_0".equals(tag)) {
            return new TvAlexaTutorialActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_alexa_tutorial_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TVALEXATUTORIALHEADERITEM: {
          if ("layout/tv_alexa_tutorial_header_item_0".equals(tag)) {
            return new TvAlexaTutorialHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_alexa_tutorial_header_item is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty views return null. For a handled layout it still requires a tag on the first
    // view. No switch follows that check, so this overload returns null for every layout once the
    // tag check passes.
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
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, which is turned into 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 12, since SparseArray.get yields null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. Each call creates new instances of
    // all six.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recycler.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.common.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Id 0 is _all. Ids 1 to 12 are the variable names in alphabetical order, for example 10 maps
     * to viewModel.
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
    /**
     * Keys are the same tag strings that getDataBinder checks. The two tables must stay in step,
     * or getLayoutId and getDataBinder will disagree about a tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/tv_alexa_tutorial_action_item_0", R.layout.tv_alexa_tutorial_action_item);
      sKeys.put("layout/tv_alexa_tutorial_activity_0", R.layout.tv_alexa_tutorial_activity);
      sKeys.put("layout/tv_alexa_tutorial_header_item_0", R.layout.tv_alexa_tutorial_header_item);
    }
  }
}
