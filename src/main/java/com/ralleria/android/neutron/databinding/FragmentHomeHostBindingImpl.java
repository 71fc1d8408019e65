/*
 * Connects the home host screen's views to its view models and keeps them in step. The constructor
 * maps the inflated tree into seven slots, passes the typed views to the superclass and attaches
 * the included privacy bottom bar binding. Setters and observed LiveData changes only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits and pushes just the
 * affected values onto the brand selector, toolbar, bottom bar and view pager, then runs the
 * bottom bar's own pending work.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.BR;

public class FragmentHomeHostBindingImpl extends FragmentHomeHostBinding {

    /**
     * Describes the bottom bar layout included inside the root (index 0), whose binding is stored
     * in slot 4 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven is the total slot count, the same number passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_privacy_bottom_bar"},
            new int[] {4},
            new int[] {com.ralleria.android.neutron.R.layout.view_privacy_bottom_bar});
        // Views with ids but no bound expressions get slots here: mainView goes to slot 5 and
        // appBar to slot 6, which the private constructor casts to CoordinatorLayout and
        // AppBarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.R.id.mainView, 5);
        sViewsWithIds.put(com.ralleria.android.neutron.R.id.appBar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding of the included bottom bar; invalidation, pending checks, lifecycle owner and
     * execution are all forwarded to it.
     */
    @NonNull
    private final com.ralleria.android.neutron.databinding.ViewPrivacyBottomBarBinding mboundView01;
    // variables
    @Nullable
    private TabSelectedListenerImpl mViewModelOnTabSelectedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabSelectedListener;
    @Nullable
    private TabClickedListenerImpl mViewModelOnTabClickedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabClickedListener;

    public FragmentHomeHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-element array indexed as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, matching local ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.ralleria.android.neutron.main.view.BrandSelectorView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.ralleria.android.neutron.ui.toolbar.HomeToolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.brandSelector.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ralleria.android.neutron.databinding.ViewPrivacyBottomBarBinding) bindings[4];
        // Registers the included binding as a child so this binding drives its rebinds.
        setContainedBinding(this.mboundView01);
        this.toolbar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, including ones
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is part of every mask tested in executeBindings (0xc3, 0xc0, 0xc1,
                // 0xc2, 0xa0, 0x8c, 0x80), so setting it alone reapplies every binding; it also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an unknown id leaves everything untouched and returns false so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel) variable);
        }
        else if (BR.badgeViewModel == variableId) {
            setBadgeViewModel((com.ralleria.android.neutron.modulesapi.common.BadgeViewModel) variable);
        }
        else if (BR.homeScreenAppearanceViewModel == variableId) {
            setHomeScreenAppearanceViewModel((com.ralleria.android.neutron.main.HomeScreenAppearanceViewModel) variable);
        }
        else if (BR.privacyViewModel == variableId) {
            setPrivacyViewModel((com.ralleria.android.neutron.ui.PrivacyViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.main.BrandSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Flag 2 shares mask 0x8c with the badge flag, so changing either view model re-runs
            // the toolbar bind with both current values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setBadgeViewModel(@Nullable com.ralleria.android.neutron.modulesapi.common.BadgeViewModel BadgeViewModel) {
        this.mBadgeViewModel = BadgeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.badgeViewModel);
        super.requestRebind();
    }
    @Override
    public void setHomeScreenAppearanceViewModel(@Nullable com.ralleria.android.neutron.main.HomeScreenAppearanceViewModel HomeScreenAppearanceViewModel) {
        this.mHomeScreenAppearanceViewModel = HomeScreenAppearanceViewModel;
    }
    @Override
    public void setPrivacyViewModel(@Nullable com.ralleria.android.neutron.ui.PrivacyViewModel PrivacyViewModel) {
        this.mPrivacyViewModel = PrivacyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.privacyViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.main.BrandSelectorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 6 is in masks 0xc0, 0xc1 and 0xc2, so a new view model re-reads listeners,
            // enabled brands and selector visibility together.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the bottom bar so its LiveData observations follow the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for enabledBrands, 1
        // for brandSelectorVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabledBrands((com.sybenia.shared.livedata.NonNullMutableLiveData<java.util.List<com.ralleria.android.neutron.main.model.BrandTab>>) object, fieldId);
            case 1 :
                return onChangeViewModelBrandSelectorVisibility((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabledBrands(com.sybenia.shared.livedata.NonNullMutableLiveData<java.util.List<com.ralleria.android.neutron.main.model.BrandTab>> ViewModelEnabledBrands, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandSelectorVisibility(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer> ViewModelBrandSelectorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a change arriving while bindings run sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ralleria.android.neutron.main.model.BrandTab> viewModelEnabledBrandsGetValue = null;
        TabSelectedListenerImpl viewModelOnTabSelectedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabSelectedListener = null;
        com.ralleria.android.neutron.main.BrandSelectorViewModel viewModel = mViewModel;
        com.ralleria.android.neutron.modulesapi.common.BadgeViewModel badgeViewModel = mBadgeViewModel;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.util.List<com.ralleria.android.neutron.main.model.BrandTab>> viewModelEnabledBrands = null;
        java.lang.Integer viewModelBrandSelectorVisibilityGetValue = null;
        int viewModelBrandSelectorVisibilityGetValueInt0 = 0;
        TabClickedListenerImpl viewModelOnTabClickedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabClickedListener = null;
        com.ralleria.android.neutron.ui.PrivacyViewModel privacyViewModel = mPrivacyViewModel;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer> viewModelBrandSelectorVisibility = null;
        com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;

        // 0xc3 covers flags 0, 1, 6 and 7, everything the brand selector reads. For example, after
        // setViewModel the flags are 0x40, which passes this test and all three inner tests.
        if ((dirtyFlags & 0xc3L) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {
                    // With a null view model both listener locals stay null, so the selector's
                    // listeners are cleared below.
                    if (viewModel != null) {
                        viewModelOnTabClickedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabClickedListener = mViewModelOnTabClickedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabClickedListener;
                        if (viewModelOnTabClickedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabClickedListener == null) {
                            viewModelOnTabClickedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabClickedListener = new TabClickedListenerImpl();
                            mViewModelOnTabClickedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabClickedListener = viewModelOnTabClickedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabClickedListener;
                        }
                        // setValue returns null for a null model and otherwise the listener
                        // itself.
                        viewModelOnTabClickedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabClickedListener = viewModelOnTabClickedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabClickedListener.setValue(viewModel);


                        viewModelOnTabSelectedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabSelectedListener = mViewModelOnTabSelectedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabSelectedListener;
                        if (viewModelOnTabSelectedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabSelectedListener == null) {
                            viewModelOnTabSelectedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabSelectedListener = new TabSelectedListenerImpl();
                            mViewModelOnTabSelectedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabSelectedListener = viewModelOnTabSelectedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabSelectedListener;
                        }
                        viewModelOnTabSelectedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabSelectedListener = viewModelOnTabSelectedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabSelectedListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.enabledBrands
                            viewModelEnabledBrands = viewModel.getEnabledBrands();
                        }
                        // Moves the observation for local id 0 to the current LiveData, or drops
                        // it when there is none, so later value changes reach onFieldChange.
                        updateLiveDataRegistration(0, viewModelEnabledBrands);


                        if (viewModelEnabledBrands != null) {
                            // read viewModel.enabledBrands.getValue()
                            viewModelEnabledBrandsGetValue = viewModelEnabledBrands.getValue();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.brandSelectorVisibility
                            viewModelBrandSelectorVisibility = viewModel.getBrandSelectorVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelBrandSelectorVisibility);


                        if (viewModelBrandSelectorVisibility != null) {
                            // read viewModel.brandSelectorVisibility.getValue()
                            viewModelBrandSelectorVisibilityGetValue = viewModelBrandSelectorVisibility.getValue();
                        }


                        // safeUnbox turns a null Integer into 0; with no view model or no value
                        // the selector gets visibility 0, which is View.VISIBLE.
                        viewModelBrandSelectorVisibilityGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBrandSelectorVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The views are updated outside the reading block, using the same masks, so reads
            // finish before any view changes.
            this.brandSelector.setVisibility(viewModelBrandSelectorVisibilityGetValueInt0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.brandSelector.setOnTabClickedListener(viewModelOnTabClickedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabClickedListener);
            this.brandSelector.setOnTabSelectedListener(viewModelOnTabSelectedComRalleriaAndroidNeutronCommonsUiTabSelectorViewTabSelectedListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives a null list when the view model or its LiveData is missing.
            com.ralleria.android.neutron.main.view.BrandSelectorViewKt._setTabs(this.brandSelector, viewModelEnabledBrandsGetValue);
        }
        // 0xa0 covers flag 5 (privacy view model) and flag 7.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView01.setViewModel(privacyViewModel);
        }
        // 0x8c covers flags 2, 3 and 7: the toolbar and badge view models are always applied
        // together.
        if ((dirtyFlags & 0x8cL) != 0) {

            com.ralleria.android.neutron.ui.toolbar.HomeToolbarKt.bind(this.toolbar, toolbarViewModel, badgeViewModel);
        }
        // Only a full invalidation sets flag 7, so the page limit is applied after construction
        // and after each invalidateAll, not on ordinary changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.viewPager.setOffscreenPageLimit(5);
        }
        // Runs after the privacy view model has been passed down, so the bottom bar binds with the
        // new value.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class TabSelectedListenerImpl implements com.ralleria.android.neutron.commons.ui.TabSelectorView.TabSelectedListener{
        /**
         * Target of forwarded tab events; replaced on each rebind with a non-null view model.
         */
        private com.ralleria.android.neutron.main.BrandSelectorViewModel value;
        public TabSelectedListenerImpl setValue(com.ralleria.android.neutron.main.BrandSelectorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTabSelected(int position) {
            // Forwards the position to the current view model; executeBindings installs this
            // listener only after setValue with a non-null model.
            this.value.onTabSelected(position);
        }
    }
    public static class TabClickedListenerImpl implements com.ralleria.android.neutron.commons.ui.TabSelectorView.TabClickedListener{
        private com.ralleria.android.neutron.main.BrandSelectorViewModel value;
        public TabClickedListenerImpl setValue(com.ralleria.android.neutron.main.BrandSelectorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTabClicked(int position) {
            // Forwards the clicked position in the same way as the selected-tab listener.
            this.value.onTabClicked(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabledBrands
        flag 1 (0x2L): viewModel.brandSelectorVisibility
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): badgeViewModel
        flag 4 (0x10L): homeScreenAppearanceViewModel
        flag 5 (0x20L): privacyViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
