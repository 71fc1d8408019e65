/*
 * Connects an ActionMenuViewModelImpl to the RecyclerView inside a ConstraintLayout root. The view
 * model itself goes to bindItemEventListener, and the current list from its getItemViewModels()
 * LiveData goes to bindItemViewModels. Bits in mDirtyFlags, set under the object's lock, record
 * why a rebind is due: 0x1 for a list emission, 0x2 for a new view model and 0x4 for
 * invalidateAll. executeBindings consumes these bits and calls each adapter only when its mask
 * matches, observing the LiveData through slot 0.
 */
package com.ralleria.playplex.tv.actionmenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.actionmenu.BR;

public class ActionMenuButtonRowBindingImpl extends ActionMenuButtonRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActionMenuButtonRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are bound, so mapBindings returns slot 0 (the ConstraintLayout root) and slot
        // 1 (the RecyclerView).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActionMenuButtonRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the itemViewModels LiveData, kept at slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because it matches both the 0x7 and 0x6 masks and forces
                // every adapter call.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.ralleria.playplex.tv.actionmenu.internal.ActionMenuViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.playplex.tv.actionmenu.internal.ActionMenuViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model, including null, needs the listener rebound and the LiveData observer
            // moved, and bit 0x2 triggers both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemViewModels((androidx.lifecycle.LiveData<java.util.List<com.ralleria.playplex.tv.actionmenu.internal.ActionMenuItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(androidx.lifecycle.LiveData<java.util.List<com.ralleria.playplex.tv.actionmenu.internal.ActionMenuItemViewModel>> viewModelItemViewModels, int fieldId) {
        // Only BR._all counts; any other field id leaves the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so bits set by changes that
            // arrive mid-bind survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.playplex.tv.actionmenu.internal.ActionMenuViewModelImpl viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.ralleria.playplex.tv.actionmenu.internal.ActionMenuItemViewModel>> viewModelItemViewModels = null;
        java.util.List<com.ralleria.playplex.tv.actionmenu.internal.ActionMenuItemViewModel> viewModelItemViewModelsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getItemViewModels()
                    viewModelItemViewModels = viewModel.getItemViewModels();
                }
                // Re-points slot 0 at this model's LiveData; a null model leaves no observer.
                updateLiveDataRegistration(0, viewModelItemViewModels);


                if (viewModelItemViewModels != null) {
                    // read viewModel.getItemViewModels().getValue()
                    viewModelItemViewModelsGetValue = viewModelItemViewModels.getValue();
                }
        }
        // Example: invalidateAll gives 0x4, which matches both 0x6 and 0x7, so the listener and
        // the list are both bound. A list emission gives 0x1, which matches only 0x7, so just the
        // list is pushed again.
        if ((dirtyFlags & 0x6L) != 0) {

            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindItemEventListener(this.mboundView1, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list passed is null whenever there is no view model, no LiveData or no value
            // yet. The false argument is passed on unchanged.
            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindItemViewModels(this.mboundView1, viewModelItemViewModelsGetValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemViewModels
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
