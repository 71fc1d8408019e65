/*
 * Routes data binding requests for this module's three layouts to their binding classes. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching BindingImpl is built. InnerLayoutIdLookup makes the reverse trip from tag string to
 * resource id, InnerBrLookup names variable ids, and collectDependencies lists the mappers of the
 * modules this one draws on.
 */
package com.quadafen.playplex.tv.home;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.quadafen.playplex.tv.home.databinding.TvCardFeaturedBindingImpl;
import com.quadafen.playplex.tv.home.databinding.TvFragmentHomeBindingImpl;
import com.quadafen.playplex.tv.home.databinding.TvRowDotsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for unknown keys, so 0 can
     * mean "not a layout of this module".
     */
    private static final int LAYOUT_TVCARDFEATURED = 1;

    private static final int LAYOUT_TVFRAGMENTHOME = 2;

    private static final int LAYOUT_TVROWDOTS = 3;

    /**
     * Filled once in the static block below, with one entry per layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.home.R.layout.tv_card_featured, LAYOUT_TVCARDFEATURED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.home.R.layout.tv_fragment_home, LAYOUT_TVFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.tv.home.R.layout.tv_row_dots, LAYOUT_TVROWDOTS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: layoutId R.layout.tv_row_dots gives 3, while an id from another module gives 0
        // and falls through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be matched to a layout variant, so a known layout id
            // with an untagged root is an error rather than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_TVCARDFEATURED: {
                    // The tag must match exactly; a root carrying another layout's tag reaches the
                    // IllegalArgumentException below instead of being given the wrong binding
                    // type.
                    if("layout/tv_card_featured_0".equals(tag)) {
                        return new TvCardFeaturedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tv_card_featured is invalid. Received: " + tag);
                }
                case  LAYOUT_TVFRAGMENTHOME: {
                    if("layout/tv_fragment_home_0".equals(tag)) {
                        return new TvFragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tv_fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_TVROWDOTS: {
                    if("layout/tv_row_dots_0".equals(tag)) {
                        return new TvRowDotsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tv_row_dots is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // With no views there is nothing to bind, and null is returned before views[0] would be
        // read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // None of the three layouts is handled here as a multi-root layout: after the tag check
        // the method returns null even for a known layout id.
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
        // Example: "layout/tv_fragment_home_0" yields R.layout.tv_fragment_home; an unknown tag
        // yields 0, the same as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Null for any id not put in InnerBrLookup, such as 43 or a negative id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // There are six mappers, one for each module whose layouts or variable ids this module's
        // bindings may reach; each call builds new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.quadafen.playplex.databinding.DataBinderMapperImpl());
        result.add(new com.quadafen.playplex.tv.DataBinderMapperImpl());
        result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
        result.add(new com.quadafen.playplex.tv.ui.elements.DataBinderMapperImpl());
        result.add(new com.quadafen.playplex.utils.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Holds property names keyed by variable id, used when an id has to be turned back into a
         * name; 0 is "_all".
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(44);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "separatorVisibility");
            sKeys.put(2, "transitionState");
            sKeys.put(3, "viewModel");
            sKeys.put(4, "providerImageUrl");
            sKeys.put(5, "scaleTo");
            sKeys.put(6, "metaExpanded");
            sKeys.put(7, "labelText");
            sKeys.put(8, "truncateAtDelayed");
            sKeys.put(9, "rowSelected");
            sKeys.put(10, "textAlpha");
            sKeys.put(11, "clipsRowIsActive");
            sKeys.put(12, "imageUrl");
            sKeys.put(13, "alpha");
            sKeys.put(14, "labelDrawablePadding");
            sKeys.put(15, "hasFocus");
            sKeys.put(16, "selected");
            sKeys.put(17, "resumeWatchingProgressVisibility");
            sKeys.put(18, "elevation");
            sKeys.put(19, "underlineScale");
            sKeys.put(20, "labelDrawable");
            sKeys.put(21, "cardSelected");
            sKeys.put(22, "expandableMetaVisibility");
            sKeys.put(23, "backgroundColor");
            sKeys.put(24, "resumeWatchingPercentage");
            sKeys.put(25, "active");
            sKeys.put(26, "textColor");
            sKeys.put(27, "truncateAt");
            sKeys.put(28, "scaleToInverse");
            sKeys.put(29, "labelVisibility");
            sKeys.put(30, "authRequired");
            sKeys.put(31, "signedIn");
            sKeys.put(32, "signInVisibility");
            sKeys.put(33, "splashVisibility");
            sKeys.put(34, "logoAlpha");
            sKeys.put(35, "firstRowSelected");
            sKeys.put(36, "count");
            sKeys.put(37, "contentVisibility");
            sKeys.put(38, "transitionViewModel");
            sKeys.put(39, "contentListLoading");
            sKeys.put(40, "newPosition");
            sKeys.put(41, "selectedPosition");
            sKeys.put(42, "contentLoading");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * The keys are the same tag strings that getDataBinder checks, so a tag read from a root
         * view maps back to its layout resource id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/tv_card_featured_0", com.quadafen.playplex.tv.home.R.layout.tv_card_featured);
            sKeys.put("layout/tv_fragment_home_0", com.quadafen.playplex.tv.home.R.layout.tv_fragment_home);
            sKeys.put("layout/tv_row_dots_0", com.quadafen.playplex.tv.home.R.layout.tv_row_dots);
        }
    }
}
