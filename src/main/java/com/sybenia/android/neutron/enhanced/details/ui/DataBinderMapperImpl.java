/*
 * Tells the data binding library which binding class to create for each layout of this module. A
 * view's tag must map, through LAYOUT_IDS, to the requested layout id before any binding is made.
 * The four list-page layouts all fall through to one binding class. Binding variable ids are named
 * from BR, and the library's base adapters mapper is reported as the only dependency.
 */
package com.sybenia.android.neutron.enhanced.details.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsDetailsPageBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsEpisodesPageBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsFragmentBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsItemsPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the enhanced details' layouts (the screen, its episodes page, its list pages, which share
 * one binding, and its details page) and their root view tags to binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by root tag string; filled once in the static block and only read afterwards.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>();

  static {
    // Seven layouts are registered, and each tag ends in "_0".
    LAYOUT_IDS.put("layout/enhanced_details_fragment_0", R.layout.enhanced_details_fragment);
    LAYOUT_IDS.put("layout/enhanced_details_episodes_page_0", R.layout.enhanced_details_episodes_page);
    LAYOUT_IDS.put("layout/enhanced_details_more_like_this_page_0", R.layout.enhanced_details_more_like_this_page);
    LAYOUT_IDS.put("layout/enhanced_details_extras_page_0", R.layout.enhanced_details_extras_page);
    LAYOUT_IDS.put("layout/enhanced_details_full_show_page_0", R.layout.enhanced_details_full_show_page);
    LAYOUT_IDS.put("layout/enhanced_details_collection_page_0", R.layout.enhanced_details_collection_page);
    LAYOUT_IDS.put("layout/enhanced_details_details_page_0", R.layout.enhanced_details_details_page);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is an Object, so a tag that is not a String finds no entry and yields null.
    Object tag = view.getTag();
    // Zero or a tag of another layout means the layout is not one of this module's.
    if (tag == null || !Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
      return null;
    }
    // Three layouts have their own binding classes; these checks run only after the tag check has
    // passed.
    if (layoutId == R.layout.enhanced_details_fragment) {
      return new EnhancedDetailsFragmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.enhanced_details_episodes_page) {
      return new EnhancedDetailsEpisodesPageBindingImpl(component, view);
    }
    if (layoutId == R.layout.enhanced_details_details_page) {
      return new EnhancedDetailsDetailsPageBindingImpl(component, view);
    }
    // Reached by the more-like-this, extras, full-show and collection pages; for example, an
    // extras page root tagged "layout/enhanced_details_extras_page_0" gets
    // EnhancedDetailsItemsPageBindingImpl.
    return new EnhancedDetailsItemsPageBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only layouts with exactly one root view are bound; a null array or any other count gives
    // null.
    if (views == null || views.length != 1) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0 rather than an error.
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in BR give null.
    switch (localId) {
      case BR._all: return "_all";
      case BR.viewModel: return "viewModel";
      case BR.bindablePagesViewModel: return "bindablePagesViewModel";
      case BR.quickAccessStrategy: return "quickAccessStrategy";
      case BR.errorDrawable: return "errorDrawable";
      case BR.episodesPageViewModel: return "episodesPageViewModel";
      case BR.pageViewModel: return "pageViewModel";
      default: return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
