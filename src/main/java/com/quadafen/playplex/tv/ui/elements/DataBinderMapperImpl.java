/*
 * Builds the binding object for each of thirteen card, guided action and tab layouts, and answers
 * the reverse and naming queries around them. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout
 * resource id into a local case number from 1 to 13. getDataBinder then reads the root view's tag
 * and constructs the matching binding only when the tag equals that layout's exact tag string.
 * getLayoutId runs the other way, from that tag to the resource id, through InnerLayoutIdLookup.
 * This means the constants, both tables and the switch cases must be kept in step when a layout is
 * added. Property ids are named by a table built on first use, and collectDependencies lists four
 * further mappers.
 */
package com.quadafen.playplex.tv.ui.elements;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.quadafen.playplex.tv.ui.elements.databinding.TvCardClipBindingImpl;
import com.quadafen.playplex.tv.ui.elements.databinding.TvCardClipMetaBindingImpl;
import com.quadafen.playplex.tv.ui.elements.databinding.TvCardEpisodeBindingImpl;
import com.quadafen.playplex.tv.ui.elements.databinding.TvCardEpisodeMetaBindingImpl;
import com.quadafen.playplex.tv.ui.elements.databinding.TvCardEpisodeOverlaysBindingImpl;
import com.quadafen.playplex.tv.ui.elements.databinding.TvCardPlayableMetaBindingImpl;
import com.quadafen.playplex.tv.ui.elements.databinding.TvCardResumeBindingImpl;
import com.quadafen.playplex.tv.ui.elements.databinding.TvCardResumeMetaBindingImpl;
import com.quadafen.playplex.tv.ui.elements.databinding.TvCardResumeOverlaysBindingImpl;
import com.quadafen.playplex.tv.ui.elements.databinding.TvCardShowBindingImpl;
import com.quadafen.playplex.tv.ui.elements.databinding.TvCardTitleBindingImpl;
import com.quadafen.playplex.tv.ui.elements.databinding.TvGuidedActionBindingImpl;
import com.quadafen.playplex.tv.ui.elements.databinding.TvTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers run 1 to 13 with no gaps or repeats. 0 is left free because
   * SparseIntArray.get reports a missing layout as 0, so a layout numbered 0 could never be bound.
   */
  private static final int LAYOUT_TVCARDCLIP = 1;

  private static final int LAYOUT_TVCARDCLIPMETA = 2;

  private static final int LAYOUT_TVCARDEPISODE = 3;

  private static final int LAYOUT_TVCARDEPISODEMETA = 4;

  private static final int LAYOUT_TVCARDEPISODEOVERLAYS = 5;

  private static final int LAYOUT_TVCARDPLAYABLEMETA = 6;

  private static final int LAYOUT_TVCARDRESUME = 7;

  private static final int LAYOUT_TVCARDRESUMEMETA = 8;

  private static final int LAYOUT_TVCARDRESUMEOVERLAYS = 9;

  private static final int LAYOUT_TVCARDSHOW = 10;

  private static final int LAYOUT_TVCARDTITLE = 11;

  private static final int LAYOUT_TVGUIDEDACTION = 12;

  private static final int LAYOUT_TVTAB = 13;

  /**
   * Capacity 13 matches the thirteen entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put links a resource id from this module's R class to one case constant. Layouts not
    // listed here read as 0 and fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_card_clip, LAYOUT_TVCARDCLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_card_clip_meta, LAYOUT_TVCARDCLIPMETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_card_episode, LAYOUT_TVCARDEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_card_episode_meta, LAYOUT_TVCARDEPISODEMETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_card_episode_overlays, LAYOUT_TVCARDEPISODEOVERLAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_card_playable_meta, LAYOUT_TVCARDPLAYABLEMETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_card_resume, LAYOUT_TVCARDRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_card_resume_meta, LAYOUT_TVCARDRESUMEMETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_card_resume_overlays, LAYOUT_TVCARDRESUMEOVERLAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_card_show, LAYOUT_TVCARDSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_card_title, LAYOUT_TVCARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_guided_action, LAYOUT_TVGUIDEDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_tab, LAYOUT_TVTAB);
  }

  /**
   * Picks a binding class by layout id and uses the root view's tag only to confirm it. The result
   * is a new binding, null for an unknown layout, or an exception for a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.tv_tab maps to 13 and reaches the LAYOUT_TVTAB case, while an unregistered
    // id maps to 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is dereferenced only inside this branch, so a null view fails only when the
      // layout id is registered here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported before the switch, so no case ever sees a null tag.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case pairs one constant with one tag and one binding class. Reaching a case means
        // the layout id is known, so a tag mismatch is thrown as an error rather than answered
        // with null.
        case  LAYOUT_TVCARDCLIP: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and leads to the exception below instead of a cast error.
          if ("layout/tv_card_clip_0".equals(tag)) {
            return new TvCardClipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_card_clip is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCARDCLIPMETA: {
          if ("layout/tv_card_clip_meta_0".equals(tag)) {
            return new TvCardClipMetaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_card_clip_meta is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCARDEPISODE: {
          if ("layout/tv_card_episode_0".equals(tag)) {
            return new TvCardEpisodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_card_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCARDEPISODEMETA: {
          if ("layout/tv_card_episode_meta_0".equals(tag)) {
            return new TvCardEpisodeMetaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_card_episode_meta is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCARDEPISODEOVERLAYS: {
          if ("layout/tv_card_episode_overlays_0".equals(tag)) {
            return new TvCardEpisodeOverlaysBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_card_episode_overlays is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCARDPLAYABLEMETA: {
          if ("layout/tv_card_playable_meta_0".equals(tag)) {
            return new TvCardPlayableMetaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_card_playable_meta is invalid. Received: " + tag);
        }
        // Example: a view inflated from tv_card_resume but tagged layout/tv_card_resume_meta_0
        // throws here. The case is chosen by layout id alone, and the tag must agree with it.
        case  LAYOUT_TVCARDRESUME: {
          if ("layout/tv_card_resume_0".equals(tag)) {
            return new TvCardResumeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_card_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCARDRESUMEMETA: {
          if ("layout/tv_card_resume_meta_0".equals(tag)) {
            return new TvCardResumeMetaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_card_resume_meta is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCARDRESUMEOVERLAYS: {
          if ("layout/tv_card_resume_overlays_0".equals(tag)) {
            return new TvCardResumeOverlaysBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_card_resume_overlays is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCARDSHOW: {
          if ("layout/tv_card_show_0".equals(tag)) {
            return new TvCardShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_card_show is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCARDTITLE: {
          if ("layout/tv_card_title_0".equals(tag)) {
            return new TvCardTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_card_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TVGUIDEDACTION: {
          if ("layout/tv_guided_action_0".equals(tag)) {
            return new TvGuidedActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_guided_action is invalid. Received: " + tag);
        }
        // Last case. Adding a layout means a new constant, a put in both lookup tables and a case
        // here.
        case  LAYOUT_TVTAB: {
          if ("layout/tv_tab_0".equals(tag)) {
            return new TvTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layout ids; every registered id returns a binding or throws
    // above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] access below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case handles several root views. After the tag check, this form returns null for all
      // thirteen layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Takes the tag string back to the resource id. Null and unknown tags both give 0, the same
    // value the binding lookup uses for unknown layouts.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 29. For example, 28 gives viewModel, a name that the other
    // modules' tables number differently.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers, one per add call, matching the initial capacity of four.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.databinding.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Filled by the static block when convertBrIdToString first touches this holder class. Index 0
     * holds _all, and the names follow this module's own order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "authRequired");
      sKeys.put(2, "signedIn");
      sKeys.put(3, "signInVisibility");
      sKeys.put(4, "scaleTo");
      sKeys.put(5, "metaExpanded");
      sKeys.put(6, "labelText");
      sKeys.put(7, "truncateAtDelayed");
      sKeys.put(8, "rowSelected");
      sKeys.put(9, "textAlpha");
      sKeys.put(10, "clipsRowIsActive");
      sKeys.put(11, "imageUrl");
      sKeys.put(12, "alpha");
      sKeys.put(13, "labelDrawablePadding");
      sKeys.put(14, "hasFocus");
      sKeys.put(15, "selected");
      sKeys.put(16, "resumeWatchingProgressVisibility");
      sKeys.put(17, "elevation");
      sKeys.put(18, "underlineScale");
      sKeys.put(19, "labelDrawable");
      sKeys.put(20, "cardSelected");
      sKeys.put(21, "expandableMetaVisibility");
      sKeys.put(22, "backgroundColor");
      sKeys.put(23, "resumeWatchingPercentage");
      sKeys.put(24, "active");
      sKeys.put(25, "textColor");
      sKeys.put(26, "truncateAt");
      sKeys.put(27, "scaleToInverse");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "labelVisibility");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Thirteen tag-to-id pairs, one per case in getDataBinder. Each key is the exact string
     * compared there, so the two must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/tv_card_clip_0", R.layout.tv_card_clip);
      sKeys.put("layout/tv_card_clip_meta_0", R.layout.tv_card_clip_meta);
      sKeys.put("layout/tv_card_episode_0", R.layout.tv_card_episode);
      sKeys.put("layout/tv_card_episode_meta_0", R.layout.tv_card_episode_meta);
      sKeys.put("layout/tv_card_episode_overlays_0", R.layout.tv_card_episode_overlays);
      sKeys.put("layout/tv_card_playable_meta_0", R.layout.tv_card_playable_meta);
      sKeys.put("layout/tv_card_resume_0", R.layout.tv_card_resume);
      sKeys.put("layout/tv_card_resume_meta_0", R.layout.tv_card_resume_meta);
      sKeys.put("layout/tv_card_resume_overlays_0", R.layout.tv_card_resume_overlays);
      sKeys.put("layout/tv_card_show_0", R.layout.tv_card_show);
      sKeys.put("layout/tv_card_title_0", R.layout.tv_card_title);
      sKeys.put("layout/tv_guided_action_0", R.layout.tv_guided_action);
      sKeys.put("layout/tv_tab_0", R.layout.tv_tab);
    }
  }
}
