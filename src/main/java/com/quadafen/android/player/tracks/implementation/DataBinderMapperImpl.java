/*
 * Maps the tracks module's layout resources to their generated binding classes for the data
 * binding runtime. A layout id first becomes a small internal code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag picks the concrete binding, so a layout with
 * a television variant yields a different class. The reverse lookups turn tags into layout ids and
 * binding variable ids into names, and collectDependencies names the mappers of the modules this
 * one relies on.
 */
package com.quadafen.android.player.tracks.implementation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadafen.android.player.tracks.implementation.databinding.CloseCaptionPopupViewBindingImpl;
import com.quadafen.android.player.tracks.implementation.databinding.SubtitleLayoutBindingImpl;
import com.quadafen.android.player.tracks.implementation.databinding.TrackCaptionButtonBindingImpl;
import com.quadafen.android.player.tracks.implementation.databinding.TrackItemRowBindingImpl;
import com.quadafen.android.player.tracks.implementation.databinding.TrackItemRowBindingTelevisionImpl;
import com.quadafen.android.player.tracks.implementation.databinding.TrackMenuPopupBindingImpl;
import com.quadafen.android.player.tracks.implementation.databinding.TrackMenuPopupBindingTelevisionImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the layout
   * is not handled here.
   */
  private static final int LAYOUT_CLOSECAPTIONPOPUPVIEW = 1;

  private static final int LAYOUT_SUBTITLELAYOUT = 2;

  private static final int LAYOUT_TRACKCAPTIONBUTTON = 3;

  private static final int LAYOUT_TRACKITEMROW = 4;

  private static final int LAYOUT_TRACKMENUPOPUP = 5;

  /**
   * Keyed by resource layout id; its five entries must stay in step with the cases in
   * getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.close_caption_popup_view, LAYOUT_CLOSECAPTIONPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subtitle_layout, LAYOUT_SUBTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_caption_button, LAYOUT_TRACKCAPTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_item_row, LAYOUT_TRACKITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_menu_popup, LAYOUT_TRACKMENUPOPUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.track_item_row gives 4 and enters the switch, while a layout id from
    // another module gives 0 and skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which variant of the layout was inflated; a missing tag fails at once
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLOSECAPTIONPOPUPVIEW: {
          if("layout/close_caption_popup_view_0".equals(tag)) {
            return new CloseCaptionPopupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for close_caption_popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBTITLELAYOUT: {
          if("layout/subtitle_layout_0".equals(tag)) {
            return new SubtitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subtitle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKCAPTIONBUTTON: {
          if("layout/track_caption_button_0".equals(tag)) {
            return new TrackCaptionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for track_caption_button is invalid. Received: " + tag);
        }
        // track_item_row has a default and a television variant, each with its own binding class;
        // any other tag throws.
        case  LAYOUT_TRACKITEMROW: {
          if("layout/track_item_row_0".equals(tag)) {
            return new TrackItemRowBindingImpl(component, view);
          }
          if("layout-television/track_item_row_0".equals(tag)) {
            return new TrackItemRowBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for track_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKMENUPOPUP: {
          if("layout-television/track_menu_popup_0".equals(tag)) {
            return new TrackMenuPopupBindingTelevisionImpl(component, view);
          }
          if("layout/track_menu_popup_0".equals(tag)) {
            return new TrackMenuPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for track_menu_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup, since every handled code either returns
    // a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable ids in alphabetical order, with 0 reserved for "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "isTitleVisible");
      sKeys.put(6, "item");
      sKeys.put(7, "onBackPressed");
      sKeys.put(8, "title");
      sKeys.put(9, "toolbarVisibility");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Seven tags map to five layouts because track_item_row and track_menu_popup each have one tag
     * per resource folder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/close_caption_popup_view_0", R.layout.close_caption_popup_view);
      sKeys.put("layout/subtitle_layout_0", R.layout.subtitle_layout);
      sKeys.put("layout/track_caption_button_0", R.layout.track_caption_button);
      sKeys.put("layout/track_item_row_0", R.layout.track_item_row);
      sKeys.put("layout-television/track_item_row_0", R.layout.track_item_row);
      sKeys.put("layout-television/track_menu_popup_0", R.layout.track_menu_popup);
      sKeys.put("layout/track_menu_popup_0", R.layout.track_menu_popup);
    }
  }
}
