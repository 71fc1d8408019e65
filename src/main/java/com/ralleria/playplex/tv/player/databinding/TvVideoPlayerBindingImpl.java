/*
 * Binds tv_video_player, whose expressions read no observed data. Its work is mapping eighteen
 * views into the base class's fields and passing rebinds on to the overlays inflated from stubs.
 * The constructor wraps each ViewStub in a ViewStubProxy and links it back to this binding;
 * executeBindings later runs the binding of every stub that has been inflated. The two view-model
 * setters only store the value and notify.
 */
package com.ralleria.playplex.tv.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel;
import com.ralleria.playplex.tv.player.BR;
import com.ralleria.playplex.tv.player.R;
import com.ralleria.playplex.tv.player.internal.TvPlayerViewModel;

/**
 * Maps the views of tv_video_player (the video surface, the ad frames, the controls' roots and
 * the overlays' stubs, which the activity and the player's plugins inflate) and holds its two
 * view models; its stubs' bindings run with it once inflated.
 */
public class TvVideoPlayerBindingImpl extends TvVideoPlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slot indices in the array mapBindings returns. For example,
    // R.id.loading_panel lands in slot 6, which the constructor casts to LoadingProgressBar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.are_you_still_watching_container_stub, 1);
    sViewsWithIds.put(R.id.dai_ui_container, 2);
    sViewsWithIds.put(R.id.error_slate_container, 3);
    sViewsWithIds.put(R.id.fw_ad_frame, 4);
    sViewsWithIds.put(R.id.innovid_view_stub, 5);
    sViewsWithIds.put(R.id.loading_panel, 6);
    sViewsWithIds.put(R.id.lower_controls_root, 7);
    sViewsWithIds.put(R.id.lower_controls_stub, 8);
    sViewsWithIds.put(R.id.mediagen_overlay_root, 9);
    sViewsWithIds.put(R.id.pause_ad_view_stub, 10);
    sViewsWithIds.put(R.id.poster_view_stub, 11);
    sViewsWithIds.put(R.id.show_hide_pane, 12);
    sViewsWithIds.put(R.id.subtitle_view_stub, 13);
    sViewsWithIds.put(R.id.upper_controls_root, 14);
    sViewsWithIds.put(R.id.upper_controls_stub, 15);
    sViewsWithIds.put(R.id.video_controller, 16);
    sViewsWithIds.put(R.id.video_controls_bottom_gradient, 17);
    sViewsWithIds.put(R.id.video_player, 18);
  }

  /**
   * All bits are set, so the binding counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TvVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots: slot 0 is the root, and slots 1 to 18 hold the ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private TvVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means this binding observes no LiveData or observable, and onFieldChange
    // accordingly returns false.
    super(bindingComponent, root, 0,
        new ViewStubProxy((android.view.ViewStub) bindings[1]),
        (android.widget.FrameLayout) bindings[2],
        (android.widget.FrameLayout) bindings[3],
        (android.widget.FrameLayout) bindings[4],
        new ViewStubProxy((android.view.ViewStub) bindings[5]),
        (com.quadafen.playplex.video.widget.LoadingProgressBar) bindings[6],
        (android.widget.FrameLayout) bindings[7],
        new ViewStubProxy((android.view.ViewStub) bindings[8]),
        (android.widget.RelativeLayout) bindings[9],
        new ViewStubProxy((android.view.ViewStub) bindings[10]),
        new ViewStubProxy((android.view.ViewStub) bindings[11]),
        (View) bindings[12],
        new ViewStubProxy((android.view.ViewStub) bindings[13]),
        (android.widget.FrameLayout) bindings[14],
        new ViewStubProxy((android.view.ViewStub) bindings[15]),
        (com.quadafen.android.player.controls.interaction.MediaControlsTriggerRelativeLayout) bindings[16],
        (View) bindings[17],
        (com.melvezo.android.player.ui.VideoSurfaceView) bindings[18]);
    ((View) bindings[0]).setTag(null);
    // Linking each proxy to this binding lets the stub's layout, once inflated, get its own
    // binding, which getBinding() then returns.
    for (ViewStubProxy stub : new ViewStubProxy[] {areYouStillWatchingContainerStub, innovidViewStub,
        lowerControlsStub, pauseAdViewStub, posterViewStub, subtitleViewStub, upperControlsStub}) {
      stub.setContainingBinding(this);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // hasPendingBindings checks only for a non-zero value, so bit 0 is enough to mark pending
      // work.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only this binding's flags count here; pending work in the stubs' bindings is not reported.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.errorViewModel == variableId) {
      setErrorViewModel((ErrorSlateViewModel) variable);
      return true;
    }
    if (BR.tvPlayerViewModel == variableId) {
      setTvPlayerViewModel((TvPlayerViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setErrorViewModel(@Nullable ErrorSlateViewModel errorViewModel) {
    // Stores the value and notifies property observers, but neither marks the binding dirty nor
    // schedules a rebind; setTvPlayerViewModel does the same.
    this.mErrorViewModel = errorViewModel;
    notifyPropertyChanged(BR.errorViewModel);
  }

  @Override
  public void setTvPlayerViewModel(@Nullable TvPlayerViewModel tvPlayerViewModel) {
    this.mTvPlayerViewModel = tvPlayerViewModel;
    notifyPropertyChanged(BR.tvPlayerViewModel);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // A stub not yet inflated has no binding and is skipped. Each inflated stub runs its bindings
    // along with this one.
    for (ViewStubProxy stub : new ViewStubProxy[] {areYouStillWatchingContainerStub, innovidViewStub,
        lowerControlsStub, pauseAdViewStub, posterViewStub, subtitleViewStub, upperControlsStub}) {
      if (stub.getBinding() != null) {
        executeBindingsOn(stub.getBinding());
      }
    }
  }
}
