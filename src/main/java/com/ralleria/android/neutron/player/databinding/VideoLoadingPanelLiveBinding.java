package com.ralleria.android.neutron.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.player.VideoViewModel;

/**
 * Binding of the live player's loading panel ({@code video_loading_panel_live}): its back control
 * and progress bar, and the player's view model its back click goes to.
 */
public abstract class VideoLoadingPanelLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView controlsBack;

  @NonNull
  public final ConstraintLayout loadingPanel;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected VideoViewModel mViewModel;

  protected VideoLoadingPanelLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView controlsBack, ConstraintLayout loadingPanel, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsBack = controlsBack;
    this.loadingPanel = loadingPanel;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);
}
