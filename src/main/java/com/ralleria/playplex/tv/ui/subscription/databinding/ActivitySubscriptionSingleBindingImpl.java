/*
 * Binds the single-plan layout to a SubscriptionViewModel. setViewModel stores the model and marks
 * the binding dirty. executeBindings then registers the model's four LiveData values as local
 * fields 0 to 3, copies their current values into the views and points both buttons' clicks at the
 * model. A later change to any registered value comes back through onFieldChange, which marks the
 * binding dirty again so the framework binds again. mDirty is only read or written under the
 * binding's own monitor.
 */
package com.ralleria.playplex.tv.ui.subscription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralleria.playplex.tv.ui.subscription.BR;
import com.ralleria.playplex.tv.ui.subscription.R;
import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel;
import com.sybenia.shared.android.util.text.IText;

/**
 * Shows the single plan: viewModel.title, what it includes (viewModel.singleSubscriptionFeatureDescription,
 * one a line), the plan's notice (viewModel.singleSubscriptionLegalMessage) and its button
 * (viewModel.singleSubscriptionButtonText, shown while viewModel.singleSubscriptionButtonVisible), which
 * buys the plan; "maybe later" goes on without it.
 */
public class ActivitySubscriptionSingleBindingImpl extends ActivitySubscriptionSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these seven ids fill slots 1 to 7, in the order the private constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.features_description, 1);
        sViewsWithIds.put(R.id.features_title, 2);
        sViewsWithIds.put(R.id.maybe_later, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.root_view, 5);
        sViewsWithIds.put(R.id.start_your_free_week, 6);
        sViewsWithIds.put(R.id.title, 7);
    }

    private boolean mDirty = true;

    public ActivitySubscriptionSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySubscriptionSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed fields: 0 title, 1 singleSubscriptionLegalMessage, 2 singleSubscriptionButtonText,
        // 3 singleSubscriptionButtonVisible.
        super(bindingComponent, root, 4,
            (androidx.appcompat.widget.AppCompatTextView) bindings[1],
            (androidx.appcompat.widget.AppCompatTextView) bindings[2],
            (com.sybenia.playplex.tv.common.ui.TvButton) bindings[3],
            (androidx.appcompat.widget.AppCompatTextView) bindings[4],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
            (com.sybenia.playplex.tv.common.ui.TvButton) bindings[6],
            (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SubscriptionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with field id BR._all (0), so each of the four registered values
        // passes this check. Returning true makes the framework request a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a value that changes while this bind runs
            // sets mDirty again instead of being lost.
            mDirty = false;
        }
        final SubscriptionViewModel viewModel = mViewModel;
        // Without a model nothing is read or wired, and the views keep what they showed.
        if (viewModel == null) {
            return;
        }
        LiveData<CharSequence> titleText = viewModel.getTitle();
        LiveData<CharSequence> legalMessage = viewModel.getSingleSubscriptionLegalMessage();
        LiveData<IText> buttonText = viewModel.getSingleSubscriptionButtonText();
        LiveData<Boolean> buttonVisible = viewModel.getSingleSubscriptionButtonVisible();
        // Each LiveData is observed under a fixed local field id, so binding a new model's
        // LiveData under the same id replaces the old observation.
        updateLiveDataRegistration(0, titleText);
        updateLiveDataRegistration(1, legalMessage);
        updateLiveDataRegistration(2, buttonText);
        updateLiveDataRegistration(3, buttonVisible);
        title.setText(titleText.getValue());
        // The feature description is handed to the adapter as it is and is not registered, so a
        // change to it alone starts no rebind.
        com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._multilineText(
            featuresDescription, viewModel.getSingleSubscriptionFeatureDescription());
        message.setText(legalMessage.getValue());
        // The IText is resolved with the root view's resources. A null value sets null text, which
        // shows as empty.
        startYourFreeWeek.setText(buttonText.getValue() != null ? buttonText.getValue().get(getRoot().getResources()) : null);
        // A null value counts as false: only an explicit true shows the button, and anything else
        // removes it from the layout.
        startYourFreeWeek.setVisibility(Boolean.TRUE.equals(buttonVisible.getValue()) ? View.VISIBLE : View.GONE);
        startYourFreeWeek.setOnClickListener(v -> viewModel.onSingleSubscriptionButtonClicked());
        maybeLater.setOnClickListener(v -> viewModel.onMaybeLaterClicked());
    }
}
