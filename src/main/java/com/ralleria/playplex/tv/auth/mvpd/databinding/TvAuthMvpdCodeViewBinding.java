/*
 * Wraps the TextView inflated from the code-view layout and remembers the last code string set on
 * it.
 */
package com.ralleria.playplex.tv.auth.mvpd.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ralleria.playplex.tv.auth.mvpd.R;

/**
 * Binding of tv_auth_mvpd_code_view: one character of the activation code, shown in the layout's
 * only view.
 */
public class TvAuthMvpdCodeViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds exactly what setAuthCode received. getAuthCode returns this value, not the TextView's
   * current text.
   */
  @Nullable
  private String authCode;

  private TvAuthMvpdCodeViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static TvAuthMvpdCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the cast TextView can be added by hand. When attachToParent is true
    // but parent is null, the view stays detached.
    TextView root = (TextView) inflater.inflate(R.layout.tv_auth_mvpd_code_view, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new TvAuthMvpdCodeViewBinding(root);
  }

  public void setAuthCode(@Nullable String authCode) {
    this.authCode = authCode;
    rootView.setText(authCode);
  }

  @Nullable
  public String getAuthCode() {
    return authCode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
