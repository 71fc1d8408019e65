/*
 * Writes a SearchGridBindableAdapterItem's title and rating icon visibility into the results card.
 * Setting the view model or invalidating raises a dirty bit and asks for a rebind; executeBindings
 * later takes and clears the bits under the object's lock and, if either bit is set, reads the
 * item and updates both views. With no view model set, a bind writes a null title and passes false
 * as the icon's visibility.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.ui.BR;
import com.ralleria.android.neutron.search.content.ui.internal.SearchGridBindableAdapterItem;

/**
 * Binds the search_content_grid_item layout: a results card with its title and content rating icon. Flag 0x1 marks a new view model, 0x2 a full invalidate.
 */
public class SearchContentGridItemBindingImpl extends SearchContentGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SearchContentGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the rating icon at 1 and the title at 2,
        // which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchContentGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the tags used to find these views, so they carry no binding tag once mapped.
        this.ratingIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first bind reads whatever view
        // model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false, so a caller setting variables by id learns this
        // binding did not take it.
        if (BR.viewModel == variableId) {
            setViewModel((SearchGridBindableAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchGridBindableAdapterItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is raised under the same lock executeBindings takes, so a set racing a bind
            // is either read by that bind or left for the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so a change inside the same item shows only after setViewModel
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing the flags makes one pass consume them; bits raised afterwards
            // schedule another pass.
            mDirtyFlags = 0;
        }
        SearchGridBindableAdapterItem viewModel = mViewModel;
        java.lang.String viewModelHomeModelTitle = null;
        boolean viewModelRatingIconVisible = false;

        // Bit 0x1 from setViewModel or 0x2 from invalidateAll both make the item be read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeModel.title
                    viewModelHomeModelTitle = viewModel.getHomeModel().getTitle();
                    // read viewModel.ratingIconVisible
                    viewModelRatingIconVisible = viewModel.getRatingIconVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelHomeModelTitle);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.ratingIcon, viewModelRatingIconVisible, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
