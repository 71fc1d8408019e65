/*
 * Maps the layout's views to binding slots and keeps a dirty flag that marks a pending rebind.
 * executeBindings writes nothing to the views and only clears that flag. The view model variable
 * is stored but never read here.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.browse.ui.R;
import com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseViewModel;

/**
 * Binds enhanced_browse_fragment: its views are found by id under the root focus wrapper; the
 * screen's fragment draws the view model's state into them.
 */
public class EnhancedBrowseFragmentBindingImpl extends EnhancedBrowseFragmentBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 come from these ids. Slot 0 is the root focus wrapper, which mapBindings
        // fills as the root, so four slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.browse_items, 1);
        sViewsWithIds.put(R.id.error_layout, 2);
        sViewsWithIds.put(R.id.filter_items, 3);
    }

    public EnhancedBrowseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private EnhancedBrowseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, which is why
        // onFieldChange reports no change.
        super(bindingComponent, root, 0
            , (com.quadafen.playplex.tv.ui.elements.recyclerview.CustomVerticalGridView) bindings[1]
            , (View) bindings[2]
            , (com.sybenia.android.neutron.ds20.ui.components.filter.PaladinFilter) bindings[3]
            , (com.sybenia.android.neutron.enhanced.browse.ui.internal.EnhancedBrowseFocusWrapper) bindings[0]
            );
        // The root's layout tag is cleared, then the binding is stored on the root, so the view
        // can be matched back to this binding.
        this.focusWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every variable id, so the view model can be set only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindableEnhancedBrowseViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to one flag; any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
