/*
 * Concrete binding for fragment_topnav that keeps a 64-bit dirty mask, one bit per variable or
 * observed slot, and pushes only the changed view models into the included top-header binding.
 * Each setter stores a value, sets its bit, notifies listeners and requests a rebind.
 * executeBindings later snapshots and clears the mask under the object lock, forwards each dirty
 * variable, and then runs the included binding's pending work. The transition view model and the
 * included binding are the two observed slots, and a BR._all change on either sets a bit so the
 * next pass runs.
 */
package com.quadafen.playplex.tv.hub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quadafen.playplex.tv.hub.BR;

public class FragmentTopnavBindingImpl extends FragmentTopnavBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes tv_view_top_header, whose binding lands in bindings[1]. The
        // size 3 matches the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"tv_view_top_header"},
            new int[] {1},
            new int[] {com.quadafen.playplex.tv.hub.R.layout.tv_view_top_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.commons.R.id.nav_host_fragment, 2);
    }
    // views
    @NonNull
    private final com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavBarLayout mboundView0;

    public FragmentTopnavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns three entries: the root layout at index
        // 0, the included header binding at 1 and the nav host container, found by id, at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTopnavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.quadafen.playplex.tv.hub.databinding.TvViewTopHeaderBinding) bindings[1]
            );
        // Clears the tag left on the root from inflation. setRootTag then stores this binding on
        // the root so that bind() on the same view can find it.
        this.mboundView0 = (com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the header binding, so the header's rebind requests
        // are routed through this one.
        setContainedBinding(this.topNavigationContainer);
        setRootTag(root);
        // Starts with only the 0x40 bit set. executeBindings treats that bit as dirty for every
        // variable, so the first pass pushes all five values, even nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the 'all' bit, and every mask in executeBindings includes it; for
                // example, the navigationViewModel mask is 0x48.
                mDirtyFlags = 0x40L;
        }
        topNavigationContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included header can hold pending work even when this binding's mask is clear.
        if (topNavigationContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerVisibilityViewModel == variableId) {
            setHeaderVisibilityViewModel((com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel) variable);
        }
        else if (BR.navigationViewModel == variableId) {
            setNavigationViewModel((com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavigationViewModel) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This binding does not observe the header, navigation, switch-profile or active-profile
     * variables, so only replacing the reference marks them dirty. Their bits are 0x4, 0x8, 0x10
     * and 0x20 respectively.
     */
    public void setHeaderVisibilityViewModel(@Nullable com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel HeaderVisibilityViewModel) {
        this.mHeaderVisibilityViewModel = HeaderVisibilityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerVisibilityViewModel);
        super.requestRebind();
    }
    public void setNavigationViewModel(@Nullable com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavigationViewModel NavigationViewModel) {
        this.mNavigationViewModel = NavigationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.navigationViewModel);
        super.requestRebind();
    }
    public void setTransitionViewModel(@Nullable com.sybenia.playplex.tv.common.ui.transition.TransitionViewModel TransitionViewModel) {
        // Only this variable is observed. updateRegistration moves the slot-1 listener from the
        // old value to the new one, so a BR._all change on it sets bit 0x2 through
        // onChangeTransitionViewModel.
        updateRegistration(1, TransitionViewModel);
        this.mTransitionViewModel = TransitionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transitionViewModel);
        super.requestRebind();
    }
    public void setSwitchProfileViewModel(@Nullable com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel SwitchProfileViewModel) {
        this.mSwitchProfileViewModel = SwitchProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.switchProfileViewModel);
        super.requestRebind();
    }
    public void setActiveProfileViewModel(@Nullable com.quadafen.playplex.tv.hub.internal.profile.ActiveProfileViewModel ActiveProfileViewModel) {
        this.mActiveProfileViewModel = ActiveProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activeProfileViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included header binding uses the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        topNavigationContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations: 0 is the included header and 1 is the transition view
        // model. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTopNavigationContainer((com.quadafen.playplex.tv.hub.databinding.TvViewTopHeaderBinding) object, fieldId);
            case 1 :
                return onChangeTransitionViewModel((com.sybenia.playplex.tv.common.ui.transition.TransitionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopNavigationContainer(com.quadafen.playplex.tv.hub.databinding.TvViewTopHeaderBinding TopNavigationContainer, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; single-property changes
        // return false and trigger no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches no mask in executeBindings. It only forces a pass, which
                    // ends in executeBindingsOn for the header.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransitionViewModel(com.sybenia.playplex.tv.common.ui.transition.TransitionViewModel TransitionViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshots and resets the mask under the lock, so a setter running at the same time sets
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel headerVisibilityViewModel = mHeaderVisibilityViewModel;
        com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavigationViewModel navigationViewModel = mNavigationViewModel;
        com.sybenia.playplex.tv.common.ui.transition.TransitionViewModel transitionViewModel = mTransitionViewModel;
        com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel switchProfileViewModel = mSwitchProfileViewModel;
        com.quadafen.playplex.tv.hub.internal.profile.ActiveProfileViewModel activeProfileViewModel = mActiveProfileViewModel;

        // Each mask pairs a variable's bit with 0x40. For example, after setNavigationViewModel
        // alone the mask is 0x8, so only 0x48 is non-zero and only the navigation value is pushed.
        long dirtyFlagsSwitchProfileViewModel = dirtyFlags & 0x50L;
        long dirtyFlagsNavigationViewModel = dirtyFlags & 0x48L;
        long dirtyFlagsTransitionViewModel = dirtyFlags & 0x42L;
        long dirtyFlagsHeaderVisibilityViewModel = dirtyFlags & 0x44L;
        // 0x60 covers the active-profile bit 0x20 and the all bit 0x40.
        if ((dirtyFlags & 0x60L) != 0) {
            this.topNavigationContainer.setActiveProfileViewModel(activeProfileViewModel);
        }
        if (dirtyFlagsHeaderVisibilityViewModel != 0) {
            this.topNavigationContainer.setHeaderVisibilityViewModel(headerVisibilityViewModel);
        }
        if (dirtyFlagsNavigationViewModel != 0) {
            this.topNavigationContainer.setNavigationViewModel(navigationViewModel);
        }
        if (dirtyFlagsSwitchProfileViewModel != 0) {
            this.topNavigationContainer.setSwitchProfileViewModel(switchProfileViewModel);
        }
        if (dirtyFlagsTransitionViewModel != 0) {
            this.topNavigationContainer.setTransitionViewModel(transitionViewModel);
        }
        // Runs the header binding's own pending bindings after the new values are set, so it
        // applies them in this same pass.
        executeBindingsOn(topNavigationContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
