/*
 * Binds the live-playback lower-controls layout to a LowerControlsViewModel, and keeps the
 * captions container's visibility tied to the view model's captionsIndicatorVisible LiveData.
 * Setting the view model, a change in that LiveData, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then reads the dirty bits, subscribes to the
 * current LiveData and applies its value to ccContainer. Each of the three stubbed children that
 * has been inflated is then rebound.
 */
package com.ralleria.playplex.tv.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.player.BR;
import com.ralleria.playplex.tv.player.R;

public class TvPlayerLowerControlsLiveBindingImpl extends TvPlayerLowerControlsLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; slots 0 and 1 are not listed here
     * because those views are found through their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.track_selection_menu_button_stub, 2);
        sViewsWithIds.put(R.id.multi_channel_selector_container_stub, 3);
        sViewsWithIds.put(R.id.bottomControlsGuideline, 4);
        sViewsWithIds.put(R.id.lower_controls_barrier, 5);
        sViewsWithIds.put(R.id.epg_container_stub, 6);
    }

    /**
     * Bit 0x1 means the captions LiveData changed, 0x2 means a new view model was set, and 0x4
     * means everything was invalidated; all access is synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public TvPlayerLowerControlsLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, one for each view the constructor below casts out of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TvPlayerLowerControlsLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because exactly one observable is tracked: the captions
        // LiveData, registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
        );
        // Clears the tags that the mapping step used to find these two views.
        this.ccContainer.setTag(null);
        this.controlsContainer.setTag(null);
        // Links each stub proxy back to this binding, so the binding a stub creates when it is
        // inflated is tied to this one.
        this.epgContainerStub.setContainingBinding(this);
        this.multiChannelSelectorContainerStub.setContainingBinding(this);
        this.trackSelectionMenuButtonStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced; 4 still falls within the
            // mask of 7 that executeBindings checks, so the next pass does a full rebind.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, not the bindings of inflated stubs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set by returning false.
        if (BR.lowerControlsViewModel == variableId) {
            setLowerControlsViewModel((com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLowerControlsViewModel(@Nullable com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel LowerControlsViewModel) {
        this.mLowerControlsViewModel = LowerControlsViewModel;
        synchronized (this) {
            // For example, starting from 0 the flags become 2, and 2 & 7 is non-zero, so the next
            // executeBindings pass reapplies the visibility.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.lowerControlsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLowerControlsViewModelCaptionsIndicatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLowerControlsViewModelCaptionsIndicatorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> LowerControlsViewModelCaptionsIndicatorVisible, int fieldId) {
        // Only a whole-object change notice marks the binding dirty; any other field id is
        // ignored.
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
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> lowerControlsViewModelCaptionsIndicatorVisible = null;
        java.lang.Boolean lowerControlsViewModelCaptionsIndicatorVisibleGetValue = null;
        com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel lowerControlsViewModel = mLowerControlsViewModel;

        // 7 covers all three dirty bits, so any kind of change re-reads the view model.
        if ((dirtyFlags & 7L) != 0) {


            if (lowerControlsViewModel != null) {
                // read lowerControlsViewModel.captionsIndicatorVisible
                lowerControlsViewModelCaptionsIndicatorVisible = lowerControlsViewModel.getCaptionsIndicatorVisible();
            }
            // Moves the observation in slot 0 to whichever LiveData is current, or to none when
            // the view model is null, so a replaced view model's LiveData no longer triggers
            // rebinds.
            updateLiveDataRegistration(0, lowerControlsViewModelCaptionsIndicatorVisible);


            if (lowerControlsViewModelCaptionsIndicatorVisible != null) {
                // read lowerControlsViewModel.captionsIndicatorVisible.getValue()
                lowerControlsViewModelCaptionsIndicatorVisibleGetValue = lowerControlsViewModelCaptionsIndicatorVisible.getValue();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            // The value passed here is null when the view model, its LiveData or its current value
            // is null; the adapter receives it as is.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone( this.ccContainer, lowerControlsViewModelCaptionsIndicatorVisibleGetValue, false);
        }
        // Rebinds each stubbed child only once it has been inflated; a stub that is still
        // uninflated has no binding and is skipped.
        if (epgContainerStub.getBinding() != null) {
            executeBindingsOn(epgContainerStub.getBinding());
        }
        if (multiChannelSelectorContainerStub.getBinding() != null) {
            executeBindingsOn(multiChannelSelectorContainerStub.getBinding());
        }
        if (trackSelectionMenuButtonStub.getBinding() != null) {
            executeBindingsOn(trackSelectionMenuButtonStub.getBinding());
        }
    }
}
