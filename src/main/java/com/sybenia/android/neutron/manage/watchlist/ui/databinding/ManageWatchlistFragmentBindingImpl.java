/*
 * Concrete binding for manage_watchlist_fragment that only maps views. mapBindings fills a
 * five-slot array with the root at slot 0 and the four views with ids at the slots sViewsWithIds
 * gives them, and the constructor passes them to the base class. The layout has no binding
 * expressions: setVariable accepts no variable, setViewModel stores the value without a rebind,
 * and executeBindings only clears the dirty flags.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.android.neutron.manage.watchlist.ui.R;
import com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel;

/**
 * Binds manage_watchlist_fragment: its views are found by id under the root focus wrapper; the
 * screen's fragment draws the view model's state into them.
 */
public class ManageWatchlistFragmentBindingImpl extends ManageWatchlistFragmentBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot its view lands in; these numbers must match the casts in
        // the private constructor, where slot 1 is the page title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_title, 1);
        sViewsWithIds.put(R.id.watchlist_empty, 2);
        sViewsWithIds.put(R.id.watchlist_error, 3);
        sViewsWithIds.put(R.id.watchlist_items, 4);
    }

    public ManageWatchlistFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots hold the root plus the four views with ids; the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ManageWatchlistFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sybenia.android.neutron.manage.watchlist.ui.internal.ManageWatchlistFocusWrapper) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.focusWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound; the rebind it requests only
                // clears the bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, including viewModel, so the view model can only be set
        // through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindableManageWatchlistViewModel viewModel) {
        // Sets no dirty bit and calls no requestRebind, since nothing in the layout reads the view
        // model.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Although declared last, this initializer runs before the rest of the constructor body, so
     * every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
