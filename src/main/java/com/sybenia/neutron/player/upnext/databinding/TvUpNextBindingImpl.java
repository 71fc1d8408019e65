/*
 * Binds the up next overlay to an UpNextViewHandler. Setting the view model marks the binding
 * dirty and requests a rebind. executeBindings then registers the two LiveData texts in observer
 * slots 0 and 1, resolves their current values against the root's resources, and wires both click
 * listeners. A change in either LiveData arrives through onFieldChange and marks the binding dirty
 * again. mDirty is always accessed under the instance lock.
 */
package com.sybenia.neutron.player.upnext.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewHandler;
import com.sybenia.neutron.player.upnext.BR;

/**
 * Shows upNextViewModel.upNextInSecondsText and upNextHideText on the two buttons and sends their
 * clicks to the view model; the overlay's root takes focus for the next video's button.
 */
public class TvUpNextBindingImpl extends TvUpNextBinding {

  /**
   * Both are null because mapBindings finds all three views through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts true so the first pass binds even before a view model is set.
   */
  private boolean mDirty = true;

  public TvUpNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 counts the tagged views: the root group at index 0 and the two buttons at indexes 1
    // and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TvUpNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed fields: slot 0 is upNextInSecondsText, 1 upNextHideText.
    super(bindingComponent, root, 2, (android.widget.Button) bindings[1],
        (android.widget.Button) bindings[2]);
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    // The tags are cleared once mapBindings has used them.
    this.upNextButton.setTag(null);
    this.upNextHideButton.setTag(null);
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
    // Only id 79 is accepted; any other id returns false, telling the caller this layout has no
    // such variable.
    if (BR.upNextViewModel == variableId) {
      setUpNextViewModel((UpNextViewHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setUpNextViewModel(@Nullable UpNextViewHandler upNextViewModel) {
    this.mUpNextViewModel = upNextViewModel;
    // Both texts and both listeners depend on the view model, so everything is rebound.
    notifyPropertyChanged(BR.upNextViewModel);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A LiveData change arrives with field id _all, so a change in either slot dirties the whole
    // binding.
    if (localFieldId <= 1 && fieldId == BR._all) {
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
      // The flag is cleared before reading, so a change that arrives during the bind sets it again
      // and is not lost.
      mDirty = false;
    }
    UpNextViewHandler viewModel = mUpNextViewModel;
    LiveData<IText> inSeconds = viewModel != null ? viewModel.getUpNextInSecondsText() : null;
    LiveData<IText> hide = viewModel != null ? viewModel.getUpNextHideText() : null;
    // Re-registering moves the observers to the new LiveData; a null unregisters the slot.
    updateLiveDataRegistration(0, inSeconds);
    updateLiveDataRegistration(1, hide);
    IText inSecondsText = inSeconds != null ? inSeconds.getValue() : null;
    IText hideText = hide != null ? hide.getValue() : null;
    // With no view model or no value yet, the text is null.
    upNextButton.setText(inSecondsText != null ? inSecondsText.get(getRoot().getResources()) : null);
    upNextHideButton.setText(hideText != null ? hideText.get(getRoot().getResources()) : null);
    // A null view model removes the listeners.
    upNextButton.setOnClickListener(viewModel != null ? v -> viewModel.onUpNextButtonClicked() : null);
    upNextHideButton.setOnClickListener(viewModel != null ? v -> viewModel.onShowCreditsButtonClicked() : null);
  }
}
