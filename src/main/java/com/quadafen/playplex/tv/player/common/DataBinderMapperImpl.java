/*
 * Maps layout ids and view tags to data-binding objects for this module's one bound layout, the
 * video error container. Through collectDependencies it also points the data binding framework to
 * four other mappers. A layout id is first translated to a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, and only a known index with a matching root view tag yields a
 * binding. getLayoutId does the reverse lookup from tag to layout id, and convertBrIdToString
 * names binding variables by index.
 */
package com.quadafen.playplex.tv.player.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.player.common.databinding.TvPlayerCommonVideoErrorContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TVPLAYERCOMMONVIDEOERRORCONTAINER = 1;

  /**
   * Any layout id not put here reads back as 0 from SparseIntArray.get, and both getDataBinder
   * methods treat that as not belonging to this module and return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_player_common_video_error_container, LAYOUT_TVPLAYERCOMMONVIDEOERRORCONTAINER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding class, so
      // this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TVPLAYERCOMMONVIDEOERRORCONTAINER: {
          // The tag must equal this exact layout tag, including its _0 suffix; any other tag on
          // this layout throws rather than returning null.
          if("layout/tv_player_common_video_error_container_0".equals(tag)) {
            return new TvPlayerCommonVideoErrorContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_player_common_video_error_container is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a multi-view root this mapper never returns a binding: a known id with a tagged first
    // view still ends in null, and only a missing tag throws.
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
    // An unknown tag gives null from the map, which is turned into 0, the same result as a null
    // tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an index outside 0 to 13, so callers receive null for an
    // unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.common.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.quadafen.android.neutron.player.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "errorViewModel");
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/tv_player_common_video_error_container_0", R.layout.tv_player_common_video_error_container);
    }
  }
}
