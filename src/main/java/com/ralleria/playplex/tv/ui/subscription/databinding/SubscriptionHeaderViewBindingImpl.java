/*
 * Binds SubscriptionHeaderData to the header layout, built from an array of top-level views with
 * views[0] as the root. Nothing is observed, so only setViewModel and invalidateAll mark the
 * binding dirty and request a rebind. executeBindings reads the title and subtitle from the data
 * and sets them through the shared TextView text adapter. The two guidelines are found and have
 * their tags cleared, but receive no values.
 */
package com.ralleria.playplex.tv.ui.subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.playplex.tv.ui.subscription.BR;

public class SubscriptionHeaderViewBindingImpl extends SubscriptionHeaderViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SubscriptionHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings fills four slots from binding tags: 0 is the title, 1 the subtitle, 2 the
        // start guideline, 3 the end guideline.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
    }
    private SubscriptionHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, views[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.headerSubtitle.setTag(null);
        this.headerTitle.setTag(null);
        this.marginEnd.setTag(null);
        this.marginStart.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The 0x3 mask in executeBindings includes it, so the
                // first pass after construction sets both texts.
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
        // Only the viewModel id is applied; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionHeaderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionHeaderData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing 0x1 keeps any pending full refresh, and either bit alone triggers the same
            // complete update.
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
        // The flags are taken and cleared under the lock, so a change that arrives during binding
        // sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.shared.android.util.text.IText viewModelTitle = null;
        com.sybenia.shared.android.util.text.IText viewModelSubTitle = null;
        com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionHeaderData viewModel = mViewModel;

        // Both bits fall under 0x3, so any dirty state rewrites both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // When the view model is null, both texts stay null and are pushed to the views as
                // null.
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.headerSubtitle, viewModelSubTitle);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.headerTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
