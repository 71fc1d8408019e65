/*
 * Supplies the data binding lookup tables for this module: it maps binding-variable ids to their
 * names, maps layout tags to layout ids, and lists the mappers of the other modules it depends on.
 * Both layout tables are empty, so the two getDataBinder overloads return null and getLayoutId
 * returns 0 for every input. Only the variable-name table and the dependency list carry data. The
 * name table lives in a nested holder class, so it is filled on first use rather than when this
 * class loads.
 */
package com.ralleria.android.neutron.grownups.dagger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps global layout ids to ids local to this mapper. It is created with capacity 0 and
     * nothing is ever put into it, so get returns the default 0 for any key.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a missing key, so only a result above 0 would mark the
        // layout as one of this mapper's own. With the table empty, any layoutId gives 0, the
        // branch is skipped and null is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A layout root handled here must carry a tag; a null tag raises a RuntimeException
            // instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids a
        // NullPointerException or an ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a layout with several root views, only the first root's tag is checked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A tag missing from the map yields null, which becomes 0 here instead of failing when
        // unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 34; for example, 24 gives "title" and 35 gives
        // null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 19 matches the 19 mappers added below, so the list never has to grow; their
        // order follows the add calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
        result.add(new com.sybenia.android.neutron.profiles.repository.DataBinderMapperImpl());
        result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.account.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.apptentive.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.auth.ui.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.auth.usecase.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.bento.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.core.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.core.ui.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.customerservice.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.player.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.related.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.search.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.search.content.DataBinderMapperImpl());
        result.add(new com.quadafen.android.neutron.player.commons.DataBinderMapperImpl());
        result.add(new com.quadafen.playplex.utils.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the binding-variable names by id. As a static nested class, it is initialized on first
     * access to sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 35 covers the contiguous keys 0 through 34 put below, with id 0 as "_all".
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(35);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "accountDetailsViewModel");
            sKeys.put(2, "authFlowViewModel");
            sKeys.put(3, "authPickerTextsViewModel");
            sKeys.put(4, "authPickerViewModel");
            sKeys.put(5, "buttonLabel");
            sKeys.put(6, "clickAction");
            sKeys.put(7, "color");
            sKeys.put(8, "contentDescription");
            sKeys.put(9, "dialogUiConfig");
            sKeys.put(10, "errorViewModel");
            sKeys.put(11, "foreground");
            sKeys.put(12, "imageUrl");
            sKeys.put(13, "inAppPurchaseViewModel");
            sKeys.put(14, "isTitleVisible");
            sKeys.put(15, "mvpdLoginViewModel");
            sKeys.put(16, "onBackPressed");
            sKeys.put(17, "providerSectionViewModel");
            sKeys.put(18, "recommendationsViewModel");
            sKeys.put(19, "searchModuleTitle");
            sKeys.put(20, "separatorVisible");
            sKeys.put(21, "subscriptionViewModel");
            sKeys.put(22, "successViewModel");
            sKeys.put(23, "textOnlyViewModel");
            sKeys.put(24, "title");
            sKeys.put(25, "toastDisplaySignal");
            sKeys.put(26, "toastViewModel");
            sKeys.put(27, "toastViewModelBindingId");
            sKeys.put(28, "toolbarVisibility");
            sKeys.put(29, "topMvpdViewModel");
            sKeys.put(30, "upNextViewModel");
            sKeys.put(31, "upperControlsContentRatingViewModel");
            sKeys.put(32, "upsellEndcardViewModel");
            sKeys.put(33, "viewModel");
            sKeys.put(34, "visibleOrGone");
        }
    }

    /**
     * Maps layout tag strings to layout ids; it has no entries, so getLayoutId answers 0 for every
     * tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    }
}
