/*
 * Fills the policy screen's views from a LegalDocumentViewModel. setViewModel stores the model and
 * schedules a rebind, and executeBindings reads six LiveData values and pushes them to the views.
 * Each change of an observed LiveData marks the binding dirty so the runtime rebinds. mDirty,
 * guarded by the binding's own monitor, is the one flag shared by the setters, the observers and
 * the rebind pass.
 */
package com.quadafen.playplex.tv.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quadafen.playplex.tv.policy.BR;
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel;
import com.sybenia.shared.android.util.HtmlUtil;
import com.sybenia.shared.android.util.text.IText;

/**
 * Shows viewModel.title and viewModel.content (HTML) while viewModel.contentVisible, the error
 * message while viewModel.errorVisible, and the loader while viewModel.contentLoading.
 */
public class TvPolicyPrivacyButtonBindingImpl extends TvPolicyPrivacyButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts true so the first pass after construction runs. Every change sets it, and
   * executeBindings clears it before reading.
   */
  private boolean mDirty = true;

  public TvPolicyPrivacyButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's views into an array of 6. Indexes 1 to 5 become the scroll
    // view, title, content, error and loader fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TvPolicyPrivacyButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed fields: 0 title, 1 content, 2 contentVisible, 3 errorVisible, 4 errorMessage,
    // 5 contentLoading.
    super(bindingComponent, root, 6,
        (androidx.core.widget.NestedScrollView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.ProgressBar) bindings[5]);
    // Clears the layout's binding tags from all six views, then setRootTag marks the root as
    // belonging to this binding.
    for (int i = 0; i < 6; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    // Schedules the first bind. Until a view model is set, executeBindings returns early and the
    // views keep their layout values.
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
    // Only the viewModel id is handled. Any other id returns false, which tells the caller the
    // variable was ignored.
    if (BR.viewModel == variableId) {
      setViewModel((LegalDocumentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable LegalDocumentViewModel viewModel) {
    this.mViewModel = viewModel;
    // Notifies listeners of this binding's viewModel property, then invalidateAll schedules the
    // rebind that reads the new model.
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A LiveData change arrives with fieldId BR._all, so that is the only case that marks the
    // binding dirty. Returning true asks the runtime to rebind. The local slot id is not checked,
    // so all six slots behave alike.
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
      // The flag is cleared before reading, so a change that lands during this pass sets it again
      // and is not lost.
      mDirty = false;
    }
    LegalDocumentViewModel viewModel = mViewModel;
    // With no view model the views keep what they last showed, and the earlier LiveData
    // registrations stay in place.
    if (viewModel == null) {
      return;
    }
    LiveData<String> title = viewModel.getTitle();
    LiveData<String> content = viewModel.getContent();
    LiveData<Boolean> contentVisible = viewModel.getContentVisible();
    LiveData<Boolean> errorVisible = viewModel.getErrorVisible();
    LiveData<IText> errorMessage = viewModel.getErrorMessage();
    LiveData<Boolean> loading = viewModel.getContentLoading();
    // Registering a LiveData in a slot observes it. Registering a different object in the same
    // slot drops the old observer, so swapping view models moves every observation.
    updateLiveDataRegistration(0, title);
    updateLiveDataRegistration(1, content);
    updateLiveDataRegistration(2, contentVisible);
    updateLiveDataRegistration(3, errorVisible);
    updateLiveDataRegistration(4, errorMessage);
    updateLiveDataRegistration(5, loading);
    policyTitle.setText(title.getValue());
    policyContent.setText(HtmlUtil.fromHtml(content.getValue()));
    // Boolean.TRUE.equals treats a null value as false. Before the first values arrive, the scroll
    // view, error text and loader are therefore all GONE.
    policyScrollView.setVisibility(Boolean.TRUE.equals(contentVisible.getValue()) ? View.VISIBLE : View.GONE);
    policyError.setVisibility(Boolean.TRUE.equals(errorVisible.getValue()) ? View.VISIBLE : View.GONE);
    // The IText message is resolved against the root's resources. A null message clears the error
    // text.
    policyError.setText(errorMessage.getValue() != null ? errorMessage.getValue().get(getRoot().getResources()) : null);
    loader.setVisibility(Boolean.TRUE.equals(loading.getValue()) ? View.VISIBLE : View.GONE);
  }
}
