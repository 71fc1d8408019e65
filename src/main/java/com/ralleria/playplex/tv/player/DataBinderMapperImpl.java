/*
 * Maps this module's data-binding layouts to their binding classes and back. getDataBinder first
 * folds each layout resource id into a small internal constant through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag against the expected layout/<name>_0 string before building
 * the matching BindingImpl. getLayoutId makes the reverse trip from tag to resource id, and
 * convertBrIdToString names binding variable ids. collectDependencies lists the mappers of other
 * modules, so layouts unknown here can be looked up there. All tables are static and are filled
 * once, when their class is first initialised.
 */
package com.ralleria.playplex.tv.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.player.databinding.TvActivityVideoPlayerBindingImpl;
import com.ralleria.playplex.tv.player.databinding.TvPlayerLowerControlsBindingImpl;
import com.ralleria.playplex.tv.player.databinding.TvPlayerLowerControlsLiveBindingImpl;
import com.ralleria.playplex.tv.player.databinding.TvPlayerUpperControlsBindingImpl;
import com.ralleria.playplex.tv.player.databinding.TvPlayerUpperControlsLiveBindingImpl;
import com.ralleria.playplex.tv.player.databinding.TvVideoPlayerBindingImpl;
import com.ralleria.playplex.tv.player.databinding.VideoAdControlsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal constants run from 1 to 7. They must stay above 0, because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown resource id.
   */
  private static final int LAYOUT_TVACTIVITYVIDEOPLAYER = 1;

  private static final int LAYOUT_TVPLAYERLOWERCONTROLS = 2;

  private static final int LAYOUT_TVPLAYERLOWERCONTROLSLIVE = 3;

  private static final int LAYOUT_TVPLAYERUPPERCONTROLS = 4;

  private static final int LAYOUT_TVPLAYERUPPERCONTROLSLIVE = 5;

  private static final int LAYOUT_TVVIDEOPLAYER = 6;

  private static final int LAYOUT_VIDEOADCONTROLS = 7;

  /**
   * Keys are R.layout ids and values are the constants above; the capacity of 7 matches the seven
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.playplex.tv.player.R.layout.tv_activity_video_player, LAYOUT_TVACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.playplex.tv.player.R.layout.tv_player_lower_controls, LAYOUT_TVPLAYERLOWERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.playplex.tv.player.R.layout.tv_player_lower_controls_live, LAYOUT_TVPLAYERLOWERCONTROLSLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.playplex.tv.player.R.layout.tv_player_upper_controls, LAYOUT_TVPLAYERUPPERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.playplex.tv.player.R.layout.tv_player_upper_controls_live, LAYOUT_TVPLAYERUPPERCONTROLSLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.playplex.tv.player.R.layout.tv_video_player, LAYOUT_TVVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.playplex.tv.player.R.layout.video_ad_controls, LAYOUT_VIDEOADCONTROLS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so a layout from another module gives 0 and
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag cannot be matched to a variant, so it fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. For example, tv_video_player maps to 6, and only the
      // tag layout/tv_video_player_0 yields a TvVideoPlayerBindingImpl; any other tag throws an
      // IllegalArgumentException naming the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_TVACTIVITYVIDEOPLAYER: {
          if("layout/tv_activity_video_player_0".equals(tag)) {
            return new TvActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_TVPLAYERLOWERCONTROLS: {
          if("layout/tv_player_lower_controls_0".equals(tag)) {
            return new TvPlayerLowerControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_player_lower_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_TVPLAYERLOWERCONTROLSLIVE: {
          if("layout/tv_player_lower_controls_live_0".equals(tag)) {
            return new TvPlayerLowerControlsLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_player_lower_controls_live is invalid. Received: " + tag);
        }
        case  LAYOUT_TVPLAYERUPPERCONTROLS: {
          if("layout/tv_player_upper_controls_0".equals(tag)) {
            return new TvPlayerUpperControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_player_upper_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_TVPLAYERUPPERCONTROLSLIVE: {
          if("layout/tv_player_upper_controls_live_0".equals(tag)) {
            return new TvPlayerUpperControlsLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_player_upper_controls_live is invalid. Received: " + tag);
        }
        case  LAYOUT_TVVIDEOPLAYER: {
          if("layout/tv_video_player_0".equals(tag)) {
            return new TvVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOADCONTROLS: {
          if("layout/video_ad_controls_0".equals(tag)) {
            return new VideoAdControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_ad_controls is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from the lookup, which lets the caller try other
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form is used for layouts whose root yields several views. A null or empty array
    // leaves nothing to inspect, so it returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view must carry a tag, but every path here ends in null, so no
    // layout of this module is bound from a view array.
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
    // The inverse of the tag checks in getDataBinder: layout/tv_video_player_0 returns
    // R.layout.tv_video_player, while null or any unlisted tag returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 20 are absent from the SparseArray, which then returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added, and the returned list keeps their
    // insertion order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.player.commons.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.player.epg.commons.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.tv.recommended.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.common.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.quadafen.android.neutron.player.commons.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.player.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The index is the binding variable id: 0 is _all, and ids 1 to 20 are the bindable names in
     * alphabetical order. The table sits in a nested class, so it is built only when
     * convertBrIdToString first touches it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "epgItemViewModel");
      sKeys.put(6, "epgViewModel");
      sKeys.put(7, "errorViewModel");
      sKeys.put(8, "isTitleVisible");
      sKeys.put(9, "lowerControlsViewModel");
      sKeys.put(10, "multiChannelSelectorViewModel");
      sKeys.put(11, "onBackPressed");
      sKeys.put(12, "playerMetaViewModel");
      sKeys.put(13, "singleRecommendationViewModel");
      sKeys.put(14, "title");
      sKeys.put(15, "toolbarVisibility");
      sKeys.put(16, "transitionState");
      sKeys.put(17, "tvPlayerViewModel");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "visible");
      sKeys.put(20, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder and values are the R.layout ids. The
     * map sits in its own nested class, so it is built only on the first getLayoutId call.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/tv_activity_video_player_0", com.ralleria.playplex.tv.player.R.layout.tv_activity_video_player);
      sKeys.put("layout/tv_player_lower_controls_0", com.ralleria.playplex.tv.player.R.layout.tv_player_lower_controls);
      sKeys.put("layout/tv_player_lower_controls_live_0", com.ralleria.playplex.tv.player.R.layout.tv_player_lower_controls_live);
      sKeys.put("layout/tv_player_upper_controls_0", com.ralleria.playplex.tv.player.R.layout.tv_player_upper_controls);
      sKeys.put("layout/tv_player_upper_controls_live_0", com.ralleria.playplex.tv.player.R.layout.tv_player_upper_controls_live);
      sKeys.put("layout/tv_video_player_0", com.ralleria.playplex.tv.player.R.layout.tv_video_player);
      sKeys.put("layout/video_ad_controls_0", com.ralleria.playplex.tv.player.R.layout.video_ad_controls);
    }
  }
}
