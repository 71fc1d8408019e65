/*
 * Concrete binding for the legal policy list screen: a FrameLayout root holding a RecyclerView of
 * items and a ProgressBar loader. It observes two LiveData values of the view model, the loader
 * flag and the item list, and pushes them into the views through binding adapters, along with the
 * layout manager provider and the view model itself as item listener. Four dirty bits drive
 * executeBindings: 0x1 for a loader change, 0x2 for a list change, 0x4 for a new view model and
 * 0x8 for a full invalidate.
 */
package com.quadafen.playplex.tv.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt;
import com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.quadafen.playplex.tv.settings.BR;
import com.quadafen.playplex.tv.settings.internal.legalpolicy.LegalPolicyListViewModel;

public class TvFragmentLegalPolicyListBindingImpl extends TvFragmentLegalPolicyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public TvFragmentLegalPolicyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private TvFragmentLegalPolicyListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which executeBindings uses for
        // the loader and item list LiveData.
        super(bindingComponent, root, 2, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.settingsItemDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask executeBindings tests, so a full invalidate refreshes
            // every view, and it alone turns on the focus setting.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LegalPolicyListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LegalPolicyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new view model refreshes the listener, layout
            // manager, loader and list. It does not refresh the focus setting, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loaderVisible and 1
        // for itemList; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoaderVisible(
                        (androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelItemList(
                        (androidx.lifecycle.LiveData<java.util.List<com.quadafen.playplex.tv.settings.internal.legalpolicy.LegalPolicyItemViewModel>>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoaderVisible(
            androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        // Only a whole-value change (BR._all) sets the loader bit; returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemList(
            androidx.lifecycle.LiveData<java.util.List<com.quadafen.playplex.tv.settings.internal.legalpolicy.LegalPolicyItemViewModel>> ViewModelItemList,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.util.List<com.quadafen.playplex.tv.settings.internal.legalpolicy.LegalPolicyItemViewModel> viewModelItemListOne = null;
        com.quadafen.playplex.tv.settings.internal.legalpolicy.LegalPolicyListViewModel viewModel =
                mViewModel;
        LinearLayoutManagerProvider viewModelLayoutManagerProvider =
                null;
        androidx.lifecycle.LiveData<java.util.List<com.quadafen.playplex.tv.settings.internal.legalpolicy.LegalPolicyItemViewModel>> viewModelItemList =
                null;
        java.lang.Boolean viewModelLoaderVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is 0x4 or 0x8, so only a new view model or a full invalidate rereads the layout
            // manager provider.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutManagerProvider
                    viewModelLayoutManagerProvider = viewModel.getLayoutManagerProvider();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loaderVisible
                    viewModelLoaderVisible1 = viewModel.getLoaderVisible();
                }
                // Re-registering slot 0 on every such pass moves the observer to the current view
                // model's LiveData. With a null view model, null is passed and no LiveData is
                // watched.
                updateLiveDataRegistration(0, viewModelLoaderVisible1);


                // An unset LiveData or a null view model leaves the value null, and the visibility
                // adapter receives it as is.
                if (viewModelLoaderVisible1 != null) {
                    // read viewModel.loaderVisible.getValue()
                    viewModelLoaderVisible = viewModelLoaderVisible1.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemList
                    viewModelItemList = viewModel.getItemList();
                }
                updateLiveDataRegistration(1, viewModelItemList);


                if (viewModelItemList != null) {
                    // read viewModel.itemList.getValue()
                    viewModelItemListOne = viewModelItemList.getValue();
                }
            }
        }
        // Example: a loader update sets only 0x1. 0x1 & 0xd is nonzero, while 0x1 masked with 0xc,
        // 0x8 or 0xe is zero, so only this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(
                    this.mboundView2, viewModelLoaderVisible, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            DatabindingRecyclerBindingAdaptersKt.bindItemEventListener(
                    this.settingsItemDetail, viewModel);
            DatabindingRecyclerBindingAdaptersKt.bindLayoutManagerProvider(
                    this.settingsItemDetail, viewModelLayoutManagerProvider);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Reached only when 0x8 is set, which happens only in invalidateAll, including the
            // constructor's first pass.
            RecyclerViewBindingAdaptersKt._shouldFocusWhenChildrenAttached(
                    this.settingsItemDetail, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on list updates, a new view model or a full invalidate. It receives the current
            // list, which is null when the LiveData is unset or the view model is null.
            com.quadafen.playplex.tv.ui.elements.recyclerview.RecyclerViewBindingAdaptersKt.smoothSnapToPosition(
                    this.settingsItemDetail, null,
                    null, null,
                    null, viewModelItemListOne, false);
        }
    }

}
