/*
 * Concrete binding for the live TV fragment layout. Setters and LiveData callbacks only record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the object's lock. It reads from the live view model just the inputs those bits select,
 * then pushes them into the stream RecyclerView, the loading ProgressBar, the video container and
 * two included layouts. Four LiveData sources are observed in local field slots 0 to 3, and
 * onFieldChange maps each slot back to its bit.
 */
package com.quadafen.playplex.tv.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider;
import com.quadafen.playplex.tv.live.BR;

public class TvFragmentLiveBindingImpl extends TvFragmentLiveBinding {

    /**
     * Include table for mapBindings: the auth layout sits in the view at index 0 with its binding
     * in slot 5, and the video player layout sits in the view at index 1 with its binding in slot
     * 4, out of six slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"tv_view_live_tv_auth"},
            new int[] {5},
            new int[] {com.quadafen.playplex.tv.live.R.layout.tv_view_live_tv_auth});
        sIncludes.setIncludes(1, 
            new String[] {"tv_live_view_video_player"},
            new int[] {4},
            new int[] {com.quadafen.playplex.tv.live.R.layout.tv_live_view_video_player});
        // No views are mapped by plain id, so every slot comes from a layout tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TvViewLiveTvAuthBinding mboundView0;
    /**
     * Private counterparts of the public fields: mboundView0 and mboundView1 are the included auth
     * and player bindings from slots 5 and 4, and mboundView2 and mboundView3 are the RecyclerView
     * and ProgressBar from slots 2 and 3.
     */
    @NonNull
    private final TvLiveViewVideoPlayerBinding mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    /**
     * mapBindings walks the inflated tree once, using sIncludes, and returns the six-slot array
     * that the private constructor unpacks.
     */
    public TvFragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TvFragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per observed LiveData; array slots 0 and 1 become the public
        // root and videoContainer fields.
        super(bindingComponent, root, 4
            , (com.quadafen.playplex.tv.live.internal.TvPlayerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (com.quadafen.playplex.tv.live.databinding.TvViewLiveTvAuthBinding) bindings[5];
        // Links the included binding to this one as its parent, so its rebinds run as part of this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (com.quadafen.playplex.tv.live.databinding.TvLiveViewVideoPlayerBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // Clears the layout tag that mapBindings used to find this view; the same is done for each
        // tagged view below.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.root.setTag(null);
        this.videoContainer.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just bit 0x40. That bit is part of
                // every mask used in executeBindings (0x61, 0x60, 0x62, 0x64, 0x68 and 0x50), so
                // the next pass refreshes every target. Both included bindings are invalidated
                // too.
                mDirtyFlags = 0x40L;
        }
        mboundView1.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own bit is set or if either included binding has work; the lock
        // only guards the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable by its BR id; any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.signInActionFrameViewModel == variableId) {
            setSignInActionFrameViewModel((com.quadafen.playplex.tv.live.internal.SignInActionFrameViewModel) variable);
        }
        else if (BR.liveViewModel == variableId) {
            setLiveViewModel((com.quadafen.playplex.tv.live.internal.LiveTvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInActionFrameViewModel(@Nullable com.quadafen.playplex.tv.live.internal.SignInActionFrameViewModel SignInActionFrameViewModel) {
        this.mSignInActionFrameViewModel = SignInActionFrameViewModel;
        synchronized(this) {
            // Bit 0x10 lies outside the 0x6f mask, so a new sign-in model is only forwarded to the
            // auth binding and no live view model data is reread.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.signInActionFrameViewModel);
        super.requestRebind();
    }
    @Override
    public void setLiveViewModel(@Nullable com.quadafen.playplex.tv.live.internal.LiveTvViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            // Bit 0x20 is inside every live view model mask, so replacing the view model rereads
            // all four LiveData, moves their observers to the new instances and rereads the plain
            // getters.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.liveViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also passed to both included bindings; LiveData values are observed only
        // while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the ids given to updateLiveDataRegistration, and returning true marks this
        // binding dirty so that a rebind follows. For example, a new overlay visibility value
        // arrives in slot 1 and sets bit 0x2, which selects only the overlay read and apply steps.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewModelStreamCards((androidx.lifecycle.LiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.streamcard.StreamCardViewModel>>) object, fieldId);
            case 1 :
                return onChangeLiveViewModelOverlayVisibility((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeLiveViewModelStreamsRowVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLiveViewModelContentListLoading((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveViewModelStreamCards(androidx.lifecycle.LiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.streamcard.StreamCardViewModel>> LiveViewModelStreamCards, int fieldId) {
        // LiveData changes arrive with BR._all, and any other field id leaves the flags unchanged;
        // the three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelOverlayVisibility(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer> LiveViewModelOverlayVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelStreamsRowVisibility(androidx.lifecycle.LiveData<java.lang.Integer> LiveViewModelStreamsRowVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelContentListLoading(androidx.lifecycle.LiveData<java.lang.Integer> LiveViewModelContentListLoading, int fieldId) {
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
        // Take and clear the bits under the lock; a change that arrives during this pass sets
        // fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read each variable once so that every step of this pass uses the same pair of view
        // models.
        com.quadafen.playplex.tv.live.internal.SignInActionFrameViewModel signInActionFrameViewModel = mSignInActionFrameViewModel;
        com.quadafen.playplex.tv.live.internal.LiveTvViewModel liveViewModel = mLiveViewModel;
        int liveViewModelOverlayVisibilityGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> liveViewModelContentListLoading = null;
        java.util.List<com.sybenia.playplex.tv.modulesapi.streamcard.StreamCardViewModel> liveViewModelStreamCardsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> liveViewModelStreamsRowVisibility = null;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.playplex.tv.modulesapi.streamcard.StreamCardViewModel>> liveViewModelStreamCards = null;
        LinearLayoutManagerProvider liveViewModelLayoutManagerProvider = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer> liveViewModelOverlayVisibility = null;
        java.lang.Integer liveViewModelOverlayVisibilityGetValue = null;
        java.lang.Integer liveViewModelStreamsRowVisibilityGetValue = null;
        java.lang.Integer liveViewModelContentListLoadingGetValue = null;
        android.view.View.OnKeyListener liveViewModelOnKeyListener = null;
        com.quadafen.playplex.tv.live.internal.LiveTvAuthViewModel liveViewModelAuthUiViewModel = null;

        // Non-zero when the sign-in model changed (0x10) or everything was invalidated (0x40).
        long signInActionFrameViewModelChanged = dirtyFlags & 0x50L;
        // 0x6f covers bits 0x1 to 0x8, 0x20 and 0x40, that is, any change touching the live view
        // model; a change to the sign-in model alone skips every read below.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Stream cards run on bit 0x1, a new view model or full invalidation. With a null view
            // model the registration receives null, which drops any observer left in slot 0, and
            // the list stays null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.getStreamCards()
                        liveViewModelStreamCards = liveViewModel.getStreamCards();
                    }
                    updateLiveDataRegistration(0, liveViewModelStreamCards);


                    if (liveViewModelStreamCards != null) {
                        // read liveViewModel.streamCards.getValue()
                        liveViewModelStreamCardsGetValue = liveViewModelStreamCards.getValue();
                    }
            }
            // These getters are not LiveData, so they are reread only when the view model is
            // replaced or everything is invalidated (0x60), never when one of its LiveData emits.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (liveViewModel != null) {
                        // read liveViewModel.getOnKeyListener()
                        liveViewModelOnKeyListener = liveViewModel.getOnKeyListener();
                        // read liveViewModel.getAuthUiViewModel()
                        liveViewModelAuthUiViewModel = liveViewModel.getAuthUiViewModel();
                        // read liveViewModel.getLayoutManagerProvider()
                        liveViewModelLayoutManagerProvider = liveViewModel.getLayoutManagerProvider();
                    }
            }
            // Overlay visibility uses slot 1. safeUnbox turns a null value into 0, the value of
            // View.VISIBLE, so an empty LiveData leaves the auth overlay visible; the integer is
            // used directly as the visibility.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (liveViewModel != null) {
                        // read liveViewModel.getOverlayVisibility()
                        liveViewModelOverlayVisibility = liveViewModel.getOverlayVisibility();
                    }
                    updateLiveDataRegistration(1, liveViewModelOverlayVisibility);


                    if (liveViewModelOverlayVisibility != null) {
                    // read liveViewModel.overlayVisibility.getValue()
                    liveViewModelOverlayVisibilityGetValue = liveViewModelOverlayVisibility.getValue();
                }
                liveViewModelOverlayVisibilityGetValueViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(liveViewModelOverlayVisibilityGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (liveViewModel != null) {
                        // read liveViewModel.getStreamsRowVisibility()
                        liveViewModelStreamsRowVisibility = liveViewModel.getStreamsRowVisibility();
                    }
                    updateLiveDataRegistration(2, liveViewModelStreamsRowVisibility);


                    if (liveViewModelStreamsRowVisibility != null) {
                        // read liveViewModel.streamsRowVisibility.getValue()
                        liveViewModelStreamsRowVisibilityGetValue = liveViewModelStreamsRowVisibility.getValue();
                    }
            }
            // Content list loading uses slot 3 and holds the ProgressBar visibility as an Integer.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (liveViewModel != null) {
                        // read liveViewModel.getContentListLoading()
                        liveViewModelContentListLoading = liveViewModel.getContentListLoading();
                    }
                    updateLiveDataRegistration(3, liveViewModelContentListLoading);


                    if (liveViewModelContentListLoading != null) {
                        // read liveViewModel.contentListLoading.getValue()
                        liveViewModelContentListLoadingGetValue = liveViewModelContentListLoading.getValue();
                    }
            }
        }

        // Apply phase: each target is updated only when its mask matched, using the values read
        // above. For example, a new stream cards list (bit 0x1) touches only the recycler items.
        if ((dirtyFlags & 0x62L) != 0) {

            // Overlay visibility applies to the root of the included auth layout, not to this
            // binding's root.
            this.mboundView0.getRoot().setVisibility((liveViewModelOverlayVisibilityGetValueViewGONEViewVISIBLE));
        }
        if (signInActionFrameViewModelChanged != 0) {

            this.mboundView0.setSignInActionFrameViewModel(signInActionFrameViewModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The auth binding gets the view model's auth sub-model. The recycler takes the live
            // view model itself as its item event listener, along with its layout manager
            // provider, and the key listener goes on the video container.
            this.mboundView0.setViewModel(liveViewModelAuthUiViewModel);
            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindItemEventListener(this.mboundView2, liveViewModel);
            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindLayoutManagerProvider(this.mboundView2, liveViewModelLayoutManagerProvider);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt.bindOnKeyListener(this.videoContainer, liveViewModelOnKeyListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null visibility unboxes to 0, View.VISIBLE, here and for the ProgressBar below.
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(liveViewModelStreamsRowVisibilityGetValue));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindItemViewModels(this.mboundView2, liveViewModelStreamCardsGetValue, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(liveViewModelContentListLoadingGetValue));
        }
        // Included bindings run last, after this pass has handed them their new variables, so they
        // bind with current values.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveViewModel.streamCards
        flag 1 (0x2L): liveViewModel.overlayVisibility
        flag 2 (0x4L): liveViewModel.streamsRowVisibility
        flag 3 (0x8L): liveViewModel.contentListLoading
        flag 4 (0x10L): signInActionFrameViewModel
        flag 5 (0x20L): liveViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
