/*
 * Binds one season item view to a SeasonItemViewModel: the model's text becomes the TvSelector's
 * label, and its shouldFocus LiveData drives the selector's visibility. Three dirty bits track
 * pending work: 0x1 the shouldFocus LiveData, 0x2 the viewModel variable, 0x4 full invalidation.
 * setViewModel, invalidateAll and onFieldChange set bits and request a rebind; executeBindings
 * takes and clears them, then updates only the outputs whose mask matches.
 */
package com.quadafen.playplex.tv.containerdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.containerdetail.internal.season.SeasonItemViewModel;
import com.quadafen.playplex.tv.containerdetail.BR;

public class TvSeasonSelectorItemBindingImpl extends TvSeasonSelectorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 marks everything dirty until invalidateAll in the constructor narrows it to 0x4, which
     * still matches both masks.
     */
    private long mDirtyFlags = -1L;

    public TvSeasonSelectorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TvSeasonSelectorItemBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // One observer slot, used for shouldFocus.
        super(bindingComponent, root, 1
                , (com.sybenia.playplex.tv.common.ui.TvSelector) bindings[0]
        );
        this.seasonSelectorItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((SeasonItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SeasonItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls in both the 0x6 and 0x7 masks, so a new view model refreshes the text and
            // re-registers shouldFocus.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldFocus, int fieldId) {
        // Only whole-object changes count; returning true lets the base class schedule a rebind
        // for bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock keeps any bit set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        boolean viewModelShouldFocusInternalViewModel = false;
        java.lang.Boolean viewModelShouldFocusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldFocus = null;
        SeasonItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // text comes from a plain getter, so it is re-read only for a new view model or a full
            // invalidation. Example: a change to shouldFocus alone gives dirtyFlags 0x1, which
            // misses 0x6, so the label keeps its value and only visibility updates.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.shouldFocus
                        viewModelShouldFocus = viewModel.getShouldFocus();
                    }
                    // Points slot 0 at the current LiveData, or clears it when that is null, so
                    // later changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelShouldFocus);


                    // read viewModel.shouldFocus.getValue()
                    viewModelShouldFocusGetValue = viewModelShouldFocus != null ? viewModelShouldFocus.getValue() : null;

                    // unbox viewModel.shouldFocus.getValue()
                    viewModelShouldFocusInternalViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldFocusGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonSelectorItem, viewModelText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, LiveData or value unboxes to false before it reaches the
            // visibility adapter.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.seasonSelectorItem, null, viewModelShouldFocusInternalViewModel);
        }
    }
}
