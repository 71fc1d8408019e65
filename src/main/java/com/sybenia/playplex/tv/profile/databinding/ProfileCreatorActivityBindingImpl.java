/*
 * Binds the profile-creator screen's views to a ProfileCreatorViewModel. The constructor maps the
 * inflated view tree into a nine-slot array, hands the views to the superclass and marks
 * everything dirty. setViewModel and the four LiveData change callbacks set bits in mDirtyFlags:
 * 0x1 save-enabled, 0x2 birthday text, 0x4 birthday focus, 0x8 creator state, 0x10 view model,
 * 0x20 full refresh. executeBindings takes and clears those bits, reads only the view-model values
 * whose bits are set, and pushes them into the views. It then rebinds the included spinner and any
 * stub layouts that have been inflated.
 */
package com.sybenia.playplex.tv.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sybenia.playplex.tv.common.ui.R;
import com.sybenia.playplex.tv.common.ui.TvButton;
import com.sybenia.playplex.tv.common.ui.databinding.TvProgressSpinnerBinding;
import com.sybenia.playplex.tv.profile.BR;
import com.sybenia.playplex.tv.profile.internal.creator.ProfileCreatorViewModel;
import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.sybenia.shared.livedata.NonNullMutableLiveData;
import com.ralleria.android.auth.api.base.model.NetworkErrorModel;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.quadafen.util.OperationState;

public class ProfileCreatorActivityBindingImpl extends ProfileCreatorActivityBinding {

    /**
     * Include table sized for the nine mapped slots; slot 0 (the root) includes the
     * tv_progress_spinner layout, whose binding is stored at array index 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"tv_progress_spinner"}, new int[]{5}, new int[]{R.layout.tv_progress_spinner});
        // Id-bearing views that carry no expressions still need fixed slots: the brand logo goes
        // to index 6 and the two ViewStubs go to indices 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sybenia.playplex.tv.profile.R.id.brand_logo, 6);
        sViewsWithIds.put(com.sybenia.playplex.tv.profile.R.id.user_name_form, 7);
        sViewsWithIds.put(com.sybenia.playplex.tv.profile.R.id.profile_grid, 8);
    }

    /**
     * Cached click listeners, created on first bind and then re-pointed at whichever view model is
     * current, so rebinding does not allocate new ones.
     */
    private BindingActionImpl2 mViewModelOnBirthdayClickedComSybeniaSharedAndroidDatabindingBindingAction;

    private BindingActionImpl mViewModelOnMaybeLaterClickedComSybeniaSharedAndroidDatabindingBindingAction;

    private BindingActionImpl1 mViewModelOnSaveClickedComSybeniaSharedAndroidDatabindingBindingAction;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-refresh bit 0x20.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    /**
     * Binding of the included progress spinner layout; it is rebound as a child at the end of each
     * executeBindings pass.
     */
    private final TvProgressSpinnerBinding mboundView01;

    public ProfileCreatorActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills a nine-element array, using the tags and
        // the id table, that the private constructor then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("rawtypes")
    private ProfileCreatorActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots (0 to 3) used by
        // updateLiveDataRegistration. The two ViewStub slots are wrapped in ViewStubProxy so their
        // layouts can be inflated later.
        super(bindingComponent, root, 4, ((AppCompatImageView) bindings[6]), ((TvButton) bindings[4]), new ViewStubProxy((ViewStub) bindings[8]), ((TvButton) bindings[3]), ((AppCompatTextView) bindings[1]), ((AppCompatTextView) bindings[2]), new ViewStubProxy((ViewStub) bindings[7]));
        // Clears the binding tags that mapBindings used to find views, so each view's tag is free
        // again.
        this.maybeLater.setTag(null);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView01 = (TvProgressSpinnerBinding) bindings[5];
        // Registers the spinner as a child binding, so it shares this binding's rebind scheduling.
        setContainedBinding(this.mboundView01);
        // Lets a binding later inflated from the stub know this object is its parent.
        this.profileGrid.setContainingBinding(this);
        this.save.setTag(null);
        this.title.setTag(null);
        this.userBirthday.setTag(null);
        this.userNameForm.setContainingBinding(this);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its value even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 is in every mask that executeBindings tests,
            // so every individual bit it replaces would be covered anyway.
            mDirtyFlags = 0x20L;
        }
        // Forwards the refresh so the spinner's own expressions are also re-evaluated.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if the included spinner has unapplied changes, even when this
        // object has none.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileCreatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileCreatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of every mask in executeBindings, so a new view model re-reads all
            // values and re-registers all four LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The spinner gets the same owner, so any LiveData it observes follows the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // save-enabled, 1 birthday text, 2 birthday focus, 3 creator state. Returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSaveEnabled((NonNullMutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelBirthdayText((LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelBirthdayInputFocus((NonNullMutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelProfileCreatorState((NonNullMutableLiveData<OperationState<String, NetworkErrorModel>>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData emission arrives with fieldId BR._all; only then is bit 0x1 set and true
     * returned, and any other field id causes no rebind.
     */
    private boolean onChangeViewModelSaveEnabled(NonNullMutableLiveData<Boolean> ViewModelSaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the save-enabled handler, marking bit 0x2 for the birthday text.
     */
    private boolean onChangeViewModelBirthdayText(LiveData<String> ViewModelBirthdayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, marking bit 0x4 for the birthday focus.
     */
    private boolean onChangeViewModelBirthdayInputFocus(NonNullMutableLiveData<Boolean> ViewModelBirthdayInputFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, marking bit 0x8 for the profile-creator state.
     */
    private boolean onChangeViewModelProfileCreatorState(NonNullMutableLiveData<OperationState<String, NetworkErrorModel>> ViewModelProfileCreatorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under one lock, so a change that arrives mid-bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelBirthdayText = null;
        IText viewModelTitle = null;
        boolean viewModelBirthdayInputFocus = false;
        OperationState<String, NetworkErrorModel> viewModelProfileCreatorStateGetValue = null;
        NonNullMutableLiveData<Boolean> viewModelSaveEnabled = null;
        Boolean viewModelSaveEnabledValue = null;
        NonNullMutableLiveData<Boolean> viewModelBirthdayInputFocusGetValue = null;
        boolean viewModelSaveEnabledValueBoolean = false;
        boolean viewModelProfileCreatorStateGetValueGetInProgress = false;
        NonNullMutableLiveData<OperationState<String, NetworkErrorModel>> viewModelProfileCreatorState = null;
        ProfileCreatorViewModel viewModel = mViewModel;
        BindingActionImpl2 viewModelOnBirthdayClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        String viewModelBirthdayTextValue = null;
        BindingActionImpl viewModelOnMaybeLaterClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        BindingActionImpl1 viewModelOnSaveClickedComSybeniaSharedAndroidDatabindingBindingAction = null;

        // 0x3f covers all six bits; with none set, no view-model values are read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Listeners and title depend only on the view-model reference, so they are recomputed
            // only for bits 0x10 or 0x20. When the view model is null they stay null, which clears
            // the click handlers below.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onMaybeLaterClicked
                    viewModelOnMaybeLaterClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnMaybeLaterClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnMaybeLaterClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnMaybeLaterClickedComSybeniaSharedAndroidDatabindingBindingAction)).setValue(viewModel);
                    // read viewModel::onSaveClicked
                    viewModelOnSaveClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnSaveClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnSaveClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : mViewModelOnSaveClickedComSybeniaSharedAndroidDatabindingBindingAction)).setValue(viewModel);
                    // read viewModel::onBirthdayClicked
                    viewModelOnBirthdayClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnBirthdayClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnBirthdayClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl2()) : mViewModelOnBirthdayClickedComSybeniaSharedAndroidDatabindingBindingAction)).setValue(viewModel);

                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            // Example: a save-enabled emission leaves flags at 0x1, so this block runs (0x1 &
            // 0x31) while the 0x30 block is skipped and the listeners are untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSaveEnabled()
                    viewModelSaveEnabled = viewModel.getSaveEnabled();
                }
                // Points observer slot 0 at the current LiveData, or drops it when null, so later
                // emissions reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelSaveEnabled);

                if (viewModelSaveEnabled != null) {
                    // read viewModel.getSaveEnabled().getValue()
                    viewModelSaveEnabledValue = viewModelSaveEnabled.getValue();
                }

                // safeUnbox turns a null value into false, which is what setFocusable receives
                // below.
                viewModelSaveEnabledValueBoolean = ViewDataBinding.safeUnbox(viewModelSaveEnabledValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBirthdayText()
                    viewModelBirthdayText = viewModel.getBirthdayText();
                }
                updateLiveDataRegistration(1, viewModelBirthdayText);

                if (viewModelBirthdayText != null) {
                    // read viewModel.getBirthdayText().getValue()
                    viewModelBirthdayTextValue = viewModelBirthdayText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.birthdayInputFocus
                viewModelBirthdayInputFocusGetValue = viewModel != null ? viewModel.getBirthdayInputFocus() : null;
                updateLiveDataRegistration(2, viewModelBirthdayInputFocusGetValue);

                // read viewModel.getBirthdayInputFocus().getValue()
                viewModelBirthdayInputFocus = ViewDataBinding.safeUnbox(viewModelBirthdayInputFocusGetValue != null ? viewModelBirthdayInputFocusGetValue.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.profileCreatorState
                viewModelProfileCreatorState = viewModel != null ? viewModel.getProfileCreatorState() : null;
                updateLiveDataRegistration(3, viewModelProfileCreatorState);

                if (viewModelProfileCreatorState != null) {
                    // read viewModel.getProfileCreatorState().getValue()
                    viewModelProfileCreatorStateGetValue = viewModelProfileCreatorState.getValue();
                }

                // inProgress stays false when either the state LiveData or its value is null, so
                // the spinner is hidden.
                if (viewModelProfileCreatorStateGetValue != null) {
                    // read viewModel.getProfileCreatorState().getValue().getInProgress()
                    viewModelProfileCreatorStateGetValueGetInProgress = viewModelProfileCreatorStateGetValue.getInProgress();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdaptersKt._setOnClickSound(this.maybeLater, null, viewModelOnMaybeLaterClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            BindingAdaptersKt._setOnClickSound(this.save, null, viewModelOnSaveClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            TextViewTextBindingAdaptersKt._text(this.title, viewModelTitle);
            BindingAdaptersKt._setOnClickSound(this.userBirthday, null, viewModelOnBirthdayClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The spinner is visible only while the creator operation is in progress.
            this.mboundView01.setVisibleOrGone(viewModelProfileCreatorStateGetValueGetInProgress);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The enable adapter receives the boxed value, which can be null, while focusability
            // uses the unboxed copy, which falls back to false.
            ViewBindingAdaptersKt._enable(this.save, viewModelSaveEnabledValue);
            this.save.setFocusable(viewModelSaveEnabledValueBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.userBirthday, viewModelBirthdayTextValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The birthday view is visible only while the focus value is true.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.userBirthday, null, viewModelBirthdayInputFocus);
        }
        // Child bindings run after this object's own views. Stub bindings exist only once the stub
        // has been inflated, so they are checked for null first.
        executeBindingsOn(mboundView01);
        if ((this.profileGrid.getBinding()) != null) {
            executeBindingsOn(this.profileGrid.getBinding());
        }
        if ((this.userNameForm.getBinding()) != null) {
            executeBindingsOn(this.userNameForm.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements BindingAction
    {
        /**
         * View model that invoke forwards to; replaced on each bind through setValue.
         */
        private ProfileCreatorViewModel value;
        /**
         * Returns null when given a null view model, so no listener is installed instead of one
         * with no target.
         */
        public BindingActionImpl setValue(ProfileCreatorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            // Forwards the "maybe later" click to the current view model.
            this.value.onMaybeLaterClicked();
        }
    }
    public static class BindingActionImpl1 implements BindingAction
    {
        private ProfileCreatorViewModel value;
        /**
         * Same null-to-null rule as the other listener classes.
         */
        public BindingActionImpl1 setValue(ProfileCreatorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            // Forwards the save click to the current view model.
            this.value.onSaveClicked();
        }
    }
    public static class BindingActionImpl2 implements BindingAction
    {
        private ProfileCreatorViewModel value;
        /**
         * Same null-to-null rule as the other listener classes.
         */
        public BindingActionImpl2 setValue(ProfileCreatorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            // Forwards the birthday click to the current view model.
            this.value.onBirthdayClicked();
        }
    }
}
