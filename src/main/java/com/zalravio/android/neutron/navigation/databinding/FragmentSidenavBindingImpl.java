/*
 * Concrete binding for fragment_sidenav that keeps the brand logo's visibility in step with the
 * view model's brandLogoVisible LiveData. Setting the view model, or a change reported for that
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under a lock, re-reads the LiveData, moves the observer onto it and applies its value.
 * After construction, every read and write of mDirtyFlags happens inside synchronized(this). Child
 * bindings of inflated stubs are executed on every pass.
 */
package com.zalravio.android.neutron.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalravio.android.neutron.navigation.BR;
import com.ralleria.android.neutron.commons.R;

public class FragmentSidenavBindingImpl extends FragmentSidenavBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots of the bindings array that mapBindings fills. Slots 0 and 1 are not
    // listed here, yet the constructor still reads them as the root and the brand logo.
    sViewsWithIds = new SparseIntArray();
    // This id comes from the commons R class, while the other ids come from this module's R.
    sViewsWithIds.put(R.id.nav_host_fragment, 2);
    sViewsWithIds.put(com.zalravio.android.neutron.navigation.R.id.side_navigation_container, 3);
    sViewsWithIds.put(com.zalravio.android.neutron.navigation.R.id.tv_header, 4);
    sViewsWithIds.put(com.zalravio.android.neutron.navigation.R.id.tv_privacy_view, 5);
    sViewsWithIds.put(com.zalravio.android.neutron.navigation.R.id.tv_provider_view_container, 6);
    sViewsWithIds.put(com.zalravio.android.neutron.navigation.R.id.tv_provider_view, 7);
  }
  // views
  @NonNull
  private final com.zalravio.android.neutron.navigation.ui.SideNavContainerLayout mboundView0;

  public FragmentSidenavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count, indices 0 through 7, which matches the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSidenavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable, the brandLogoVisible LiveData, tracked as
    // local field 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (com.zalravio.android.neutron.navigation.ui.sidemenu.SideMenuComponent) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
        , (android.widget.FrameLayout) bindings[6]
        );
    this.brandLogo.setTag(null);
    this.mboundView0 = (com.zalravio.android.neutron.navigation.ui.SideNavContainerLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets each stub proxy link the binding it inflates to this one, so executeBindings can reach
    // it through getBinding.
    this.tvPrivacyView.setContainingBinding(this);
    this.tvProviderView.setContainingBinding(this);
    setRootTag(root);
    // Sets the dirty state and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit the flag map assigns to null. Because 0x4 & 0x7 = 0x4, which is non-zero,
        // this alone makes executeBindings do a full pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable id is handled. Any other id returns false, telling the caller
    // the variable does not belong to this binding.
    if (BR.viewModel == variableId) {
      setViewModel((com.zalravio.android.neutron.navigation.SideNavBarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zalravio.android.neutron.navigation.SideNavBarViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model as changed; it falls within the 0x7 mask that executeBindings
      // tests.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered in executeBindings; any other id returns false.
    switch (localFieldId) {
        case 0: {
            return onChangeViewModelBrandLogoVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
    }
    return false;
  }
  private boolean onChangeViewModelBrandLogoVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBrandLogoVisible, int fieldId) {
    // Only a change reported with fieldId BR._all dirties the logo. Any other fieldId returns
    // false and leaves the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means bits set during this pass are not lost;
    // they stay pending for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBrandLogoVisible = null;
    java.lang.Boolean viewModelBrandLogoVisibleGetValue = null;
    com.zalravio.android.neutron.navigation.SideNavBarViewModel viewModel = mViewModel;

    // Every bit falls within mask 0x7. For example, after only a LiveData change dirtyFlags is
    // 0x1, and 0x1 & 0x7 = 0x1, so the logo is rebound. Any dirty state leads to the same work.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.brandLogoVisible
                    viewModelBrandLogoVisible = viewModel.getBrandLogoVisible();
                }
                // This runs even when the LiveData is null, so slot 0 follows the current view
                // model's LiveData and not one from an earlier view model.
                updateLiveDataRegistration(0, viewModelBrandLogoVisible);


                // With no view model or no LiveData, the value stays null and is passed on as
                // null.
                if (viewModelBrandLogoVisible != null) {
                    // read viewModel.brandLogoVisible.getValue()
                    viewModelBrandLogoVisibleGetValue = viewModelBrandLogoVisible.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The Boolean may be null here, and false is passed as the third argument in every case.
        com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.brandLogo, viewModelBrandLogoVisibleGetValue, false);
    }
    // A stub's binding exists only once the stub has been inflated. When present, it is executed
    // on every pass, whatever the dirty bits are.
    if (tvPrivacyView.getBinding() != null) {
        executeBindingsOn(tvPrivacyView.getBinding());
    }
    if (tvProviderView.getBinding() != null) {
        executeBindingsOn(tvProviderView.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.brandLogoVisible
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
