/*
 * Binds a featured card layout to a TvEnhancedFeaturedItemViewModel. Setting the view model, or a
 * change in its cardData LiveData, sets bits in a dirty mask and asks for a rebind;
 * executeBindings later takes and clears that mask to decide which views to update. Bit 0x1 means
 * the card data value changed, 0x2 that the view model was replaced, and 0x4 a full invalidation.
 * Listeners and card width depend only on the view model (mask 0x6), while text, images,
 * visibility and button data depend on all three bits (mask 0x7). Five small adapters forward view
 * events to view-model methods and are cached in fields so rebinds reuse them.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.sybenia.android.neutron.ds20.ui.model.button.ButtonData;
import com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData;
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData;
import com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt;
import com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener;
import com.sybenia.android.neutron.home.grownups.commons.OnIndexedFocusChangeListener;
import com.sybenia.android.neutron.home.grownups.commons.OnIndexedWithTextClickListener;
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardData;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.quadafen.playplex.tv.home.BR;
import com.quadafen.playplex.tv.home.R;
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured.TvEnhancedFeaturedItemViewModel;

import java.util.List;

/**
 * Concrete binding whose views are held as fields of EnhancedFeaturedCardBinding; this class only
 * fills them and keeps them in step with the view model.
 */
public class EnhancedFeaturedCardBindingImpl extends EnhancedFeaturedCardBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the guideline and the barrier fixed slots 11 and 12 in the bindings array. They carry
     * no bound expressions, but the superclass constructor still needs them, read from
     * bindings[11] and bindings[12].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 11);
        sViewsWithIds.put(R.id.barrier_buttons, 12);
    }

    /**
     * Listener adapters are created lazily in executeBindings and then re-pointed at the current
     * view model through setValue, so a new view model does not allocate new listeners.
     */
    private OnIndexedClickListenerImpl mViewModelOnMoreInfoButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener;
    private OnIndexedFocusChangeListenerImpl mViewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener;
    private OnIndexedClickListenerImpl1 mViewModelOnWatchListClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener;
    private OnIndexedWithTextClickListenerImpl mViewModelOnSecondaryButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedWithTextClickListener;
    private OnIndexedWithTextClickListenerImpl1 mViewModelOnPrimaryButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedWithTextClickListener;
    /**
     * Starts at -1 with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x4. Every read and write holds the lock on this, so setters and
     * LiveData callbacks can mark bits while a binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public EnhancedFeaturedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 13 views: tagged views by their tag
        // index, plus slots 11 and 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private EnhancedFeaturedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the cardData LiveData. Each array
        // slot is cast to the view type the superclass expects, so a layout with a different view
        // in a slot fails here with a ClassCastException.
        super(bindingComponent, root, 1
                , (com.sybenia.android.neutron.ds20.ui.common.AccessibilityHelperContainer) bindings[1]
                , (androidx.constraintlayout.widget.Barrier) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[11]
                , (com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView) bindings[6]
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[7]
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton) bindings[10]
                );
        // The views have already been found through their tags, so the tags are reset to null.
        this.animatedContainer.setTag(null);
        this.brandLogo.setTag(null);
        this.browseButton.setTag(null);
        this.carouselDescription.setTag(null);
        this.carouselSubtitle.setTag(null);
        this.carouselTitle.setTag(null);
        this.metadata.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.superheroFeaturedCardLayout.setTag(null);
        this.watchlistButton.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // Forces the first executeBindings to be a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x4 alone already reaches every branch: 0x4 &
                // 0x6 = 0x4 and 0x4 & 0x7 = 0x4, both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no child bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares. Any other id returns false so the
        // caller knows it was not applied. A value of the wrong type throws ClassCastException in
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TvEnhancedFeaturedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TvEnhancedFeaturedItemViewModel ViewModel) {
        // The field is written before bit 0x2 is set, so the pass that follows reads the new
        // model. Null is accepted: executeBindings then binds null listeners, width 0 and empty
        // card data.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered (by updateLiveDataRegistration below), so any other id is
        // not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardData((androidx.lifecycle.MutableLiveData<com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardData(androidx.lifecycle.MutableLiveData<com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardData> ViewModelCardData, int fieldId) {
        // LiveData changes arrive with BR._all. Only those set bit 0x1, and returning true tells
        // the base class to schedule a rebind.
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
        // Takes a copy of the flags and clears them under the lock. Bits set while the views are
        // being updated then trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies start at null, false or 0; any that are not read below are bound with those
        // defaults.
        TvEnhancedFeaturedItemViewModel viewModel = mViewModel;
        String viewModelCardDataShowLogoUrl = null;
        boolean viewModelCardDataSecondaryButtonVisible = false;
        OnIndexedWithTextClickListener viewModelOnSecondaryButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedWithTextClickListener = null;
        boolean viewModelCardDataTitleVisible = false;
        MutableLiveData<FeaturedCardData> viewModelCardData = null;
        boolean viewModelCardDataSubtitleVisible = false;
        boolean viewModelCardDataMoreInfoButtonVisible = false;
        IText viewModelCardDataDescription = null;
        IText viewModelCardDataTitle = null;
        IText viewModelCardDataSubtitle = null;
        FeaturedCardData viewModelCardDataValue = null;
        boolean viewModelCardDataPrimaryButtonVisible = false;
        boolean viewModelCardDataShowLogoVisible = false;
        OnIndexedClickListener viewModelOnWatchListClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener = null;
        IconButtonData viewModelCardDataWatchlistButtonData = null;
        ButtonData viewModelCardDataPrimaryButtonData = null;
        List<TertiaryData> viewModelCardDataTertiaryData = null;
        OnIndexedWithTextClickListener viewModelOnPrimaryButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedWithTextClickListener = null;
        boolean viewModelCardDataDescriptionVisible = false;
        int viewModelCardWidth = 0;
        boolean viewModelCardDataWatchlistButtonVisible = false;
        ButtonData viewModelCardDataSecondaryButtonData = null;
        OnIndexedClickListener viewModelOnMoreInfoButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener = null;
        OnIndexedFocusChangeListener viewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener = null;

        // 0x7 covers every bit, so any kind of change reads the view model.
        if ((dirtyFlags & 0x7L) != 0) {


                // Listeners and width are refreshed only when the model was replaced or everything
                // was invalidated. A cardData-only change (0x1) skips this block, and a null model
                // leaves the listeners null and the width 0.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel::onMoreInfoButtonClicked
                    viewModelOnMoreInfoButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener = ((mViewModelOnMoreInfoButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener == null) ? (mViewModelOnMoreInfoButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener = new OnIndexedClickListenerImpl()) : mViewModelOnMoreInfoButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener).setValue(viewModel);
                    // read viewModel::onWatchListClicked
                    viewModelOnWatchListClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener = ((mViewModelOnWatchListClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener == null) ? (mViewModelOnWatchListClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener = new OnIndexedClickListenerImpl1()) : mViewModelOnWatchListClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener).setValue(viewModel);
                    // read viewModel::onFocusChanged
                    viewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener = ((mViewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener == null) ? (mViewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener = new OnIndexedFocusChangeListenerImpl()) : mViewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener).setValue(viewModel);
                    // read viewModel::onSecondaryButtonClicked
                    viewModelOnSecondaryButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedWithTextClickListener = ((mViewModelOnSecondaryButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedWithTextClickListener == null) ? (mViewModelOnSecondaryButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedWithTextClickListener = new OnIndexedWithTextClickListenerImpl()) : mViewModelOnSecondaryButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedWithTextClickListener).setValue(viewModel);
                    // read viewModel.cardWidth
                    viewModelCardWidth = viewModel.getCardWidth();
                    // read viewModel::onPrimaryButtonClicked
                    viewModelOnPrimaryButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedWithTextClickListener = ((mViewModelOnPrimaryButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedWithTextClickListener == null) ? (mViewModelOnPrimaryButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedWithTextClickListener = new OnIndexedWithTextClickListenerImpl1()) : mViewModelOnPrimaryButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedWithTextClickListener).setValue(viewModel);
                }
            // cardData is read on every pass that touches the card, including a data-only change,
            // because its current value is needed below.
            if (viewModel != null) {
                // read viewModel.cardData
                viewModelCardData = viewModel.getCardData();
            }


            // Registers the LiveData observer in slot 0 again on every pass. When the view model
            // changes, observation moves to the new LiveData; when it is null, the old
            // registration is dropped.
            updateLiveDataRegistration(0, viewModelCardData);


            // The LiveData may hold no value yet. All card fields then keep their defaults: null
            // text and data, and false visibility.
            if (viewModelCardData != null) {
                // read viewModel.cardData.getValue()
                viewModelCardDataValue = viewModelCardData.getValue();
            }


            if (viewModelCardDataValue != null) {
                // read viewModel.cardData.getValue().showLogoUrl
                viewModelCardDataShowLogoUrl = viewModelCardDataValue.getShowLogoUrl();
                // read viewModel.cardData.getValue().watchlistButtonData
                viewModelCardDataWatchlistButtonData = viewModelCardDataValue.getWatchlistButtonData();
                // read viewModel.cardData.getValue().primaryButtonData
                viewModelCardDataPrimaryButtonData = viewModelCardDataValue.getPrimaryButtonData();
                // read viewModel.cardData.getValue().titleVisible
                viewModelCardDataTitleVisible = viewModelCardDataValue.getTitleVisible();
                // read viewModel.cardData.getValue().description
                viewModelCardDataDescription = viewModelCardDataValue.getDescription();
                // read viewModel.cardData.getValue().primaryButtonVisible
                viewModelCardDataPrimaryButtonVisible = viewModelCardDataValue.getPrimaryButtonVisible();
                // read viewModel.cardData.getValue().secondaryButtonData
                viewModelCardDataSecondaryButtonData = viewModelCardDataValue.getSecondaryButtonData();
                // read viewModel.cardData.getValue().subtitleVisible
                viewModelCardDataSubtitleVisible = viewModelCardDataValue.getSubtitleVisible();
                // read viewModel.cardData.getValue().watchlistButtonVisible
                viewModelCardDataWatchlistButtonVisible = viewModelCardDataValue.getWatchlistButtonVisible();
                // read viewModel.cardData.getValue().tertiaryData
                viewModelCardDataTertiaryData = viewModelCardDataValue.getTertiaryData();
                // read viewModel.cardData.getValue().showLogoVisible
                viewModelCardDataShowLogoVisible = viewModelCardDataValue.getShowLogoVisible();
                // read viewModel.cardData.getValue().title
                viewModelCardDataTitle = viewModelCardDataValue.getTitle();
                // read viewModel.cardData.getValue().subtitle
                viewModelCardDataSubtitle = viewModelCardDataValue.getSubtitle();
                // read viewModel.cardData.getValue().secondaryButtonVisible
                viewModelCardDataSecondaryButtonVisible = viewModelCardDataValue.getSecondaryButtonVisible();
                // read viewModel.cardData.getValue().moreInfoButtonVisible
                viewModelCardDataMoreInfoButtonVisible = viewModelCardDataValue.getMoreInfoButtonVisible();
                // read viewModel.cardData.getValue().descriptionVisible
                viewModelCardDataDescriptionVisible = viewModelCardDataValue.getDescriptionVisible();
            }
        }
        // Example: a card data update sets only 0x1, and 0x1 & 0x6 = 0, so width and listeners are
        // left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            // Applies the view model's card width to the outer container's layout width.
            ViewDimensionBindingAdaptersKt._bindLayoutWidth(this.animatedContainer, viewModelCardWidth);
            // The same focus listener goes on the container and on each button, so focus on any of
            // them reaches onFocusChanged.
            BindingAdaptersKt.setOnCardFocusChangedListener(this.animatedContainer, viewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener);
            BindingAdaptersKt.setOnCardFocusChangedListener(this.browseButton, viewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener);
            BindingAdaptersKt.setCardIconButtonClickListener(this.browseButton, viewModelOnMoreInfoButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener);

            BindingAdaptersKt.setOnCardFocusChangedListener(this.primaryButton, viewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener);


            BindingAdaptersKt.setCardButtonClickListener(this.primaryButton, viewModelOnPrimaryButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedWithTextClickListener);


            BindingAdaptersKt.setOnCardFocusChangedListener(this.secondaryButton, viewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener);


            BindingAdaptersKt.setCardButtonClickListener(this.secondaryButton, viewModelOnSecondaryButtonClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedWithTextClickListener);


            BindingAdaptersKt.setOnCardFocusChangedListener(this.watchlistButton, viewModelOnFocusChangedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedFocusChangeListener);
            BindingAdaptersKt.setCardIconButtonClickListener(this.watchlistButton, viewModelOnWatchListClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener);
        }
        // Runs for any bit; for example, 0x1 & 0x7 = 0x1, so content follows each card data
        // update.
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the image URL is given to the adapter; all its other parameters are left null.
            ImageViewBindingAdaptersKt._bindImageUrl(this.brandLogo, null, viewModelCardDataShowLogoUrl, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            // The logo's content description is the card title, so the logo can be described when
            // the title text is hidden.
            ViewBindingAdaptersKt._contentDescription((View) this.brandLogo, viewModelCardDataTitle, (Integer) null);
            // Each visibility flag is false when there is no card data, so missing data leaves
            // these views hidden.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.brandLogo, viewModelCardDataShowLogoVisible, false);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.browseButton, viewModelCardDataMoreInfoButtonVisible, false);
            TextViewTextBindingAdaptersKt._text(this.carouselDescription, viewModelCardDataDescription);

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselDescription, viewModelCardDataDescriptionVisible, false);
            TextViewTextBindingAdaptersKt._text(this.carouselSubtitle, viewModelCardDataSubtitle);

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselSubtitle, viewModelCardDataSubtitleVisible, false);
            TextViewTextBindingAdaptersKt._text(this.carouselTitle, viewModelCardDataTitle);

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselTitle, viewModelCardDataTitleVisible, false);
            // The metadata view receives the tertiary list as it is, including null.
            this.metadata.setData(viewModelCardDataTertiaryData);
            this.primaryButton.setButtonData(viewModelCardDataPrimaryButtonData);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.primaryButton, viewModelCardDataPrimaryButtonVisible, false);
            this.secondaryButton.setButtonData(viewModelCardDataSecondaryButtonData);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.secondaryButton, viewModelCardDataSecondaryButtonVisible, false);
            this.watchlistButton.setButtonData(viewModelCardDataWatchlistButtonData);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.watchlistButton, viewModelCardDataWatchlistButtonVisible, false);
        }
    }

    /**
     * Adapter holding the view model. setValue returns null for a null model, so the view gets no
     * listener rather than one that would call a null model. onFocusChange forwards focus and
     * position to onFocusChanged.
     */
    public static class OnIndexedFocusChangeListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedFocusChangeListener{
        private TvEnhancedFeaturedItemViewModel value;
        public OnIndexedFocusChangeListenerImpl setValue(TvEnhancedFeaturedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(boolean focus, com.ralleria.android.neutron.modulesapi.home.PositionInfo position) {
            value.onFocusChanged(focus, position);
        }
    }
    /**
     * Same pattern; onClick forwards the position to onWatchListClicked.
     */
    public static class OnIndexedClickListenerImpl1 implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener{
        private TvEnhancedFeaturedItemViewModel value;
        public OnIndexedClickListenerImpl1 setValue(TvEnhancedFeaturedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo position) {
            value.onWatchListClicked(position);
        }
    }
    /**
     * Same pattern; onClick forwards position and card name to onPrimaryButtonClicked.
     */
    public static class OnIndexedWithTextClickListenerImpl1 implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedWithTextClickListener{
        private TvEnhancedFeaturedItemViewModel value;
        public OnIndexedWithTextClickListenerImpl1 setValue(TvEnhancedFeaturedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo position, java.lang.String cardName) {
            value.onPrimaryButtonClicked(position, cardName);
        }
    }
    /**
     * Same pattern; onClick forwards the position to onMoreInfoButtonClicked.
     */
    public static class OnIndexedClickListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener{
        private TvEnhancedFeaturedItemViewModel value;
        public OnIndexedClickListenerImpl setValue(TvEnhancedFeaturedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo position) {
            value.onMoreInfoButtonClicked(position);
        }
    }
    /**
     * Same pattern; onClick forwards position and card name to onSecondaryButtonClicked.
     */
    public static class OnIndexedWithTextClickListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedWithTextClickListener{
        private TvEnhancedFeaturedItemViewModel value;
        public OnIndexedWithTextClickListenerImpl setValue(TvEnhancedFeaturedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo position, java.lang.String cardName) {
            value.onSecondaryButtonClicked(position, cardName);
        }
    }
}
