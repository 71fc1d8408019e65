/*
 * Keeps one TvButton in step with an ActionMenuItemViewModel: the button's text follows
 * getTitle(), and the boolean from the shouldFocus LiveData is passed to setVisibleOrGone. Each
 * change is recorded as a bit in mDirtyFlags under the object's lock: 0x1 for a shouldFocus
 * emission, 0x2 for a new view model and 0x4 for invalidateAll. After setting its bit, each setter
 * or callback asks for a rebind. executeBindings later takes and clears those bits and redoes only
 * the work that each mask calls for.
 */
package com.ralleria.playplex.tv.actionmenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.actionmenu.BR;

public class ActionMenuButtonItemBindingImpl extends ActionMenuButtonItemBinding  {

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
    private final com.sybenia.playplex.tv.common.ui.TvButton mboundView0;

    public ActionMenuButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so mapBindings fills a one-slot array whose slot 0 is the
        // root button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActionMenuButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the shouldFocus LiveData, held at slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.sybenia.playplex.tv.common.ui.TvButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags field starts with every bit set; this call replaces that with 0x4 and
        // schedules the first bind, so the button gets a null title and false before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags rather than OR-ing is enough here, because 0x4 alone
                // passes both the 0x7 and 0x6 masks, so every value is recomputed.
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
        // Any variable id other than BR.viewModel is left unset and reported by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.playplex.tv.actionmenu.internal.ActionMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.playplex.tv.actionmenu.internal.ActionMenuItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the title and re-register shouldFocus for the new
            // model. A null model is allowed and yields a null title and false.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldFocus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldFocus(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldFocus, int fieldId) {
        // Only BR._all marks the LiveData dirty; any other field id is ignored and reported as
        // unhandled.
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
            // The flags are copied and cleared under the lock, so a change that lands during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.playplex.tv.actionmenu.internal.ActionMenuItemViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldFocus = null;
        boolean viewModelShouldFocusGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModelShouldFocus
                    viewModelShouldFocus = viewModel.getShouldFocus();
                }
                // Moves the slot 0 observer onto the current LiveData and drops the previous
                // model's observer. With a null view model, no observer is left.
                updateLiveDataRegistration(0, viewModelShouldFocus);


                // safeUnbox turns a null value into false.
                if (viewModelShouldFocus != null) {
                    // read viewModelShouldFocus.getValue()
                    viewModelShouldFocusGetValue = ViewDataBinding.safeUnbox(viewModelShouldFocus.getValue());
                }
        }
        // Example: a shouldFocus emission alone gives dirtyFlags 0x1. Since 0x1 & 0x7 is non-zero,
        // visibility is recomputed, but 0x1 & 0x6 is zero, so the title is neither reread nor set
        // again.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView0, null, viewModelShouldFocusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldFocus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
