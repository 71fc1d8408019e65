/*
 * Ties the roadblock cards layout to AuthRoadblockCardsViewModel: inflate builds the binding,
 * setViewModel stores the model and requests a rebind, and executeBindings then copies its title,
 * subtitle and button text into the views. The button's click goes to whatever model is set at
 * click time. The provider sign-in model is only held for callers and takes no part in binding.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.auth.ui.R;
import com.ralleria.android.neutron.auth.ui.internal.AuthRoadblockCardsViewModel;
import com.sybenia.shared.android.util.text.IText;
import com.zalravio.android.neutron.mvpdpicker.login.MvpdPickerLoginViewModel;

/**
 * Binding of fragment_auth_roadblock_cards: the roadblock's title, subtitle and its "get started"
 * button, bound to the cards' view model; the TV provider sign-in's view model rides along.
 */
public class FragmentAuthRoadblockCardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button getStarted;

  @Nullable
  protected AuthRoadblockCardsViewModel mViewModel;

  @Nullable
  protected MvpdPickerLoginViewModel mMvpdLoginViewModel;

  protected FragmentAuthRoadblockCardsBinding(View root) {
    // No data-binding component and zero observed fields, so onFieldChange has nothing to track.
    super(null, root, 0);
    title = root.findViewById(R.id.title);
    subtitle = root.findViewById(R.id.subtitle);
    getStarted = root.findViewById(R.id.get_started);
    // Reads mViewModel when tapped, so a model set after inflation still gets the click; with none
    // set, the tap does nothing.
    getStarted.setOnClickListener(v -> {
      if (mViewModel != null) mViewModel.onGetStartedClicked();
    });
  }

  @NonNull
  public static FragmentAuthRoadblockCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with the parent but without attaching applies the parent's layout params; the view
    // is added by hand only when asked to and a parent exists.
    View view = inflater.inflate(R.layout.fragment_auth_roadblock_cards, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return new FragmentAuthRoadblockCardsBinding(view);
  }

  public void setViewModel(@Nullable AuthRoadblockCardsViewModel viewModel) {
    mViewModel = viewModel;
    requestRebind();
  }

  @Nullable
  public AuthRoadblockCardsViewModel getViewModel() {
    return mViewModel;
  }

  public void setMvpdLoginViewModel(@Nullable MvpdPickerLoginViewModel mvpdLoginViewModel) {
    // Only stored for getMvpdLoginViewModel; no rebind is requested.
    mMvpdLoginViewModel = mvpdLoginViewModel;
  }

  @Nullable
  public MvpdPickerLoginViewModel getMvpdLoginViewModel() {
    return mMvpdLoginViewModel;
  }

  @Override
  protected void executeBindings() {
    AuthRoadblockCardsViewModel viewModel = mViewModel;
    // With no model the views keep what they already show.
    if (viewModel == null) return;
    title.setText(viewModel.getTitle().get(title.getResources()));
    IText sub = viewModel.getSubtitle();
    subtitle.setText(sub == null ? null : sub.get(subtitle.getResources()));
    // A null subtitle hides the view (GONE) so it takes no space, e.g. for a roadblock screen
    // without a subheader.
    subtitle.setVisibility(sub == null ? View.GONE : View.VISIBLE);
    getStarted.setText(viewModel.getGetStartedText().get(getStarted.getResources()));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
