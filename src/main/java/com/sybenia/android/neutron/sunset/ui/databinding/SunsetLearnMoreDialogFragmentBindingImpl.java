/*
 * Binds the learn-more dialog's views to SunsetLearnMoreViewModel using three dirty bits. 0x1
 * marks a change in the helpScreenDescription LiveData, 0x2 a new view model, and 0x4 a full
 * invalidation. Setters and field-change callbacks only set bits and request a rebind.
 * executeBindings later reads and clears the bits under the object lock and updates just the views
 * whose bits are set. The dismiss button's click is routed through a reusable BindingActionImpl
 * that calls onBackPressed on the current view model.
 */
package com.sybenia.android.neutron.sunset.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.sunset.ui.BR;
import com.sybenia.android.neutron.sunset.ui.R;
import com.sybenia.android.neutron.sunset.ui.internal.SunsetLearnMoreViewModel;
import com.sybenia.shared.android.databinding.BindingAction;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;

public class SunsetLearnMoreDialogFragmentBindingImpl extends SunsetLearnMoreDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the header is looked up by id; the other views are found through their binding
        // tags, and each one gets a fixed index in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private com.sybenia.android.neutron.sunset.ui.databinding.SunsetLearnMoreDialogFragmentBindingImpl.BindingActionImpl mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction;

    public SunsetLearnMoreDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 root layout, 1 helpDescription, 2 dismissButton, 3
        // header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SunsetLearnMoreDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared once mapping is done so the views no longer carry binding markers.
        this.dismissButton.setTag(null);
        this.helpDescription.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass of executeBindings then sets the static text and touch target as well as
        // any view model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to run every branch, because 0x4 & 0x7 = 4 and 0x4 & 0x6 =
                // 4, both nonzero.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false, so callers can tell whether this layout
        // declares it.
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.sunset.ui.internal.SunsetLearnMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sybenia.android.neutron.sunset.ui.internal.SunsetLearnMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x2, which reaches the 0x7 and 0x6 branches (description and click action) but
            // not the 0x4 branch with the fixed button text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the helpScreenDescription LiveData registered by
                // updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeViewModelHelpScreenDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHelpScreenDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelpScreenDescription, int fieldId) {
        // Only a whole-object change marks 0x1, which only the 0x7 branches test, so only the
        // description text is rebound.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while bindings run set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHelpScreenDescriptionViewModelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> helpScreenDescription = null;
        com.sybenia.android.neutron.sunset.ui.internal.SunsetLearnMoreViewModel viewModel = mViewModel;
        com.sybenia.android.neutron.sunset.ui.databinding.SunsetLearnMoreDialogFragmentBindingImpl.BindingActionImpl viewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.helpScreenDescription
                    helpScreenDescription = viewModel.getHelpScreenDescription();
                }
                // Swaps the observer at slot 0 over to the current LiveData; passing null, when
                // there is no view model, drops the old observation.
                updateLiveDataRegistration(0, helpScreenDescription);

                if (helpScreenDescription != null) {
                    // read viewModel.helpScreenDescription.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxHelpScreenDescriptionViewModelGetValue = helpScreenDescription.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // One BindingActionImpl is created lazily and reused; setValue returns it only for
                // a non-null view model.
                if (viewModel != null) {
                    // read viewModel::onBackPressed
                    viewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction = new com.sybenia.android.neutron.sunset.ui.databinding.SunsetLearnMoreDialogFragmentBindingImpl.BindingActionImpl()) : mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, since the string and dimension resources do not
            // depend on the view model.
            this.dismissButton.setText(dismissButton.getResources().getString(R.string.sunset_dismiss));
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt.setTouchTargetSize(this.dismissButton, this.dismissButton.getResources().getDimension(com.sybenia.android.neutron.ds20.ui.R.dimen.minimum_touch_target_size));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on a view model change or full invalidation; with no view model the action
            // passed is null.
            BindingAdaptersKt._setOnClickSound(this.dismissButton, (com.sybenia.shared.android.databinding.BindingAction) null, viewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model or the LiveData has no value yet.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._textWithHtml(this.helpDescription, androidxDatabindingViewDataBindingSafeUnboxHelpScreenDescriptionViewModelGetValue);
        }
    }

    // Forwards the dismiss button click to the view model's back handling.
    public static class BindingActionImpl implements BindingAction {
        /**
         * Reassigned on each rebind that sees a new view model, so a click always reaches the
         * model set last.
         */
        private SunsetLearnMoreViewModel value;

        public BindingActionImpl setValue(SunsetLearnMoreViewModel value) {
            this.value = value;
            // Returning null for a null model lets the binding pass no action at all instead of
            // one that would fail on click.
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Assumes setValue was given a non-null model; a null value here would throw.
            this.value.onBackPressed();
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.helpScreenDescription
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
