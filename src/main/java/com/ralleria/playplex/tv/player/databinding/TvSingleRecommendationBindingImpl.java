/*
 * Fills the recommendation overlay from six LiveData of the view model and keeps them observed.
 * Setting a view model, or a change in any observed LiveData, marks mDirty and schedules a rebind.
 * executeBindings then re-reads every LiveData, moves the observers over to the current ones and
 * sets all five views in one pass. The constructor maps the root and the five views, then
 * invalidates, so the first pass runs even before a view model is set; that pass leaves the texts
 * empty and the details hidden.
 */
package com.ralleria.playplex.tv.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.modulesapi.player.recommendations.tv.TvSingleRecommendationViewModel;
import com.ralleria.playplex.tv.player.BR;

/**
 * Shows the view model's texts (the details only while areDetailsVisible), sends the Watch now
 * click to onWatchNowClicked() and moves focus to it when shouldFocusWatchNowButton asks.
 */
public class TvSingleRecommendationBindingImpl extends TvSingleRecommendationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts true, so the binding reports pending work until its first executeBindings.
   */
  private boolean mDirty = true;

  public TvSingleRecommendationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills six slots: slot 0 is the root, and slots 1 to 5 are the five views in the
    // order the base constructor takes them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TvSingleRecommendationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Observed fields: 0 currentlyWatchingItemDetails, 1 title, 2 recommendedItemDetails,
    // 3 areDetailsVisible, 4 description, 5 shouldFocusWatchNowButton.
    super(bindingComponent, root, 6, (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4], (android.widget.Button) bindings[5]);
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    // Clears the tags that mapBindings used to find each view.
    this.singleRecommendationCurrentItemDetails.setTag(null);
    this.singleRecommendationTitle.setTag(null);
    this.singleRecommendationDetails.setTag(null);
    this.singleRecommendationDescription.setTag(null);
    this.singleRecommendationWatchNow.setTag(null);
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
    // Any other id returns false, which tells a caller setting variables by id that this layout
    // has no such variable.
    if (BR.singleRecommendationViewModel == variableId) {
      setSingleRecommendationViewModel((TvSingleRecommendationViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSingleRecommendationViewModel(
      @Nullable TvSingleRecommendationViewModel singleRecommendationViewModel) {
    this.mSingleRecommendationViewModel = singleRecommendationViewModel;
    notifyPropertyChanged(BR.singleRecommendationViewModel);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A LiveData reports its changes with field id BR._all. A true result makes the base class
    // schedule the rebind.
    if (localFieldId <= 5 && fieldId == BR._all) {
      synchronized (this) {
        mDirty = true;
      }
      return true;
    }
    return false;
  }

  private static <T> T valueOf(LiveData<T> data) {
    // Returns null both when there is no LiveData and when the LiveData has no value yet.
    return data != null ? data.getValue() : null;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared before anything is read, so a change that arrives during the pass marks
    // the binding dirty again and is not lost.
    synchronized (this) {
      mDirty = false;
    }
    TvSingleRecommendationViewModel viewModel = mSingleRecommendationViewModel;
    LiveData<IText> current = viewModel != null ? viewModel.getCurrentlyWatchingItemDetails() : null;
    LiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
    LiveData<String> details = viewModel != null ? viewModel.getRecommendedItemDetails() : null;
    LiveData<Boolean> detailsVisible = viewModel != null ? viewModel.getAreDetailsVisible() : null;
    LiveData<String> description = viewModel != null ? viewModel.getDescription() : null;
    LiveData<Boolean> focusWatchNow = viewModel != null ? viewModel.getShouldFocusWatchNowButton() : null;
    // The slot numbers are the localFieldIds that onFieldChange receives. Passing null drops that
    // slot's observer, so once the view model is cleared the views stop updating.
    updateLiveDataRegistration(0, current);
    updateLiveDataRegistration(1, title);
    updateLiveDataRegistration(2, details);
    updateLiveDataRegistration(3, detailsVisible);
    updateLiveDataRegistration(4, description);
    updateLiveDataRegistration(5, focusWatchNow);
    IText currentText = valueOf(current);
    singleRecommendationCurrentItemDetails.setText(currentText != null ? currentText.get(getRoot().getResources()) : null);
    singleRecommendationTitle.setText(valueOf(title));
    singleRecommendationDetails.setText(valueOf(details));
    // Only TRUE shows the details. Null, false or a LiveData with no value all hide them with
    // GONE, so they take up no space.
    singleRecommendationDetails.setVisibility(Boolean.TRUE.equals(valueOf(detailsVisible)) ? View.VISIBLE : View.GONE);
    singleRecommendationDescription.setText(valueOf(description));
    // The listener captures the view model of this pass. When there is none, the click listener is
    // removed.
    singleRecommendationWatchNow.setOnClickListener(viewModel != null ? v -> viewModel.onWatchNowClicked() : null);
    // This runs on every pass while the flag stays true, so a change to any other text also moves
    // focus back to Watch now.
    if (Boolean.TRUE.equals(valueOf(focusWatchNow))) {
      singleRecommendationWatchNow.requestFocus();
    }
  }
}
