/*
 * Keeps subscription_card in step with its view model. Each input has a dirty bit: setViewModel
 * and invalidateAll set 0x4, and observer callbacks from the scale and priceVisible LiveData set
 * 0x1 and 0x2 through onFieldChange. executeBindings takes and clears the bits under the lock. It
 * then reads and rebinds only the views whose mask overlaps them: scale with animation duration
 * under 0xd, price visibility under 0xe, and title with price per period under 0xc.
 */
package com.sybenia.playplex.tv.subscription.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.playplex.tv.subscription.card.BR;
import com.sybenia.playplex.tv.subscription.card.internal.SubscriptionCardViewModelImpl;

/**
 * Binding of subscription_card, the card of one plan when the screen shows a single SKU per card
 * (SubscriptionCardViewModelImpl): its title, its price per period (shown while priceVisible is
 * true) and the scale of the focused card, animated over the view model's duration.
 */
@SuppressWarnings("unchecked")
public class SubscriptionCardBindingImpl extends SubscriptionCardBinding {

    /**
     * No included layouts and no id-only views, so mapBindings needs no lookup tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /** Every bit set until the first bind; the bit meanings are listed at the end of the class. */
    private long mDirtyFlags = -1L;

    public SubscriptionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root card at index 0, the title at 1 and the price at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubscriptionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: scale at 0 and priceVisible at 1. Index 2 goes to the price field
        // and index 1 to the title, matching the view order.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the binding tags once each view is held in its field.
        this.subscriptionCard.setTag(null);
        this.subscriptionPricePerPeriod.setTag(null);
        this.subscriptionTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in each of the masks 0xd, 0xe and 0xc, so every view is rebound. It also
            // replaces the initial -1.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SubscriptionCardViewModelImpl) variable);
        } else {
            // Any other id is reported as not set, and the binding is unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionCardViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 rebinds all views and re-registers both LiveData observers for the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldID, @Nullable Object object, int fieldID) {
        // Slot n of updateLiveDataRegistration sets bit 1<<n.
        switch (localFieldID) {
            case 0:
                return onChangeViewModelScale((LiveData<Float>) object, fieldID);
            case 1:
                return onChangeViewModelPriceVisible((LiveData<Boolean>) object, fieldID);
        }
        return false;
    }

    private boolean onChangeViewModelScale(LiveData<Float> ViewModelScale, int fieldID) {
        // Only whole-value changes count. Returning true asks the base class to schedule a rebind.
        if (fieldID == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceVisible(LiveData<Boolean> ViewModelPriceVisible, int fieldID) {
        // Same rule for priceVisible, which sets bit 0x2.
        if (fieldID == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change arriving mid-bind sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionCardViewModelImpl viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelScale = null;
        java.lang.Float viewModelScaleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPriceVisible = null;
        java.lang.Boolean viewModelPriceVisibleGetValue = null;
        long viewModelAnimationDurationMs = 0L;
        java.lang.String viewModelTitle = null;
        com.sybenia.shared.android.util.text.IText viewModelPricePerPeriod = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: only scale emits, so dirtyFlags is 0x1. 0x1 & 0xd is nonzero, so scale and
            // duration are re-read. 0x1 & 0xe and 0x1 & 0xc are zero, so visibility, title and
            // price are left as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.scale
                    viewModelScale = viewModel.getScale();
                    // read viewModel.animationDurationMs
                    viewModelAnimationDurationMs = viewModel.getAnimationDurationMs();
                }
                // A null view model passes null, which drops the observer on the previous model's
                // scale.
                updateLiveDataRegistration(0, viewModelScale);
                if (viewModelScale != null) {
                    // Stays null when there is no view model or the LiveData holds no value yet.
                    viewModelScaleGetValue = viewModelScale.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceVisible
                    viewModelPriceVisible = viewModel.getPriceVisible();
                }
                // Slot 1 carries priceVisible, so its changes arrive as bit 0x2.
                updateLiveDataRegistration(1, viewModelPriceVisible);
                if (viewModelPriceVisible != null) {
                    viewModelPriceVisibleGetValue = viewModelPriceVisible.getValue();
                }
            }
            // Title and price per period are plain values, read again only for a new view model.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelPricePerPeriod = viewModel.getPricePerPeriod();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the duration and the scale value are passed; every other animation argument is
            // null.
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.subscriptionCard, viewModelAnimationDurationMs, null, null, null, null, null, viewModelScaleGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionTitle, viewModelTitle);
            // The price is an IText, so it goes through the shared text adapter rather than the
            // String setter used for the title.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.subscriptionPricePerPeriod, viewModelPricePerPeriod);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the Boolean as read, which is null when no view model or value exists, with
            // false as the last argument.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subscriptionPricePerPeriod, viewModelPriceVisibleGetValue, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.scale
        flag 1 (0x2L): viewModel.priceVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
