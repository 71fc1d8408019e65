/*
 * Maps layout resource ids and view tags to binding classes for three error-screen layouts.
 * getDataBinder first turns a resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before creating the matching binding; ids not in the table return null.
 * getLayoutId does the reverse lookup from tag to resource id, convertBrIdToString turns binding
 * property ids into names, and collectDependencies lists the mappers this one relies on.
 */
package com.quadafen.playplex.tv.error;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.quadafen.playplex.tv.error.databinding.TvExceptionGuidanceBindingImpl;
import com.quadafen.playplex.tv.error.databinding.TvExceptionGuidedStepBindingImpl;
import com.quadafen.playplex.tv.error.databinding.TvExceptionLbGuidedactionsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means the layout does not belong here.
   */
  private static final int LAYOUT_TVEXCEPTIONGUIDANCE = 1;

  private static final int LAYOUT_TVEXCEPTIONGUIDEDSTEP = 2;

  private static final int LAYOUT_TVEXCEPTIONLBGUIDEDACTIONSITEM = 3;

  /**
   * Holds one entry per layout handled by this mapper, keyed by resource id, with the local
   * constant as the value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.error.R.layout.tv_exception_guidance, LAYOUT_TVEXCEPTIONGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.error.R.layout.tv_exception_guided_step, LAYOUT_TVEXCEPTIONGUIDEDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.error.R.layout.tv_exception_lb_guidedactions_item, LAYOUT_TVEXCEPTIONLBGUIDEDACTIONSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from elsewhere yields 0, skips the block and reaches return null, which leaves
    // that layout to other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag is treated as an error rather than as a miss, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TVEXCEPTIONGUIDANCE: {
          // Only the exact "_0" tag is accepted; any other tag on a known layout throws
          // IllegalArgumentException. For example, a view tagged "layout/tv_exception_guidance_0"
          // gets a TvExceptionGuidanceBindingImpl.
          if("layout/tv_exception_guidance_0".equals(tag)) {
            return new TvExceptionGuidanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_exception_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_TVEXCEPTIONGUIDEDSTEP: {
          if("layout/tv_exception_guided_step_0".equals(tag)) {
            return new TvExceptionGuidedStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_exception_guided_step is invalid. Received: " + tag);
        }
        case  LAYOUT_TVEXCEPTIONLBGUIDEDACTIONSITEM: {
          if("layout/tv_exception_lb_guidedactions_item_0".equals(tag)) {
            return new TvExceptionLbGuidedactionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_exception_lb_guidedactions_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a multi-root layout, a null or empty views array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For the three layouts here, this overload only checks that the first root has a tag. It
    // creates no binding, so a tagged set still reaches return null.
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
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id, or returns 0 when the tag has no entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only ids 0 through 29 give a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the six mappers added below, in a fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.databinding.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.error.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.ui.elements.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding property ids 0 through 29 map to their names, with "_all" at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "scaleTo");
      sKeys.put(2, "metaExpanded");
      sKeys.put(3, "labelText");
      sKeys.put(4, "truncateAtDelayed");
      sKeys.put(5, "rowSelected");
      sKeys.put(6, "textAlpha");
      sKeys.put(7, "clipsRowIsActive");
      sKeys.put(8, "imageUrl");
      sKeys.put(9, "alpha");
      sKeys.put(10, "labelDrawablePadding");
      sKeys.put(11, "hasFocus");
      sKeys.put(12, "selected");
      sKeys.put(13, "resumeWatchingProgressVisibility");
      sKeys.put(14, "elevation");
      sKeys.put(15, "underlineScale");
      sKeys.put(16, "labelDrawable");
      sKeys.put(17, "cardSelected");
      sKeys.put(18, "expandableMetaVisibility");
      sKeys.put(19, "backgroundColor");
      sKeys.put(20, "resumeWatchingPercentage");
      sKeys.put(21, "active");
      sKeys.put(22, "textColor");
      sKeys.put(23, "truncateAt");
      sKeys.put(24, "scaleToInverse");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "labelVisibility");
      sKeys.put(27, "authRequired");
      sKeys.put(28, "signedIn");
      sKeys.put(29, "signInVisibility");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must match, character for character, the tag strings getDataBinder compares against.
     * Values must match the resource ids in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables have to
     * change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/tv_exception_guidance_0", com.quadafen.playplex.tv.error.R.layout.tv_exception_guidance);
      sKeys.put("layout/tv_exception_guided_step_0", com.quadafen.playplex.tv.error.R.layout.tv_exception_guided_step);
      sKeys.put("layout/tv_exception_lb_guidedactions_item_0", com.quadafen.playplex.tv.error.R.layout.tv_exception_lb_guidedactions_item);
    }
  }
}
