/*
 * Abstract base of the toolbar layout's binding: the concrete subclass does the view lookups, and
 * this class offers only the two static entry points. inflate() has DataBindingUtil inflate
 * R.layout.activity_see_all_toolbar and create the binding for it. bind() wraps a view already
 * inflated from that layout, using the default binding component, and casts the result to this
 * type.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.R;

/**
 * Binding for R.layout.activity_see_all_toolbar, the See All screen's toolbar that
 * ActivitySeeAllBindingImpl includes. It has no variables; the toolbar logic styles the toolbar.
 */
public abstract class ActivitySeeAllToolbarBinding extends ViewDataBinding {
  protected ActivitySeeAllToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySeeAllToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_see_all_toolbar, root, attachToRoot);
  }

  public static ActivitySeeAllToolbarBinding bind(@NonNull View view) {
    return (ActivitySeeAllToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_see_all_toolbar);
  }
}
