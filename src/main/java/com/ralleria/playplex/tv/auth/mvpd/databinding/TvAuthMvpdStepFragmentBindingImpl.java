/*
 * Binds a StepViewModel's six LiveData values onto a title, a description, a provider logo and an
 * included progress spinner. It keeps a bitmask of which inputs changed, so each rebind touches
 * only the affected views. Setting the view model or calling invalidateAll marks every input
 * dirty, while a LiveData change marks only its own bit through onFieldChange. executeBindings
 * then snapshots and clears the mask under the instance lock, re-reads and re-registers the dirty
 * LiveData, and applies the values through shared adapters. Last, it runs the included spinner
 * binding and, once inflated, the action menu stub's binding.
 */
package com.ralleria.playplex.tv.auth.mvpd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.playplex.tv.auth.mvpd.BR;

public class TvAuthMvpdStepFragmentBindingImpl extends TvAuthMvpdStepFragmentBinding  {

    /**
     * Describes the single included layout: the spinner layout sits under the root view (slot 0),
     * and its binding is stored at slot 4 of the seven-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding expression: the center guideline lands in slot 5
     * and the action menu container, a ViewStub, in slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"tv_progress_spinner"},
            new int[] {4},
            new int[] {com.sybenia.playplex.tv.common.ui.R.layout.tv_progress_spinner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.playplex.tv.auth.mvpd.R.id.guideline_center, 5);
        sViewsWithIds.put(com.ralleria.playplex.tv.auth.mvpd.R.id.action_menu_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included spinner layout; its visibility follows viewModel.loading, and its
     * pending state and lifecycle owner are chained to this binding.
     */
    @NonNull
    private final com.sybenia.playplex.tv.common.ui.databinding.TvProgressSpinnerBinding mboundView01;

    public TvAuthMvpdStepFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-element array, using the slot
        // numbers fixed in the static block and read back by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TvAuthMvpdStepFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local field ids, one per observed LiveData (ids 0 to 5 in
        // onFieldChange); slot 6 is wrapped in a ViewStubProxy so the action menu can be inflated
        // later.
        super(bindingComponent, root, 6
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Lets the stub proxy link the binding of whatever it inflates back to this one, which is
        // what makes getBinding non-null at the end of executeBindings.
        this.actionMenuContainer.setContainingBinding(this);
        this.description.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.sybenia.playplex.tv.common.ui.databinding.TvProgressSpinnerBinding) bindings[4];
        // Registers the spinner as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just the invalidateAll bit and schedules the
        // first bind; with no view model set yet, that pass writes null text, hides the spinner
        // and leaves the logo visible with a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: bit 0x80 is part of every group mask
                // tested in executeBindings, so all six groups run.
                mDirtyFlags = 0x80L;
        }
        // The included spinner keeps its own dirty state, so it is invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if the included spinner still has a
        // rebind queued; the lock is released before the child is asked.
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
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not used.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.playplex.tv.auth.mvpd.internal.StepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.playplex.tv.auth.mvpd.internal.StepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in each of the six group masks, so a new view model makes every
            // LiveData be read again and its observer move from the old instance to the new one.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the spinner's own LiveData observers follow the same lifecycle as this
        // binding's.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 providerLogo, 2 messageContentDescription, 3 title, 4 description, 5
        // titleContentDescription; an unknown id returns false, so no rebind is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProviderLogo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; only then is bit 0x1 set and true
        // returned, and any other fieldId is ignored. The five handlers below follow the same
        // pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProviderLogo(androidx.lifecycle.LiveData<java.lang.String> ViewModelProviderLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessageContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleContentDescription, int fieldId) {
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
        // Snapshot and clear under the lock, so a change that lands while the views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageContentDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.ralleria.playplex.tv.auth.mvpd.internal.StepViewModel viewModel = mViewModel;
        boolean viewModelLoadingBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageContentDescription = null;
        com.sybenia.shared.android.util.text.IText viewModelDescriptionViewModelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleContentDescription = null;
        com.sybenia.shared.android.util.text.IText viewModelTitleViewModelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProviderLogo = null;
        java.lang.String viewModelProviderLogoGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelDescription = null;
        java.lang.String viewModelTitleContentDescriptionViewModelGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelTitle = null;
        boolean viewModelProviderLogoNotEmptyBoolean = false;

        // 0xff covers all eight flags; each group below also fires on 0x40 or 0x80, for example
        // mask 0xc1 is loading (0x1) plus view model (0x40) plus invalidateAll (0x80).
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registration runs even when the view model is null: passing null drops the
                    // observer on any earlier LiveData in slot 0, and a non-null value starts
                    // observing it so later changes reach onChangeViewModelLoading. The other five
                    // groups register their slots the same way.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox turns a null Boolean into false, so a missing or unset loading
                    // value hides the spinner.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.providerLogo
                        viewModelProviderLogo = viewModel.getProviderLogo();
                    }
                    updateLiveDataRegistration(1, viewModelProviderLogo);


                    // A null URL skips isEmpty and counts as not empty: null gives true and the
                    // logo stays visible, while "" gives false and the logo is gone.
                    if (viewModelProviderLogo != null) {
                        // read viewModel.providerLogo.getValue()
                        viewModelProviderLogoGetValue = viewModelProviderLogo.getValue();
                    }


                    // logo is shown unless its URL is an empty string
                    viewModelProviderLogoNotEmptyBoolean = !(viewModelProviderLogoGetValue != null ? viewModelProviderLogoGetValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageContentDescription
                        viewModelMessageContentDescription = viewModel.getMessageContentDescription();
                    }
                    updateLiveDataRegistration(2, viewModelMessageContentDescription);


                    if (viewModelMessageContentDescription != null) {
                        // read viewModel.messageContentDescription.getValue()
                        viewModelMessageContentDescriptionGetValue = viewModelMessageContentDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleViewModelGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionViewModelGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleContentDescription
                        viewModelTitleContentDescription = viewModel.getTitleContentDescription();
                    }
                    updateLiveDataRegistration(5, viewModelTitleContentDescription);


                    if (viewModelTitleContentDescription != null) {
                        // read viewModel.titleContentDescription.getValue()
                        viewModelTitleContentDescriptionViewModelGetValue = viewModelTitleContentDescription.getValue();
                    }
            }
        }
        // Views are written only after all reads, each guarded by the same mask as its read, so a
        // pass for one changed input leaves the other views alone; the description view takes its
        // text from description and its content description from messageContentDescription.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.description, viewModelDescriptionViewModelGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.description, viewModelMessageContentDescriptionGetValue, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The URL goes in the third adapter argument; every other optional argument is null.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.logo, null, viewModelProviderLogoGetValue, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            // Runs under the same mask as the image load, so the logo's image and its visibility
            // always change in the same pass.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.logo, viewModelProviderLogoNotEmptyBoolean, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Spinner visibility is pushed into the included binding through its own setter; the
            // child applies it when its bindings execute, as executeBindingsOn does at the end of
            // this method.
            this.mboundView01.setVisibleOrGone(viewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The title view pairs its text from title with its content description from
            // titleContentDescription, each under its own mask.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.title, viewModelTitleViewModelGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.title, viewModelTitleContentDescriptionViewModelGetValue, null);
        }
        // Child bindings run after this binding's own views are set; the action menu stub has a
        // binding only once inflated, hence the null check.
        executeBindingsOn(mboundView01);
        if (actionMenuContainer.getBinding() != null) { executeBindingsOn(actionMenuContainer.getBinding()); }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.providerLogo
        flag 2 (0x4L): viewModel.messageContentDescription
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.titleContentDescription
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
