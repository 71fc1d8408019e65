/*
 * After mapping its one view, the constructor clears that view's tag, marks all bindings dirty and
 * requests a rebind. setViewModel records the view-model bit and requests a rebind too.
 * executeBindings swaps the dirty flags to zero under the lock and then sets the click listener. A
 * single listener object is reused across passes and is pointed at whichever view model is
 * current.
 */
package com.sybenia.playplex.tv.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.common.ui.BR;

/**
 * Binds the link's click to viewModel.onTermsClicked(). Nothing is observed, so the local field count is 0.
 */
public class LinkTermsOfUseBindingImpl extends LinkTermsOfUseBinding {

    /**
     * Null, since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, since only the root view is used and it needs no id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnTermsClickedAndroidViewViewOnClickListener;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * A single slot is enough because the link view is the root.
     */
    public LinkTermsOfUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root is the link itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LinkTermsOfUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The mapper has already used the layout tag; setRootTag afterwards puts this binding on
        // the root so that later bind calls return it.
        this.link.setTag(null);
        setRootTag(root);
        // Ensures a first binding pass even with no view model set, which installs a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind, which covers everything, so it simply replaces
                // whatever flags were set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means there is a change that executeBindings has not yet applied.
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
            setViewModel((com.quadafen.playplex.tv.modulesapi.legal.LegalLinksViewModel) variable);
        }
        else {
            // For any other id the method reports false: this binding did not take the variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quadafen.playplex.tv.modulesapi.legal.LegalLinksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR leaves a pending full rebind in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled rather than run immediately, so changes made in quick succession
        // are applied together in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting together under the lock ensures that a view model set meanwhile
        // marks the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadafen.playplex.tv.modulesapi.legal.LegalLinksViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnTermsClickedAndroidViewViewOnClickListener = null;

        // True when the view model changed or when a full rebind is due.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the listener null, which takes away any click handler
                // set before.
                if (viewModel != null) {
                    // read viewModel::onTermsClicked
                    viewModelOnTermsClickedAndroidViewViewOnClickListener = (((mViewModelOnTermsClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnTermsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnTermsClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setting a view model and then null gives a last pass with flags 0x1 and a
            // null listener, so the link stops responding to clicks.
            this.link.setOnClickListener(viewModelOnTermsClickedAndroidViewViewOnClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quadafen.playplex.tv.modulesapi.legal.LegalLinksViewModel value;
        public OnClickListenerImpl setValue(com.quadafen.playplex.tv.modulesapi.legal.LegalLinksViewModel value) {
            this.value = value;
            // A null value yields null, so the link's click handler is cleared instead of pointing
            // at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Never null here, because the listener is installed only after setValue has received
            // a non-null view model.
            this.value.onTermsClicked();
        }
    }
}
