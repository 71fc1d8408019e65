/*
 * Binds a view model's LiveData and plain properties to a card layout made of a root FrameLayout,
 * a LinearLayout card and three TextViews. Each source of change owns one bit in mDirtyFlags:
 * LiveData callbacks through onFieldChange set bits 0x1 to 0x10, setViewModel sets 0x20 and
 * invalidateAll sets 0x40, and each then asks for a rebind. executeBindings later takes and clears
 * the bits under the lock, re-reads only the values whose masks match, re-registers the LiveData
 * observers and pushes the values into the views through binding adapters. Every mask includes
 * 0x20 and 0x40, so a new view model or a full invalidate refreshes every view.
 */
package com.sybenia.playplex.tv.subscription.card.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.playplex.tv.subscription.card.BR;
import com.sybenia.playplex.tv.subscription.card.internal.SubscriptionMultiSkuCardViewModelImpl;

@SuppressWarnings("unchecked")
public class SubscriptionCardMultiSkuBindingImpl extends SubscriptionCardMultiSkuBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds the bound views only through
     * their layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's call to invalidateAll then narrows it to 0x40,
     * which still matches every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SubscriptionCardMultiSkuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of views mapBindings collects into the array, indexed 0 to 4 as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SubscriptionCardMultiSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the count of observed local fields, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.subscriptionCard.setTag(null);
        this.subscriptionDescription.setTag(null);
        this.subscriptionFullPrice.setTag(null);
        this.subscriptionPricePerPeriod.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind, which is also the only path that applies the
        // strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x40 alone is enough because every mask in
            // executeBindings contains it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, including a bit set by a LiveData
            // change after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false, and a value of the
        // wrong type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SubscriptionMultiSkuCardViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionMultiSkuCardViewModelImpl ViewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model; a null model makes every read yield null and drops the LiveData
        // registrations.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Calls the superclass method directly, since invalidateAll is overridden but
        // requestRebind is not.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldID, @Nullable Object object, int fieldID) {
        // localFieldID is the id given to updateLiveDataRegistration for that LiveData; unknown
        // ids return false and schedule nothing.
        switch (localFieldID) {
            case 0:
                return onChangeViewModelSelected((LiveData<java.lang.Boolean>) object, fieldID);
            case 1:
                return onChangeViewModelBackground((LiveData<android.graphics.drawable.Drawable>) object, fieldID);
            case 2:
                return onChangeViewModelFullPriceVisible((LiveData<java.lang.Boolean>) object, fieldID);
            case 3:
                return onChangeViewModelScale((LiveData<java.lang.Float>) object, fieldID);
            case 4:
                return onChangeViewModelFullPrice((LiveData<java.lang.String>) object, fieldID);
        }
        return false;
    }

    private boolean onChangeViewModelSelected(LiveData<Boolean> ViewModelSelected, int fieldID) {
        // Only a whole-value change counts; returning true marks the binding dirty so a rebind
        // follows, while any other fieldID is ignored.
        if (fieldID == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackground(LiveData<Drawable> ViewModelBackground, int fieldID) {
        if (fieldID == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFullPriceVisible(LiveData<Boolean> ViewModelFullPriceVisible, int fieldID) {
        if (fieldID == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelScale(LiveData<Float> ViewModelScale, int fieldID) {
        if (fieldID == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFullPrice(LiveData<String> ViewModelFullPrice, int fieldID) {
        if (fieldID == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedGetValue = false;
        com.sybenia.shared.android.util.text.IText viewModelPricePerPeriod = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFullPriceVisible = null;
        java.lang.Boolean viewModelFullPriceVisibleGetValue = null;
        com.sybenia.playplex.tv.subscription.card.internal.SubscriptionMultiSkuCardViewModelImpl viewModel = mViewModel;
        java.lang.Float viewModelScaleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullPrice = null;
        java.lang.String viewModelFullPriceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected = null;
        java.lang.Boolean viewModelSelectedGetValue1 = null;
        java.lang.String viewModelSubtitle = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelBackground = null;
        android.graphics.drawable.Drawable viewModelBackgroundGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelScale = null;

        // 0x7f covers all seven bits; if none is set no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only selected changed, dirtyFlags is 0x1, and 0x1 & 0x61 is nonzero
            // while 0x1 & 0x62, 0x64, 0x68, 0x70 and 0x60 are all zero, so only the root's
            // visibility is updated.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Registering null removes the observer on the previous LiveData, so a replaced or
                // cleared view model stops driving this binding.
                updateLiveDataRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.getValue()
                    viewModelSelectedGetValue1 = viewModelSelected.getValue();
                }

                // read safeUnbox(viewModel.selected.getValue())
                viewModelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGetValue1);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                }
                updateLiveDataRegistration(1, viewModelBackground);


                if (viewModelBackground != null) {
                    // read viewModel.background.getValue()
                    viewModelBackgroundGetValue1 = viewModelBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fullPriceVisible
                    viewModelFullPriceVisible = viewModel.getFullPriceVisible();
                }
                updateLiveDataRegistration(2, viewModelFullPriceVisible);


                if (viewModelFullPriceVisible != null) {
                    // read viewModel.fullPriceVisible.getValue()
                    viewModelFullPriceVisibleGetValue = viewModelFullPriceVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.scale
                    viewModelScale = viewModel.getScale();
                }
                updateLiveDataRegistration(3, viewModelScale);


                if (viewModelScale != null) {
                    // read viewModel.scale.getValue()
                    viewModelScaleGetValue = viewModelScale.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fullPrice
                    viewModelFullPrice = viewModel.getFullPrice();
                }
                updateLiveDataRegistration(4, viewModelFullPrice);


                if (viewModelFullPrice != null) {
                    // read viewModel.fullPrice.getValue()
                    viewModelFullPriceGetValue = viewModelFullPrice.getValue();
                }
            }
            // subtitle and pricePerPeriod are plain getters with no observer, so they refresh only
            // when the view model is replaced or the whole binding is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.pricePerPeriod
                    viewModelPricePerPeriod = viewModel.getPricePerPeriod();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The root's visibility follows the unboxed selected value, so a missing value counts
            // as false.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView0, null, viewModelSelectedGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._setBackground(this.subscriptionCard, viewModelBackgroundGetValue1);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Only the scale value from the view model reaches the animation adapter; the constant
            // 150L and the null slots are fixed here.
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.subscriptionCard, 150L, null, null, null, null, null, viewModelScaleGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.subscriptionDescription.setText(viewModelSubtitle);
            // pricePerPeriod is an IText and goes through the project's own adapter rather than a
            // plain setText.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.subscriptionPricePerPeriod, viewModelPricePerPeriod);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // This library adapter leaves the view alone when the new text has the same contents
            // as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionFullPrice, viewModelFullPriceGetValue);
        }
        // Bit 0x40 comes only from invalidateAll, so the strike-through is applied on the first
        // bind and on full invalidates, not when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewBindingAdaptersKt._strikeThrough(this.subscriptionFullPrice, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes the boxed value, which stays null when the view model, the LiveData or its
            // value is missing.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subscriptionFullPrice, viewModelFullPriceVisibleGetValue, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.background
        flag 2 (0x4L): viewModel.fullPriceVisible
        flag 3 (0x8L): viewModel.scale
        flag 4 (0x10L): viewModel.fullPrice
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll (strikeThrough)
    flag mapping end*/
}
