/*
 * mapBindings fills five slots: the root, the search button, the included settings binding, the
 * logo and the cast button stub. The constructor hands these to the base class and schedules a
 * first pass. setViewModel marks bit 0x1 and requests a rebind, and executeBindings then applies
 * the search bindings and passes the model on to the settings binding. The included binding is
 * also invalidated and executed together with this one.
 */
package com.ralleria.android.neutron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;

/**
 * Binds view_main_toolbar_content: the search button shows while the toolbar's viewModel offers
 * search and its click goes to onSearchClick; the included settings button gets the same view
 * model. The logo and the cast button's slot are found by id only.
 */
public class ViewMainToolbarContentBindingImpl extends ViewMainToolbarContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 search, 2 the included settings layout, 3 the logo and 4 the cast
        // button's stub, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar_settings"},
            new int[] {2},
            new int[] {R.layout.view_toolbar_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_logo, 3);
        sViewsWithIds.put(R.id.media_route_button_stub, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMainToolbarContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMainToolbarContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (android.widget.ImageView) bindings[1]
            , (com.ralleria.android.neutron.databinding.ViewToolbarSettingsBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaRouteButtonStub.setContainingBinding(this);
        this.search.setTag(null);
        setContainedBinding(this.settingsLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x4, which the 0x5 mask in executeBindings also
                // matches; the child is invalidated too, so both rebind on the next pass.
                mDirtyFlags = 0x4L;
        }
        settingsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return settingsLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel) variable);
        }
        else if (BR.badgeViewModel == variableId) {
            setBadgeViewModel((com.ralleria.android.neutron.modulesapi.common.BadgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ed in, so bits set by other calls before the next pass are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Unlike setViewModel, this sets no dirty bit and requests no rebind, so storing a badge model
     * never starts a pass.
     */
    public void setBadgeViewModel(@Nullable com.ralleria.android.neutron.modulesapi.common.BadgeViewModel BadgeViewModel) {
        // Nothing of this layout reads the badge model; it is kept for the including layouts.
        this.mBadgeViewModel = BadgeViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made while this pass runs sets
        // fresh bits and is bound in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel viewModel = mViewModel;
        // Stays false when viewModel is null, so without a model the search visibility is bound
        // with false.
        boolean viewModelSearchAvailable = false;

        // 0x5 is bit 0x1 (viewModel) or bit 0x4 (invalidate all). After setViewModel the flags are
        // 0x1, and 0x1 & 0x5 = 0x1, so the views update; flags of 0x2 alone give 0x2 & 0x5 = 0 and
        // skip them.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchAvailable
                    viewModelSearchAvailable = viewModel.getSearchAvailable();
                }
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.search, viewModelSearchAvailable, false);
            // With no model the listener is removed; otherwise the listener holds the final local
            // viewModel, so a new model reaches clicks only after the next pass.
            this.search.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.onSearchClick();
                }
            });
            this.settingsLayout.setViewModel(viewModel);
        }
        // Runs outside the mask check, so the included binding applies its own pending changes on
        // every pass of this one.
        executeBindingsOn(settingsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): badgeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
