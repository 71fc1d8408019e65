/*
 * Resolves layout resource ids and view tags to binding objects for eight layouts of this module,
 * and names the binding variables it knows. A layout id is first narrowed to a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then match the exact tag string
 * for that layout before the matching binding class is built. getLayoutId runs the other way, from
 * tag string back to layout id. Variable names and tag strings sit in two nested holder classes,
 * so each table is filled only when it is first read, and collectDependencies returns the mappers
 * of other modules alongside this one.
 */
package com.quadafen.playplex.tv.containerdetail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.containerdetail.databinding.TvContainerDetailBlankBindingImpl;
import com.quadafen.playplex.tv.containerdetail.databinding.TvContainerDetailFragmentBindingImpl;
import com.quadafen.playplex.tv.containerdetail.databinding.TvContainerDetailHeaderBindingImpl;
import com.quadafen.playplex.tv.containerdetail.databinding.TvContainerDetailMetaBindingImpl;
import com.quadafen.playplex.tv.containerdetail.databinding.TvContainerDetailsBindingImpl;
import com.quadafen.playplex.tv.containerdetail.databinding.TvContentCollectionBindingImpl;
import com.quadafen.playplex.tv.containerdetail.databinding.TvSeasonSelectorBindingImpl;
import com.quadafen.playplex.tv.containerdetail.databinding.TvSeasonSelectorItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 8 and none is 0, because SparseIntArray.get returns 0 for
   * an absent key and getDataBinder treats any value not above 0 as a layout this mapper does not
   * handle.
   */
  private static final int LAYOUT_TVCONTAINERDETAILBLANK = 1;

  private static final int LAYOUT_TVCONTAINERDETAILFRAGMENT = 2;

  private static final int LAYOUT_TVCONTAINERDETAILHEADER = 3;

  private static final int LAYOUT_TVCONTAINERDETAILMETA = 4;

  private static final int LAYOUT_TVCONTAINERDETAILS = 5;

  private static final int LAYOUT_TVCONTENTCOLLECTION = 6;

  private static final int LAYOUT_TVSEASONSELECTOR = 7;

  private static final int LAYOUT_TVSEASONSELECTORITEM = 8;

  /**
   * Maps each R.layout id to its local constant; it is sized for the eight entries the static
   * block below puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.containerdetail.R.layout.tv_container_detail_blank, LAYOUT_TVCONTAINERDETAILBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.containerdetail.R.layout.tv_container_detail_fragment, LAYOUT_TVCONTAINERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.containerdetail.R.layout.tv_container_detail_header, LAYOUT_TVCONTAINERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.containerdetail.R.layout.tv_container_detail_meta, LAYOUT_TVCONTAINERDETAILMETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.containerdetail.R.layout.tv_container_details, LAYOUT_TVCONTAINERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.containerdetail.R.layout.tv_content_collection, LAYOUT_TVCONTENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.containerdetail.R.layout.tv_season_selector, LAYOUT_TVSEASONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.containerdetail.R.layout.tv_season_selector_item, LAYOUT_TVSEASONSELECTORITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.tv_season_selector yields 7, so only a view tagged
    // "layout/tv_season_selector_0" becomes a TvSeasonSelectorBindingImpl; a layout id from
    // another module yields 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present and must match exactly. A null tag raises RuntimeException, and a
      // wrong string raises IllegalArgumentException naming the layout and the tag received,
      // instead of building a binding of the wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TVCONTAINERDETAILBLANK: {
          if ("layout/tv_container_detail_blank_0".equals(tag)) {
            return new TvContainerDetailBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_container_detail_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCONTAINERDETAILFRAGMENT: {
          if ("layout/tv_container_detail_fragment_0".equals(tag)) {
            return new TvContainerDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_container_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCONTAINERDETAILHEADER: {
          if ("layout/tv_container_detail_header_0".equals(tag)) {
            return new TvContainerDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_container_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCONTAINERDETAILMETA: {
          if ("layout/tv_container_detail_meta_0".equals(tag)) {
            return new TvContainerDetailMetaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_container_detail_meta is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCONTAINERDETAILS: {
          if ("layout/tv_container_details_0".equals(tag)) {
            return new TvContainerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_container_details is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCONTENTCOLLECTION: {
          if ("layout/tv_content_collection_0".equals(tag)) {
            return new TvContentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_content_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_TVSEASONSELECTOR: {
          if ("layout/tv_season_selector_0".equals(tag)) {
            return new TvSeasonSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_season_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_TVSEASONSELECTORITEM: {
          if ("layout/tv_season_selector_item_0".equals(tag)) {
            return new TvSeasonSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_season_selector_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup table, since every known constant either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module only the first view's tag is checked. No branch builds a
    // binding, so unless that check throws, the result is null whether or not the layout is known.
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
    // Null and unknown tags both give 0, the same "no layout" value that INTERNAL_LAYOUT_ID_LOOKUP
    // returns for unknown ids.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 12, because SparseArray.get gives null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Ten mappers are added, matching the initial capacity, and each call creates fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.player.commons.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recycler.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.common.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.ui.elements.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds thirteen entries: id 0 is "_all" and ids 1 to 12 are variable names, for example
     * viewModel at 10. The nested class is loaded, and the table filled, only when
     * convertBrIdToString first reads it.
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
     * Each tag string here maps back to the R.layout id whose case in getDataBinder expects that
     * same tag. Because of this, the two tables must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/tv_container_detail_blank_0", com.quadafen.playplex.tv.containerdetail.R.layout.tv_container_detail_blank);
      sKeys.put("layout/tv_container_detail_fragment_0", com.quadafen.playplex.tv.containerdetail.R.layout.tv_container_detail_fragment);
      sKeys.put("layout/tv_container_detail_header_0", com.quadafen.playplex.tv.containerdetail.R.layout.tv_container_detail_header);
      sKeys.put("layout/tv_container_detail_meta_0", com.quadafen.playplex.tv.containerdetail.R.layout.tv_container_detail_meta);
      sKeys.put("layout/tv_container_details_0", com.quadafen.playplex.tv.containerdetail.R.layout.tv_container_details);
      sKeys.put("layout/tv_content_collection_0", com.quadafen.playplex.tv.containerdetail.R.layout.tv_content_collection);
      sKeys.put("layout/tv_season_selector_0", com.quadafen.playplex.tv.containerdetail.R.layout.tv_season_selector);
      sKeys.put("layout/tv_season_selector_item_0", com.quadafen.playplex.tv.containerdetail.R.layout.tv_season_selector_item);
    }
  }
}
