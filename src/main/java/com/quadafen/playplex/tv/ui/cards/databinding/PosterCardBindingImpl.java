/*
 * Binds a poster card layout (an image, a title text and the layout that holds them) to a poster
 * card view model, and forwards clicks and focus changes back to that view model. Setting the view
 * model, a LiveData change reported through onFieldChange, or invalidateAll each only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, rereads the
 * view model values each set bit covers, and pushes them into the views through the platform and
 * shared binding adapters. Each of the seven observed LiveData values owns one bit and one
 * registration slot (0 to 6), bit 7 stands for the view model itself and bit 8 for a full
 * invalidation, so one changed value rebinds only the views that depend on it.
 */
package com.quadafen.playplex.tv.ui.cards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.ui.cards.BR;
import com.quadafen.playplex.tv.ui.cards.R;
import com.quadafen.playplex.tv.ui.cards.internal.poster.PosterCardViewModelImpl;

/**
 * Binding for the poster card layout; the views and the mViewModel field come from the
 * PosterCardBinding superclass.
 */
public class PosterCardBindingImpl extends PosterCardBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because mapBindings finds all three views through their binding tags, so no extra
     * views are looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private ItemClickListenerImpl mViewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListener;
    /**
     * Listener adapters are created lazily on the first bind with a non-null view model and then
     * reused, with only their target view model swapped on later binds.
     */
    @Nullable
    private ItemFocusChangedListenerImpl mViewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListener;

    /**
     * mapBindings collects the 3 bound views into an array that the private constructor unpacks by
     * index.
     */
    public PosterCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PosterCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells ViewDataBinding how many observed values (registration slots 0 to 6) this
        // binding tracks; the casts expect index 0 to be the layout, 1 the image and 2 the title
        // text.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the views, so they do not linger on the
        // views.
        this.posterCardImage.setTag(null);
        this.posterCardLayout.setTag(null);
        this.posterCardText.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the views show default values before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x100 alone is enough: it falls inside every mask
                // tested in executeBindings (0x1ff covers bits 0 to 8), so the next pass rereads
                // and rebinds everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has not yet reached the views; with no included layouts there
        // are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel so the caller knows this binding has no
        // such variable; a viewModel value of another type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PosterCardViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PosterCardViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 falls in every mask in executeBindings, so a new view model (or null) makes
            // every value be reread from it and every LiveData registration move to its values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so each case must match the slot used there and the bit its handler sets, for example
        // slot 4 is shouldFocus and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImageViewModelScale((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelEllipsizeViewModelTruncateAt((androidx.lifecycle.MutableLiveData<android.text.TextUtils.TruncateAt>) object, fieldId);
            case 3 :
                return onChangeViewModelImageViewModelElevation((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleTranslation((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeViewModelMetaVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // LiveData observers report their changes with BR._all; any other field id is ignored and
        // returns false so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageViewModelScale(androidx.lifecycle.LiveData<java.lang.Float> ViewModelImageViewModelScale, int fieldId) {
        // Bit 0x2 is only in masks 0x182 and 0x18a, so a scale change rereads the image view model
        // and reanimates the image without touching the other views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEllipsizeViewModelTruncateAt(androidx.lifecycle.MutableLiveData<android.text.TextUtils.TruncateAt> ViewModelEllipsizeViewModelTruncateAt, int fieldId) {
        // Bit 0x4 only reaches mask 0x184, so only the title's ellipsize mode is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageViewModelElevation(androidx.lifecycle.LiveData<java.lang.Float> ViewModelImageViewModelElevation, int fieldId) {
        // Bit 0x8 reaches masks 0x188 and 0x18a, rebinding only the image elevation.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldFocus, int fieldId) {
        // Bit 0x10 reaches only mask 0x190, which drives the layout's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTranslation(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTitleTranslation, int fieldId) {
        // Bit 0x20 reaches only mask 0x1a0, which animates the title text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetaVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMetaVisible, int fieldId) {
        // Bit 0x40 reaches only mask 0x1c0, which drives the title's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two halves: first every needed value is read from the view model for the set bits,
     * then only the views whose masks overlap those bits are updated; all locals start as null,
     * false or 0 so a null view model clears the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedGetValue = false;
        com.quadafen.playplex.tv.modulesapi.cards.PosterCardMeta viewModelMeta = null;
        com.quadafen.playplex.tv.ui.cards.internal.ImageViewModel viewModelImageViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelImageViewModelScale = null;
        com.quadafen.playplex.tv.ui.cards.internal.poster.PosterCardViewModelImpl viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelected = null;
        com.quadafen.playplex.tv.ui.cards.internal.EllipsizeViewModel viewModelEllipsizeViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelImageViewModelElevation = null;
        boolean viewModelShouldFocusGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelTitleTranslation = null;
        java.lang.Float viewModelImageViewModelScaleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldFocus = null;
        java.lang.Float viewModelImageViewModelElevationGetValue = null;
        java.lang.String viewModelMetaTitle = null;
        java.lang.Boolean viewModelMetaVisibleGetValue = null;
        android.text.TextUtils.TruncateAt viewModelEllipsizeViewModelTruncateAtGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMetaVisible = null;
        java.lang.String viewModelImageViewModelUrl = null;
        java.lang.String viewModelContentMeta = null;
        androidx.lifecycle.MutableLiveData<android.text.TextUtils.TruncateAt> viewModelEllipsizeViewModelTruncateAt = null;
        java.lang.Float viewModelTitleTranslationGetValue = null;
        ItemClickListenerImpl viewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListenerComponentMyComponentViewModelImplViewModel = null;
        ItemFocusChangedListenerImpl viewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListenerComponentMyComponentViewModelImplViewModel = null;
        float viewModelImageViewModelElevationViewModelImageViewModelViewModelElevation = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x180 (view model or invalidate all) guards the values that are read once and not
            // observed: the listeners, content description, title and later the image url, so
            // changing those inside the view model reaches the views only after the view model is
            // set again or all is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onCardClicked
                        viewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListenerComponentMyComponentViewModelImplViewModel = (((mViewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListener == null) ? (mViewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListener = new ItemClickListenerImpl()) : mViewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListener).setValue(viewModel));
                        // read viewModel::onFocusChanged
                        viewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListenerComponentMyComponentViewModelImplViewModel = (((mViewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListener == null) ? (mViewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListener = new ItemFocusChangedListenerImpl()) : mViewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListener).setValue(viewModel));
                        // read viewModel.contentMeta
                        viewModelContentMeta = viewModel.getContentMeta();
                        // read viewModel.meta
                        viewModelMeta = viewModel.getMeta();
                    }


                    // A null meta leaves the title null, so the text view is bound with null.
                    if (viewModelMeta != null) {
                        // read viewModel.meta.title
                        viewModelMetaTitle = viewModelMeta.getTitle();
                    }
            }
            // Example: if only selected changed, dirtyFlags is 0x1, 0x1 & 0x181 is nonzero and the
            // selected state is reread, while 0x1 & 0x180 is 0 so image, listeners and text stay
            // as they are.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    // Registering slot 0, even with null, replaces any observer on a previous
                    // selected LiveData, so an old view model's value can no longer set bits here.
                    updateLiveDataRegistration(0, viewModelSelected);


                    // safeUnbox turns a missing value into false.
                    if (viewModelSelected != null) {
                        // read safeUnbox(viewModel.selected.getValue())
                        viewModelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected.getValue());
                    }
            }
            // 0x18a is the union of the scale (0x182) and elevation (0x188) masks, so the image
            // view model is fetched once when either is dirty.
            if ((dirtyFlags & 0x18aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.imageViewModel
                        viewModelImageViewModel = viewModel.getImageViewModel();
                    }


                    if ((dirtyFlags & 0x182L) != 0) {

                            if (viewModelImageViewModel != null) {
                                // read viewModel.imageViewModel.scale
                                viewModelImageViewModelScale = viewModelImageViewModel.getScale();
                            }
                            updateLiveDataRegistration(1, viewModelImageViewModelScale);


                            if (viewModelImageViewModelScale != null) {
                                // read viewModel.imageViewModel.scale.getValue()
                                viewModelImageViewModelScaleGetValue = viewModelImageViewModelScale.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x188L) != 0) {

                            if (viewModelImageViewModel != null) {
                                // read viewModel.imageViewModel.elevation
                                viewModelImageViewModelElevation = viewModelImageViewModel.getElevation();
                            }
                            // Slot 3 is the elevation registration and must match case 3 in
                            // onFieldChange.
                            updateLiveDataRegistration(3, viewModelImageViewModelElevation);


                            if (viewModelImageViewModelElevation != null) {
                                // read viewModel.imageViewModel.elevation.getValue()
                                viewModelImageViewModelElevationGetValue = viewModelImageViewModelElevation.getValue();
                            }


                            // read safeUnbox(viewModel.imageViewModel.elevation.getValue())
                            viewModelImageViewModelElevationViewModelImageViewModelViewModelElevation = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageViewModelElevationGetValue);
                    }


                    // Reached only on a view model change or full invalidation, as the url has no
                    // observer.
                    if ((dirtyFlags & 0x180L) != 0) {


                        if (viewModelImageViewModel != null) {
                            // read viewModel.imageViewModel.url
                            viewModelImageViewModelUrl = viewModelImageViewModel.getUrl();
                        }
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldFocus
                        viewModelShouldFocus = viewModel.getShouldFocus();
                    }
                    // Slot 4 must match case 4 in onFieldChange.
                    updateLiveDataRegistration(4, viewModelShouldFocus);


                    if (viewModelShouldFocus != null) {
                        // read safeUnbox(viewModel.shouldFocus.getValue())
                        viewModelShouldFocusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldFocus.getValue());
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ellipsizeViewModel
                        viewModelEllipsizeViewModel = viewModel.getEllipsizeViewModel();
                    }


                    // A null ellipsize view model leaves truncateAt null, which also removes the
                    // slot 2 observer below.
                    if (viewModelEllipsizeViewModel != null) {
                        // read viewModel.ellipsizeViewModel.truncateAt
                        viewModelEllipsizeViewModelTruncateAt = viewModelEllipsizeViewModel.getTruncateAt();
                    }
                    updateLiveDataRegistration(2, viewModelEllipsizeViewModelTruncateAt);


                    if (viewModelEllipsizeViewModelTruncateAt != null) {
                        // read viewModel.ellipsizeViewModel.truncateAt.getValue()
                        viewModelEllipsizeViewModelTruncateAtGetValue = viewModelEllipsizeViewModelTruncateAt.getValue();
                    }
            }
            // The translation value is passed on as a boxed Float and may be null.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTranslation
                        viewModelTitleTranslation = viewModel.getTitleTranslation();
                    }
                    updateLiveDataRegistration(5, viewModelTitleTranslation);


                    if (viewModelTitleTranslation != null) {
                        // read viewModel.titleTranslation.getValue()
                        viewModelTitleTranslationGetValue = viewModelTitleTranslation.getValue();
                    }
            }
            // The visibility value also stays a boxed Boolean and may be null.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.metaVisible
                        viewModelMetaVisible = viewModel.getMetaVisible();
                    }
                    updateLiveDataRegistration(6, viewModelMetaVisible);


                    if (viewModelMetaVisible != null) {
                        // read viewModel.metaVisible.getValue()
                        viewModelMetaVisibleGetValue = viewModelMetaVisible.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // View.setElevation exists only from API 21, so on older devices elevation changes
            // have no effect here.
            if (getBuildSdkInt() >= 21) {
                this.posterCardImage.setElevation(viewModelImageViewModelElevationViewModelImageViewModelViewModelElevation);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Loads the image url with the poster placeholder drawable and the poster corner
            // radius dimension; other adapter arguments are left null or passed as true.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.posterCardImage, null, viewModelImageViewModelUrl, null, null, true, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.posterCardImage.getContext(), R.drawable.tv_cards_poster_image_placeholder), this.posterCardImage.getResources().getDimension(R.dimen.tv_cards_poster_image_corner_radius), null, null, null, null, null, null, null, null);
            // The layout gets the focus and click listeners, so both events are caught on the
            // whole card rather than on the image or text.
            com.quadafen.playplex.tv.ui.cards.internal.BindingAdaptersKt._bindItemFocusChangedListener(this.posterCardLayout, viewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListenerComponentMyComponentViewModelImplViewModel);
            com.quadafen.playplex.tv.ui.cards.internal.BindingAdaptersKt._bindItemClickListener(this.posterCardLayout, viewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListenerComponentMyComponentViewModelImplViewModel);
            // The layout's content description comes from the view model's contentMeta string.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.posterCardLayout, viewModelContentMeta, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.posterCardText, viewModelMetaTitle);
        }
        // Scale is rebound on its own bit so a selection or focus effect that changes scale does
        // not reload the image.
        if ((dirtyFlags & 0x182L) != 0) {

            // Only the scale argument of the shared animation adapter is supplied; every other
            // animation argument is null.
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.posterCardImage, null, null, null, null, null, null, viewModelImageViewModelScaleGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The layout's visibility follows the unboxed shouldFocus value, which is false when
            // the view model or its value is null.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.posterCardLayout, null, viewModelShouldFocusGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null truncateAt is passed straight to setEllipsize.
            this.posterCardText.setEllipsize(viewModelEllipsizeViewModelTruncateAtGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The title text's selected state follows viewModel.selected, false when that value is
            // missing.
            com.sybenia.shared.android.databinding.adapters.TextViewBindingAdaptersKt.bindSelected(this.posterCardText, viewModelSelectedGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Here the title translation fills a different argument of the same animation adapter
            // used for the image scale.
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.posterCardText, null, null, null, null, null, viewModelTitleTranslationGetValue, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The title's visibility comes from metaVisible, passed as a possibly null Boolean
            // with false as the other flag.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.posterCardText, viewModelMetaVisibleGetValue, false);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListenerImpl implements com.quadafen.playplex.tv.ui.cards.internal.ItemClickListener{
        /**
         * The view model set by the latest bind; the adapter holds this object, so updating the
         * field is enough to retarget clicks.
         */
        private com.quadafen.playplex.tv.ui.cards.internal.poster.PosterCardViewModelImpl value;
        public ItemClickListenerImpl setValue(com.quadafen.playplex.tv.ui.cards.internal.poster.PosterCardViewModelImpl value) {
            this.value = value;
            // Returning null for a null view model lets the caller bind no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onItemViewClicked(int position) {
            // Forwards the clicked item position to the current view model.
            this.value.onCardClicked(position);
        }
    }
    /**
     * Reused like the click adapter, but forwards focus changes to the current view model.
     */
    public static class ItemFocusChangedListenerImpl implements com.quadafen.playplex.tv.ui.cards.internal.ItemFocusChangedListener{
        private com.quadafen.playplex.tv.ui.cards.internal.poster.PosterCardViewModelImpl value;
        public ItemFocusChangedListenerImpl setValue(com.quadafen.playplex.tv.ui.cards.internal.poster.PosterCardViewModelImpl value) {
            this.value = value;
            // Null in, null out, so the focus adapter receives no listener when the view model is
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onItemFocusChanged(boolean hasFocus, int position) {
            // Passes both the focus state and the item position through unchanged.
            this.value.onFocusChanged(hasFocus, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.imageViewModel.scale
        flag 2 (0x4L): viewModel.ellipsizeViewModel.truncateAt
        flag 3 (0x8L): viewModel.imageViewModel.elevation
        flag 4 (0x10L): viewModel.shouldFocus
        flag 5 (0x20L): viewModel.titleTranslation
        flag 6 (0x40L): viewModel.metaVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
