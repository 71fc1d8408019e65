/*
 * Binds the fragment layout to the view model's two LiveData values: the subscription items and
 * the legal text. Each executeBindings pass re-registers both LiveData values in slots 0 and 1. A
 * change in either one arrives in onFieldChange, marks the binding dirty and brings another pass.
 * The items go to bindChooseSubscriptionViewModel, which fills the root ViewGroup, and the legal
 * text is resolved against the root's resources.
 */
package com.sybenia.android.neutron.choose.subscription.ui.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.choose.subscription.ui.BR;
import com.sybenia.android.neutron.choose.subscription.ui.BindableCtvChooseSubscriptionViewModel;
import com.sybenia.android.neutron.choose.subscription.ui.ChooseSubscriptionItemViewModel;
import com.sybenia.android.neutron.choose.subscription.ui.SubscriptionItemsAdapterKt;
import com.sybenia.shared.android.util.text.IText;

import java.util.List;

/**
 * Fills the header and plan slots of the root from viewModel.items (chooseSubscriptionItems) and
 * shows viewModel.legalText, whose links are clickable.
 */
public class ChooseSubscriptionFragmentBindingImpl extends ChooseSubscriptionFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private boolean mDirty = true;

  public ChooseSubscriptionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two bound views: the root at index 0 and legalText at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ChooseSubscriptionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed fields: 0 items, 1 legalText.
    super(bindingComponent, root, 2,
        (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.legalText.setTag(null);
    // Set once here, so it holds for every text bound later. Without it, link spans in the legal
    // text do not react to touches.
    this.legalText.setMovementMethod(LinkMovementMethod.getInstance());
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
      setViewModel((BindableCtvChooseSubscriptionViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BindableCtvChooseSubscriptionViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData changes arrive with BR._all, and any other id is ignored.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirty = true;
    }
    // Returning true makes the base class request a rebind.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the model is read, so a LiveData change during this pass marks the binding
      // dirty again.
      mDirty = false;
    }
    BindableCtvChooseSubscriptionViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    LiveData<List<ChooseSubscriptionItemViewModel>> items = viewModel.getItems();
    LiveData<IText> legal = viewModel.getLegalText();
    // Re-registering on each pass moves the observation when the model or its LiveData changes.
    // LiveData is observed only while the binding has a lifecycle owner.
    updateLiveDataRegistration(0, items);
    updateLiveDataRegistration(1, legal);
    // A null items value leaves the slots as they were last filled, whereas a null legal value
    // clears the text below.
    if (items.getValue() != null) {
      SubscriptionItemsAdapterKt.bindChooseSubscriptionViewModel((ViewGroup) getRoot(), items.getValue());
    }
    // setText(null) shows empty text.
    legalText.setText(legal.getValue() != null ? legal.getValue().get(getRoot().getResources()) : null);
  }
}
