/*
 * Keeps the upsell views in step with an UpsellViewModel's LiveData through one dirty flag.
 * Setting the view model, or a change in an observed LiveData, marks the binding dirty and
 * requests a rebind. executeBindings then clears the flag, registers each LiveData again in its
 * slot and writes every current value to the views. mDirty is only read or written under the
 * binding's lock.
 */
package com.sybenia.android.neutron.upsell.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.upsell.BR;
import com.sybenia.android.neutron.upsell.internal.UpsellViewModel;

/**
 * Shows viewModel.title, subTitle and description, the promo button's text while
 * viewModel.textButtonVisible, the no-thanks button's text, and the loader while viewModel.loading;
 * the buttons call onPromoPressed and onNotThanksPressed.
 */
public class UpSellFragmentBindingImpl extends UpSellFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts true so the first pass runs. One flag covers all seven observed fields, so any change
   * redraws every view.
   */
  private boolean mDirty = true;

  public UpSellFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UpSellFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed fields: 0 title, 1 subTitle, 2 description, 3 textButtonTryPromo,
    // 4 textButtonNoThanks, 5 textButtonVisible, 6 loading.
    super(bindingComponent, root, 7,
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.Button) bindings[4],
        (android.widget.Button) bindings[5],
        (android.widget.ProgressBar) bindings[6]);
    // Clears the lookup tags mapBindings matched these views by; setRootTag then stores this
    // binding on the root, and invalidateAll schedules the first bind.
    for (int i = 0; i < 7; i++) {
      ((View) bindings[i]).setTag(null);
    }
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
    // Any other id returns false, telling the caller this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((UpsellViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable UpsellViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only BR._all marks the binding dirty; a change that names one property is reported as
    // unhandled.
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
      // Cleared before the views are written, so a change that arrives meanwhile sets it again and
      // gets its own rebind.
      mDirty = false;
    }
    final UpsellViewModel viewModel = mViewModel;
    // With no view model the views keep their old values, and earlier LiveData registrations stay.
    if (viewModel == null) {
      return;
    }
    LiveData<String> title = viewModel.getTitle();
    LiveData<String> subTitle = viewModel.getSubTitle();
    LiveData<String> description = viewModel.getDescription();
    LiveData<String> promo = viewModel.getTextButtonTryPromo();
    LiveData<String> noThanks = viewModel.getTextButtonNoThanks();
    LiveData<Boolean> promoVisible = viewModel.getTextButtonVisible();
    LiveData<Boolean> loading = viewModel.getLoading();
    // Slot numbers are the localFieldId that onFieldChange receives; registering again drops the
    // LiveData an earlier view model left in a slot.
    updateLiveDataRegistration(0, title);
    updateLiveDataRegistration(1, subTitle);
    updateLiveDataRegistration(2, description);
    updateLiveDataRegistration(3, promo);
    updateLiveDataRegistration(4, noThanks);
    updateLiveDataRegistration(5, promoVisible);
    updateLiveDataRegistration(6, loading);
    upsellTitle.setText(title.getValue());
    upsellSubtitle.setText(subTitle.getValue());
    upsellDescription.setText(description.getValue());
    upsellPromoButton.setText(promo.getValue());
    // Null or false hides the button with GONE, so it takes no space; only TRUE shows it.
    upsellPromoButton.setVisibility(Boolean.TRUE.equals(promoVisible.getValue()) ? View.VISIBLE : View.GONE);
    upsellPromoButton.setOnClickListener(v -> viewModel.onPromoPressed());
    upsellNoThanksButton.setText(noThanks.getValue());
    upsellNoThanksButton.setOnClickListener(v -> viewModel.onNotThanksPressed());
    loader.setVisibility(Boolean.TRUE.equals(loading.getValue()) ? View.VISIBLE : View.GONE);
  }
}
