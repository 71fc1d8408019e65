/*
 * Binds the legal notice to a SubscriptionViewModel. setViewModel stores the model and marks the
 * binding dirty. executeBindings then registers the model's legal-info LiveData as local field 0
 * and writes its resolved text into legalInfo. A later change to that LiveData comes back through
 * onFieldChange, which marks the binding dirty so the framework binds again. mDirty is read and
 * written under the binding's monitor and tells hasPendingBindings whether a bind is still owed.
 */
package com.ralleria.playplex.tv.ui.subscription.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralleria.playplex.tv.ui.subscription.BR;
import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel;
import com.sybenia.shared.android.util.text.IText;

/**
 * Shows viewModel.legalInfo, whose terms and privacy links are clickable.
 */
public class LegaleaseBindingImpl extends LegaleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private boolean mDirty = true;

    public LegaleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root at 0 and legalInfo at 1. Because sViewsWithIds is null, no
        // view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LegaleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed field: 0 legalInfo.
        super(bindingComponent, root, 1,
            (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.legalInfo.setTag(null);
        // Without LinkMovementMethod, link spans in the text would show but would not respond to
        // clicks or focus.
        this.legalInfo.setMovementMethod(LinkMovementMethod.getInstance());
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
        // A LiveData change arrives with BR._all, so a change to the legal text passes this check
        // and marks the binding dirty.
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
            // Cleared before reading, so a change that arrives during this bind is not lost.
            mDirty = false;
        }
        SubscriptionViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        LiveData<IText> legal = viewModel.getLegalInfo();
        updateLiveDataRegistration(0, legal);
        // The IText is resolved with the root's resources. While the LiveData holds no value, the
        // text is set to null and shows as empty.
        legalInfo.setText(legal.getValue() != null ? legal.getValue().get(getRoot().getResources()) : null);
    }
}
