/*
 * Binds the season selector row to a SeasonSelectorViewModel: a selector view, a RecyclerView of
 * season items, and the LinearLayout that holds them. Each source has a bit in mDirtyFlags.
 * setViewModel, invalidateAll and the LiveData change handlers set bits and request a rebind;
 * executeBindings then takes and clears the bits, reads only the values those bits cover and
 * pushes them to the views through binding adapters. Five LiveData sources sit in observer slots 0
 * to 4 and are re-registered on each read, so their changes come back through onFieldChange. The
 * action handed to the selector's click-sound adapter calls toggleExpanded on the current view
 * model.
 */
package com.quadafen.playplex.tv.containerdetail.databinding;

import android.animation.TimeInterpolator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.containerdetail.internal.season.SeasonSelectorViewModel;
import com.quadafen.playplex.tv.containerdetail.BR;
import com.quadafen.playplex.tv.containerdetail.generated.callback.BindingAction;

/**
 * Implements BindingAction.Listener so this binding can be passed as the listener of mCallback,
 * together with source id 1.
 */
public class TvSeasonSelectorBindingImpl extends TvSeasonSelectorBinding implements BindingAction.Listener {

    /**
     * Both tables stay null because the layout has no included layouts and no views mapped by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit set of pending work: 0x1 animateExpandable, 0x2 expanded, 0x4 shouldFocus, 0x8
     * fadeAlphaTo, 0x10 activeSeasonText, 0x20 the viewModel variable, 0x40 full invalidation. It
     * starts at -1 (every bit) until the constructor's invalidateAll replaces it with 0x40, and
     * every read and write of it happens under the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once with source id 1 and bound only on full invalidation; it still reaches a
     * replaced view model because the callback reads mViewModel when invoked.
     */
    @NonNull
    private final com.sybenia.shared.android.databinding.BindingAction mCallback;

    public TvSeasonSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three views; the private constructor casts them by index: 0 the
        // row, 1 the selector, 2 the item list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TvSeasonSelectorBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 5 is the number of observer slots, one for each LiveData source handled in
        // onFieldChange.
        super(bindingComponent, root, 5,
                (com.sybenia.playplex.tv.common.ui.TvSelector) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (LinearLayout) bindings[0]
        );
        this.seasonSelector.setTag(null);
        this.seasonSelectorItems.setTag(null);
        this.seasonSelectorRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingAction(this, 1);
        // Replaces the all-ones start value with 0x40 alone; every mask in executeBindings
        // includes 0x40, so the first pass still binds everything, including the click action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x40 alone matches every mask in executeBindings,
            // so one pass re-reads all sources, and finer bits already pending are no longer
            // needed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter or LiveData change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing,
        // and an object of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SeasonSelectorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SeasonSelectorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is part of every read mask, so a new view model, or null, re-reads and
            // re-registers all five LiveData sources; with null every value falls back to null or
            // false.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0
        // animateExpandable, 1 expanded, 2 shouldFocus, 3 fadeAlphaTo, 4 activeSeasonText; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnimateExpandable((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShouldFocus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFadeAlphaTo((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelActiveSeasonText((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnimateExpandable(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelAnimateExpandable, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and returning true lets the base
        // class schedule a rebind; any other field id is ignored. The four handlers below follow
        // the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldFocus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFadeAlphaTo(androidx.lifecycle.LiveData<java.lang.Float> ViewModelFadeAlphaTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveSeasonText(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> ViewModelActiveSeasonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means a change that arrives
            // while views are being set lands in a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelExpandedGetValue = null;
        java.util.List viewModelSeasonItems = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelFadeAlphaTo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExpanded = null;
        long viewModelFadeDurationViewSeasonSelectorAnimateInternalViewSeasonSelectorRow = 0;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        java.lang.Float viewModelFadeAlphaToGetValue = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> viewModelActiveSeasonText = null;
        SeasonSelectorViewModel viewModel = mViewModel;
        java.lang.String viewModelActiveSeasonTextGetValue = null;
        boolean viewModelExpandableDataBindingUtilInflatedBoxedViewSeasonSelectorBinder = false;
        java.lang.Boolean viewModelShouldFocusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldFocus = null;
        boolean viewModelExpandedGetValueDataBindingUtilUnboxBooleanViewSeasonSelectorBinder = false;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelAnimateExpandable = null;
        boolean viewModelShouldFocusInternalViewSeasonSelectorBinder = false;
        com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec viewModelLayoutSpec = null;
        java.lang.Boolean viewModelAnimateExpandableGetValue = null;
        TimeInterpolator viewModelFadeInterpolator = null;
        boolean viewModelAnimateExpandableDataBindingUtilUnboxBooleanViewSeasonSelectorBinder = false;

        // 0x7f covers all seven bits, and each inner mask pairs its source bits with 0x20 and
        // 0x40. Example: a change to expanded sets 0x2, which matches only 0x63 and 0x62, so only
        // bindExpandable and the item list animation run again.
        if ((dirtyFlags & 0x7fL) != 0) {
            // animateExpandable, expandable and expanded are read together because bindExpandable
            // needs all three; expandable is a plain getter with no slot, so it is refreshed only
            // when one of these bits is set.
            if ((dirtyFlags & 0x63L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.animateExpandable
                        viewModelAnimateExpandable = viewModel.getAnimateExpandable();
                        // read viewModel.expandable
                        viewModelExpandableDataBindingUtilInflatedBoxedViewSeasonSelectorBinder = viewModel.getExpandable();
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.getExpanded();
                    }
                    // Registering, even with null, moves the observer in slots 0 and 1 to the
                    // current LiveData objects; safeUnbox below turns a null value into false.
                    updateLiveDataRegistration(0, viewModelAnimateExpandable);
                    updateLiveDataRegistration(1, viewModelExpanded);


                    // read viewModel.animateExpandable.getValue()
                    viewModelAnimateExpandableGetValue = viewModelAnimateExpandable != null ? viewModelAnimateExpandable.getValue() : null;
                    // read viewModel.expanded.getValue()
                    viewModelExpandedGetValue = viewModelExpanded != null ? viewModelExpanded.getValue() : null;

                    // unbox viewModel.animateExpandable.getValue()
                    viewModelAnimateExpandableDataBindingUtilUnboxBooleanViewSeasonSelectorBinder = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnimateExpandableGetValue);
                    // unbox viewModel.expanded.getValue()
                    viewModelExpandedGetValueDataBindingUtilUnboxBooleanViewSeasonSelectorBinder = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandedGetValue);
            }
            // Layout spec, focus listener and season items are plain getters, so they are re-read
            // only for a new view model or a full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.layoutSpec
                        viewModelLayoutSpec = viewModel.getLayoutSpec();
                        // read viewModel.onFocusChangeListener
                        viewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                        // read viewModel.seasonItems
                        viewModelSeasonItems = viewModel.getSeasonItems();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.shouldFocus
                        viewModelShouldFocus = viewModel.getShouldFocus();
                    }
                    // Slot 2 follows the current shouldFocus LiveData; a null LiveData or a null
                    // value ends up as false.
                    updateLiveDataRegistration(2, viewModelShouldFocus);


                    // read viewModel.shouldFocus.getValue()
                    viewModelShouldFocusGetValue = viewModelShouldFocus != null ? viewModelShouldFocus.getValue() : null;

                    // unbox viewModel.shouldFocus.getValue()
                    viewModelShouldFocusInternalViewSeasonSelectorBinder = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldFocusGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fadeInterpolator
                        viewModelFadeInterpolator = viewModel.getFadeInterpolator();
                        // read viewModel.fadeDuration
                        viewModelFadeDurationViewSeasonSelectorAnimateInternalViewSeasonSelectorRow = viewModel.getFadeDuration();
                        // read viewModel.fadeAlphaTo
                        viewModelFadeAlphaTo = viewModel.getFadeAlphaTo();
                    }
                    // fadeAlphaTo stays boxed, so the fade adapter may receive null instead of a
                    // number.
                    updateLiveDataRegistration(3, viewModelFadeAlphaTo);


                    // read viewModel.fadeAlphaTo.getValue()
                    viewModelFadeAlphaToGetValue = viewModelFadeAlphaTo != null ? viewModelFadeAlphaTo.getValue() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.activeSeasonText
                        viewModelActiveSeasonText = viewModel.getActiveSeasonText();
                    }
                    updateLiveDataRegistration(4, viewModelActiveSeasonText);


                    // read viewModel.activeSeasonText.getValue()
                    viewModelActiveSeasonTextGetValue = viewModelActiveSeasonText != null ? viewModelActiveSeasonText.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Focusability and the item list setup share bits 0x20 and 0x40 because all their
            // inputs come from plain getters.
            this.seasonSelector.setFocusable(viewModelExpandableDataBindingUtilInflatedBoxedViewSeasonSelectorBinder);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bindOnFocusChangeListener(this.seasonSelector, viewModelOnFocusChangeListener);
            com.quadafen.playplex.tv.ui.elements.recyclerview.RecyclerViewBindingAdaptersKt.bindLayoutManagerSpec(this.seasonSelectorItems, viewModelLayoutSpec);
            // The view model itself is passed as the item event listener for the list.
            com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt.bindItemEventListener(this.seasonSelectorItems, viewModel);
            com.quadafen.playplex.tv.ui.elements.recyclerview.RecyclerViewBindingAdaptersKt.smoothSnapToPosition(this.seasonSelectorItems, null, null, null, null, viewModelSeasonItems, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonSelector, viewModelActiveSeasonTextGetValue);
        }
        // The expanded and collapsed drawables are loaded from the selector's context on each pass
        // that hits this mask.
        if ((dirtyFlags & 0x63L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewAnimationBindingAdaptersKt.bindExpandable(this.seasonSelector, viewModelExpandableDataBindingUtilInflatedBoxedViewSeasonSelectorBinder, viewModelExpandedGetValueDataBindingUtilUnboxBooleanViewSeasonSelectorBinder, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.seasonSelector.getContext(), com.quadafen.playplex.tv.containerdetail.R.drawable.season_selector_expanded), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.seasonSelector.getContext(), com.quadafen.playplex.tv.containerdetail.R.drawable.season_selector_collapsed), viewModelAnimateExpandableDataBindingUtilUnboxBooleanViewSeasonSelectorBinder);
        }
        // mCallback never changes, so it is bound only on full invalidation, not when the view
        // model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.seasonSelector, null, this.mCallback, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.seasonSelector, null, viewModelShouldFocusInternalViewSeasonSelectorBinder);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Passes the boxed expanded value, which may be null, with a fixed 200 ms duration and
            // two system interpolators loaded from the root view's context.
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt._animatedVisible(this.seasonSelectorItems, viewModelExpandedGetValue, 200L, null, android.view.animation.AnimationUtils.loadInterpolator(getRoot().getContext(), android.R.interpolator.decelerate_quint), android.view.animation.AnimationUtils.loadInterpolator(getRoot().getContext(), android.R.interpolator.accelerate_cubic), viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Fade duration and interpolator come from plain getters but are re-read under the
            // fadeAlphaTo bit, so each fade uses the current settings.
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindFadeAnimation(this.seasonSelectorRow, null, viewModelFadeAlphaToGetValue, viewModelFadeDurationViewSeasonSelectorAnimateInternalViewSeasonSelectorRow, null, viewModelFadeInterpolator);
        }
    }

    // callback impls
    public final void _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        SeasonSelectorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first so the null check and the call use the same object
        // even if setViewModel runs meanwhile; with no view model the action does nothing, and
        // sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleExpanded();
        }
    }
}
