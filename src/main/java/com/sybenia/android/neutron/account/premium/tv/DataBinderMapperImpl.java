/*
 * Looks up binding classes for data binding. A request gives a layout id and a root view; the
 * mapper first checks that the id belongs to this module, then checks that the root's tag maps
 * back to the same id in LAYOUT_IDS, and only then builds the matching Impl. getLayoutId does the
 * reverse lookup from tag to id. collectDependencies chains in the base adapters mapper, so the
 * runtime also asks that mapper.
 */
package com.sybenia.android.neutron.account.premium.tv;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.account.premium.tv.databinding.AccountPremiumTvActivationCodeFragmentBindingImpl;
import com.sybenia.android.neutron.account.premium.tv.databinding.AccountPremiumTvSignUpFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the premium account module's two layouts (the activation code and the sign-up fragment)
 * and their root view tags to binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The keys are the tag strings found on each layout's root view, and the values are layout ids.
   * The map is filled once in the static block and only read afterwards.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(2);

  static {
    LAYOUT_IDS.put("layout/account_premium_tv_activation_code_fragment_0", R.layout.account_premium_tv_activation_code_fragment);
    LAYOUT_IDS.put("layout/account_premium_tv_sign_up_fragment_0", R.layout.account_premium_tv_sign_up_fragment);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returning null for any other layout id tells the caller that this mapper has no binding for
    // it.
    if (layoutId != R.layout.account_premium_tv_activation_code_fragment
        && layoutId != R.layout.account_premium_tv_sign_up_fragment) {
      return null;
    }
    final Object tag = view.getTag();
    // A root view without a tag did not come from a data-binding layout, so no binding can be
    // built for it.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag is looked up as given. A tag that is not one of the two keys yields null and is
    // rejected. For example, a sign-up tag arriving with the activation layout id maps to a
    // different id and throws.
    Integer tagLayoutId = LAYOUT_IDS.get(tag);
    if (tagLayoutId == null || tagLayoutId != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    // The checks above leave exactly two possible ids, so any id that is not the activation layout
    // is the sign-up layout.
    if (layoutId == R.layout.account_premium_tv_activation_code_fragment) {
      return new AccountPremiumTvActivationCodeFragmentBindingImpl(component, view);
    }
    return new AccountPremiumTvSignUpFragmentBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always returns null, whatever the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag or an unknown tag, so callers get 0 instead of an exception.
    Integer tmpVal = tag == null ? null : LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 maps to "_all" and id 80 maps to "viewModel". Any other id yields null.
    if (localId == BR._all) {
      return "_all";
    }
    return localId == BR.viewModel ? "viewModel" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the library's base adapters mapper as this module's one dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
