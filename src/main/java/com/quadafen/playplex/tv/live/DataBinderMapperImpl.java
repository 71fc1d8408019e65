/*
 * Maps the layout resource ids and view tags of two layouts to their binding classes, and maps
 * numeric binding ids to property names. getDataBinder turns an R.layout id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup. collectDependencies returns five mappers from other packages. All lookup
 * tables are filled once in static initializers and only read afterwards.
 */
package com.quadafen.playplex.tv.live;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.quadafen.playplex.tv.live.databinding.TvCardStreamBindingImpl;
import com.quadafen.playplex.tv.live.databinding.TvLiveSignInActionFrameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean a layout this mapper does not know.
   */
  private static final int LAYOUT_TVCARDSTREAM = 1;

  private static final int LAYOUT_TVLIVESIGNINACTIONFRAME = 2;

  /**
   * Keys are R.layout ids and values are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_card_stream, LAYOUT_TVCARDSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_live_sign_in_action_frame, LAYOUT_TVLIVESIGNINACTIONFRAME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.tv_card_stream gives 1, and any unlisted layout id gives 0, which skips to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged view is an error that throws, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_TVCARDSTREAM: {
          // Only the exact "_0" tag is accepted; any other tag for this layout throws
          // IllegalArgumentException naming the tag received.
          if("layout/tv_card_stream_0".equals(tag)) {
            return new TvCardStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_card_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_TVLIVESIGNINACTIONFRAME: {
          if("layout/tv_live_sign_in_action_frame_0".equals(tag)) {
            return new TvLiveSignInActionFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_live_sign_in_action_frame is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; for a known layout only the first
    // view's tag is checked, and the method still returns null.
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
    // A null tag and an unknown tag both give 0, e.g. "layout/tv_card_stream_0" gives
    // R.layout.tv_card_stream and "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, such as 18 or any negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added; they keep the order of the add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.databinding.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 is "_all" and 1 to 17 are property names, 18 entries in all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "separatorVisibility");
      sKeys.put(2, "transitionState");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "providerImageUrl");
      sKeys.put(5, "authRequired");
      sKeys.put(6, "signedIn");
      sKeys.put(7, "signInVisibility");
      sKeys.put(8, "scaleTo");
      sKeys.put(9, "active");
      sKeys.put(10, "title");
      sKeys.put(11, "onNowVisibility");
      sKeys.put(12, "imageUrl");
      sKeys.put(13, "signInScreenVisibility");
      sKeys.put(14, "scaleToInverse");
      sKeys.put(15, "streamTitle");
      sKeys.put(16, "loggedInScreenVisibility");
      sKeys.put(17, "selected");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the tag strings that getDataBinder compares against, each paired with its layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/tv_card_stream_0", com.quadafen.playplex.tv.live.R.layout.tv_card_stream);
      sKeys.put("layout/tv_live_sign_in_action_frame_0", com.quadafen.playplex.tv.live.R.layout.tv_live_sign_in_action_frame);
    }
  }
}
