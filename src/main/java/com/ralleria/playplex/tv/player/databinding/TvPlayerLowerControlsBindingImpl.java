/*
 * Binds the TV player's lower media-control views to a LowerControlsViewModel and keeps them in
 * sync as its LiveData values change. The constructor locates the views, links the track-selection
 * stub and schedules a first full bind. Setting the view model or a change in any of six observed
 * LiveData sources sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the
 * pending bits under a lock, reads only the values those bits cover, and pushes them into the
 * views through binding adapters. Bit map: 0x1 updating, 0x2 currentProgress, 0x4 performClick,
 * 0x8 captionsIndicatorVisible, 0x10 progressTimecode, 0x20 isInAd, 0x40 view model replaced, 0x80
 * full invalidation.
 */
package com.ralleria.playplex.tv.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralleria.playplex.tv.player.BR;
import com.quadafen.android.player.controls.R;

/**
 * Concrete binding for the lower-controls layout; the view fields and mLowerControlsViewModel come
 * from the superclass, and the dirty-bit bookkeeping and value pushing live here.
 */
public class TvPlayerLowerControlsBindingImpl extends TvPlayerLowerControlsBinding {

    /**
     * No included layouts are mapped, so mapBindings resolves views only through tags and
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array, for views that have an id but no binding
     * expression (slots 7 to 16).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids come from two different R classes, so each entry must use the R that actually
        // declares that id.
        sViewsWithIds.put(R.id.controls_buttons_container, 7);
        sViewsWithIds.put(com.ralleria.playplex.tv.player.R.id.tv_rewind_background, 8);
        sViewsWithIds.put(com.ralleria.playplex.tv.player.R.id.controls_play_pause_background, 9);
        sViewsWithIds.put(com.ralleria.playplex.tv.player.R.id.tv_forward_background, 10);
        sViewsWithIds.put(com.ralleria.playplex.tv.player.R.id.track_selection_menu_button_stub, 11);
        sViewsWithIds.put(R.id.controls_thumbnail_container, 12);
        sViewsWithIds.put(com.ralleria.playplex.tv.player.R.id.progress_container, 13);
        sViewsWithIds.put(com.ralleria.playplex.tv.player.R.id.controls_current_time_accessibility_wrapper, 14);
        sViewsWithIds.put(com.ralleria.playplex.tv.player.R.id.controls_remaining_time_accessibility_wrapper, 15);
        sViewsWithIds.put(R.id.controls_remaining_time, 16);
    }

    public TvPlayerLowerControlsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 to 16; slots 0 to 6 are the
        // expression-bound views and 7 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TvPlayerLowerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, matching cases 0 to 5 in onFieldChange and
        // the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (com.ralleria.playplex.tv.player.internal.mediacontrols.MediaControlsButton) bindings[3]
            , (com.ralleria.playplex.tv.player.internal.mediacontrols.PlayPauseButton) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (com.ralleria.playplex.tv.player.internal.mediacontrols.VideoSeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (com.ralleria.playplex.tv.player.internal.mediacontrols.MediaControlsButton) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , new ViewStubProxy((ViewStub) bindings[11])
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            );
        // These seven views carry binding expressions; their tags are cleared once mapBindings has
        // placed them in the array.
        this.ccContainer.setTag(null);
        this.controlsContainer.setTag(null);
        this.controlsCurrentTime.setTag(null);
        this.controlsForward.setTag(null);
        this.controlsPlayPause.setTag(null);
        this.controlsProgressBar.setTag(null);
        this.controlsRewind.setTag(null);
        // Links the stub to this binding, so a binding inflated from it later is refreshed at the
        // end of executeBindings.
        this.trackSelectionMenuButtonStub.setContainingBinding(this);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views hold their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x80 appears in every mask that
                // executeBindings tests, so this bit alone refreshes every view and re-registers
                // every observer.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left, including bits set by LiveData
            // changes that have not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the lower-controls view model is a variable here; any other id returns false so the
        // caller knows it was not applied.
        if (BR.lowerControlsViewModel == variableId) {
            setLowerControlsViewModel((com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLowerControlsViewModel(@Nullable com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel LowerControlsViewModel) {
        // The field is written outside the lock, but bit 0x40 is part of every mask, so the next
        // pass rereads everything from the new model and moves the observers onto its LiveData.
        this.mLowerControlsViewModel = LowerControlsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of the Bindable property before requesting the rebind.
        notifyPropertyChanged(BR.lowerControlsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 updating, 1
        // currentProgress, 2 performClick, 3 captionsIndicatorVisible, 4 progressTimecode, 5
        // isInAd; an unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLowerControlsViewModelProgressViewModelUpdating((androidx.lifecycle.MutableLiveData<com.ralleria.playplex.tv.player.internal.mediacontrols.ModelEvent>) object, fieldId);
            case 1 :
                return onChangeLowerControlsViewModelProgressViewModelCurrentProgress((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeLowerControlsViewModelPlayPauseViewModelPerformClick((com.sybenia.shared.livedata.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLowerControlsViewModelCaptionsIndicatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLowerControlsViewModelProgressViewModelProgressTimecode((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLowerControlsViewModelIsInAd((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLowerControlsViewModelProgressViewModelUpdating(androidx.lifecycle.MutableLiveData<com.ralleria.playplex.tv.player.internal.mediacontrols.ModelEvent> LowerControlsViewModelProgressViewModelUpdating, int fieldId) {
        // A LiveData change is reported with BR._all; any other field id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLowerControlsViewModelProgressViewModelCurrentProgress(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Long> LowerControlsViewModelProgressViewModelCurrentProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLowerControlsViewModelPlayPauseViewModelPerformClick(com.sybenia.shared.livedata.SingleLiveEvent<java.lang.Boolean> LowerControlsViewModelPlayPauseViewModelPerformClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLowerControlsViewModelCaptionsIndicatorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> LowerControlsViewModelCaptionsIndicatorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLowerControlsViewModelProgressViewModelProgressTimecode(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> LowerControlsViewModelProgressViewModelProgressTimecode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLowerControlsViewModelIsInAd(androidx.lifecycle.LiveData<java.lang.Boolean> LowerControlsViewModelIsInAd, int fieldId) {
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
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // while this method runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, 0 or false default when the view model or a nested model is
        // null, so the views are reset instead of keeping stale values.
        java.lang.String lowerControlsViewModelProgressViewModelProgressTimecodeGet = null;
        long androidxDatabindingViewDataBindingSafeUnboxLowerControlsViewModelProgressViewModelCurrentProgress = 0;
        androidx.lifecycle.MutableLiveData<com.ralleria.playplex.tv.player.internal.mediacontrols.ModelEvent> lowerControlsViewModelProgressViewModelUpdating = null;
        java.lang.Boolean lowerControlsViewModelCaptionsIndicatorVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLowerControlsViewModelIsInAd = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLowerControlsViewModelPlayPauseViewModelPerformClick = false;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Long> lowerControlsViewModelProgressViewModelCurrentProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> lowerControlsViewModelCaptionsIndicatorVisible = null;
        com.ralleria.playplex.tv.player.internal.mediacontrols.FastForwardViewModel lowerControlsViewModelFastForwardViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> lowerControlsViewModelIsInAd = null;
        android.view.View.OnKeyListener lowerControlsViewModelFastForwardViewModelOnKeyListener = null;
        int lowerControlsViewModelIsInAdViewControlsPlayPauseViewControlsProgressBar = 0;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> lowerControlsViewModelProgressViewModelProgressTimecode = null;
        android.view.View.OnKeyListener lowerControlsViewModelRewindViewModelOnKeyListener = null;
        int lowerControlsViewModelIsInAdViewControlsPlayPauseViewControlsForward = 0;
        com.ralleria.playplex.tv.player.internal.mediacontrols.ModelEvent lowerControlsViewModelProgressViewModelUpdatingGet = null;
        com.ralleria.playplex.tv.player.internal.mediacontrols.PlayPauseViewModel lowerControlsViewModelPlayPauseViewModel = null;
        android.view.View.OnKeyListener lowerControlsViewModelProgressViewModelOnKeyListener = null;
        int lowerControlsViewModelIsInAdViewControlsPlayPauseViewControlsRewind = 0;
        com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel lowerControlsViewModel = mLowerControlsViewModel;
        com.sybenia.shared.livedata.SingleLiveEvent<java.lang.Boolean> lowerControlsViewModelPlayPauseViewModelPerformClick = null;
        com.ralleria.playplex.tv.player.internal.mediacontrols.ProgressViewModel lowerControlsViewModelProgressViewModel = null;
        com.ralleria.playplex.tv.player.internal.mediacontrols.RewindViewModel lowerControlsViewModelRewindViewModel = null;

        // 0xff covers the eight bits listed for this class; nothing is read unless at least one of
        // them is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xd3 is 0x80, 0x40, 0x10, 0x2 and 0x1, the bits whose values all live under
            // progressViewModel, so that model is read only when one of them is pending.
            if ((dirtyFlags & 0xd3L) != 0) {

                    if (lowerControlsViewModel != null) {
                        // read lowerControlsViewModel.progressViewModel
                        lowerControlsViewModelProgressViewModel = lowerControlsViewModel.getProgressViewModel();
                    }
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (lowerControlsViewModelProgressViewModel != null) {
                            // read lowerControlsViewModel.progressViewModel.updating
                            lowerControlsViewModelProgressViewModelUpdating = lowerControlsViewModelProgressViewModel.getUpdating();
                        }
                    // Moves slot 0's observer onto the current updating LiveData, so later changes
                    // to it come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, lowerControlsViewModelProgressViewModelUpdating);


                        // read lowerControlsViewModel.progressViewModel.updating.getValue()
                        lowerControlsViewModelProgressViewModelUpdatingGet = (lowerControlsViewModelProgressViewModelUpdating != null) ? lowerControlsViewModelProgressViewModelUpdating.getValue() : null;
                }
                // For example, a new currentProgress value sets only 0x2; 0xd3 and 0xc2 match
                // here, 0xc1 and 0xd0 do not, and further down only bindProgress runs.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (lowerControlsViewModelProgressViewModel != null) {
                            // read lowerControlsViewModel.progressViewModel.currentProgress
                            lowerControlsViewModelProgressViewModelCurrentProgress = lowerControlsViewModelProgressViewModel.getCurrentProgress();
                        }
                    updateLiveDataRegistration(1, lowerControlsViewModelProgressViewModelCurrentProgress);


                        // read lowerControlsViewModel.progressViewModel.currentProgress.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxLowerControlsViewModelProgressViewModelCurrentProgress = androidx.databinding.ViewDataBinding.safeUnbox(lowerControlsViewModelProgressViewModelCurrentProgress != null ? lowerControlsViewModelProgressViewModelCurrentProgress.getValue() : null);
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (lowerControlsViewModelProgressViewModel != null) {
                            // read lowerControlsViewModel.progressViewModel.progressTimecode
                            lowerControlsViewModelProgressViewModelProgressTimecode = lowerControlsViewModelProgressViewModel.getProgressTimecode();
                        }
                    updateLiveDataRegistration(4, lowerControlsViewModelProgressViewModelProgressTimecode);


                        // read lowerControlsViewModel.progressViewModel.progressTimecode.getValue()
                        lowerControlsViewModelProgressViewModelProgressTimecodeGet = (lowerControlsViewModelProgressViewModelProgressTimecode != null) ? lowerControlsViewModelProgressViewModelProgressTimecode.getValue() : null;
                }
                // The key listeners are plain values, not LiveData, so they are only reread when
                // the view model is replaced or everything is invalidated (0xc0).
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (lowerControlsViewModelProgressViewModel != null) {
                            // read lowerControlsViewModel.progressViewModel.onKeyListener
                            lowerControlsViewModelProgressViewModelOnKeyListener = lowerControlsViewModelProgressViewModel.getOnKeyListener();
                        }
                }
            }
            // The fast-forward and rewind listeners share the 0xc0 condition; a null view model
            // leaves both null.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (lowerControlsViewModel != null) {
                        // read lowerControlsViewModel.fastForwardViewModel
                        lowerControlsViewModelFastForwardViewModel = lowerControlsViewModel.getFastForwardViewModel();
                        // read lowerControlsViewModel.rewindViewModel
                        lowerControlsViewModelRewindViewModel = lowerControlsViewModel.getRewindViewModel();
                    }

                    if (lowerControlsViewModelFastForwardViewModel != null) {
                        // read lowerControlsViewModel.fastForwardViewModel.onKeyListener
                        lowerControlsViewModelFastForwardViewModelOnKeyListener = lowerControlsViewModelFastForwardViewModel.getOnKeyListener();
                    }

                    if (lowerControlsViewModelRewindViewModel != null) {
                        // read lowerControlsViewModel.rewindViewModel.onKeyListener
                        lowerControlsViewModelRewindViewModelOnKeyListener = lowerControlsViewModelRewindViewModel.getOnKeyListener();
                    }
            }
            // 0xc8 adds the captions bit to the two view-model bits; the Boolean stays boxed and
            // may be null when the LiveData has no value.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (lowerControlsViewModel != null) {
                        // read lowerControlsViewModel.captionsIndicatorVisible
                        lowerControlsViewModelCaptionsIndicatorVisible = lowerControlsViewModel.getCaptionsIndicatorVisible();
                    }
                updateLiveDataRegistration(3, lowerControlsViewModelCaptionsIndicatorVisible);


                    // read lowerControlsViewModel.captionsIndicatorVisible.getValue()
                    lowerControlsViewModelCaptionsIndicatorVisibleGet = (lowerControlsViewModelCaptionsIndicatorVisible != null) ? lowerControlsViewModelCaptionsIndicatorVisible.getValue() : null;
            }
            // performClick is re-observed in slot 2, and a null value unboxes to false.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (lowerControlsViewModel != null) {
                        // read lowerControlsViewModel.playPauseViewModel
                        lowerControlsViewModelPlayPauseViewModel = lowerControlsViewModel.getPlayPauseViewModel();
                    }

                    if (lowerControlsViewModelPlayPauseViewModel != null) {
                        // read lowerControlsViewModel.playPauseViewModel.performClick
                        lowerControlsViewModelPlayPauseViewModelPerformClick = lowerControlsViewModelPlayPauseViewModel.getPerformClick();
                    }
                updateLiveDataRegistration(2, lowerControlsViewModelPlayPauseViewModelPerformClick);


                    // read lowerControlsViewModel.playPauseViewModel.performClick.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxLowerControlsViewModelPlayPauseViewModelPerformClick = androidx.databinding.ViewDataBinding.safeUnbox(lowerControlsViewModelPlayPauseViewModelPerformClick != null ? lowerControlsViewModelPlayPauseViewModelPerformClick.getValue() : null);
            }
            // 0xe0 is the isInAd bit plus the two view-model bits; a null view model or null value
            // counts as not in an ad.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (lowerControlsViewModel != null) {
                        // read lowerControlsViewModel.isInAd
                        lowerControlsViewModelIsInAd = lowerControlsViewModel.isInAd();
                    }
                updateLiveDataRegistration(5, lowerControlsViewModelIsInAd);


                    // read lowerControlsViewModel.isInAd.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxLowerControlsViewModelIsInAd = androidx.databinding.ViewDataBinding.safeUnbox(lowerControlsViewModelIsInAd != null ? lowerControlsViewModelIsInAd.getValue() : null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLowerControlsViewModelIsInAd) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLowerControlsViewModelIsInAd) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read safeUnbox(lowerControlsViewModel.isInAd.getValue()) ? @id/controls_play_pause : @id/controls_progress_bar
                    lowerControlsViewModelIsInAdViewControlsPlayPauseViewControlsProgressBar = ((androidxDatabindingViewDataBindingSafeUnboxLowerControlsViewModelIsInAd) ? (com.ralleria.playplex.tv.player.R.id.controls_play_pause) : (com.ralleria.playplex.tv.player.R.id.controls_progress_bar));
                    // read safeUnbox(lowerControlsViewModel.isInAd.getValue()) ? @id/controls_play_pause : @id/controls_forward
                    lowerControlsViewModelIsInAdViewControlsPlayPauseViewControlsForward = ((androidxDatabindingViewDataBindingSafeUnboxLowerControlsViewModelIsInAd) ? (com.ralleria.playplex.tv.player.R.id.controls_play_pause) : (com.ralleria.playplex.tv.player.R.id.controls_forward));
                    // read safeUnbox(lowerControlsViewModel.isInAd.getValue()) ? @id/controls_play_pause : @id/controls_rewind
                    lowerControlsViewModelIsInAdViewControlsPlayPauseViewControlsRewind = ((androidxDatabindingViewDataBindingSafeUnboxLowerControlsViewModelIsInAd) ? (com.ralleria.playplex.tv.player.R.id.controls_play_pause) : (com.ralleria.playplex.tv.player.R.id.controls_rewind));
            }
        }
        // Shows or hides the captions container from the captions flag, which may be null when the
        // model or its value is missing.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.ccContainer, lowerControlsViewModelCaptionsIndicatorVisibleGet, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Puts the progress timecode text into the current-time view; a null timecode is
            // handed to the adapter as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlsCurrentTime, lowerControlsViewModelProgressViewModelProgressTimecodeGet);
        }
        // Reattaches key listeners to the forward button, seek bar and rewind button whenever the
        // view model changes; a missing sub-model passes a null listener.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt.bindOnKeyListener(this.controlsForward, lowerControlsViewModelFastForwardViewModelOnKeyListener);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt.bindOnKeyListener(this.controlsProgressBar, lowerControlsViewModelProgressViewModelOnKeyListener);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt.bindOnKeyListener(this.controlsRewind, lowerControlsViewModelRewindViewModelOnKeyListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // During an ad, down, left and right from play/pause all point back to play/pause
            // itself, so focus stays on it; otherwise down goes to the progress bar, left to
            // rewind and right to forward.
            this.controlsPlayPause.setNextFocusDownId(lowerControlsViewModelIsInAdViewControlsPlayPauseViewControlsProgressBar);
            this.controlsPlayPause.setNextFocusLeftId(lowerControlsViewModelIsInAdViewControlsPlayPauseViewControlsRewind);
            this.controlsPlayPause.setNextFocusRightId(lowerControlsViewModelIsInAdViewControlsPlayPauseViewControlsForward);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the unboxed performClick flag to the play/pause button's event adapter; a
            // null value arrives as false.
            com.ralleria.playplex.tv.player.internal.mediacontrols.PlayPauseButtonKt.bindEvent(this.controlsPlayPause, androidxDatabindingViewDataBindingSafeUnboxLowerControlsViewModelPlayPauseViewModelPerformClick);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Only a change to currentProgress or to the view model, or a full invalidation,
            // pushes a new position into the seek bar.
            com.ralleria.playplex.tv.player.internal.mediacontrols.VideoSeekBarKt.bindProgress(this.controlsProgressBar, androidxDatabindingViewDataBindingSafeUnboxLowerControlsViewModelProgressViewModelCurrentProgress);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the current updating event to the seek bar, possibly null when the LiveData
            // is empty or the model is missing.
            com.ralleria.playplex.tv.player.internal.mediacontrols.VideoSeekBarKt.bindEvent(this.controlsProgressBar, lowerControlsViewModelProgressViewModelUpdatingGet);
        }
        // A stub that has not been inflated has no binding; once inflated, its binding is executed
        // in the same pass so it stays in step with this one.
        if (trackSelectionMenuButtonStub.getBinding() != null) {
            executeBindingsOn(trackSelectionMenuButtonStub.getBinding());
        }
    }
}
