/*
 * Binds a SwitchProfileViewModel to a header avatar layout. The profile-name LiveData feeds both
 * the avatar view and the title text, the visible LiveData shows or hides the root MotionLayout,
 * and the view model's switch-profile callback becomes the root's click action with sound. All
 * state lives in the four-bit mDirtyFlags mask. setViewModel, the LiveData observers and
 * invalidateAll each set bits under the instance lock and then request a rebind. executeBindings
 * takes and clears the mask, then runs only the view updates whose masks intersect it. The focus
 * animation is switched on only when bit 3 is set, which only invalidateAll does.
 */
package com.quadafen.playplex.tv.hub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel;
import com.quadafen.playplex.tv.hub.BR;
import com.quadafen.playplex.tv.hub.R;

public class TvHeaderAvatarBindingImpl extends TvHeaderAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding expressions but still get fixed slots in the bindings array:
        // avatar_info at index 3 and subtitle_avatar at index 4, which the private constructor
        // casts back out.
        sViewsWithIds.put(R.id.avatar_info, 3);
        sViewsWithIds.put(R.id.subtitle_avatar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout rootLayout;
    // variables
    @Nullable
    private BindingActionImpl mViewModelOnSwitchProfileClickedComSybeniaSharedAndroidDatabindingBindingAction;

    // standard constructors
    public TvHeaderAvatarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root at 0, the avatar at 1, the title at 2 and the two ids above
        // at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvHeaderAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots 0 and 1, which are the profile-name
        // and visible LiveData registered in executeBindings and routed in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ralleria.android.neutron.commons.ui.grownup.userprofile.AvatarView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 3 rather than ORing it, replacing the all-ones initial value when
                // the constructor calls this. Every branch mask in executeBindings (0xd, 0xe, 0xc,
                // 0x8) includes bit 3, so one pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A viewModel value that is not a SwitchProfileViewModel fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SwitchProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SwitchProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 alone reaches the name, visibility and click branches (masks 0xd, 0xe, 0xc)
            // but not the 0x8 animation branch, so swapping view models does not reapply the focus
            // animation.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateLiveDataRegistration slots: 0 is the profile name and 1 is
        // visible. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileName((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileName(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelProfileName, int fieldId) {
        // Only a whole-object change counts. Any other property id leaves the flags untouched and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a flag set by another thread during
            // the view updates triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelProfileName = null;
        com.sybenia.shared.android.util.text.IText viewModelProfileNameGetValue = null;
        SwitchProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        BindingActionImpl viewModelOnSwitchProfileClickedComSybeniaSharedAndroidDatabindingBindingAction = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                // With no view model the LiveData stays null. Registering null in slot 0 drops any
                // observer left on the previous view model's LiveData, and the views then receive
                // a null name.
                if (viewModel != null) {
                    viewModelProfileName = viewModel.getProfileName();
                }
                updateLiveDataRegistration(0, viewModelProfileName);
                if (viewModelProfileName != null) {
                    viewModelProfileNameGetValue = viewModelProfileName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelVisible = viewModel.getVisible();
                }
                // Slot 1 follows the same pattern. A new visible value sets only bit 1 (0x2),
                // which matches only mask 0xe, so it refreshes the root's visibility but not the
                // name or the click action.
                updateLiveDataRegistration(1, viewModelVisible);
                if (viewModelVisible != null) {
                    viewModelVisibleGetValue = viewModelVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // When viewModel is null the local action stays null, so the click adapter
                // receives null rather than an action still pointing at the old view model.
                if (viewModel != null) {
                    // the click action is created once and reused for later view models
                    if (mViewModelOnSwitchProfileClickedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                        mViewModelOnSwitchProfileClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl();
                    }
                    viewModelOnSwitchProfileClickedComSybeniaSharedAndroidDatabindingBindingAction = mViewModelOnSwitchProfileClickedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                }
            }
        }
        if ((0xdL & dirtyFlags) != 0) {
            // Mask 0xd runs this for a name change (0x1), a new view model (0x4) or a full
            // invalidate (0x8). With flags of 0x2 alone, 0x2 & 0xd is 0 and it is skipped.
            this.avatar.setText(viewModelProfileNameGetValue);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.titleAvatar, viewModelProfileNameGetValue);
        }
        if ((0x8L & dirtyFlags) != 0) {

            com.sybenia.shared.android.databinding.adapters.MotionLayoutBindingAdaptersKt._animateOnFocusChange(this.rootLayout, true);
        }
        if ((0xcL & dirtyFlags) != 0) {

            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.rootLayout, null, viewModelOnSwitchProfileClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        if ((0xeL & dirtyFlags) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.rootLayout, viewModelVisibleGetValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileName
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * This is the view model the click forwards to. setValue replaces it on each binding pass
         * that has a non-null view model.
         */
        private SwitchProfileViewModel value;

        public BindingActionImpl setValue(@Nullable SwitchProfileViewModel value) {
            this.value = value;
            if (value == null) {
                // Returning null lets a caller hand the result straight to an adapter as "no
                // action" when there is no view model.
                return null;
            }
            return this;
        }

        @Override
        public void invoke() {
            // This relies on setValue last receiving a non-null view model, and executeBindings
            // only hands this instance out after such a call.
            value.onSwitchProfileClicked();
        }
    }
}
