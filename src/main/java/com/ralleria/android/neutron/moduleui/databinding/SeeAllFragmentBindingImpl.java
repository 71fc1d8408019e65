/*
 * Binds a see-all screen's title text and RecyclerView to a ModuleViewModel and a layout manager.
 * It keeps a bit mask of dirty flags so that only the bindings whose inputs changed are redone.
 * Setters and view-model change callbacks set bits and request a rebind. executeBindings later
 * takes and clears the mask under the object lock, then runs each adapter whose mask test matches.
 * Bit 0x10 is set only by invalidateAll, and it drives the one-time fixed-size and grid-margin
 * setup.
 */
package com.ralleria.android.neutron.moduleui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.moduleui.BR;
import com.ralleria.android.neutron.moduleui.R;

public class SeeAllFragmentBindingImpl extends SeeAllFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    private IntBindingConsumerImpl viewModelOnItemBoundConsumer;

    public SeeAllFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root layout: index 0 is the scroll view, 1 the
        // title TextView and 2 the RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeeAllFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model, registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.module.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the initial values reach the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x10 is enough for a full pass, because every mask tested in
                // executeBindings (0x19, 0x15, 0x12, 0x10) contains that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.moduleui.ui.ModuleViewModel) variable);
        }
        else {
            // Unknown variable ids return false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralleria.android.neutron.moduleui.ui.ModuleViewModel ViewModel) {
        // Registers the new view model in slot 0, so its property changes arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralleria.android.neutron.moduleui.ui.ModuleViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each view-model property id to its own bit: _all to 0x1, title to 0x4,
     * brandModuleItemAdapterItems to 0x8. Any other property returns false, so no rebind is
     * requested.
     */
    private boolean onChangeViewModel(com.ralleria.android.neutron.moduleui.ui.ModuleViewModel ViewModel, int fieldId) {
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
        // Reading and resetting the mask in one locked step means a change made during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ralleria.android.neutron.moduleui.ui.ModuleViewModel viewModel = mViewModel;
        java.util.List brandModuleItemAdapterItems = null;
        IntBindingConsumerImpl viewModelOnItemBoundConsumerValue = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;
        com.sybenia.shared.android.util.text.IText viewModelTitle = null;

        // 0x19 is view model (0x1), items (0x8) and initial pass (0x10); a title-only change (0x4)
        // skips reading the binder and items.
        if ((dirtyFlags & 0x19L) != 0) {



                // read viewModel.binder
                viewModelBinder = ((viewModel != null) ? viewModel.getBinder() : null);
                // read viewModel.brandModuleItemAdapterItems
                brandModuleItemAdapterItems = ((viewModel != null) ? viewModel.getBrandModuleItemAdapterItems() : null);

                if (viewModel != null) {
                    // read viewModel::onItemBoundAt
                    viewModelOnItemBoundConsumerValue = (((viewModelOnItemBoundConsumer == null) ? (viewModelOnItemBoundConsumer = new IntBindingConsumerImpl()) : viewModelOnItemBoundConsumer).setValue(viewModel));
                }
        }
        // 0x15 is view model (0x1), title (0x4) and initial pass (0x10).
        if ((dirtyFlags & 0x15L) != 0) {



                // read viewModel.title
                viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.module, viewModelTitle);
            // The same title also serves as the list's content description.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.recyclerView, viewModelTitle, (String) null);
        }
        // 0x12 is layout manager (0x2) and initial pass (0x10), so a view-model change does not
        // rebind the layout manager.
        if ((dirtyFlags & 0x12L) != 0) {

            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._fixedSize(this.recyclerView, true);
            // getFraction with base and pbase of 1 returns the raw fraction; a resource of 5%
            // would pass 0.05.
            com.ralleria.android.neutron.moduleui.ui.BindingAdaptersKt._setGridFractionMargin(this.recyclerView, this.recyclerView.getResources().getFraction(R.fraction.see_all_grid_margin, 1, 1));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, viewModelBinder, brandModuleItemAdapterItems, viewModelOnItemBoundConsumerValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.brandModuleItemAdapterItems
        flag 4 (0x10L): null
    flag mapping end*/
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        /**
         * The view model that invoke forwards to; it is replaced on each binding pass through
         * setValue.
         */
        private com.ralleria.android.neutron.moduleui.ui.ModuleViewModel value;

        public IntBindingConsumerImpl setValue(com.ralleria.android.neutron.moduleui.ui.ModuleViewModel value) {
            this.value = value;
            // Returning null for a null view model means the adapter gets no consumer rather than
            // one that would call a null target.
            return value == null ? null : this;
        }

        @Override
        public void invoke(int index) {
            // Forwards the index of the item just bound to the view model.
            value.onItemBoundAt(index);
        }
    }
}
