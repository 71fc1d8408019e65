/*
 * Binds the live-video loading panel: a clickable layout inside it forwards clicks to the video
 * view model's back-button handler. The listener is attached only on full invalidation. It reads
 * mViewModel only when clicked, so a new view model needs no view update. Nothing is observed, so
 * no field change ever starts a pass.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.player.BR;
import com.ralleria.android.neutron.player.R;

public class VideoLoadingPanelLiveBindingImpl extends VideoLoadingPanelLiveBinding implements com.ralleria.android.neutron.player.generated.callback.BindingAction.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The back control and progress bar are mapped by id into slots 2 and 3. Slot 0 is the root
    // panel and slot 1 the clickable layout.
    sViewsWithIds.put(R.id.controls_back, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  // variables
  @Nullable
  private final com.sybenia.shared.android.databinding.BindingAction mCallback1;

  /**
   * 0x1 marks a new view model and 0x2 a full invalidation; starting at -1 sets both.
   */
  private long mDirtyFlags = -1L;

  public VideoLoadingPanelLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VideoLoadingPanelLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, matching onFieldChange, which returns false for every id.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[3]
        );
    this.loadingPanel.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.ralleria.android.neutron.player.generated.callback.BindingAction(this, 1);
    // The callback is created before invalidateAll, so the pass it schedules binds a non-null
    // action. Source id 1 is what _internalCallbackInvoke receives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.ralleria.android.neutron.player.VideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ralleria.android.neutron.player.VideoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // No code in executeBindings acts on bit 0x1; the click handler picks up the new view model
      // by reading the field at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralleria.android.neutron.player.VideoViewModel viewModel = mViewModel;

    // Only full invalidation (0x2) attaches the click action, so it is bound once per
    // invalidation.
    if ((dirtyFlags & 0x2L) != 0) {

      com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bind(this.mboundView1, mCallback1, (androidx.databinding.InverseBindingListener)null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackInvoke(int sourceId ) {
    // Reads the field at click time, and with no view model the click is ignored. sourceId is not
    // checked because this binding has a single callback.
    com.ralleria.android.neutron.player.VideoViewModel viewModel = mViewModel;
    boolean viewModelNonNull = (viewModel) != (null);
    if (viewModelNonNull) {
      viewModel.onBackButtonClicked();
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
