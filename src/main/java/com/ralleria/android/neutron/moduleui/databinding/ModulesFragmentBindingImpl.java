/*
 * Binds the modules screen through a bit set of dirty flags. A change to the view model or to
 * either observed LiveData sets a bit and requests a rebind; executeBindings later reads and
 * clears the bits and updates only what they cover: the list's binder, items and bind callback, or
 * the list's visibility. LiveData registrations are renewed on each pass, so a new view model
 * replaces the old model's observers.
 */
package com.ralleria.android.neutron.moduleui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.moduleui.BR;

/**
 * Binds modules_fragment to a ModuleListViewModel: its binder shows adapterItems in the list,
 * which shows while itemsVisible holds; both LiveData follow the binding's lifecycle owner.
 */
public class ModulesFragmentBindingImpl extends ModulesFragmentBinding {

    /**
     * Both are null: mapBindings has no included layouts to expand and no id-only views to
     * collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * One consumer instance is kept and pointed at the current view model on each rebind, instead
     * of allocating a new one per pass.
     */
    private IntBindingConsumerImpl viewModelOnItemBoundConsumer;

    public ModulesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views mapped: the root FrameLayout at index 0 and the list at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModulesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 the view model's adapterItems, 1 its itemsVisible.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the views' tags drops the layout's binding markers once the views are mapped.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Ties the root view to this binding, so a later bind call on the same view finds it.
        setRootTag(root);
        // The field starts with every bit set; invalidateAll replaces that with the single
        // full-invalidate bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own matches both masks, 0xd and 0xe, so the first pass reads every
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id (80) is accepted. Any other id returns false, so a caller can tell
        // that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.moduleui.ui.ModuleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.android.neutron.moduleui.ui.ModuleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model rebinds the list and its visibility and moves
            // both LiveData registrations onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the items and 1 is
        // the visibility flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapterItems(fieldId);
            case 1 :
                return onChangeViewModelItemsVisible(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapterItems(int fieldId) {
        // LiveData changes arrive with BR._all. Returning true marks the binding dirty and leads
        // to a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsVisible(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made while binding sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.moduleui.ui.ModuleListViewModel viewModel = mViewModel;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.moduleui.ui.ModuleAdapterItem>> viewModelAdapterItems = null;
        java.util.List viewModelAdapterItemsGetValue = null;
        IntBindingConsumerImpl viewModelOnItemBoundConsumerValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelItemsVisible = null;
        boolean viewModelItemsVisibleGetValue = false;

        // 0x1 adapterItems, 0x4 viewModel, 0x8 full invalidate
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.binder
                    viewModelBinder = viewModel.getBinder();
                    // read viewModel.adapterItems
                    viewModelAdapterItems = viewModel.getAdapterItems();
                    // read viewModel::onItemBoundAt
                    viewModelOnItemBoundConsumerValue = (((viewModelOnItemBoundConsumer == null) ? (viewModelOnItemBoundConsumer = new IntBindingConsumerImpl()) : viewModelOnItemBoundConsumer).setValue(viewModel));
                }
                // Registers slot 0 on the current items LiveData, or clears it when the model is
                // null, so later values call onFieldChange.
                updateLiveDataRegistration(0, viewModelAdapterItems);
                if (viewModelAdapterItems != null) {
                    viewModelAdapterItemsGetValue = viewModelAdapterItems.getValue();
                }
        }
        // 0x2 itemsVisible, 0x4 viewModel, 0x8 full invalidate
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemsVisible
                    viewModelItemsVisible = viewModel.getItemsVisible();
                }
                updateLiveDataRegistration(1, viewModelItemsVisible);
                if (viewModelItemsVisible != null) {
                    // safeUnbox turns a missing value into false, so a null itemsVisible binds as
                    // not visible.
                    viewModelItemsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemsVisible.getValue());
                }
        }
        // Example: if only itemsVisible changed, the flags are 0x2. Since 0x2 & 0xd is 0, the list
        // is not rebound, while 0x2 & 0xe is not 0, so the visibility is.
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model, the binder, the items and the consumer all reach _bind as
            // null.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, viewModelBinder, viewModelAdapterItemsGetValue, viewModelOnItemBoundConsumerValue, (com.sybenia.shared.android.databinding.IntBindingConsumer) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.recyclerView, viewModelItemsVisibleGetValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapterItems
        flag 1 (0x2L): viewModel.itemsVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        private com.ralleria.android.neutron.moduleui.ui.ModuleListViewModel value;

        public IntBindingConsumerImpl setValue(com.ralleria.android.neutron.moduleui.ui.ModuleListViewModel value) {
            this.value = value;
            // Returns null for a null model, so _bind gets no callback rather than one pointing at
            // nothing.
            return value == null ? null : this;
        }

        @Override
        public void invoke(int index) {
            // Forwards the index of each list item that was bound to the view model.
            value.onItemBoundAt(index);
        }
    }
}
