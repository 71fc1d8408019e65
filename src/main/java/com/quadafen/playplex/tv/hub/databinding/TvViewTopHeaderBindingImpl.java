/*
 * Binds a TV top-header layout to five view models: header visibility, transition, profile
 * switching, active profile and top navigation. Each setter stores its model, sets that model's
 * dirty bit and requests a rebind. Changes in observed LiveData or observable models arrive
 * through onFieldChange, which turns a listener slot number into a dirty bit. executeBindings then
 * takes and clears all bits under the instance lock, reads only the values those bits cover, and
 * pushes them into the header views, the included avatar binding and the branding stub binding.
 * Every read or write of the dirty bits is synchronized on this object, so setters and change
 * callbacks cannot interleave with the read-and-clear.
 */
package com.quadafen.playplex.tv.hub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.hub.BR;

/**
 * Holds the dirty-bit state and observation slots 0 to 5 for the header layout; the bit meanings
 * are listed in the flag mapping at the end of the class.
 */
public class TvViewTopHeaderBindingImpl extends TvViewTopHeaderBinding  {

    /**
     * Describes one include: the view at binding index 1, the profile container, hosts the
     * tv_header_avatar layout, whose binding is stored at index 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found only by id to binding indices 5 to 7, so mapBindings can place the
     * guideline, branding container and branding stub in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the total number of binding slots, the same count that is passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"tv_header_avatar"},
            new int[] {4},
            new int[] {com.quadafen.playplex.tv.hub.R.layout.tv_header_avatar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadafen.playplex.tv.hub.R.id.topGuideline, 5);
        sViewsWithIds.put(com.quadafen.playplex.tv.hub.R.id.tv_branding_view_container, 6);
        sViewsWithIds.put(com.quadafen.playplex.tv.hub.R.id.tv_branding_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private BindingActionImpl mActiveProfileViewModelShowProfileSelectionComSybeniaSharedAndroidDatabindingBindingAction;

    public TvViewTopHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-slot array using sIncludes and
        // sViewsWithIds; the private constructor depends on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TvViewTopHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observation slots, matching cases 0 to 5 in onFieldChange; the
        // casts take index 2 as the avatar image, 4 as the avatar binding, 1 as the profile
        // container, 5 as the guideline, 3 as the navigation list, 7 as the stub and 6 as the
        // branding container.
        super(bindingComponent, root, 6
            , (com.ralleria.android.neutron.commons.ui.ForegroundImageView) bindings[2]
            , (com.quadafen.playplex.tv.hub.databinding.TvHeaderAvatarBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so they do not stay
        // on the live views.
        this.activeProfile.setTag(null);
        // Makes this binding the container of the avatar binding; its work is then driven from
        // this binding through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.avatarContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileContainer.setTag(null);
        this.topNavigationItems.setTag(null);
        // Links the branding stub to this binding, so the binding it inflates can be run from
        // executeBindings once getBinding returns non-null.
        this.tvBrandingView.setContainingBinding(this);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass pushes every value into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11 and is part of every mask executeBindings tests (0xc04, 0x921,
                // 0x901, 0x900, 0x920, 0xa58, 0xa00, 0x880), so this one bit makes every block
                // run; plain assignment is enough because it covers them all.
                mDirtyFlags = 0x800L;
        }
        // The avatar binding is invalidated as well, so the executeBindingsOn call in the next
        // pass rebinds it in full.
        avatarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while this binding has any dirty bit or the avatar binding has
        // pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches none of the five variables leaves the fields untouched and returns
        // false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.headerVisibilityViewModel == variableId) {
            setHeaderVisibilityViewModel((com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel) variable);
        }
        else if (BR.transitionViewModel == variableId) {
            setTransitionViewModel((com.sybenia.playplex.tv.common.ui.transition.TransitionViewModel) variable);
        }
        else if (BR.switchProfileViewModel == variableId) {
            setSwitchProfileViewModel((com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel) variable);
        }
        else if (BR.activeProfileViewModel == variableId) {
            setActiveProfileViewModel((com.quadafen.playplex.tv.hub.internal.profile.ActiveProfileViewModel) variable);
        }
        else if (BR.navigationViewModel == variableId) {
            setNavigationViewModel((com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderVisibilityViewModel(@Nullable com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel HeaderVisibilityViewModel) {
        // The header model itself is not registered for observation; only its headerVisible
        // LiveData is watched later through slot 4. Bit 0x40 belongs only to mask 0xa58.
        this.mHeaderVisibilityViewModel = HeaderVisibilityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.headerVisibilityViewModel);
        super.requestRebind();
    }
    @Override
    public void setTransitionViewModel(@Nullable com.sybenia.playplex.tv.common.ui.transition.TransitionViewModel TransitionViewModel) {
        // Slot 2 observes the transition model itself and is switched from the old model to the
        // new one before the field changes; its property changes come back through
        // onChangeTransitionViewModel.
        updateRegistration(2, TransitionViewModel);
        this.mTransitionViewModel = TransitionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.transitionViewModel);
        super.requestRebind();
    }
    @Override
    public void setSwitchProfileViewModel(@Nullable com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel SwitchProfileViewModel) {
        // Bit 0x80 appears only in mask 0x880, so a new profile-switching model only causes it to
        // be handed on to the avatar binding.
        this.mSwitchProfileViewModel = SwitchProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.switchProfileViewModel);
        super.requestRebind();
    }
    @Override
    public void setActiveProfileViewModel(@Nullable com.quadafen.playplex.tv.hub.internal.profile.ActiveProfileViewModel ActiveProfileViewModel) {
        // Bit 0x100 lies in masks 0x921, 0x901, 0x900 and 0x920, so the avatar URL, headers
        // provider, click action and profile visibility are all read again.
        this.mActiveProfileViewModel = ActiveProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.activeProfileViewModel);
        super.requestRebind();
    }
    @Override
    public void setNavigationViewModel(@Nullable com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavigationViewModel NavigationViewModel) {
        // Bit 0x200 lies in masks 0xa58 and 0xa00, so both the header transition and the
        // navigation list bindings run again.
        this.mNavigationViewModel = NavigationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.navigationViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the avatar binding as well, so LiveData registrations in both
        // bindings are tied to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        avatarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration; true asks for a rebind, and an unknown slot returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeActiveProfileViewModelProfileAvatarUrl((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAvatarContainer((com.quadafen.playplex.tv.hub.databinding.TvHeaderAvatarBinding) object, fieldId);
            case 2 :
                return onChangeTransitionViewModel((com.sybenia.playplex.tv.common.ui.transition.TransitionViewModel) object, fieldId);
            case 3 :
                return onChangeNavigationViewModelTopNavVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHeaderVisibilityViewModelHeaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeActiveProfileViewModelProfileVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActiveProfileViewModelProfileAvatarUrl(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> ActiveProfileViewModelProfileAvatarUrl, int fieldId) {
        // LiveData changes are reported with BR._all, so each URL change sets 0x1, which only mask
        // 0x901 (image binding) contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarContainer(com.quadafen.playplex.tv.hub.databinding.TvHeaderAvatarBinding AvatarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransitionViewModel(com.sybenia.playplex.tv.common.ui.transition.TransitionViewModel TransitionViewModel, int fieldId) {
        // A whole-model change sets 0x4 and a transitionState change sets 0x400; mask 0xc04
        // contains both, so either one makes the transition state be read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.transitionState) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationViewModelTopNavVisible(androidx.lifecycle.LiveData<java.lang.Boolean> NavigationViewModelTopNavVisible, int fieldId) {
        // Bit 0x8 lies in mask 0xa58, so a top-nav visibility change recomputes the header
        // transition.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderVisibilityViewModelHeaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> HeaderVisibilityViewModelHeaderVisible, int fieldId) {
        // Bit 0x10 also lies in mask 0xa58, so header visibility changes recompute the same
        // combined value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveProfileViewModelProfileVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ActiveProfileViewModelProfileVisible, int fieldId) {
        // Bit 0x20 lies only in masks 0x920, so this change only updates the avatar's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock; a change that lands after this sets
        // new bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel headerVisibilityViewModel = mHeaderVisibilityViewModel;
        java.lang.Boolean headerVisibilityViewModelHeaderVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activeProfileViewModelProfileVisible = null;
        com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavigationViewModel navigationViewModel = mNavigationViewModel;
        java.lang.Boolean activeProfileViewModelProfileVisibleGetValue = null;
        java.util.List navigationViewModelNavigationList = null;
        com.sybenia.playplex.tv.common.ui.transition.TransitionViewModel transitionViewModel = mTransitionViewModel;
        java.lang.String activeProfileViewModelProfileAvatarUrl = null;
        java.lang.Boolean navigationViewModelTopNavVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> headerVisibilityViewModelHeaderVisible1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> navigationViewModelTopNavVisible = null;
        com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel switchProfileViewModel = mSwitchProfileViewModel;
        com.sybenia.shared.android.databinding.adapters.HttpHeadersProvider activeProfileViewModelHeadersProvider = null;
        com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider navigationViewModelLayoutManagerProvider = null;
        com.quadafen.playplex.tv.hub.internal.profile.ActiveProfileViewModel activeProfileViewModel = mActiveProfileViewModel;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> activeProfileViewModelProfileAvatarUrl1 = null;
        com.sybenia.playplex.tv.common.ui.transition.TransitionState transitionViewModelTransitionState = null;
        BindingActionImpl activeProfileViewModelShowProfileSelectionComSybeniaSharedAndroidDatabindingBindingAction = null;
        boolean headerVisibilityViewModelHeaderVisibleGetValue = false;
        boolean navigationViewModelTopNavVisibleGetValue1 = false;
        boolean headerVisibilityViewModelHeaderVisibleGetValue1 = false;

        // 0xc04 combines the full-rebind bit, the transitionState bit and the transition model
        // bit.
        if ((dirtyFlags & 0xc04L) != 0) {

                if (transitionViewModel != null) {
                    // read transitionViewModel.transitionState
                    transitionViewModelTransitionState = transitionViewModel.getTransitionState();
                }
        }
        // 0x921 is the union of the three inner masks below; each inner block checks its own
        // subset again.
        if ((dirtyFlags & 0x921L) != 0) {


            if ((dirtyFlags & 0x901L) != 0) {

                        if (activeProfileViewModel != null) {
                            // read activeProfileViewModel.profileAvatarUrl
                            activeProfileViewModelProfileAvatarUrl1 = activeProfileViewModel.getProfileAvatarUrl();
                            // read activeProfileViewModel.httpHeadersProvider
                            activeProfileViewModelHeadersProvider = activeProfileViewModel.getHttpHeadersProvider();
                        }
                        // Points slot 0 at the current URL LiveData; when the model is null, the
                        // LiveData is null and the slot observes nothing.
                        updateLiveDataRegistration(0, activeProfileViewModelProfileAvatarUrl1);


                        if (activeProfileViewModelProfileAvatarUrl1 != null) {
                            // read activeProfileViewModel.profileAvatarUrl.getValue()
                            activeProfileViewModelProfileAvatarUrl = activeProfileViewModelProfileAvatarUrl1.getValue();
                        }
            }
            if ((dirtyFlags & 0x900L) != 0) {

                        if (activeProfileViewModel != null) {
                            // read activeProfileViewModel::showProfileSelection
                            activeProfileViewModelShowProfileSelectionComSybeniaSharedAndroidDatabindingBindingAction = (((mActiveProfileViewModelShowProfileSelectionComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mActiveProfileViewModelShowProfileSelectionComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mActiveProfileViewModelShowProfileSelectionComSybeniaSharedAndroidDatabindingBindingAction).setValue(activeProfileViewModel));
                        }
            }
            if ((dirtyFlags & 0x920L) != 0) {



                        if (activeProfileViewModel != null) {
                            // read activeProfileViewModel.profileVisible
                            activeProfileViewModelProfileVisible = activeProfileViewModel.getProfileVisible();
                        }
                        // Points slot 5 at the current profileVisible LiveData, or at nothing when
                        // the model is null.
                        updateLiveDataRegistration(5, activeProfileViewModelProfileVisible);


                        if (activeProfileViewModelProfileVisible != null) {
                            // read activeProfileViewModel.profileVisible.getValue()
                            activeProfileViewModelProfileVisibleGetValue = activeProfileViewModelProfileVisible.getValue();
                        }
            }
        }
        // 0xa58 is the union of the full-rebind bit, the navigation model, the header model and
        // both visibility LiveData bits.
        if ((dirtyFlags & 0xa58L) != 0) {


            if ((dirtyFlags & 0xa00L) != 0) {

                        if (navigationViewModel != null) {
                            // read navigationViewModel.navigationList
                            navigationViewModelNavigationList = navigationViewModel.getNavigationList();
                            // read navigationViewModel.layoutManagerProvider
                            navigationViewModelLayoutManagerProvider = navigationViewModel.getLayoutManagerProvider();
                        }
            }

                // topNavVisible is read outside the 0xa00 block, so a change in either visibility
                // LiveData or in the header model alone still recomputes it.
                if (navigationViewModel != null) {
                    // read navigationViewModel.topNavVisible
                    navigationViewModelTopNavVisible = navigationViewModel.getTopNavVisible();
                }
                updateLiveDataRegistration(3, navigationViewModelTopNavVisible);


                if (navigationViewModelTopNavVisible != null) {
                    // read navigationViewModel.topNavVisible.getValue()
                    navigationViewModelTopNavVisibleGetValue = navigationViewModelTopNavVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(navigationViewModel.topNavVisible.getValue())
                navigationViewModelTopNavVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(navigationViewModelTopNavVisibleGetValue);
                // safeUnbox turns a null LiveData value, or a null LiveData, into false; the
                // result is recorded as bit 13 (true) or bit 12 (false) in the local copy only.
                if (navigationViewModelTopNavVisibleGetValue1) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
        }
        // Header visibility is read, and slot 4 reassigned, only when top-nav visibility is true;
        // when it is false, slot 4 keeps whatever registration it had.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (headerVisibilityViewModel != null) {
                    // read headerVisibilityViewModel.headerVisible
                    headerVisibilityViewModelHeaderVisible1 = headerVisibilityViewModel.getHeaderVisible();
                }
                updateLiveDataRegistration(4, headerVisibilityViewModelHeaderVisible1);


                if (headerVisibilityViewModelHeaderVisible1 != null) {
                    // read headerVisibilityViewModel.headerVisible.getValue()
                    headerVisibilityViewModelHeaderVisible = headerVisibilityViewModelHeaderVisible1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(headerVisibilityViewModel.headerVisible.getValue())
                headerVisibilityViewModelHeaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(headerVisibilityViewModelHeaderVisible);
        }

        // Combines both flags: top nav true and header true gives true; top nav false gives false
        // whatever the header value; a null header value is unboxed to false.
        if ((dirtyFlags & 0xa58L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(navigationViewModel.topNavVisible.getValue()) ? androidx.databinding.ViewDataBinding.safeUnbox(headerVisibilityViewModel.headerVisible.getValue()) : false
                headerVisibilityViewModelHeaderVisibleGetValue1 = ((navigationViewModelTopNavVisibleGetValue1) ? ((headerVisibilityViewModelHeaderVisibleGetValue)) : (false));
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // Runs when the URL LiveData or the active model changes; with a null model, the URL
            // and headers provider are passed as null.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.activeProfile, null, activeProfileViewModelProfileAvatarUrl, null, activeProfileViewModelHeadersProvider, null, null, null, null, null, null, null, null, java.lang.Boolean.valueOf(true), null, null, null, null);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // The click adapter receives the cached action, or null when there is no active model.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.activeProfile, null, activeProfileViewModelShowProfileSelectionComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            // The visibility value can be null when the model or its LiveData is null.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.activeProfile, activeProfileViewModelProfileVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            // Hands the profile-switching model to the avatar binding, which binds it in its own
            // pass.
            this.avatarContainer.setViewModel(switchProfileViewModel);
        }
        if ((dirtyFlags & 0xa58L) != 0) {

            // Passes the combined visibility to the root layout's header transition adapter.
            com.quadafen.playplex.tv.hub.internal.databinding.TransitionBindingAdaptersKt._bindHeaderTransition(this.mboundView0, headerVisibilityViewModelHeaderVisibleGetValue1);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The transition state is null when no transition model is set.
            com.quadafen.playplex.tv.hub.internal.databinding.TransitionBindingAdaptersKt._bindTransitionState(this.mboundView0, transitionViewModelTransitionState);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // The navigation model itself is passed as the item event listener; the layout manager
            // provider is bound before the item list.
            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindItemEventListener(this.topNavigationItems, navigationViewModel);
            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindLayoutManagerProvider(this.topNavigationItems, navigationViewModelLayoutManagerProvider);
            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindItemViewModels(this.topNavigationItems, navigationViewModelNavigationList, false);
        }
        // The avatar binding runs its pending bindings as part of this pass, after this binding's
        // own views are updated.
        executeBindingsOn(avatarContainer);
        // The branding stub has a binding only after it has been inflated; until then getBinding
        // returns null and the step is skipped.
        if (this.tvBrandingView.getBinding() != null) {
            executeBindingsOn(this.tvBrandingView.getBinding());
        }
    }
    /**
     * Wraps the active profile model's showProfileSelection as a BindingAction for the click
     * adapter.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.quadafen.playplex.tv.hub.internal.profile.ActiveProfileViewModel value;
        public BindingActionImpl setValue(com.quadafen.playplex.tv.hub.internal.profile.ActiveProfileViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no action at all rather than one
            // whose invoke would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Runs only with a non-null value, because setValue never hands out this object while
            // the value is null.
            this.value.showProfileSelection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activeProfileViewModel.profileAvatarUrl
        flag 1 (0x2L): avatarContainer
        flag 2 (0x4L): transitionViewModel
        flag 3 (0x8L): navigationViewModel.topNavVisible
        flag 4 (0x10L): headerVisibilityViewModel.headerVisible
        flag 5 (0x20L): activeProfileViewModel.profileVisible
        flag 6 (0x40L): headerVisibilityViewModel
        flag 7 (0x80L): switchProfileViewModel
        flag 8 (0x100L): activeProfileViewModel
        flag 9 (0x200L): navigationViewModel
        flag 10 (0x400L): transitionViewModel.transitionState
        flag 11 (0x800L): null
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(navigationViewModel.topNavVisible.getValue()) is false
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(navigationViewModel.topNavVisible.getValue()) is true
    flag mapping end*/
}
