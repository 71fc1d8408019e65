/*
 * Keeps the tv_fragment_home views in step with a HomeViewModel and a TransitionViewModel. Setters
 * and change callbacks only record what changed, as bits in mDirtyFlags, and then ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads only the
 * properties whose bits are set and pushes them to the views. Three observed slots are kept: 0 for
 * the binding object held by the transition model, 1 for the transition model and 2 for the home
 * model, and onFieldChange dispatches by that slot number.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.quadafen.playplex.tv.home.BR;
import com.quadafen.playplex.tv.home.R;

public class TvFragmentHomeBindingImpl extends TvFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are found by id and placed at fixed indexes
        // 5 to 8; indexes 0 to 4 are the views located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_background_image, 5);
        sViewsWithIds.put(R.id.background_image, 6);
        sViewsWithIds.put(R.id.borders_overlay, 7);
        sViewsWithIds.put(R.id.backgroundOverlay, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * mboundView0, the root frame, receives the transition state; mboundView4, a ProgressBar,
     * receives contentListLoading as its visibility.
     */
    @NonNull
    private final ProgressBar mboundView4;

    public TvFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array, one more than the highest index in
        // use, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TvFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes: 2 background container, 6 background image, 8 overlay, 5 base image, 7
        // borders, 3 front frame, 1 logo; the 3 is the number of observed fields.
        super(bindingComponent, root, 3
            , (com.quadafen.playplex.tv.home.view.BackgroundFrameLayout) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            );
        // Once the array is filled, the binding tags on the bound views have served their purpose
        // and are cleared.
        this.backgroundContainer.setTag(null);
        this.frontFrame.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then forces the
        // first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this one bit makes the
                // next pass read and apply every property; overwriting earlier bits loses nothing,
                // since 0x400 covers them.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored.
        if (BR.transitionViewModel == variableId) {
            setTransitionViewModel((com.quadafen.playplex.tv.transition.TransitionViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quadafen.playplex.tv.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransitionViewModel(@Nullable com.quadafen.playplex.tv.transition.TransitionViewModel TransitionViewModel) {
        // Moves the slot 1 listener from the old model to the new one; passing null only removes
        // the listener.
        updateRegistration(1, TransitionViewModel);
        this.mTransitionViewModel = TransitionViewModel;
        synchronized(this) {
            // 0x2 marks the transition model as replaced; it is in mask 0x40b, so the model's
            // state and binding are read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transitionViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quadafen.playplex.tv.home.HomeViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the home model as replaced; it is in every home-model mask, so all of its
            // properties are read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTransitionViewModelBinding((android.databinding.ViewDataBinding) object, fieldId);
            case 1 :
                return onChangeTransitionViewModel((com.quadafen.playplex.tv.transition.TransitionViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.quadafen.playplex.tv.home.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransitionViewModelBinding(android.databinding.ViewDataBinding TransitionViewModelBinding, int fieldId) {
        // Only an all-properties change on that binding counts; fieldIds for single properties are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransitionViewModel(com.quadafen.playplex.tv.transition.TransitionViewModel TransitionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.transitionState) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.quadafen.playplex.tv.home.HomeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.firstRowSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x90L;
            }
            return true;
        }
        else if (fieldId == BR.logoAlpha) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.newPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.contentVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.contentListLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadafen.playplex.tv.transition.TransitionViewModel transitionViewModel = mTransitionViewModel;
        com.quadafen.playplex.tv.home.HomeViewModel viewModel = mViewModel;
        // The locals start at defaults, so a null model binds false, 0, 0f or null to the views.
        com.quadafen.playplex.tv.transition.TransitionState transitionViewModelTransitionState = null;
        boolean firstRowSelected = false;
        float logoAlpha = 0f;
        int viewModelNewPosition = 0;
        java.lang.String viewModelImageUrl = null;
        int viewModelContentVisibility = 0;
        android.databinding.ViewDataBinding transitionViewModelBinding = null;
        int viewModelContentListLoading = 0;

        // 0x40b is 0x400 | 0x8 | 0x2 | 0x1: a full pass, a new transition state, a new transition
        // model or a change inside its binding.
        if ((dirtyFlags & 0x40bL) != 0) {

                    if (transitionViewModel != null) {
                        // read transitionViewModel.transitionState
                        transitionViewModelTransitionState = transitionViewModel.getTransitionState();
                        // read transitionViewModel.binding
                        transitionViewModelBinding = transitionViewModel.getBinding();
                    }
                    // Slot 0 follows the binding object read from the transition model, so a
                    // change inside that object sets 0x1 and runs this block again; a null model
                    // clears the listener.
                    updateRegistration(0, transitionViewModelBinding);
        }
        // 0x7f4 is the union of every home-model bit with 0x400, a single test made before the
        // per-property masks below.
        if ((dirtyFlags & 0x7f4L) != 0) {


            if ((dirtyFlags & 0x484L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstRowSelected
                        firstRowSelected = viewModel.getFirstRowSelected();
                    }
            }
            if ((dirtyFlags & 0x414L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoAlpha
                        logoAlpha = viewModel.getLogoAlpha();
                    }
            }
            // Example: if only newPosition changed, the flags are 0x20; 0x20 & 0x464 is nonzero,
            // so both newPosition and imageUrl are read, and the other masks skip their reads.
            if ((dirtyFlags & 0x464L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPosition
                        viewModelNewPosition = viewModel.getNewPosition();
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.getContentVisibility();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentListLoading
                        viewModelContentListLoading = viewModel.getContentListLoading();
                    }
            }
        }
        // Each view update below uses the same mask as the matching read above, so a view is
        // touched only when one of its inputs may have changed.
        if ((dirtyFlags & 0x484L) != 0) {
                com.quadafen.playplex.tv.home.view.BindingAdaptersKt._bindVerticalTransition(this.backgroundContainer, firstRowSelected);
        }
        if ((dirtyFlags & 0x464L) != 0) {
                com.quadafen.playplex.tv.home.view.BindingAdaptersKt._bindHorizontalTransitionIn(this.backgroundContainer, viewModelImageUrl, viewModelNewPosition);
        }
        if ((dirtyFlags & 0x504L) != 0) {
                this.frontFrame.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x414L) != 0) {
                // Only the alpha argument of this adapter gets a value; the other six arguments
                // are null.
                com.quadafen.playplex.databinding.leanback.ViewAnimationBindingAdaptersKt._bindViewPropertyAnimations(this.logo, null, null, logoAlpha, null, null, null, null);
        }
        if ((dirtyFlags & 0x40bL) != 0) {
                // The root frame receives the state together with the binding held by the
                // transition model; both are null when that model is null.
                HomeBindingAdaptersKt._bindTransitionState(this.mboundView0, transitionViewModelTransitionState, transitionViewModelBinding);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                this.mboundView4.setVisibility(viewModelContentListLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
