/*
 * Holds a bitmask of dirty flags: the two setters, changes of three observed LiveData values and
 * invalidateAll set bits, and executeBindings clears them and refreshes only the views whose
 * inputs changed. The auth model drives the sign-in screen's visibility, the message text, and the
 * title view's visibility and text; the frame model drives the clickable frame's click and focus
 * listeners.
 */
package com.quadafen.playplex.tv.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.live.BR;

/**
 * Binds the sign-in overlay of the live screen: while the channel shown needs sign-in and nobody is signed in, its
 * sign-in screen (the message and the sign-in frame, whose click opens the TV provider sign-in); else the title of
 * what plays.
 */
public class TvViewLiveTvAuthBindingImpl extends TvViewLiveTvAuthBinding {

    /**
     * Both null: the layout includes no other binding layouts and keeps no id-only views, so
     * mapBindings finds just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns five slots filled from the views' binding tags, which the
     * private constructor casts by index.
     */
    public TvViewLiveTvAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvViewLiveTvAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: sign-in screen visibility (0), logged-in screen visibility (1), stream title (2).
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first executeBindings fills every
        // bound view before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (e.g. 0x20 & 0x26 != 0), so each
                // of the five blocks runs on the next pass.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids this layout does not declare, so the caller knows the value was
        // not taken; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.signInActionFrameViewModel == variableId) {
            setSignInActionFrameViewModel((com.quadafen.playplex.tv.live.internal.SignInActionFrameViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quadafen.playplex.tv.live.internal.LiveTvAuthViewModel) variable);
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
            // Flag 0x1 is only in mask 0x21, so a new frame model rebinds just the click and focus
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signInActionFrameViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.quadafen.playplex.tv.live.internal.LiveTvAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 is in every mask but 0x21, so a new auth model refreshes the message, both
            // visibilities and the title, and moves the LiveData observations to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        // Local ids 0, 1 and 2 set flags 0x4, 0x8 and 0x10.
        synchronized(this) {
            mDirtyFlags |= 0x4L << localFieldId;
        }
        return localFieldId <= 2;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change arriving while views are being
        // set marks flags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click lambda captures this final local, so it keeps calling the model bound here
        // until flag 0x1 or 0x20 triggers the next rebind of that block.
        final com.quadafen.playplex.tv.live.internal.SignInActionFrameViewModel signInActionFrameViewModel = mSignInActionFrameViewModel;
        com.quadafen.playplex.tv.live.internal.LiveTvAuthViewModel viewModel = mViewModel;

        // Runs when the auth model (0x2), its sign-in visibility LiveData (0x4) or everything
        // (0x20) changed.
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> signInScreenVisibility = viewModel != null ? viewModel.getSignInScreenVisibility() : null;
            // Swaps the observer for local id 0 to this LiveData; with null, id 0 observes
            // nothing.
            updateLiveDataRegistration(0, signInScreenVisibility);
            // safeUnbox turns a missing value into 0, View.VISIBLE.
            this.mboundView1.setVisibility(ViewDataBinding.safeUnbox(signInScreenVisibility != null ? signInScreenVisibility.getValue() : null));
        }
        // The sign-in message is read once, not observed, so it changes only with a new auth model
        // or a full rebind.
        if ((dirtyFlags & 0x22L) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.mboundView2, viewModel != null ? viewModel.getLiveTvSignInMessage() : null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A null frame model clears both listeners, so clicks on the frame then do nothing.
            this.mboundView3.setOnClickListener(signInActionFrameViewModel == null ? null : v -> signInActionFrameViewModel.onSignInClicked());
            this.mboundView3.setOnFocusChangeListener(signInActionFrameViewModel != null ? signInActionFrameViewModel.getOnFocusChangeListener() : null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> loggedInScreenVisibility = viewModel != null ? viewModel.getLoggedInScreenVisibility() : null;
            updateLiveDataRegistration(1, loggedInScreenVisibility);
            this.mboundView4.setVisibility(ViewDataBinding.safeUnbox(loggedInScreenVisibility != null ? loggedInScreenVisibility.getValue() : null));
        }
        // The title and the visibility of the same text view sit under separate flags, so a title
        // change (0x10) does not re-register the visibility LiveData.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> streamTitle = viewModel != null ? viewModel.getStreamTitle() : null;
            updateLiveDataRegistration(2, streamTitle);
            this.mboundView4.setText(streamTitle != null ? streamTitle.getValue() : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): signInActionFrameViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.signInScreenVisibility
        flag 3 (0x8L): viewModel.loggedInScreenVisibility
        flag 4 (0x10L): viewModel.streamTitle
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
