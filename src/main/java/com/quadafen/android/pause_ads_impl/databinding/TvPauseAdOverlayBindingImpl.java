/*
 * Concrete overlay binding: the constructor takes the nine views found by mapBindings, clears
 * their tags and schedules a first bind. Each executeBindings pass reads the current
 * PauseAdViewModel and observes its overlay visibility LiveData in slot 0 and its metadata and
 * pause-ad StateFlows in slots 1 and 2. It then pushes text, the image and the resume click
 * handler into the views. The mDirty flag, guarded by the instance lock, is set by invalidateAll
 * and onFieldChange and cleared at the start of executeBindings.
 */
package com.quadafen.android.pause_ads_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.lifecycle.LiveData;

import com.quadafen.android.player.events.data.advertisement.AdFetchedData;
import com.quadafen.android.player.pauseads.data.VideoMetadataUI;
import com.quadafen.android.player.pauseads.view.PauseAdImageBindingAdapterKtKt;
import com.quadafen.android.player.pauseads.view.PauseAdViewModel;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.quadafen.android.pause_ads_impl.BR;
import com.quadafen.android.pause_ads_impl.R;

/**
 * Shows the overlay while the view model's isPauseAdOverlayVisible is true, the paused video's
 * title, subtitle and description, and the fetched pause ad's image (reported through onLoaded
 * once shown); the resume button resumes playback.
 */
public class TvPauseAdOverlayBindingImpl extends TvPauseAdOverlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These views have ids but no bound values; the numbers are their slots in the bindings array,
    // after slots 0 to 5 used by the bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 6);
    sViewsWithIds.put(R.id.you_are_watching, 7);
    sViewsWithIds.put(R.id.guideline, 8);
  }

  // views
  @NonNull
  private final ConstraintLayoutHolder mboundView0;

  /**
   * Starts true so the first pass binds even before any view model is set.
   */
  private boolean mDirty = true;

  public TvPauseAdOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private TvPauseAdOverlayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Observed fields: slot 0 is viewModel.isPauseAdOverlayVisible, 1 videoMetadata, 2 pauseAd.
    super(bindingComponent, root, 3,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
        (com.sybenia.android.neutron.ds20.ui.label.PaladinLabel) bindings[3],
        (com.sybenia.android.neutron.ds20.ui.label.PaladinLabel) bindings[4],
        (androidx.constraintlayout.widget.Guideline) bindings[8],
        (android.widget.ImageView) bindings[1],
        (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[5],
        (com.sybenia.android.neutron.ds20.ui.label.PaladinLabel) bindings[2],
        (com.sybenia.android.neutron.ds20.ui.label.PaladinLabel) bindings[7]);
    this.mboundView0 = (ConstraintLayoutHolder) bindings[0];
    this.mboundView0.setTag(null);
    this.pauseAdImage.setTag(null);
    this.title.setTag(null);
    this.description.setTag(null);
    this.details.setTag(null);
    this.resumeButton.setTag(null);
    setRootTag(root);
    // Schedules the first bind; with no view model yet, that pass passes a null visibility and
    // clears the resume listener.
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
      setViewModel((PauseAdViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PauseAdViewModel viewModel) {
    this.mViewModel = viewModel;
    // Property listeners hear of the new view model before the rebind is requested.
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 2 are the three registrations made in executeBindings; only a whole-object change
    // (BR._all) marks the binding dirty.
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
      // Cleared before reading, so a change that arrives during this pass sets it again and is not
      // lost.
      mDirty = false;
    }
    PauseAdViewModel viewModel = mViewModel;
    LiveData<Boolean> visible = viewModel != null ? viewModel.isPauseAdOverlayVisible() : null;
    // Passing null drops the previous LiveData observer when the view model or its LiveData is
    // absent.
    updateLiveDataRegistration(0, visible);
    ViewVisibilityBindingAdaptersKt.setVisibleOrGone(mboundView0, visible != null ? visible.getValue() : null, false);
    if (viewModel == null) {
      // Without a view model only the click listener is cleared; labels and image keep their last
      // values.
      resumeButton.setOnClickListener(null);
      return;
    }
    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModel.getVideoMetadata());
    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModel.getPauseAd());
    // A null metadata value blanks all three labels.
    VideoMetadataUI metadata = viewModel.getVideoMetadata().getValue();
    title.setText(metadata != null ? metadata.getTitle() : null);
    details.setText(metadata != null ? metadata.getSubTitle() : null);
    description.setText(metadata != null ? metadata.getDescription() : null);
    AdFetchedData pauseAd = viewModel.getPauseAd().getValue();
    // With no ad fetched yet, the image keeps whatever it last showed.
    if (pauseAd != null) {
      PauseAdImageBindingAdapterKtKt._bindImageUrl(pauseAdImage, pauseAd, null, null, true, null, viewModel.getOnLoaded(), null);
    }
    // The lambda holds the view model read at the top of this pass and is replaced on every pass
    // that has one.
    resumeButton.setOnClickListener(v -> viewModel.resumePlayback());
  }
}
