/*
 * Abstract base for the single-plan legal layout's binding. The subclass passes in the guideline,
 * the message view and the two included links' own bindings. It also implements setViewModel,
 * which must store the model in mViewModel for getViewModel to return it.
 */
package com.ralleria.playplex.tv.ui.subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel;
import com.sybenia.playplex.tv.common.ui.databinding.LinkPrivacyPolicyBinding;
import com.sybenia.playplex.tv.common.ui.databinding.LinkTermsOfUseBinding;

/**
 * Holds the legal message, the included privacy policy and terms of use links and the guideline of
 * legalease_single with the bound SubscriptionViewModel.
 */
public abstract class LegaleaseSingleBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatTextView legalMessage;
    /**
     * The two links are bindings of their included layouts, not views, so their views are reached
     * through these bindings.
     */
    @NonNull
    public final LinkPrivacyPolicyBinding legalPrivacyPolicy;
    @NonNull
    public final LinkTermsOfUseBinding legalTermsOfUse;
    /**
     * Stays null until the subclass's setViewModel stores a model.
     */
    @Bindable
    protected SubscriptionViewModel mViewModel;

    /**
     * The subclass chooses the local field count, one for each value it observes.
     */
    protected LegaleaseSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, AppCompatTextView legalMessage, LinkPrivacyPolicyBinding legalPrivacyPolicy,
        LinkTermsOfUseBinding legalTermsOfUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.legalMessage = legalMessage;
        this.legalPrivacyPolicy = legalPrivacyPolicy;
        this.legalTermsOfUse = legalTermsOfUse;
    }

    public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

    @Nullable
    public SubscriptionViewModel getViewModel() {
        return mViewModel;
    }
}
