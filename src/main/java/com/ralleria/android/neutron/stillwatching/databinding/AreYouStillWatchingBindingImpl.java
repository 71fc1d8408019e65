/*
 * One dirty flag drives the whole binding. Setting the view model, or a change in one of the three
 * observed LiveData values, marks it dirty and requests a rebind. executeBindings then clears the
 * flag, re-registers the current view model's LiveData, and writes the title text, click listeners
 * and focus into the views.
 */
package com.ralleria.android.neutron.stillwatching.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingViewModel;
import com.ralleria.android.neutron.stillwatching.BR;

/**
 * Shows viewModel.title on the prompt, sends the three buttons' clicks to the view model and
 * moves focus to the confirm button or, with a screen reader, to the title when the view model
 * asks for it.
 */
public class AreYouStillWatchingBindingImpl extends AreYouStillWatchingBinding {

  /**
   * With no included layouts and no id-only lookups, mapBindings fills its slots only from the
   * layout's tagged views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts dirty so the first pending-bindings pass writes every view, even before a view model is
   * set.
   */
  private boolean mDirty = true;

  public AreYouStillWatchingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root group at 0, the title at 1, and the confirm, decline and
    // do-not-ask-again buttons at 2 to 4, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AreYouStillWatchingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Observed fields: slot 0 is viewModel.title, 1 shouldFocusConfirmButton, 2
    // shouldFocusAccessibilityTitleText.
    super(bindingComponent, root, 3,
        (com.ralleria.android.neutron.stillwatching.internal.StillWatchingTitleTextView) bindings[1],
        (android.widget.Button) bindings[2], (android.widget.Button) bindings[3],
        (android.widget.Button) bindings[4]);
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    // The binding tags used by mapBindings are cleared so the views' tags are free again.
    this.stillWatchingTitle.setTag(null);
    this.stillWatchingConfirm.setTag(null);
    this.stillWatchingDecline.setTag(null);
    this.stillWatchingDoNotAskAgain.setTag(null);
    // Stores this binding on the root so the root can later be traced back to it.
    setRootTag(root);
    // Schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirty is only read and written under this lock.
    synchronized (this) {
      mDirty = true;
    }
    // Only schedules a later executePendingBindings, so several changes in a row end in one
    // rebind.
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
    // Only BR.viewModel is known here. Any other id returns false so the caller can tell the
    // variable was not set.
    if (BR.viewModel == variableId) {
      setViewModel((StillWatchingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable StillWatchingViewModel viewModel) {
    this.mViewModel = viewModel;
    // Tells listeners on this binding that viewModel changed, then marks everything dirty for a
    // full rebind.
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 2 are the LiveData registered in executeBindings, and their changes arrive with
    // fieldId BR._all. Returning true lets the base class request the rebind.
    if (localFieldId <= 2 && fieldId == BR._all) {
      synchronized (this) {
        mDirty = true;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before reading the values. A change that arrives during this pass
      // therefore marks the binding dirty again and causes another pass.
      mDirty = false;
    }
    StillWatchingViewModel viewModel = mViewModel;
    // A null view model leaves all three sources null, which clears the title, removes the
    // listeners and skips focus.
    LiveData<IText> title = viewModel != null ? viewModel.getTitle() : null;
    LiveData<Boolean> focusConfirm = viewModel != null ? viewModel.getShouldFocusConfirmButton() : null;
    LiveData<Boolean> focusTitle = viewModel != null ? viewModel.getShouldFocusAccessibilityTitleText() : null;
    // Each call swaps the LiveData watched in its slot, and null stops watching the previous one.
    // These values are watched only once the binding has a lifecycle owner.
    updateLiveDataRegistration(0, title);
    updateLiveDataRegistration(1, focusConfirm);
    updateLiveDataRegistration(2, focusTitle);
    IText titleText = title != null ? title.getValue() : null;
    // The IText is resolved with the root's resources. A null LiveData value clears the text.
    stillWatchingTitle.setText(titleText != null ? titleText.get(getRoot().getResources()) : null);
    // Listeners are rebuilt on every pass and capture the current view model.
    stillWatchingConfirm.setOnClickListener(viewModel != null ? v -> viewModel.onConfirmClicked() : null);
    stillWatchingDecline.setOnClickListener(viewModel != null ? v -> viewModel.onDeclineClicked() : null);
    stillWatchingDoNotAskAgain.setOnClickListener(viewModel != null ? v -> viewModel.onDoNotAskAgainClicked() : null);
    // A null value counts as false. Focus is requested again on every rebind while the value stays
    // true. For example, a title change while shouldFocusConfirmButton is true moves focus back to
    // confirm.
    if (focusConfirm != null && Boolean.TRUE.equals(focusConfirm.getValue())) {
      stillWatchingConfirm.requestFocus();
    }
    // If both flags are true, the title's request comes last.
    if (focusTitle != null && Boolean.TRUE.equals(focusTitle.getValue())) {
      stillWatchingTitle.requestFocus();
    }
  }
}
