/*
 * Binds a TvBrandingViewModelImpl to the privacy button layout, setting the button's click action
 * and its visibility. No LiveData is registered, so onFieldChange always returns false. The views
 * are refreshed only when setViewModel or invalidateAll sets a bit in mDirtyFlags. executeBindings
 * then reads privacyButtonVisible once and wraps onPrivacyButtonClick in a reusable action.
 */
package com.sybenia.playplex.tv.ui.branding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.ui.branding.BR;

public class TvPrivacyButtonViewBindingImpl extends TvPrivacyButtonViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private com.sybenia.playplex.tv.ui.branding.databinding.TvPrivacyButtonViewBindingImpl.BindingActionImpl mViewModelOnPrivacyButtonClickComSybeniaSharedAndroidDatabindingBindingAction;
    private long mDirtyFlags = -1L;

    public TvPrivacyButtonViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the layout's only bound view is its root button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TvPrivacyButtonViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed local fields, since no LiveData is bound here.
        super(bindingComponent, root, 0
            , (com.sybenia.playplex.tv.common.ui.TvButton) bindings[0]
            );
        // Clears the tag used to find the button once the bindings array is built.
        this.privacyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. Calling this from the constructor replaces the
                // initial -1, so hasPendingBindings turns false once a pass has run.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; either bit makes the next pass rebuild both the
            // visibility and the click action.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed fields were registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel during binding sets a
        // new bit and is handled by another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPrivacyButtonVisible = false;
        com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl viewModel = mViewModel;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnPrivacyButtonClickComSybeniaSharedAndroidDatabindingBindingAction = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null view model this block is skipped, so false and a null action are
                    // passed to the adapters.
                    if (viewModel != null) {
                        // read viewModel.privacyButtonVisible
                        viewModelPrivacyButtonVisible = viewModel.getPrivacyButtonVisible();
                        // read (viewModel::onPrivacyButtonClick)
                        viewModelOnPrivacyButtonClickComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnPrivacyButtonClickComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnPrivacyButtonClickComSybeniaSharedAndroidDatabindingBindingAction = new com.sybenia.playplex.tv.ui.branding.databinding.TvPrivacyButtonViewBindingImpl.BindingActionImpl()) : mViewModelOnPrivacyButtonClickComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same cached BindingActionImpl instance is passed on every pass that has a view
            // model; only its target changes.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.privacyButton, null, viewModelOnPrivacyButtonClickComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.privacyButton, viewModelPrivacyButtonVisible, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
        private com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl value;
        public BindingActionImpl setValue(com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl value) {
            // Returning null when the view model is null means no action is handed to the click
            // adapter.
            this.value = value;
            return value == null ? null : this;
        }


        @Override
        public void invoke() {
            // Forwards the click to the view model last stored by setValue.
            this.value.onPrivacyButtonClick();
        }

    }

}
