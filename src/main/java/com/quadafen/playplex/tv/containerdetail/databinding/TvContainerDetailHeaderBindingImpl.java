/*
 * Keeps the container-detail header views in step with a HeaderViewModel. setViewModel stores the
 * model, and executeBindings copies its plain getters and eleven observed LiveData values onto the
 * text views, buttons, separators and header row. Pending work is a long bitmask of dirty flags:
 * bits 0x1 to 0x400 stand for LiveData slots 0 to 10, 0x800 for the view model variable and 0x1000
 * for a full invalidation. A LiveData change arrives through onFieldChange, sets one bit and
 * requests a rebind; executeBindings then snapshots and clears the mask, re-reads only the groups
 * whose bits are set and pushes those values through binding adapters. Button clicks go back to
 * the model: the watchlist button through a numbered callback, and the action button through a
 * cached BindingActionImpl that wraps the quick-access strategy.
 */
package com.quadafen.playplex.tv.containerdetail.databinding;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy;
import com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData;
import com.sybenia.playplex.tv.containerdetail.internal.header.HeaderBindingAdaptersKt;
import com.sybenia.playplex.tv.containerdetail.internal.header.HeaderViewModel;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.sybenia.shared.livedata.NonNullMutableLiveData;
import com.sybenia.shared.livedata.SingleLiveEvent;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.quadafen.playplex.domain.model.ContentRating;
import com.quadafen.playplex.tv.containerdetail.BR;
import com.quadafen.playplex.tv.containerdetail.R;

/**
 * The unchecked suppression covers the casts in onFieldChange. There the observed object arrives
 * as Object and is cast to a generic LiveData type chosen by its local field id.
 */
@SuppressWarnings("unchecked")
public class TvContainerDetailHeaderBindingImpl extends TvContainerDetailHeaderBinding implements com.quadafen.playplex.tv.containerdetail.generated.callback.BindingAction.Listener {

    /**
     * Null because the layout includes no other layouts; it is passed to mapBindings together with
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
            sIncludes = null;
            // Maps the two barrier view ids to slots 16 and 17 of the bindings array. mapBindings
            // fills those slots, and the constructor hands them to the superclass as the two
            // Barrier fields.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.meta_barrier, 16);
            sViewsWithIds.put(R.id.buttons_barrier, 17);
    }

    /**
     * Watchlist click action, created once in the constructor with this binding as listener and
     * source id 1. It is attached to watchlistButton only when flag 0x1000 is set, and its clicks
     * are handled in _internalCallbackInvoke.
     */
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Cached wrapper around the current quick-access strategy. It is created lazily the first time
     * executeBindings sees a non-null strategy and then reused; later passes only swap the
     * strategy it holds through setValue.
     */
    @Nullable
    private BindingActionImpl mViewModelQuickAccessStrategyOnButtonClickComSybeniaSharedAndroidDatabindingBindingAction;

    /**
     * mapBindings walks the inflated root and collects 18 views into an array indexed the way the
     * private constructor expects, using sIncludes and sViewsWithIds.
     */
    public TvContainerDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TvContainerDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 11 is the number of observable local fields, matching cases 0 to 10 in
            // onFieldChange and the ids given to updateLiveDataRegistration. Each cast must follow
            // the slot order that mapBindings produced; for example, slot 0 is the
            // ConstraintLayout passed as headerRow and slots 16 and 17 are the barriers.
            super(bindingComponent, root, 11
            , (com.sybenia.playplex.tv.common.ui.TvButton) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.sybenia.playplex.tv.common.ui.TvButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Resets the tag of each bound view once mapBindings has read it. The two barriers, found
        // by id, are not touched.
        this.actionButton.setTag(null);
        this.contentRating.setTag(null);
        this.contentRatingSeparator.setTag(null);
        this.description.setTag(null);
        this.descriptionMargin.setTag(null);
        this.duration.setTag(null);
        this.durationSeparator.setTag(null);
        this.eventTag.setTag(null);
        this.eventTagSeparator.setTag(null);
        this.genre.setTag(null);
        this.headerRow.setTag(null);
        this.metaData.setTag(null);
        this.tag.setTag(null);
        this.watchlistButton.setTag(null);
        this.year.setTag(null);
        this.yearSeparator.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quadafen.playplex.tv.containerdetail.generated.callback.BindingAction(this, 1);
        // Sets flag 0x1000, so the first executeBindings runs every block. That includes the block
        // that attaches mCallback1, which is why mCallback1 is assigned first.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x1000 rather than OR-ing it in. Every group mask tested in
     * executeBindings contains 0x1000, so this one bit re-runs all groups. The block guarded by
     * 0x1000 alone (focus propagation on metaData and the watchlist click) runs only after this
     * call. mDirtyFlags starts at -1, with every bit set, until the constructor calls this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, between a flag being raised and
     * executeBindings clearing the mask; it reads under the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value for
     * BR.viewModel that is not a HeaderViewModel fails the cast with ClassCastException, while
     * null passes the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock, and then bit 0x800 is raised. That bit is in every
     * group mask except the 0x1000-only one, so a new model (or null) re-reads and re-applies all
     * model-dependent values. It does not re-attach the watchlist click, which reads mViewModel at
     * click time anyway.
     */
    @Override
    public void setViewModel(@Nullable HeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes; localFieldId
     * is the slot given at registration. Each handler maps slot n to bit 1L << n; for example,
     * slot 10 (fadeAlphaTo) maps to 0x400. An unknown slot returns false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldFocusWatchlistButton((com.sybenia.shared.livedata.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQuickAccessStrategyButtonText((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 2 :
                return onChangeViewModelQuickAccessStrategyContentDescription((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 3 :
                return onChangeViewModelShouldFocusQuickAccessButton((com.sybenia.shared.livedata.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelWatchlistButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelWatchlistButtonData((androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData>) object, fieldId);
            case 6 :
                return onChangeViewModelQuickAccessButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSetMetaDataFocus((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAnyButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelQuickAccessStrategyButtonIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelFadeAlphaTo((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these eleven handlers raises its bit only for BR._all, the field id that LiveData
     * observers report, and returns true so that a rebind follows. Any other field id is ignored
     * and returns false. The LiveData parameter itself is never read; only the slot matters.
     */
    private boolean onChangeViewModelShouldFocusWatchlistButton(com.sybenia.shared.livedata.SingleLiveEvent<java.lang.Boolean> ViewModelShouldFocusWatchlistButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickAccessStrategyButtonText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelQuickAccessStrategyButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickAccessStrategyContentDescription(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelQuickAccessStrategyContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldFocusQuickAccessButton(com.sybenia.shared.livedata.SingleLiveEvent<java.lang.Boolean> ViewModelShouldFocusQuickAccessButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatchlistButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWatchlistButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatchlistButtonData(androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData> ViewModelWatchlistButtonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickAccessButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelQuickAccessButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern holds for setMetaDataFocus, even though its holder is a
     * NonNullMutableLiveData rather than a plain LiveData.
     */
    private boolean onChangeViewModelSetMetaDataFocus(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelSetMetaDataFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnyButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAnyButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickAccessStrategyButtonIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelQuickAccessStrategyButtonIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFadeAlphaTo(androidx.lifecycle.LiveData<java.lang.Float> ViewModelFadeAlphaTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty mask under the lock, then works only on that snapshot, so a bit
     * raised by another thread during the pass survives for the next pass. Values are first read
     * into locals in mask-keyed groups, then applied in a second phase keyed by the same masks. A
     * local whose group did not run keeps its default (null, false or 0), and its apply block is
     * skipped too. Example: with only 0x400 set, the 0x1c00 group reads fade duration,
     * interpolator and alpha, and only bindFadeAnimation on headerRow runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderViewModel viewModel = mViewModel;
        boolean viewModelTagVisible = false;
        boolean viewModelEventTagSeparatorVisible = false;
        boolean viewModelGenreVisible = false;
        boolean viewModelContentRatingVisible = false;
        boolean viewModelEvenTagVisible = false;
        boolean viewModelDurationSeparatorVisible = false;
        boolean viewModelDurationVisible = false;
        boolean viewModelYearSeparatorVisible = false;
        boolean viewModelContentRatingSeparatorVisible = false;
        boolean viewModelYearVisible = false;
        TimeInterpolator viewModelFadeInterpolator = null;
        long viewModelFadeDuration = 0;
        Boolean viewModelAnyButtonVisibleGetValue = null;
        Integer viewModelQuickAccessStrategyButtonIconGetValue = null;
        boolean viewModelMetaDataFocusableAndIFA = false;
        String viewModelContentDescription = null;
        IText viewModelContentMetaData = null;
        String viewModelContentRatingImageUrl = null;
        boolean viewModelShouldFocusWatchlistButtonGetValue = false;
        Boolean viewModelQuickAccessButtonVisibleGetValue = null;
        Float viewModelFadeAlphaToGetValue = null;
        String viewModelDescription = null;
        IText viewModelEventTag = null;
        IText viewModelQuickAccessStrategyContentDescriptionGetValue = null;
        boolean viewModelSetMetaDataFocusGetValue = false;
        BindingActionImpl viewModelQuickAccessStrategyOnButtonClick = null;
        boolean viewModelQuickAccessButtonVisibleUnboxed = false;
        IText viewModelDurationString = null;
        Boolean viewModelWatchlistButtonVisibleGetValue = null;
        boolean viewModelShouldFocusQuickAccessButtonGetValue = false;
        IText viewModelCustomTag = null;
        String viewModelGenreString = null;
        int viewModelWatchlistButtonDataGetValueIcon = 0;
        IText viewModelQuickAccessStrategyButtonTextGetValue = null;
        String viewModelProductionYear = null;
        IText viewModelWatchlistButtonDataGetValueContentDescription = null;

        // 0x1fff is the union of all thirteen bits, so this skips every read when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Watchlist visibility group. Bits 0x1 (shouldFocusWatchlistButton) and 0x10
            // (watchlistButtonVisible) share one block because both feed the single
            // setVisibleOrGone call on watchlistButton; 0x1800 also lands here.
            if ((dirtyFlags & 0x1811L) != 0) {
                    SingleLiveEvent<Boolean> viewModelShouldFocusWatchlistButton = null;
                    LiveData<Boolean> viewModelWatchlistButtonVisible = null;

                    // With a null model both LiveData locals stay null, and registering null below
                    // drops any earlier observer for slots 0 and 4.
                    if (viewModel != null) {
                        // read viewModel.shouldFocusWatchlistButton
                        viewModelShouldFocusWatchlistButton = viewModel.getShouldFocusWatchlistButton();
                        // read viewModel.watchlistButtonVisible
                        viewModelWatchlistButtonVisible = viewModel.getWatchlistButtonVisible();
                    }

                    // Re-registering on every pass ties slots 0 and 4 to whatever LiveData the
                    // current model returns. If the model now hands back a different instance, the
                    // old one no longer triggers onFieldChange.
                    updateLiveDataRegistration(0, viewModelShouldFocusWatchlistButton);
                    updateLiveDataRegistration(4, viewModelWatchlistButtonVisible);

                    // safeUnbox turns a null or unset event value into false, so the focus
                    // argument used later is never null. The visibility value stays boxed and may
                    // be null.
                    Boolean viewModelShouldFocusWatchlistButtonValue = null;
                    if (viewModelShouldFocusWatchlistButton != null) {
                        // read viewModel.shouldFocusWatchlistButton.getValue()
                        viewModelShouldFocusWatchlistButtonValue = viewModelShouldFocusWatchlistButton.getValue();
                    }
                    if (viewModelWatchlistButtonVisible != null) {
                        // read viewModel.watchlistButtonVisible.getValue()
                        viewModelWatchlistButtonVisibleGetValue = viewModelWatchlistButtonVisible.getValue();
                    }

                    // read safeUnbox(viewModel.shouldFocusWatchlistButton.getValue())
                    viewModelShouldFocusWatchlistButtonGetValue = ViewDataBinding.safeUnbox(viewModelShouldFocusWatchlistButtonValue);
            }
            // These are plain, non-observed getters. They are re-read only when the model is set
            // or everything is invalidated (0x1800 within the mask), so a change to them inside
            // the same model is not shown until one of those happens.
            if ((dirtyFlags & 0x1800L) != 0) {
                    ContentRating viewModelContentRating = null;

                    if (viewModel != null) {
                        viewModelTagVisible = viewModel.getTagVisible();
                        viewModelEventTagSeparatorVisible = viewModel.getEventTagSeparatorVisible();
                        viewModelMetaDataFocusableAndIFA = viewModel.isMetaDataFocusableAndIFA();
                        viewModelDurationString = viewModel.getDurationString();
                        viewModelGenreVisible = viewModel.getGenreVisible();
                        viewModelContentRatingVisible = viewModel.getContentRatingVisible();
                        viewModelEvenTagVisible = viewModel.getEvenTagVisible();
                        viewModelCustomTag = viewModel.getCustomTag();
                        viewModelDurationSeparatorVisible = viewModel.getDurationSeparatorVisible();
                        viewModelContentDescription = viewModel.getContentDescription();
                        viewModelDescription = viewModel.getDescription();
                        viewModelProductionYear = viewModel.getProductionYear();
                        viewModelContentMetaData = viewModel.getContentMetaData();
                        viewModelDurationVisible = viewModel.getDurationVisible();
                        viewModelYearSeparatorVisible = viewModel.getYearSeparatorVisible();
                        viewModelContentRatingSeparatorVisible = viewModel.getContentRatingSeparatorVisible();
                        viewModelYearVisible = viewModel.getYearVisible();
                        viewModelEventTag = viewModel.getEventTag();
                        viewModelContentRating = viewModel.getContentRating();
                        viewModelGenreString = viewModel.getGenreString();
                    }

                    // With no rating object the image URL stays null and is passed to
                    // _bindImageUrl as is.
                    if (viewModelContentRating != null) {
                        // read viewModel.contentRating.imageUrl
                        viewModelContentRatingImageUrl = viewModelContentRating.getImageUrl();
                    }
            }
            // Quick-access button group, covering bits 0x8 (shouldFocusQuickAccessButton) and 0x40
            // (quickAccessButtonVisible). The nested 0x1840 check narrows to the visibility bit,
            // because only that value feeds setNextFocusDown on metaData.
            if ((dirtyFlags & 0x1848L) != 0) {
                    SingleLiveEvent<Boolean> viewModelShouldFocusQuickAccessButton = null;
                    LiveData<Boolean> viewModelQuickAccessButtonVisible = null;

                    if (viewModel != null) {
                        // read viewModel.shouldFocusQuickAccessButton
                        viewModelShouldFocusQuickAccessButton = viewModel.getShouldFocusQuickAccessButton();
                        // read viewModel.quickAccessButtonVisible
                        viewModelQuickAccessButtonVisible = viewModel.getQuickAccessButtonVisible();
                    }

                    // Slots 3 and 6 here pair with bits 0x8 and 0x40 in onFieldChange; each slot
                    // number and its bit must stay matched.
                    updateLiveDataRegistration(3, viewModelShouldFocusQuickAccessButton);
                    updateLiveDataRegistration(6, viewModelQuickAccessButtonVisible);

                    Boolean viewModelShouldFocusQuickAccessButtonValue = null;
                    if (viewModelShouldFocusQuickAccessButton != null) {
                        // read viewModel.shouldFocusQuickAccessButton.getValue()
                        viewModelShouldFocusQuickAccessButtonValue = viewModelShouldFocusQuickAccessButton.getValue();
                    }
                    if (viewModelQuickAccessButtonVisible != null) {
                        // read viewModel.quickAccessButtonVisible.getValue()
                        viewModelQuickAccessButtonVisibleGetValue = viewModelQuickAccessButtonVisible.getValue();
                    }

                    // read safeUnbox(viewModel.shouldFocusQuickAccessButton.getValue())
                    viewModelShouldFocusQuickAccessButtonGetValue = ViewDataBinding.safeUnbox(viewModelShouldFocusQuickAccessButtonValue);
                // A null or unset visibility value unboxes to false, which is what metaData then
                // receives for its next-focus-down link to action_button.
                if ((dirtyFlags & 0x1840L) != 0) {
                    // read safeUnbox(viewModel.quickAccessButtonVisible.getValue())
                    viewModelQuickAccessButtonVisibleUnboxed = ViewDataBinding.safeUnbox(viewModelQuickAccessButtonVisibleGetValue);
                }
            }
            // Watchlist button appearance. A single LiveData (slot 5, bit 0x20) supplies both the
            // icon and the content description; when the LiveData or its value is null, the icon
            // stays 0 and the description stays null.
            if ((dirtyFlags & 0x1820L) != 0) {
                    LiveData<IconButtonData> viewModelWatchlistButtonData = null;

                    if (viewModel != null) {
                        // read viewModel.watchlistButtonData
                        viewModelWatchlistButtonData = viewModel.getWatchlistButtonData();
                    }

                    updateLiveDataRegistration(5, viewModelWatchlistButtonData);

                    IconButtonData viewModelWatchlistButtonDataGetValue = null;
                    if (viewModelWatchlistButtonData != null) {
                        // read viewModel.watchlistButtonData.getValue()
                        viewModelWatchlistButtonDataGetValue = viewModelWatchlistButtonData.getValue();
                    }

                    if (viewModelWatchlistButtonDataGetValue != null) {
                        // read viewModel.watchlistButtonData.getValue().contentDescription
                        viewModelWatchlistButtonDataGetValueContentDescription = viewModelWatchlistButtonDataGetValue.getContentDescription();
                        // read viewModel.watchlistButtonData.getValue().icon
                        viewModelWatchlistButtonDataGetValueIcon = viewModelWatchlistButtonDataGetValue.getIcon();
                    }
            }
            // Fade group. Duration and interpolator are plain getters and only the target alpha is
            // observed (slot 10, bit 0x400), but all three are read together because
            // bindFadeAnimation takes them in one call.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    LiveData<Float> viewModelFadeAlphaTo = null;

                    if (viewModel != null) {
                        // read viewModel.fadeDuration
                        viewModelFadeDuration = viewModel.getFadeDuration();
                        // read viewModel.fadeInterpolator
                        viewModelFadeInterpolator = viewModel.getFadeInterpolator();
                        // read viewModel.fadeAlphaTo
                        viewModelFadeAlphaTo = viewModel.getFadeAlphaTo();
                    }

                    updateLiveDataRegistration(10, viewModelFadeAlphaTo);

                    if (viewModelFadeAlphaTo != null) {
                        // read viewModel.fadeAlphaTo.getValue()
                        viewModelFadeAlphaToGetValue = viewModelFadeAlphaTo.getValue();
                    }
            }
            // 0x1a06 joins the three observed strategy fields (button text 0x2, content
            // description 0x4, button icon 0x200) with 0x1800. The strategy itself comes from a
            // plain getter, and each inner block proceeds only for its own bit.
            if ((dirtyFlags & 0x1a06L) != 0) {
                    QuickAccessStrategy viewModelQuickAccessStrategy = null;

                    if (viewModel != null) {
                        // read viewModel.quickAccessStrategy
                        viewModelQuickAccessStrategy = viewModel.getQuickAccessStrategy();
                    }

                // Slot 1 registers the strategy's buttonText; with a null strategy the
                // registration is dropped and the text local stays null.
                if ((dirtyFlags & 0x1802L) != 0) {
                            LiveData<IText> viewModelQuickAccessStrategyButtonText = null;

                            if (viewModelQuickAccessStrategy != null) {
                                // read viewModel.quickAccessStrategy.buttonText
                                viewModelQuickAccessStrategyButtonText = viewModelQuickAccessStrategy.getButtonText();
                            }
                            updateLiveDataRegistration(1, viewModelQuickAccessStrategyButtonText);

                            if (viewModelQuickAccessStrategyButtonText != null) {
                                // read viewModel.quickAccessStrategy.buttonText.getValue()
                                viewModelQuickAccessStrategyButtonTextGetValue = viewModelQuickAccessStrategyButtonText.getValue();
                            }
                }
                // Slot 2 is the strategy's contentDescription, applied to actionButton in the
                // 0x1804 apply block.
                if ((dirtyFlags & 0x1804L) != 0) {
                            LiveData<IText> viewModelQuickAccessStrategyContentDescription = null;

                            if (viewModelQuickAccessStrategy != null) {
                                // read viewModel.quickAccessStrategy.contentDescription
                                viewModelQuickAccessStrategyContentDescription = viewModelQuickAccessStrategy.getContentDescription();
                            }
                            updateLiveDataRegistration(2, viewModelQuickAccessStrategyContentDescription);

                            if (viewModelQuickAccessStrategyContentDescription != null) {
                                // read viewModel.quickAccessStrategy.contentDescription.getValue()
                                viewModelQuickAccessStrategyContentDescriptionGetValue = viewModelQuickAccessStrategyContentDescription.getValue();
                            }
                }
                // Reached only on a new model or a full invalidation, so the click wrapper is
                // refreshed only then, even when the strategy's observed fields change.
                if ((dirtyFlags & 0x1800L) != 0) {
                    // The wrapper is created on first need and reused afterwards. setValue stores
                    // the strategy and returns the same wrapper, which is re-attached on every
                    // pass. When the strategy is null this branch is skipped and the click action
                    // stays null.
                    if (viewModelQuickAccessStrategy != null) {
                        // read (viewModel.quickAccessStrategy)::onButtonClick
                        viewModelQuickAccessStrategyOnButtonClick = ((mViewModelQuickAccessStrategyOnButtonClickComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelQuickAccessStrategyOnButtonClickComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelQuickAccessStrategyOnButtonClickComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModelQuickAccessStrategy);
                    }
                }
                // Slot 9 is the strategy's buttonIcon; its boxed Integer value, possibly null,
                // goes straight to the compound drawable adapter.
                if ((dirtyFlags & 0x1a00L) != 0) {
                            LiveData<Integer> viewModelQuickAccessStrategyButtonIcon = null;

                            if (viewModelQuickAccessStrategy != null) {
                                // read viewModel.quickAccessStrategy.buttonIcon
                                viewModelQuickAccessStrategyButtonIcon = viewModelQuickAccessStrategy.getButtonIcon();
                            }
                            updateLiveDataRegistration(9, viewModelQuickAccessStrategyButtonIcon);

                            if (viewModelQuickAccessStrategyButtonIcon != null) {
                                // read viewModel.quickAccessStrategy.buttonIcon.getValue()
                                viewModelQuickAccessStrategyButtonIconGetValue = viewModelQuickAccessStrategyButtonIcon.getValue();
                            }
                }
            }
            // setMetaDataFocus (slot 7, bit 0x80) is still passed through safeUnbox, so a null
            // holder yields false.
            if ((dirtyFlags & 0x1880L) != 0) {
                    NonNullMutableLiveData<Boolean> viewModelSetMetaDataFocus = null;

                    if (viewModel != null) {
                        // read viewModel.setMetaDataFocus
                        viewModelSetMetaDataFocus = viewModel.getSetMetaDataFocus();
                    }

                    updateLiveDataRegistration(7, viewModelSetMetaDataFocus);

                    // read safeUnbox(viewModel.setMetaDataFocus.getValue())
                    viewModelSetMetaDataFocusGetValue = ViewDataBinding.safeUnbox(viewModelSetMetaDataFocus != null ? viewModelSetMetaDataFocus.getValue() : null);
            }
            // anyButtonVisible (slot 8, bit 0x100) drives only the visibility of
            // descriptionMargin; its value stays boxed and may be null.
            if ((dirtyFlags & 0x1900L) != 0) {
                    LiveData<Boolean> viewModelAnyButtonVisible = null;

                    if (viewModel != null) {
                        // read viewModel.anyButtonVisible
                        viewModelAnyButtonVisible = viewModel.getAnyButtonVisible();
                    }

                    updateLiveDataRegistration(8, viewModelAnyButtonVisible);

                    if (viewModelAnyButtonVisible != null) {
                        // read viewModel.anyButtonVisible.getValue()
                        viewModelAnyButtonVisibleGetValue = viewModelAnyButtonVisible.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1802L) != 0) {
            // Button text from the strategy's buttonText LiveData; null when the strategy or its
            // value is missing.
            TextViewTextBindingAdaptersKt._text(this.actionButton, viewModelQuickAccessStrategyButtonTextGetValue);
        }
        if ((dirtyFlags & 0x1848L) != 0) {
            // Visibility comes from quickAccessButtonVisible (boxed, may be null), with the
            // unboxed should-focus flag as the third argument, the same shape as the watchlist
            // call at the end.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.actionButton, viewModelQuickAccessButtonVisibleGetValue, viewModelShouldFocusQuickAccessButtonGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // The icon is the only non-null value after the view; every other argument is null.
            TextViewBindingAdaptersKt._setCompoundDrawablesRelativeWithIntrinsicBounds(this.actionButton, viewModelQuickAccessStrategyButtonIconGetValue, null, null, null, null, null, null, null);
        }
        // Everything in this block comes from plain getters or the click wrapper, and runs only on
        // a new model or a full invalidation.
        if ((dirtyFlags & 0x1800L) != 0) {
            // A null click action, which comes from a null strategy, is passed as is.
            BindingAdaptersKt._setOnClickSound(this.actionButton, null, viewModelQuickAccessStrategyOnButtonClick, null);
            // Besides the rating image URL, the only non-null option is a fixed true flag; every
            // other option of _bindImageUrl is null.
            ImageViewBindingAdaptersKt._bindImageUrl(this.contentRating, null, viewModelContentRatingImageUrl, null, null, null, Boolean.valueOf(true), null, null, null, null, null, null, null, null, null, null, null);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentRating, Boolean.valueOf(viewModelContentRatingVisible), false);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentRatingSeparator, Boolean.valueOf(viewModelContentRatingSeparatorVisible), false);
            TextViewBindingAdapter.setText(this.description, viewModelDescription);
            ViewBindingAdaptersKt._contentDescription(this.description, viewModelContentDescription, null);
            TextViewTextBindingAdaptersKt.setText(this.duration, viewModelDurationString);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.duration, Boolean.valueOf(viewModelDurationVisible), false);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.durationSeparator, Boolean.valueOf(viewModelDurationSeparatorVisible), false);
            TextViewTextBindingAdaptersKt._text(this.eventTag, viewModelEventTag);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.eventTag, Boolean.valueOf(viewModelEvenTagVisible), false);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.eventTagSeparator, Boolean.valueOf(viewModelEventTagSeparatorVisible), false);
            TextViewBindingAdapter.setText(this.genre, viewModelGenreString);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.genre, Boolean.valueOf(viewModelGenreVisible), false);
            // One boolean, isMetaDataFocusableAndIFA, drives both focusability and the
            // important-for-accessibility adapter of metaData, so the two always receive the same
            // value.
            this.metaData.setFocusable(viewModelMetaDataFocusableAndIFA);
            ViewBindingAdaptersKt._importantForAccessibility(this.metaData, viewModelMetaDataFocusableAndIFA);
            // metaData's content description is the IText from getContentMetaData, separate from
            // the description view's own content description set above.
            ViewBindingAdaptersKt._contentDescription((View) this.metaData, viewModelContentMetaData, (Integer) null);
            TextViewTextBindingAdaptersKt.setText(this.tag, viewModelCustomTag);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.tag, Boolean.valueOf(viewModelTagVisible), false);
            TextViewBindingAdapter.setText(this.year, viewModelProductionYear);
            // year is the only view in this block shown through setVisibleOrInvisible instead of
            // setVisibleOrGone.
            ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.year, Boolean.valueOf(viewModelYearVisible), false);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.yearSeparator, Boolean.valueOf(viewModelYearSeparatorVisible), false);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // Action button content description from slot 2; null if the strategy or its value is
            // missing.
            ViewBindingAdaptersKt._contentDescription((View) this.actionButton, viewModelQuickAccessStrategyContentDescriptionGetValue, (Integer) null);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // A null anyButtonVisible value is passed through boxed.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.descriptionMargin, viewModelAnyButtonVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // A null alpha is passed when fadeAlphaTo is missing or unset; with a null model,
            // duration is 0 and the interpolator is null.
            ViewAnimationBindingAdaptersKt.bindFadeAnimation(this.headerRow, null, viewModelFadeAlphaToGetValue, viewModelFadeDuration, null, viewModelFadeInterpolator);
        }
        // Runs only when 0x1000 is in the snapshot, that is, after invalidateAll. setViewModel
        // does not set this bit, so these fixed settings are applied once per full invalidation.
        if ((dirtyFlags & 0x1000L) != 0) {
            ViewBindingAdaptersKt._setPropagateFocusToParent(this.metaData, true);
            // Attaches the fixed mCallback1 rather than a per-model action. The model is looked up
            // at click time in _internalCallbackInvoke, so a model change needs no re-attach.
            BindingAdaptersKt._setOnClickSound(this.watchlistButton, null, mCallback1, null);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // The third argument is the unboxed quickAccessButtonVisible value, which is false
            // when that value is null.
            ViewBindingAdaptersKt._setNextFocusDown(this.metaData, R.id.action_button, viewModelQuickAccessButtonVisibleUnboxed);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The visibility argument is null; only the setMetaDataFocus flag is passed, in the
            // position the buttons use for their should-focus flags.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.metaData, null, viewModelSetMetaDataFocusGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The same IText feeds both the live-region adapter here and the content description
            // of watchlistButton two lines below.
            HeaderBindingAdaptersKt._textAccessLiveRegionOnFocus(this.watchlistButton, viewModelWatchlistButtonDataGetValueContentDescription);
            // The icon is 0 when watchlistButtonData or its value is null.
            TextViewBindingAdaptersKt._setCompoundDrawablesRelativeWithIntrinsicBounds(this.watchlistButton, viewModelWatchlistButtonDataGetValueIcon, null, null, null, null, null, null, null);
            ViewBindingAdaptersKt._contentDescription((View) this.watchlistButton, viewModelWatchlistButtonDataGetValueContentDescription, (Integer) null);
        }
        if ((dirtyFlags & 0x1811L) != 0) {
            // Both inputs come from the 0x1811 read group; the focus flag is false when the event
            // value is null.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.watchlistButton, viewModelWatchlistButtonVisibleGetValue, viewModelShouldFocusWatchlistButtonGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        HeaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local at click time; with no model the click does
        // nothing. sourceId is not checked, since mCallback1 with id 1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onWatchlistClicked();
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * The strategy whose onButtonClick runs on invoke; it is replaced in the 0x1800 branch of
         * executeBindings.
         */
        private com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy value;
        /**
         * Returns null for a null strategy, so the caller gets no action instead of a wrapper
         * around null; otherwise it returns this for chaining.
         */
        public BindingActionImpl setValue(com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // executeBindings attaches this wrapper only through a setValue call with a non-null
            // strategy.
            this.value.onButtonClick();
        }
    }
}
