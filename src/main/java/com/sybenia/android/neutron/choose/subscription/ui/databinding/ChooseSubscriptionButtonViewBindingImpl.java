/*
 * Copies the button view model's texts into the three text views and shows or hides the subtitle
 * and the discount label. Setting the view model or calling invalidateAll marks the binding dirty
 * and requests a rebind. executeBindings then clears the flag and reads the model once, doing
 * nothing while the model is null.
 */
package com.sybenia.android.neutron.choose.subscription.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.choose.subscription.ui.BR;
import com.sybenia.android.neutron.choose.subscription.ui.ChooseSubscriptionButtonViewModel;

/**
 * Shows viewModel.title, viewModel.subTitle while viewModel.isSubtitleVisible, and the discount
 * label while viewModel.isDiscountLabelVisible.
 */
public class ChooseSubscriptionButtonViewBindingImpl extends ChooseSubscriptionButtonViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts true so the first pass after construction binds everything.
   */
  private boolean mDirty = true;

  public ChooseSubscriptionButtonViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four bound views: the root at index 0 and the three labels.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ChooseSubscriptionButtonViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index mapping: 1 is discountLabel, 3 is subscriptionSubtitle and 2 is subscriptionTitle. The
    // zero means no observable fields.
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.discountLabel.setTag(null);
    this.subscriptionSubtitle.setTag(null);
    this.subscriptionTitle.setTag(null);
    setRootTag(root);
    // Schedules the first bind for the views just mapped.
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
      setViewModel((ChooseSubscriptionButtonViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ChooseSubscriptionButtonViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
    // Calling notifyPropertyChanged alone would not refresh the views; invalidateAll schedules the
    // pass that copies the new model in.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the model is read, so an invalidate during this pass sets it again and
      // schedules another pass.
      mDirty = false;
    }
    ChooseSubscriptionButtonViewModel viewModel = mViewModel;
    if (viewModel == null) {
      // With no model, the views keep whatever they last showed.
      return;
    }
    // Each text is resolved against the root view's resources at bind time.
    subscriptionTitle.setText(viewModel.getTitle().get(getRoot().getResources()));
    subscriptionSubtitle.setText(viewModel.getSubTitle().get(getRoot().getResources()));
    // GONE rather than INVISIBLE, so a hidden subtitle takes no space.
    subscriptionSubtitle.setVisibility(viewModel.isSubtitleVisible() ? View.VISIBLE : View.GONE);
    discountLabel.setText(viewModel.getDiscountLabelText().get(getRoot().getResources()));
    discountLabel.setVisibility(viewModel.isDiscountLabelVisible() ? View.VISIBLE : View.GONE);
  }
}
