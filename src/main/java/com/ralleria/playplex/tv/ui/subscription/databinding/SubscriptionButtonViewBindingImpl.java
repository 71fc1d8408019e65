/*
 * Binds SubscriptionButtonData to the button layout. The layout is built from an array of
 * top-level views; views[0] serves as the root, and the three views are found through their
 * binding tags. There are no observed fields, so onFieldChange always returns false, and data
 * reaches the views only through setViewModel or invalidateAll. Each sets a dirty bit and requests
 * a rebind. executeBindings then reads all five properties of the data object and pushes texts and
 * visibility to the views.
 */
package com.ralleria.playplex.tv.ui.subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.playplex.tv.ui.subscription.BR;

public class SubscriptionButtonViewBindingImpl extends SubscriptionButtonViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings fills the three slots from binding
        // tags alone: 0 is the title, 1 the discount label, 2 the subtitle.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SubscriptionButtonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }
    private SubscriptionButtonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 0 local fields mean nothing is observed, which matches the onFieldChange below that
        // always returns false.
        super(bindingComponent, views[0], 0
            , (com.sybenia.android.neutron.ds20.ui.label.PaladinLabel) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        this.subscriptionDiscountLabel.setTag(null);
        this.subscriptionSubtitle.setTag(null);
        this.subscriptionTitle.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. It lies inside the 0x3 mask, so the next pass
                // rewrites every view.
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
        // A variable id other than viewModel is refused with false. A value of any other type
        // would fail the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionButtonData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionButtonData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new data object. It is OR-ed in, so a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setViewModel that arrives mid-pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.shared.android.util.text.IText viewModelDiscountLabelText = null;
        boolean viewModelIsDiscountLabelVisible = false;
        com.sybenia.shared.android.util.text.IText viewModelTitle = null;
        com.sybenia.shared.android.util.text.IText viewModelSubTitle = null;
        boolean viewModelIsSubtitleVisible = false;
        com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionButtonData viewModel = mViewModel;

        // 0x3 covers both bits, so any dirty state refreshes all five properties; no change can
        // update only some of them.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // When the view model is null, the locals keep their defaults: null texts and
                // false for both visibility flags.
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.discountLabelText
                    viewModelDiscountLabelText = viewModel.getDiscountLabelText();
                    // read viewModel.isDiscountLabelVisible
                    viewModelIsDiscountLabelVisible = viewModel.isDiscountLabelVisible();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                    // read viewModel.isSubtitleVisible
                    viewModelIsSubtitleVisible = viewModel.isSubtitleVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The discount label is given its IText directly, while the subtitle and title below
            // go through the shared TextView text adapter.
            this.subscriptionDiscountLabel.setText(viewModelDiscountLabelText);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subscriptionDiscountLabel, viewModelIsDiscountLabelVisible, false);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.subscriptionSubtitle, viewModelSubTitle);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subscriptionSubtitle, viewModelIsSubtitleVisible, false);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.subscriptionTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
