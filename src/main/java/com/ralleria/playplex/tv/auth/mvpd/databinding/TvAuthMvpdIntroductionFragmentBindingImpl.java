/*
 * Keeps the introduction layout in step with a TveIntroductionViewModel. Six LiveData values drive
 * the title, subtitle, buttons and loader, and the button clicks go back to the view model. One
 * dirty flag, guarded by the instance lock, marks a pending rebind: invalidateAll, setViewModel
 * and onFieldChange set it, and executeBindings clears it. Each executeBindings pass registers all
 * six LiveData again under fixed local ids, so their later changes come back through
 * onFieldChange.
 */
package com.ralleria.playplex.tv.auth.mvpd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralleria.playplex.tv.auth.mvpd.BR;
import com.ralleria.playplex.tv.auth.mvpd.internal.TveIntroductionViewModel;
import com.sybenia.shared.android.util.text.IText;

/**
 * Shows viewModel.title and viewModel.tveIntroductionSubtitle (announced as its content
 * description), the find-provider button while viewModel.signedOutVisibility and the sign-out
 * button while viewModel.signedInVisibility, and the loader while viewModel.loading. The buttons
 * call viewModel.signIn() and viewModel.signOut().
 */
public class TvAuthMvpdIntroductionFragmentBindingImpl extends TvAuthMvpdIntroductionFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private boolean mDirty = true;

  public TvAuthMvpdIntroductionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: bindings[0] is the root, and bindings[1] to bindings[6] are the six views
    // passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TvAuthMvpdIntroductionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed fields: 0 title, 1 subtitle, 2 subtitle content description, 3 signedOutVisibility,
    // 4 signedInVisibility, 5 loading.
    super(bindingComponent, root, 6,
        (android.widget.LinearLayout) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.Button) bindings[4],
        (android.widget.Button) bindings[5],
        (android.widget.ProgressBar) bindings[6]);
    // Clears the binding tags that mapBindings used to locate the views, root included.
    for (int i = 0; i < 7; i++) {
      ((View) bindings[i]).setTag(null);
    }
    // Tags the root with this binding so DataBindingUtil.getBinding on the root returns it.
    setRootTag(root);
    // The view model is read at click time, so a listener set once here follows every later
    // setViewModel call. A click while the view model is null does nothing.
    tveFindProvider.setOnClickListener(view -> {
      TveIntroductionViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.signIn();
      }
    });
    tveSignOut.setOnClickListener(view -> {
      TveIntroductionViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.signOut();
      }
    });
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
    // Any other id returns false, which tells the caller the variable was not taken.
    if (BR.viewModel == variableId) {
      setViewModel((TveIntroductionViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable TveIntroductionViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes (BR._all) mark the binding dirty. Any other property id returns
    // false and requests no rebind.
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
      // The flag is cleared before the view model is read, so a change that lands during this pass
      // sets it again and another pass picks it up.
      mDirty = false;
    }
    TveIntroductionViewModel viewModel = mViewModel;
    // With no view model nothing is registered again or set, and the views keep what they last
    // showed.
    if (viewModel == null) {
      return;
    }
    LiveData<String> title = viewModel.getTitle();
    LiveData<IText> subtitle = viewModel.getTveIntroductionSubtitle();
    LiveData<? extends CharSequence> subtitleDescription = viewModel.getTveIntroductionSubtitleContentDescription();
    LiveData<Boolean> signedOut = viewModel.getSignedOutVisibility();
    LiveData<Boolean> signedIn = viewModel.getSignedInVisibility();
    LiveData<Boolean> loading = viewModel.getLoading();
    updateLiveDataRegistration(0, title);
    updateLiveDataRegistration(1, subtitle);
    updateLiveDataRegistration(2, subtitleDescription);
    updateLiveDataRegistration(3, signedOut);
    updateLiveDataRegistration(4, signedIn);
    updateLiveDataRegistration(5, loading);
    // getValue is null until a LiveData has a value, and setText(null) then shows empty text.
    tveTitle.setText(title.getValue());
    tveSubtitle.setText(subtitle.getValue() != null ? subtitle.getValue().get(getRoot().getResources()) : null);
    tveSubtitle.setContentDescription(subtitleDescription.getValue());
    // Null counts as false: only true gives VISIBLE and anything else gives GONE, so a hidden view
    // frees its space.
    tveFindProvider.setVisibility(Boolean.TRUE.equals(signedOut.getValue()) ? View.VISIBLE : View.GONE);
    tveSignOut.setVisibility(Boolean.TRUE.equals(signedIn.getValue()) ? View.VISIBLE : View.GONE);
    loader.setVisibility(Boolean.TRUE.equals(loading.getValue()) ? View.VISIBLE : View.GONE);
  }
}
