/*
 * Binds the TV player activity layout to three view models. It passes the error and player view
 * models on to the included tv_video_player binding, and it drives the single-recommendation
 * container from the recommendation view model's LiveData values. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and schedule a rebind. executeBindings later takes and clears those
 * bits under the object lock and reapplies only the view properties whose bits are set. Bit 7
 * marks everything dirty, and each view model's bit also covers the values read from it, so
 * replacing a view model re-reads all of its LiveData. Child bindings, including inflated view
 * stubs, run after this binding's own updates.
 */
package com.ralleria.playplex.tv.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sybenia.android.neutron.player.commons.ui.adapters.PictureInPictureBindingAdaptersKt;
import com.sybenia.android.neutron.player.commons.ui.adapters.PlayerConditionalActionsBindingAdaptersKt;
import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel;
import com.ralleria.android.neutron.modulesapi.player.recommendations.tv.TvSingleRecommendationViewModel;
import com.ralleria.playplex.tv.player.BR;
import com.ralleria.playplex.tv.player.R;
import com.ralleria.playplex.tv.player.internal.TvPlayerViewModel;

/**
 * An implementation of {@link TvActivityVideoPlayerBinding} to handle dynamic custom and one way binding.
 * */
public class TvActivityVideoPlayerBindingImpl extends TvActivityVideoPlayerBinding {

    /**
     * Describes the one included layout: slot 3 of the seven mapped views is the tv_video_player
     * binding, nested under the view in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the mapped array, so the
     * two view stubs land in slots 4 and 5 and the fragment container in slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"tv_video_player"},
            new int[] {3},
            new int[] {R.layout.tv_video_player});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.single_recommendation_container_stub, 4);
        sViewsWithIds.put(R.id.up_next_stub, 5);
        sViewsWithIds.put(R.id.paladin_toast, 6);
    }
    /**
     * Binding of the included player layout; it receives the error and player view models and is
     * invalidated, rebound and given the lifecycle owner together with this binding.
     */
    @NonNull
    private final com.ralleria.playplex.tv.player.databinding.TvVideoPlayerBinding mboundView3;
    /**
     * Reused click action for the recommendation container; it is created lazily on the first bind
     * with a non-null view model and then pointed at each new view model instead of being
     * allocated again.
     */
    private com.ralleria.playplex.tv.player.databinding.TvActivityVideoPlayerBindingImpl.BindingActionImpl restoreFullScreenPlayerAction;

    public TvActivityVideoPlayerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the seven views of the inflated layout and puts them in an array indexed by slot,
        // then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TvActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of LiveData fields this binding can observe, matching the local field
        // ids 0 to 3 used by updateLiveDataRegistration and onFieldChange; the view stubs are
        // wrapped in ViewStubProxy so their bindings can be reached once inflated.
        super(bindingComponent, root, 4
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (com.ralleria.playplex.tv.player.internal.TvPlayerLayout) bindings[0]
            );
        this.mboundView3 = (com.ralleria.playplex.tv.player.databinding.TvVideoPlayerBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView3);
        // Lets an inflated stub's binding find this binding as its parent.
        this.singleRecommendationContainerStub.setContainingBinding(this);
        // Clears the tags that the layout used to locate these views during mapping.
        this.singleRecommendationFullScreenIcon.setTag(null);
        this.singleRecommendationResizableContainer.setTag(null);
        this.upNextStub.setContainingBinding(this);
        this.videoContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, any pending bits; bit 7 alone is enough because
                // every mask checked in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated separately because it keeps its own flags.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included one has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, leaving all state unchanged.
        boolean variableSet = true;
        if (BR.errorViewModel == variableId) {
            setErrorViewModel((ErrorSlateViewModel) variable);
        }
        else if (BR.tvPlayerViewModel == variableId) {
            setTvPlayerViewModel((TvPlayerViewModel) variable);
        }
        else if (BR.singleRecommendationViewModel == variableId) {
            setSingleRecommendationViewModel((TvSingleRecommendationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewModel(@Nullable ErrorSlateViewModel ErrorViewModel) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify observers of the bindable property, then schedule a rebind, with the real view
        // updates happening later in executeBindings. Bit 4 set here matches only the 0x90 branch,
        // so just the child binding is updated.
        this.mErrorViewModel = ErrorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.errorViewModel);
        super.requestRebind();
    }
    @Override
    public void setTvPlayerViewModel(@Nullable TvPlayerViewModel TvPlayerViewModel) {
        // Bit 5 selects the 0xa0 branch, which hands the player view model to the included layout.
        this.mTvPlayerViewModel = TvPlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tvPlayerViewModel);
        super.requestRebind();
    }
    @Override
    public void setSingleRecommendationViewModel(@Nullable TvSingleRecommendationViewModel SingleRecommendationViewModel) {
        // Bit 6 is in every recommendation mask, so swapping this view model re-reads all four of
        // its LiveData and rebuilds the click action. For example, with flags 0x40, the masks
        // 0xc1, 0xc2, 0xc4, 0xc8 and 0xc0 all match, while 0x40 & 0x90 and 0x40 & 0xa0 are zero,
        // so the child binding is left alone.
        this.mSingleRecommendationViewModel = SingleRecommendationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.singleRecommendationViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding so that its LiveData is observed under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed LiveData to the handler for its local field id; the ids
        // come from the updateLiveDataRegistration calls in executeBindings. Returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleRecommendationViewModelVideoThumbnailFocused((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSingleRecommendationViewModelVideoThumbnailScale((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeSingleRecommendationViewModelVideoThumbnailFocusChangeListener((androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit>>) object, fieldId);
            case 3 :
                return onChangeSingleRecommendationViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleRecommendationViewModelVideoThumbnailFocused(androidx.lifecycle.LiveData<java.lang.Boolean> SingleRecommendationViewModelVideoThumbnailFocused, int fieldId) {
        // Only whole-object notifications mark the field dirty, and any other field id returns
        // false. The three handlers below follow the same pattern, each setting its own bit from
        // 0x2 to 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleRecommendationViewModelVideoThumbnailScale(androidx.lifecycle.LiveData<java.lang.Float> SingleRecommendationViewModelVideoThumbnailScale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleRecommendationViewModelVideoThumbnailFocusChangeListener(androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit>> SingleRecommendationViewModelVideoThumbnailFocusChangeListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleRecommendationViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SingleRecommendationViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or 0, and those defaults are what the adapters receive when the
        // recommendation view model or one of its LiveData is absent.
        java.lang.Boolean singleRecommendationViewModelVideoThumbnailFocusedGetValue = null;
        com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel errorViewModel = mErrorViewModel;
        com.ralleria.playplex.tv.player.internal.TvPlayerViewModel tvPlayerViewModel = mTvPlayerViewModel;
        int singleRecommendationViewModelDisplayHeightInPx = 0;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> singleRecommendationViewModelVideoThumbnailFocusChangeListenerGetValue = null;
        androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit>> singleRecommendationViewModelVideoThumbnailFocusChangeListener = null;
        BindingActionImpl singleRecommendationViewModelRestoreFullScreenPlayerAndroidDatabindingBaseBindingAdatpersBindingActionNull = null;
        TvSingleRecommendationViewModel singleRecommendationViewModel = mSingleRecommendationViewModel;
        java.lang.Float singleRecommendationViewModelVideoThumbnailScaleGetValue = null;
        int singleRecommendationViewModelDisplayWidthInPx = 0;
        androidx.lifecycle.LiveData<java.lang.Float> singleRecommendationViewModelVideoThumbnailScale = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> singleRecommendationViewModelVisible = null;
        java.lang.Boolean singleRecommendationViewModelVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> singleRecommendationViewModelVideoThumbnailFocused = null;

        // 0xcf covers bits 0 to 3, 6 and 7; when none of them is set, no recommendation value is
        // read.
        if ((dirtyFlags & 0xcfL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {


                        if (singleRecommendationViewModel != null) {
                            // read singleRecommendationViewModel.videoThumbnailFocused
                            singleRecommendationViewModelVideoThumbnailFocused = singleRecommendationViewModel.getVideoThumbnailFocused();
                        }
                        // Registers this LiveData under field id 0 and replaces any earlier
                        // registration; passing null removes the observer, so a cleared view model
                        // stops being watched.
                        updateLiveDataRegistration(0, singleRecommendationViewModelVideoThumbnailFocused);


                        if (singleRecommendationViewModelVideoThumbnailFocused != null) {
                            // read singleRecommendationViewModel.videoThumbnailFocused.getValue()
                            singleRecommendationViewModelVideoThumbnailFocusedGetValue = singleRecommendationViewModelVideoThumbnailFocused.getValue();
                        }
                }

                // The action is built only for a non-null view model; otherwise the local stays
                // null and the click adapter gets no action.
                if ((dirtyFlags & 0xc0L) != 0 && singleRecommendationViewModel != null) {


                        // wrap singleRecommendationViewModel.restoreFullScreenPlayer() in a reusable action
                        singleRecommendationViewModelRestoreFullScreenPlayerAndroidDatabindingBaseBindingAdatpersBindingActionNull = (((restoreFullScreenPlayerAction == null) ? (restoreFullScreenPlayerAction = new com.ralleria.playplex.tv.player.databinding.TvActivityVideoPlayerBindingImpl.BindingActionImpl()) : restoreFullScreenPlayerAction).setValue(singleRecommendationViewModel));
        }
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (singleRecommendationViewModel != null) {
                            // read singleRecommendationViewModel.videoThumbnailScale
                            singleRecommendationViewModelVideoThumbnailScale = singleRecommendationViewModel.getVideoThumbnailScale();
                        }
                        // Field id 1 ties later changes of the scale LiveData to bit 0x2 through
                        // onFieldChange.
                        updateLiveDataRegistration(1, singleRecommendationViewModelVideoThumbnailScale);


                        if (singleRecommendationViewModelVideoThumbnailScale != null) {
                            // read singleRecommendationViewModel.videoThumbnailScale.getValue()
                            singleRecommendationViewModelVideoThumbnailScaleGetValue = singleRecommendationViewModelVideoThumbnailScale.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (singleRecommendationViewModel != null) {
                            // read singleRecommendationViewModel.videoThumbnailFocusChangeListener
                            singleRecommendationViewModelVideoThumbnailFocusChangeListener = singleRecommendationViewModel.getVideoThumbnailFocusChangeListener();
                        }
                        // Field id 2 ties changes of the focus listener LiveData to bit 0x4.
                        updateLiveDataRegistration(2, singleRecommendationViewModelVideoThumbnailFocusChangeListener);


                        if (singleRecommendationViewModelVideoThumbnailFocusChangeListener != null) {
                            // read singleRecommendationViewModel.videoThumbnailFocusChangeListener.getValue()
                            singleRecommendationViewModelVideoThumbnailFocusChangeListenerGetValue = singleRecommendationViewModelVideoThumbnailFocusChangeListener.getValue();
                        }
                }
                // The display width and height are plain values, read only when the visibility
                // LiveData, the view model or everything is dirty. For example, a visibility
                // change alone sets 0x8, which matches 0xc8 but not 0xc1, so the focus state is
                // not re-read.
                if ((dirtyFlags & 0xc8L) != 0) {


                        if (singleRecommendationViewModel != null) {
                            // read singleRecommendationViewModel.visible
                            singleRecommendationViewModelVisible = singleRecommendationViewModel.getVisible();
                            // read singleRecommendationViewModel.displayWidthInPx
                            singleRecommendationViewModelDisplayWidthInPx = singleRecommendationViewModel.getDisplayWidthInPx();
                            // read singleRecommendationViewModel.displayHeightInPx
                            singleRecommendationViewModelDisplayHeightInPx = singleRecommendationViewModel.getDisplayHeightInPx();
                        }
                        updateLiveDataRegistration(3, singleRecommendationViewModelVisible);


                        if (singleRecommendationViewModelVisible != null) {
                            // read singleRecommendationViewModel.visible.getValue()
                            singleRecommendationViewModelVisibleGetValue = singleRecommendationViewModelVisible.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // On bit 4 or 7 the included layout gets the current error view model, which may be
            // null.
            this.mboundView3.setErrorViewModel(errorViewModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView3.setTvPlayerViewModel(tvPlayerViewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The full-screen icon follows the thumbnail's focused value.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.singleRecommendationFullScreenIcon, singleRecommendationViewModelVideoThumbnailFocusedGetValue, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The container's clickable state, picture-in-picture layout and background all follow
            // the visibility value, so they are updated together under bit 3.
            ViewBindingAdaptersKt._bindClickable(this.singleRecommendationResizableContainer, singleRecommendationViewModelVisibleGetValue);
            // getFraction with a base and parent base of 1 returns the resource as a plain ratio,
            // so a value of 25% or 25%p gives 0.25.
            PictureInPictureBindingAdaptersKt._pictureInPicture(this.singleRecommendationResizableContainer, singleRecommendationViewModelVisibleGetValue, singleRecommendationViewModelDisplayHeightInPx, singleRecommendationViewModelDisplayWidthInPx, singleRecommendationResizableContainer.getResources().getFraction(R.fraction.single_recommendation_shrunk_video_player_start_edge_ratio, 1, 1), singleRecommendationResizableContainer.getResources().getFraction(R.fraction.single_recommendation_shrunk_video_player_end_edge_ratio, 1, 1), singleRecommendationResizableContainer.getResources().getFraction(R.fraction.single_recommendation_shrunk_video_player_bottom_edge_ratio, 1, 1), 400L);
            PlayerConditionalActionsBindingAdaptersKt._setBackgroundDrawableWhenAllowed(this.singleRecommendationResizableContainer, singleRecommendationViewModelVisibleGetValue, AppCompatResources.getDrawable(singleRecommendationResizableContainer.getContext(), com.sybenia.android.neutron.tv.recommended.ui.R.drawable.single_recommended_video_player_background), null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Rebinds the container's focus handling whenever the listener LiveData, the view
            // model or everything is dirty.
            ViewBindingAdaptersKt._bindOnLambdaFocusChangeListener(this.singleRecommendationResizableContainer, singleRecommendationViewModelVideoThumbnailFocusChangeListenerGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Only the scale argument is bound; every other animation property is passed as null.
            ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.singleRecommendationResizableContainer, null, null, null, null, null, null, singleRecommendationViewModelVideoThumbnailScaleGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passes the reusable action that calls restoreFullScreenPlayer; it is null when no
            // recommendation view model is set.
            BindingAdaptersKt._setOnClickSound(this.singleRecommendationResizableContainer, null, singleRecommendationViewModelRestoreFullScreenPlayerAndroidDatabindingBaseBindingAdatpersBindingActionNull, null);
        }
        // Child bindings run after this binding's own updates, so the included layout sees the
        // view models set above in the same pass.
        executeBindingsOn(mboundView3);
        // A stub has no binding until it is inflated, so it is skipped until then.
        if (this.singleRecommendationContainerStub.getBinding() != null) {
            executeBindingsOn(this.singleRecommendationContainerStub.getBinding());
        }
        if (this.upNextStub.getBinding() != null) {
            executeBindingsOn(this.upNextStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements BindingAction {
        /**
         * The view model the action calls; it is replaced on each pass where bit 6 or 7 is set and
         * a view model is present.
         */
        private TvSingleRecommendationViewModel value;
        public com.ralleria.playplex.tv.player.databinding.TvActivityVideoPlayerBindingImpl.BindingActionImpl setValue(TvSingleRecommendationViewModel value) {
            this.value = value;
            // Returns null for a null view model so that no action is handed out for it; otherwise
            // returns this same instance.
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            // Delegates to the view model stored by the last setValue call.
            this.value.restoreFullScreenPlayer();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleRecommendationViewModel.videoThumbnailFocused
        flag 1 (0x2L): singleRecommendationViewModel.videoThumbnailScale
        flag 2 (0x4L): singleRecommendationViewModel.videoThumbnailFocusChangeListener
        flag 3 (0x8L): singleRecommendationViewModel.visible
        flag 4 (0x10L): errorViewModel
        flag 5 (0x20L): tvPlayerViewModel
        flag 6 (0x40L): singleRecommendationViewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
