/*
 * Implements the activity_video binding by tracking changed variables in a bit mask and applying
 * only the affected view updates in one deferred pass. Setters and observed-field callbacks set
 * bits and schedule a rebind. executeBindings snapshots the mask and reads the current variables.
 * It pushes values into the toast view, touch panel, player container and the two included
 * bindings, then runs those children. The endcard view model drives the container's adapter, the
 * touch panel's clickability, frame and a reusable click action. The toast signal and the
 * endcard-visible LiveData are observed, so changes in their values also trigger passes.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.player.BR;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The seven slots are: 0 root frame, 1 toast view, 2 player container, 3 touch panel, 4 and 5
    // the bindings of the two included layouts, 6 the endcard stub.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // The up-next layout is included under the root (slot 0), and its binding lands in slot 5.
    sIncludes.setIncludes(0, 
        new String[] {"video_up_next"},
        new int[] {5},
        new int[] {com.ralleria.android.neutron.player.R.layout.video_up_next});
    // The player layout is included inside the container (slot 2), and its binding lands in slot
    // 4.
    sIncludes.setIncludes(2, 
        new String[] {"video_player"},
        new int[] {4},
        new int[] {com.ralleria.android.neutron.player.R.layout.video_player});
    sViewsWithIds = new android.util.SparseIntArray();
    // The endcard stub is the only view mapped through its id, into slot 6.
    sViewsWithIds.put(com.ralleria.android.neutron.player.R.id.video_upsell_endcard_frame, 6);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final com.ralleria.android.neutron.commons.ui.ToastView mboundView1;

  @NonNull
  private final com.ralleria.android.neutron.player.databinding.VideoPlayerBinding mboundView2;

  // variables
  private com.ralleria.android.neutron.player.databinding.ActivityVideoBindingImpl.BindingActionImpl mUpsellEndcardViewModelOnVideoThumbnailClickedComSybeniaSharedAndroidDatabindingBindingAction;

  /**
   * Bits of pending work: 0x1 endcard-visible LiveData, 0x2 up-next child, 0x4 toast signal, 0x8
   * toast id, 0x10 toast view model, 0x20 endcard view model, 0x40 video view model, 0x80 up-next
   * view model, 0x100 full invalidation. Starting at -1 sets every bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills the seven-slot array that the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable fields match onFieldChange cases 0 to 2. Slot 3 is passed as a plain View,
    // and slot 6 is wrapped in a ViewStubProxy.
    super(bindingComponent, root, 3
        , (com.ralleria.android.neutron.player.databinding.VideoUpNextBinding) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.view.View) bindings[3]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.ralleria.android.neutron.commons.ui.ToastView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.ralleria.android.neutron.player.databinding.VideoPlayerBinding) bindings[4];
    // Marks the included player binding as a child of this one; the up-next binding is marked as
    // well.
    setContainedBinding(this.mboundView2);
    setContainedBinding(this.upNextRoot);
    this.videoPlayerContainer.setTag(null);
    this.videoPlayerTouchPanel.setTag(null);
    // Lets the stub's binding know its containing binding once the stub is inflated.
    this.videoUpsellEndcardFrame.setContainingBinding(this);
    setRootTag(root);
    // Must follow the view assignments, because invalidateAll calls into mboundView2 and
    // upNextRoot.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are replaced with 0x100, not ORed. Every mask in executeBindings includes
        // 0x100, so the next pass rereads all variables. The children are invalidated too, because
        // they rebind on their own flags.
        mDirtyFlags = 0x100L;
    }
    mboundView2.invalidateAll();
    upNextRoot.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work in this binding or in either included binding counts.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (upNextRoot.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by BR id. An unknown id returns false, so the caller can tell this layout has no
    // such variable. A value of the wrong type fails the cast. The binding id is unboxed, so it
    // must be a non-null Integer.
    boolean variableSet = true;
    if (BR.toastViewModelBindingId == variableId) {
      setToastViewModelBindingId((java.lang.Integer) variable);
    }
    else if (BR.toastViewModel == variableId) {
      setToastViewModel((com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel) variable);
    }
    else if (BR.upsellEndcardViewModel == variableId) {
      setUpsellEndcardViewModel((com.ralleria.android.neutron.modulesapi.player.upsell.mobile.MobileUpsellPlayerViewModel) variable);
    }
    else if (BR.toastDisplaySignal == variableId) {
      setToastDisplaySignal((com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal>) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.ralleria.android.neutron.player.VideoViewModel) variable);
    }
    else if (BR.upNextViewModel == variableId) {
      setUpNextViewModel((com.ralleria.android.neutron.modulesapi.upnext.mobile.MobileUpNextViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToastViewModelBindingId(int ToastViewModelBindingId) {
    this.mToastViewModelBindingId = ToastViewModelBindingId;
    synchronized(this) {
      // Together with 0x10, this bit selects the toast view-model block in executeBindings.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.toastViewModelBindingId);
    super.requestRebind();
  }

  @Override
  public void setToastViewModel(@Nullable com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel ToastViewModel) {
    this.mToastViewModel = ToastViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.toastViewModel);
    super.requestRebind();
  }

  @Override
  public void setUpsellEndcardViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.upsell.mobile.MobileUpsellPlayerViewModel UpsellEndcardViewModel) {
    this.mUpsellEndcardViewModel = UpsellEndcardViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.upsellEndcardViewModel);
    super.requestRebind();
  }

  @Override
  public void setToastDisplaySignal(@Nullable com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal> ToastDisplaySignal) {
    // Moves observation in slot 2 from the old signal to the new one. A later value change then
    // reaches onChangeToastDisplaySignal, which sets this same 0x4 bit.
    updateLiveDataRegistration(2, ToastDisplaySignal);
    this.mToastDisplaySignal = ToastDisplaySignal;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.toastDisplaySignal);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.ralleria.android.neutron.player.VideoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x40 only forwards the value to the player child; this binding reads nothing from it.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setUpNextViewModel(@Nullable com.ralleria.android.neutron.modulesapi.upnext.mobile.MobileUpNextViewModel upNextViewModel) {
    this.mUpNextViewModel = upNextViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.upNextViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to both included bindings, so their observed LiveData uses the same owner as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    upNextRoot.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are registration slots: 0 is the endcard-visible LiveData, 1 the up-next
    // binding and 2 the toast signal. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeUpsellEndcardViewModelUpsellEndcardVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeUpNextRoot((com.ralleria.android.neutron.player.databinding.VideoUpNextBinding) object, fieldId);
      case 2 :
        return onChangeToastDisplaySignal((com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUpsellEndcardViewModelUpsellEndcardVisible(androidx.lifecycle.LiveData<java.lang.Boolean> UpsellEndcardViewModelUpsellEndcardVisible, int fieldId) {
    // Only a whole-object change (BR._all) marks the binding dirty. Returning true requests a
    // rebind, and false leaves it alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUpNextRoot(com.ralleria.android.neutron.player.databinding.VideoUpNextBinding UpNextRoot, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToastDisplaySignal(com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal> ToastDisplaySignal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock. A setter running during this pass then sets
      // fresh bits and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int toastViewModelBindingId = mToastViewModelBindingId;
    com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel toastViewModel = mToastViewModel;
    int upsellEndcardViewModelDisplayHeightInPx = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> upsellEndcardViewModelUpsellEndcardVisible = null;
    java.lang.Boolean upsellEndcardViewModelUpsellEndcardVisibleGetValue = null;
    com.ralleria.android.neutron.player.databinding.ActivityVideoBindingImpl.BindingActionImpl upsellEndcardViewModelOnVideoThumbnailClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
    int upsellEndcardViewModelDisplayWidthInPx = 0;
    com.ralleria.android.neutron.modulesapi.player.upsell.mobile.MobileUpsellPlayerViewModel upsellEndcardViewModel = mUpsellEndcardViewModel;
    com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal> toastDisplaySignal = mToastDisplaySignal;
    com.ralleria.android.neutron.commons.ui.ToastDisplaySignal toastDisplaySignalGetValue = null;
    com.ralleria.android.neutron.player.VideoViewModel viewModel = mViewModel;
    com.ralleria.android.neutron.modulesapi.upnext.mobile.MobileUpNextViewModel upNextViewModel = mUpNextViewModel;

    // 0x121 covers full invalidation, a new endcard view model or a new visible value. For
    // example, flipping visibility sets only 0x1: that passes this test but not the 0x120 test
    // below, so the click action is kept.
    if ((dirtyFlags & 0x121L) != 0) {

      // With no endcard view model, the sizes stay 0 and visible stays null for the adapters
      // below.
      if (upsellEndcardViewModel != null) {
        // read upsellEndcardViewModel.displayHeightInPx
        upsellEndcardViewModelDisplayHeightInPx = upsellEndcardViewModel.getDisplayHeightInPx();
        // read upsellEndcardViewModel.displayWidthInPx
        upsellEndcardViewModelDisplayWidthInPx = upsellEndcardViewModel.getDisplayWidthInPx();
        // read upsellEndcardViewModel.upsellEndcardVisible
        upsellEndcardViewModelUpsellEndcardVisible = upsellEndcardViewModel.getUpsellEndcardVisible();
      }
      // Points slot 0 at the current view model's LiveData, or drops the observation when there is
      // none, so later visibility changes set 0x1.
      updateLiveDataRegistration(0, upsellEndcardViewModelUpsellEndcardVisible);


      if (upsellEndcardViewModelUpsellEndcardVisible != null) {
        // read upsellEndcardViewModel.upsellEndcardVisible.getValue()
        upsellEndcardViewModelUpsellEndcardVisibleGetValue = upsellEndcardViewModelUpsellEndcardVisible.getValue();
      }

      // The click action depends only on the view model object, so it is rebuilt only for 0x120.
      if ((dirtyFlags & 0x120L) != 0) {
        // One action instance is created and reused, and only its target changes. When the view
        // model is null, the local stays null and the touch panel gets no action.
        if (upsellEndcardViewModel != null) {
          // read upsellEndcardViewModel.onVideoThumbnailClicked()
          upsellEndcardViewModelOnVideoThumbnailClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mUpsellEndcardViewModelOnVideoThumbnailClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mUpsellEndcardViewModelOnVideoThumbnailClickedComSybeniaSharedAndroidDatabindingBindingAction = new com.ralleria.android.neutron.player.databinding.ActivityVideoBindingImpl.BindingActionImpl()) : mUpsellEndcardViewModelOnVideoThumbnailClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(upsellEndcardViewModel));
        }
      }
    }

    // 0x104 covers full invalidation or a new or changed toast signal. The signal's current value
    // is read on each such pass.
    if ((dirtyFlags & 0x104L) != 0) {

      if (toastDisplaySignal != null) {
        // read toastDisplaySignal.getValue()
        toastDisplaySignalGetValue = toastDisplaySignal.getValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x104L) != 0) {

      // Passes null when there is no signal.
      com.ralleria.android.neutron.commons.ui.ToastViewKt.show(this.mboundView1, toastDisplaySignalGetValue);
    }
    if ((dirtyFlags & 0x118L) != 0) {

      // The toast view is rebound when either its id or its view model changes (0x8 or 0x10).
      com.ralleria.android.neutron.commons.ui.ToastViewKt.bindViewModel(this.mboundView1, toastViewModelBindingId, toastViewModel);
    }
    if ((dirtyFlags & 0x120L) != 0) {

      // The player child gets the endcard view model. A click on the touch panel runs
      // onVideoThumbnailClicked through the action.
      this.mboundView2.setUpsellEndcardViewModel(upsellEndcardViewModel);
      com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bind(this.videoPlayerTouchPanel, upsellEndcardViewModelOnVideoThumbnailClickedComSybeniaSharedAndroidDatabindingBindingAction, (androidx.databinding.InverseBindingListener)null);
    }
    if ((dirtyFlags & 0x140L) != 0) {

      this.mboundView2.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x180L) != 0) {

      this.upNextRoot.setUpNextViewModel(upNextViewModel);
    }
    if ((dirtyFlags & 0x121L) != 0) {

      // The container adapter, the touch panel's clickability and its frame drawable all follow
      // the same visible value. The edge ratios are read with base 1, so they arrive as plain
      // fractions.
      com.sybenia.android.neutron.player.commons.ui.adapters.PictureInPictureBindingAdaptersKt._pictureInPicture(this.videoPlayerContainer, upsellEndcardViewModelUpsellEndcardVisibleGetValue, upsellEndcardViewModelDisplayHeightInPx, upsellEndcardViewModelDisplayWidthInPx, videoPlayerContainer.getResources().getFraction(com.ralleria.android.neutron.player.R.fraction.shrunk_video_player_start_edge_ratio, 1, 1), videoPlayerContainer.getResources().getFraction(com.ralleria.android.neutron.player.R.fraction.shrunk_video_player_end_edge_ratio, 1, 1), videoPlayerContainer.getResources().getFraction(com.ralleria.android.neutron.player.R.fraction.shrunk_video_player_bottom_edge_ratio, 1, 1), 0x190L, (java.lang.String) null, videoPlayerContainer.getResources().getString(com.ralleria.android.neutron.player.R.string.full_screen_value));
      com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bindClickable(this.videoPlayerTouchPanel, upsellEndcardViewModelUpsellEndcardVisibleGetValue);
      com.sybenia.android.neutron.player.commons.ui.adapters.PlayerConditionalActionsBindingAdaptersKt._setBackgroundDrawableWhenAllowed(this.videoPlayerTouchPanel, upsellEndcardViewModelUpsellEndcardVisibleGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(videoPlayerTouchPanel.getContext(), com.ralleria.android.neutron.player.R.drawable.shrunk_video_player_frame), (android.graphics.drawable.Drawable) null);
    }
    // The children run after their variables were set above, so they bind the new values in this
    // same pass. The stub's binding runs only once the stub has been inflated.
    executeBindingsOn(mboundView2);
    executeBindingsOn(upNextRoot);
    if (this.videoUpsellEndcardFrame.getBinding() != null) {
      executeBindingsOn(this.videoUpsellEndcardFrame.getBinding());
    }
  }
  // Listener Stub Implementations
  public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
    private com.ralleria.android.neutron.modulesapi.player.upsell.mobile.MobileUpsellPlayerViewModel value;
    /**
     * Returns this only when there is a target, so a null view model yields no action at all.
     */
    public BindingActionImpl setValue(com.ralleria.android.neutron.modulesapi.player.upsell.mobile.MobileUpsellPlayerViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void invoke() {
      // Within this binding, value is set only from a non-null view model before the action is
      // attached.
      this.value.onVideoThumbnailClicked(); 
    }
  }
}
