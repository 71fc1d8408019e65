/*
 * Keeps the single-SKU subscription panel in step with an AccountSettingsViewModel by observing
 * seven LiveData values and pushing them into text and visibility adapters. All pending work lives
 * in one bit field, mDirtyFlags. Bits 0x1 to 0x40 mark the seven observed values (local field ids
 * 0 to 6), 0x80 marks a new view model, and 0x100 marks a full refresh. onFieldChange and
 * setViewModel only set bits and ask for a rebind; executeBindings later takes and clears the
 * bits, re-reads only what they cover, re-registers the observers and rewrites only the affected
 * views. The text provider's subtitle is read but not observed, so it changes only on 0x80 or
 * 0x100.
 */
package com.ralleria.playplex.tv.account.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralleria.playplex.tv.account.settings.BR;
import com.ralleria.playplex.tv.account.settings.R;

/**
 * Implements setViewModel from the base binding and also keeps the root ConstraintLayout, which
 * the base class does not expose as a field.
 */
public class TvAccountSingleSkuSubscriptionBindingImpl extends TvAccountSingleSkuSubscriptionBinding {

    /**
     * The layout has no include entries, so mapBindings receives null here and this binding has no
     * child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views without expressions are found by id and placed at array indices 9 to 13. Indices 0
        // to 8 are the views found through the tags that the constructor clears.
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.subscription_title, 10);
        sViewsWithIds.put(R.id.type, 11);
        sViewsWithIds.put(R.id.device_on, 12);
        sViewsWithIds.put(R.id.start_date, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills a 14-slot array, indices 0 to 13, which the
     * private constructor casts into the typed fields.
     */
    public TvAccountSingleSkuSubscriptionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TvAccountSingleSkuSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots and matches onFieldChange cases 0 to 6.
        // Each array index is cast to the type the base constructor expects, for example index 12
        // for deviceOn and index 4 for deviceOnValue.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the lookup tags on the nine views found by tag (indices 0 to 8). The id-found
        // views at 9 to 13 need no clearing.
        this.deviceOnValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.renewalDate.setTag(null);
        this.renewalDateValue.setTag(null);
        this.startDateValue.setTag(null);
        this.subscriptionTitleDetails.setTag(null);
        this.subscriptionTitleSubtitle.setTag(null);
        this.typeValue.setTag(null);
        // Stores this binding on the root view, so it can later be retrieved from that view.
        setRootTag(root);
        // Forces the first pass to bind every view, including those whose model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them in. 0x100 alone satisfies every mask in
            // executeBindings because each mask includes it; for example, 0x181 & 0x100 is
            // nonzero.
            mDirtyFlags = 0x100L;
        }
        // Schedules a pass instead of binding inline, so several invalidations before that pass
        // share one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work. The read takes the same lock that
            // every writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is recognised. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not an AccountSettingsViewModel throws ClassCastException here.
            setViewModel((com.ralleria.playplex.tv.account.settings.internal.AccountSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.playplex.tv.account.settings.internal.AccountSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every mask in executeBindings includes 0x80, so a new model reruns all reads and
            // view writes.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's own @Bindable viewModel property before scheduling
        // the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observers registered in executeBindings report here with their slot id. Each case maps
        // one slot to its dirty bit, and an unknown id returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubscriptionSubtitleVisible((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelSubscriptionSectionPurchaseType((LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 2:
                return onChangeViewModelIsSubscribed((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelSubscriptionSectionRenewalDate((LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 4:
                return onChangeViewModelSubscriptionSectionPurchaseDate((LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 5:
                return onChangeViewModelSubscriptionSectionPurchaseOn((LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 6:
                return onChangeViewModelSubscriptionSectionRenewalDateVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSubscriptionSubtitleVisible(LiveData<Boolean> ViewModelSubscriptionSubtitleVisible, int fieldId) {
        // Only a whole-value change (BR._all), which is what a LiveData emission delivers, sets
        // the bit. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubscriptionSectionPurchaseType(LiveData<com.sybenia.shared.android.util.text.IText> ViewModelSubscriptionSectionPurchaseType, int fieldId) {
        // Slot 1 maps to bit 0x2, which selects the purchase-type read and the typeValue text
        // write.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubscribed(LiveData<Boolean> ViewModelIsSubscribed, int fieldId) {
        // Slot 2 maps to bit 0x4, which drives the visibility of message and
        // subscriptionTitleDetails.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubscriptionSectionRenewalDate(LiveData<com.sybenia.shared.android.util.text.IText> ViewModelSubscriptionSectionRenewalDate, int fieldId) {
        // Slot 3 maps to bit 0x8, the renewal date text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubscriptionSectionPurchaseDate(LiveData<com.sybenia.shared.android.util.text.IText> ViewModelSubscriptionSectionPurchaseDate, int fieldId) {
        // Slot 4 maps to bit 0x10, the purchase date shown in startDateValue.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubscriptionSectionPurchaseOn(LiveData<com.sybenia.shared.android.util.text.IText> ViewModelSubscriptionSectionPurchaseOn, int fieldId) {
        // Slot 5 maps to bit 0x20, the deviceOnValue text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubscriptionSectionRenewalDateVisible(LiveData<Boolean> ViewModelSubscriptionSectionRenewalDateVisible, int fieldId) {
        // Slot 6 maps to bit 0x40, the visibility of both renewal date views.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so a missing source (no view model, no section, or a LiveData with
        // no value) passes null on to the adapters.
        com.sybenia.shared.android.util.text.IText viewModelSubscriptionSectionRenewalDateGetValue = null;
        com.sybenia.shared.android.util.text.IText viewModelSubscriptionSectionPurchaseTypeGetValue = null;
        com.ralleria.playplex.tv.account.settings.internal.subscription.SubscriptionSection viewModelSubscriptionSection = null;
        com.sybenia.shared.android.util.text.IText viewModelSubscriptionSectionPurchaseDateGetValue = null;
        java.lang.Boolean viewModelIsSubscribedGetValue = null;
        com.sybenia.shared.android.util.text.IText viewModelSubscriptionSectionPurchaseOnGetValue = null;
        com.ralleria.playplex.tv.account.settings.internal.AccountSettingsViewModel viewModel = mViewModel;
        com.ralleria.playplex.tv.account.settings.internal.AccountSettingsTextProvider viewModelTextProvider = null;
        java.lang.Boolean viewModelSubscriptionSectionRenewalDateVisibleGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelSubscriptionSectionPurchaseDate = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelSubscriptionSectionRenewalDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubscribed = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelSubscriptionSectionPurchaseOn = null;
        java.lang.Boolean viewModelSubscriptionSubtitleVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubscriptionSectionRenewalDateVisible = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelSubscriptionSectionPurchaseType = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubscriptionSubtitleVisible = null;
        com.sybenia.shared.android.util.text.IText viewModelTextProviderSubscriptionSubtitleText = null;

        // 0x1ff is the union of all nine bits; when no bit is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Subtitle visibility depends on its LiveData (0x1), a new model (0x80) or a full
            // refresh (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSubscriptionSubtitleVisible()
                    viewModelSubscriptionSubtitleVisible = viewModel.getSubscriptionSubtitleVisible();
                }
                // Re-registering on each pass moves the slot-0 observer to the current LiveData.
                // With a null model the slot is cleared, so the old model's LiveData stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelSubscriptionSubtitleVisible);

                if (viewModelSubscriptionSubtitleVisible != null) {
                    // read viewModelSubscriptionSubtitleVisible.getValue()
                    viewModelSubscriptionSubtitleVisibleGetValue = viewModelSubscriptionSubtitleVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSubscribed()
                    viewModelIsSubscribed = viewModel.isSubscribed();
                }
                updateLiveDataRegistration(2, viewModelIsSubscribed);

                if (viewModelIsSubscribed != null) {
                    // read viewModelIsSubscribed.getValue()
                    viewModelIsSubscribedGetValue = viewModelIsSubscribed.getValue();
                }
            }
            // 0x180 contains no LiveData bit, so the text provider's subtitle text is read only
            // for a new model or a full refresh and is never observed.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTextProvider()
                    viewModelTextProvider = viewModel.getTextProvider();
                }

                if (viewModelTextProvider != null) {
                    // read viewModelTextProvider.getSubscriptionSubtitleText()
                    viewModelTextProviderSubscriptionSubtitleText = viewModelTextProvider.getSubscriptionSubtitleText();
                }
            }
            // 0x1fa joins the five section bits (0x2, 0x8, 0x10, 0x20 and 0x40) with 0x80 and
            // 0x100. The section is fetched once and shared by the five blocks below.
            if ((dirtyFlags & 0x1faL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSubscriptionSection()
                    viewModelSubscriptionSection = viewModel.getSubscriptionSection();
                }

                if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModelSubscriptionSection != null) {
                        // read viewModelSubscriptionSection.getPurchaseType()
                        viewModelSubscriptionSectionPurchaseType = viewModelSubscriptionSection.getPurchaseType();
                    }
                    updateLiveDataRegistration(1, viewModelSubscriptionSectionPurchaseType);

                    if (viewModelSubscriptionSectionPurchaseType != null) {
                        // read viewModelSubscriptionSectionPurchaseType.getValue()
                        viewModelSubscriptionSectionPurchaseTypeGetValue = viewModelSubscriptionSectionPurchaseType.getValue();
                    }
                }
                // Example: a renewal date emission sets 0x8. Both 0x8 & 0x1fa and 0x8 & 0x188 are
                // nonzero, so this block re-reads the date, and further down only
                // renewalDateValue's text is rewritten.
                if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModelSubscriptionSection != null) {
                        // read viewModelSubscriptionSection.getRenewalDate()
                        viewModelSubscriptionSectionRenewalDate = viewModelSubscriptionSection.getRenewalDate();
                    }
                    updateLiveDataRegistration(3, viewModelSubscriptionSectionRenewalDate);

                    if (viewModelSubscriptionSectionRenewalDate != null) {
                        // read viewModelSubscriptionSectionRenewalDate.getValue()
                        viewModelSubscriptionSectionRenewalDateGetValue = viewModelSubscriptionSectionRenewalDate.getValue();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModelSubscriptionSection != null) {
                        // read viewModelSubscriptionSection.getPurchaseDate()
                        viewModelSubscriptionSectionPurchaseDate = viewModelSubscriptionSection.getPurchaseDate();
                    }
                    updateLiveDataRegistration(4, viewModelSubscriptionSectionPurchaseDate);

                    if (viewModelSubscriptionSectionPurchaseDate != null) {
                        // read viewModelSubscriptionSectionPurchaseDate.getValue()
                        viewModelSubscriptionSectionPurchaseDateGetValue = viewModelSubscriptionSectionPurchaseDate.getValue();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModelSubscriptionSection != null) {
                        // read viewModelSubscriptionSection.getPurchaseOn()
                        viewModelSubscriptionSectionPurchaseOn = viewModelSubscriptionSection.getPurchaseOn();
                    }
                    updateLiveDataRegistration(5, viewModelSubscriptionSectionPurchaseOn);

                    if (viewModelSubscriptionSectionPurchaseOn != null) {
                        // read viewModelSubscriptionSectionPurchaseOn.getValue()
                        viewModelSubscriptionSectionPurchaseOnGetValue = viewModelSubscriptionSectionPurchaseOn.getValue();
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModelSubscriptionSection != null) {
                        // read viewModelSubscriptionSection.getRenewalDateVisible()
                        viewModelSubscriptionSectionRenewalDateVisible = viewModelSubscriptionSection.getRenewalDateVisible();
                    }
                    updateLiveDataRegistration(6, viewModelSubscriptionSectionRenewalDateVisible);

                    if (viewModelSubscriptionSectionRenewalDateVisible != null) {
                        // read viewModelSubscriptionSectionRenewalDateVisible.getValue()
                        viewModelSubscriptionSectionRenewalDateVisibleGetValue = viewModelSubscriptionSectionRenewalDateVisible.getValue();
                    }
                }
            }
        }

        // Each write below uses the same mask as the read that produced its value, so a view is
        // touched only when its source may have changed.
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.deviceOnValue, viewModelSubscriptionSectionPurchaseOnGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // message and subscriptionTitleDetails share the isSubscribed value (bit 0x4), so they
            // always switch together; the Group passes its visibility to the views it references.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.message, viewModelIsSubscribedGetValue, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.subscriptionTitleDetails, viewModelIsSubscribedGetValue, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // renewalDateValue gets its visibility here (0x40) and its text further down (0x8),
            // and the two are refreshed independently.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.renewalDate, viewModelSubscriptionSectionRenewalDateVisibleGetValue, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.renewalDateValue, viewModelSubscriptionSectionRenewalDateVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.renewalDateValue, viewModelSubscriptionSectionRenewalDateGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.startDateValue, viewModelSubscriptionSectionPurchaseDateGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The subtitle's text comes from the unobserved text provider. Its visibility, set
            // just below, comes from the observed flag and uses setVisibleOrGone rather than
            // setVisibleOrInvisible.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.subscriptionTitleSubtitle, viewModelTextProviderSubscriptionSubtitleText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subscriptionTitleSubtitle, viewModelSubscriptionSubtitleVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.typeValue, viewModelSubscriptionSectionPurchaseTypeGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
