/*
 * Keeps four dirty bits, one each for the items LiveData, the layout manager LiveData, the view
 * model and a full rebind. A new view model or invalidateAll sets its bit and requests a rebind. A
 * LiveData change comes into onFieldChange through the slot it was registered in and sets its own
 * bit. executeBindings then reads the current values, registers each LiveData again in its slot so
 * the binding follows the current view model, and hands the values to the recycler view adapters.
 */
package com.sybenia.playplex.tv.profile.grid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.playplex.tv.profile.grid.BR;
import com.sybenia.playplex.tv.profile.grid.internal.ProfileGridViewModelImpl;

/**
 * Binds the profile grid: the view model's items and layout manager provider (both LiveData,
 * observed so that changes rebind) and the view model itself as the items' click listener.
 */
public class ProfileGridBindingImpl extends ProfileGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor id-only views exist here; both mapped views carry binding
        // expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ProfileGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfileGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: viewModel.items (slot 0) and viewModel.layoutManagerProvider
        // (slot 1).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that marked the bound views for mapBindings.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass runs with only 0x8 set, and every mask in executeBindings includes it
        // (0x8 & 0xd, 0xe and 0xc are all nonzero), so all three adapters run even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ProfileGridViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileGridViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new view model reads both LiveData again and
            // resets the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive as BR._all; the slots match updateLiveDataRegistration below.
        if (fieldId != BR._all) {
            return false;
        }
        // Example: a new items list fires slot 0 and sets 0x1. The next pass then takes only the
        // 0xd branches, because 0x1 & 0xe and 0x1 & 0xc are zero. Returning true lets the base
        // binding schedule that pass.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // Any other slot leaves the bits unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits out under the lock means changes made during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileGridViewModelImpl viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.playplex.tv.profile.grid.internal.ProfileGridItemViewModel>> viewModelItems = null;
        java.util.List viewModelItemsGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.playplex.databinding.recycler.integrationapi.GridLayoutManagerProvider> viewModelLayoutManagerProvider = null;
        com.sybenia.playplex.databinding.recycler.integrationapi.GridLayoutManagerProvider viewModelLayoutManagerProviderGetValue = null;

        // 0xd: items, viewModel or full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registering null, when there is no view model, drops the observer left from the
                // previous view model.
                updateLiveDataRegistration(0, viewModelItems);
                if (viewModelItems != null) {
                    // The adapters get the current value, which is null until the LiveData holds
                    // one.
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
        // 0xe: layoutManagerProvider, viewModel or full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutManagerProvider
                    viewModelLayoutManagerProvider = viewModel.getLayoutManagerProvider();
                }
                updateLiveDataRegistration(1, viewModelLayoutManagerProvider);
                if (viewModelLayoutManagerProvider != null) {
                    viewModelLayoutManagerProviderGetValue = viewModelLayoutManagerProvider.getValue();
                }
        }
        // Mask 0xc: only a new view model or a full rebind resets the click listener, so LiveData
        // updates skip it.
        if ((dirtyFlags & 0xcL) != 0) {
            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindItemEventListener(this.recyclerView, viewModel);
        }
        // The layout manager is set before the items, so the first items are laid out in the grid.
        if ((dirtyFlags & 0xeL) != 0) {
            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindLayoutManagerProvider(this.recyclerView, viewModelLayoutManagerProviderGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindItemViewModels(this.recyclerView, viewModelItemsGetValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.layoutManagerProvider
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
