/*
 * Implements the see-all binding by tracking pending work in a bit mask and applying it in
 * executeBindings. Setters and view-model property callbacks set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, reads only the view-model values whose
 * bits are set, and calls the matching binding adapters on the text view and the RecyclerView. An
 * included toolbar binding is carried alongside, and invalidation, pending checks, lifecycle owner
 * and execution are forwarded to it. The flag mapping at the end names each bit.
 */
package com.ralleria.android.neutron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt;
import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;

import java.util.List;

public class ActivitySeeAllBindingImpl extends ActivitySeeAllBinding {

    /**
     * Records that binding slot 1, the app bar, contains an included activity_see_all_toolbar
     * layout whose binding goes in slot 4. The 5 is the total number of binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds views only through their binding tags, not through resource ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"activity_see_all_toolbar"},
            new int[] {4},
            new int[] {R.layout.activity_see_all_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The included toolbar binding; it is executed in the same pass as this one, after this
     * binding's own adapters run.
     */
    @NonNull
    private final com.ralleria.android.neutron.databinding.ActivitySeeAllToolbarBinding mboundView1;
    // variables
    private IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;

    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor, which leaves
     * only bit 0x10 set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public ActivitySeeAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySeeAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the view model, at local field id 0,
        // is watched. Slots 1 to 3 fill the base class view fields, slot 0 is the root and slot 4
        // is the toolbar binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.appBar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralleria.android.neutron.databinding.ActivitySeeAllToolbarBinding) bindings[4];
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are routed here.
        setContainedBinding(this.mboundView1);
        this.module.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces a full rebind because every mask tested in executeBindings
                // includes it; for example, 0x10 & 0x12 is non-zero, so the layout manager is
                // applied again too.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so callers can tell that
        // the value was ignored.
        boolean variableSet = true;
        if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.moduleui.ui.ModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x2 is absent from the read mask 0x1d and matches only 0x12, so a new layout
            // manager is applied without rereading the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralleria.android.neutron.moduleui.ui.ModuleViewModel ViewModel) {
        // Moves the change listener from the previous view model to the new one under local field
        // id 0, so its property notifications arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralleria.android.neutron.moduleui.ui.ModuleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralleria.android.neutron.moduleui.ui.ModuleViewModel ViewModel, int fieldId) {
        // BR._all sets bit 0, which rereads everything that depends on the view model. Title and
        // list changes set narrower bits. Any other property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.brandModuleItemAdapterItems) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask inside the lock means changes made while binding set
            // new bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        List brandModuleItemAdapterItems = null;
        com.sybenia.shared.android.util.text.IText title = null;
        IntBindingConsumerImpl viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = null;
        com.ralleria.android.neutron.moduleui.ui.ModuleViewModel viewModel = mViewModel;
        BindingRecyclerViewBinder binder = null;

        // 0x1d covers bits 0, 2, 3 and 4, the ones that need view-model values; a change to the
        // layout manager alone skips every read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // With a null view model, the binder, item list and consumer stay null and are still
            // passed to the list adapter below. The consumer object is created on first use and
            // then reused: setValue points it at the current view model and returns null when that
            // is null.
            if (((dirtyFlags & 0x19L) != 0) && (viewModel != null)) {
                    // read viewModel.binder
                    binder = viewModel.getBinder();
                    // read viewModel.brandModuleItemAdapterItems
                    brandModuleItemAdapterItems = viewModel.getBrandModuleItemAdapterItems();
                        // read ActivitySeeAllBindingImpl.IntBindingConsumerImpl((viewModel))
                        viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = ((mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl()) : mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer).setValue(viewModel);
            }


            if (((dirtyFlags & 0x15L) != 0) && (viewModel != null)) {
                    // read viewModel.title
                    title = viewModel.getTitle();
            }




        }
        // Example: a title change sets 0x4. 0x4 & 0x15 is non-zero but 0x4 & 0x19 is zero, so only
        // the text and the content description are updated, and the list is left as it is.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewTextBindingAdaptersKt.setText(this.module, title);
            ViewBindingAdaptersKt._contentDescription(this.recyclerView, title, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, layoutManager);
        }
        // These adapters use only resources and constants, so they run only on a full
        // invalidation, never for a variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            // getFraction with base and pbase of 1 returns the resource's fraction value unscaled.
            ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.recyclerView, this.recyclerView.getResources().getFraction(R.fraction.grid_margin_outer, 1, 1));
            RecyclerViewBindingAdaptersKt._fixedSize(this.recyclerView, true);
            RecyclerViewDecorationBindingAdaptersKt._setGridItemDecoration(this.recyclerView, this.recyclerView.getResources().getFraction(R.fraction.grid_margin, 1, 1), (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a list change sets 0x8, which matches 0x19 but not 0x15 or 0x12, so only
            // this call runs, with the binder, items and consumer read fresh.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, binder, brandModuleItemAdapterItems, viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer);
        }
        executeBindingsOn(mboundView1);
    }
    // callback impls
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        /**
         * The view model that receives each bound position; it is replaced through setValue on
         * each rebind that reads the list.
         */
        private com.ralleria.android.neutron.moduleui.ui.ModuleViewModel value;
        public IntBindingConsumerImpl setValue(com.ralleria.android.neutron.moduleui.ui.ModuleViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke(int p0){
            // Forwards the bound item position unchanged to the view model.
            this.value.onItemBoundAt(p0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.brandModuleItemAdapterItems
        flag 4 (0x10L): null
    flag mapping end*/
}
