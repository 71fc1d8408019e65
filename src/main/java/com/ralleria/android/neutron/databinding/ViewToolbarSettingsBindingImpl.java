/*
 * Keeps the settings icon of view_toolbar_settings in step with a ToolbarViewModel through dirty
 * flags. setViewModel or invalidateAll raises a bit and asks for a rebind, and executeBindings
 * later takes and clears the bits under the object's lock, reads the view model and sets the
 * icon's visibility and click listener. Bit 0x1 marks a new view model and bit 0x2 a full refresh,
 * and either one runs the single binding block. Nothing on the view model is observed, so a change
 * to settingsAvailable shows only after the next rebind.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.BR;

/**
 * Binds view_toolbar_settings: the settings button shows while the toolbar's viewModel offers
 * settings, and a click on it goes to the view model's onSettingsClick.
 */
public class ViewToolbarSettingsBindingImpl extends ViewToolbarSettingsBinding {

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

    public ViewToolbarSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has two bound views: the root FrameLayout at index 0 and the settings
        // ImageView at index 1, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewToolbarSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsIcon.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings sets up the icon even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just the
                // refresh bit; 0x2 lies inside the 0x3 mask, so the next pass rebinds the icon.
                mDirtyFlags = 0x2L;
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
        // An id this layout doesn't declare returns false, so the caller can tell the variable was
        // not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is raised under the same lock that executeBindings uses to take and clear
            // the flags, so a view model set during a bind gets another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before mViewModel is read means any setViewModel after this point raises
            // its flag again and is bound on a later pass.
            mDirtyFlags = 0;
        }
        final com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel viewModel = mViewModel;
        boolean viewModelSettingsAvailable = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the icon is hidden, because the flag stays false, and the
                // click listener below is removed.
                if (viewModel != null) {
                    // read viewModel.settingsAvailable
                    viewModelSettingsAvailable = viewModel.getSettingsAvailable();
                }
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.settingsIcon, viewModelSettingsAvailable, false);
            // The listener holds the view model read at bind time; after a later setViewModel, the
            // next pass replaces the listener.
            this.settingsIcon.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.onSettingsClick();
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
