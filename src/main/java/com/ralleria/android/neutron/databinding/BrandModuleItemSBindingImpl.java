/*
 * Binds a BrandModuleItemViewModel onto a brand item layout with a background image, play icon,
 * watch-progress bar, content-rating thumb view, lock icon and an included bottom section.
 * setViewModel registers the model for change notices and marks bit 0x1, while onChangeViewModel
 * marks 0x1 for a whole-object notice or 0x2 when only contentLockedVisible changed.
 * executeBindings takes and clears the flags under the instance lock, and the bits set decide
 * which views are refreshed. A 0x1 or a full invalidate (0x4) rereads every property, while a lone
 * 0x2 updates only the lock icon. The included binding gets the same model and is rebound in the
 * same pass, and taps reach the model through the rating callback and an indexed click consumer.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;

/**
 * Acts as the BindingAction.Listener for ratingCallback, so a tap on the rating view ends in
 * _internalCallbackInvoke.
 */
public class BrandModuleItemSBindingImpl extends BrandModuleItemSBinding implements com.ralleria.android.neutron.generated.callback.BindingAction.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots are mapped: root 0, image 1, rating view 2, play icon 3, lock icon 4,
        // progress bar 5 and the included bottom section 6, which setIncludes places inside the
        // view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"brand_module_item_bottom_section"}, new int[]{6}, new int[]{R.layout.brand_module_item_bottom_section});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    private final com.ralleria.android.neutron.databinding.BrandModuleItemBottomSectionBinding bottomSectionBinding;
    // variables
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction ratingCallback;
    /**
     * Created on the first bind that has a non-null model and reused afterwards, so each rebind
     * only repoints it at the current model.
     */
    private IntBindingConsumerImpl itemClickConsumer;
    // 0x1: viewModel, 0x2: viewModel.contentLockedVisible, 0x4: bindings without dependencies
    private long mDirtyFlags = -1;

    public BrandModuleItemSBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the seven view or binding objects in slot order, and the private
        // constructor unpacks them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BrandModuleItemSBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 used by
        // setViewModel; the views go to the superclass in the order image, play icon, progress
        // bar, rating view, lock icon.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[5]
                , (com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView) bindings[2]
                , (android.widget.ImageView) bindings[4]
        );
        // views
        this.carouselItemImg.setTag(null);
        this.carouselItemPlayIcon.setTag(null);
        this.carouselItemProgressBar.setTag(null);
        this.contentRating.setTag(null);
        this.lockIcon.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.bottomSectionBinding = (com.ralleria.android.neutron.databinding.BrandModuleItemBottomSectionBinding) bindings[6];
        // Registering the bottom section as contained sends its rebind requests through this
        // binding, which rebinds it itself via executeBindingsOn.
        this.setContainedBinding(this.bottomSectionBinding);
        // variables
        ratingCallback = new com.ralleria.android.neutron.generated.callback.BindingAction(this, 1);
        setRootTag(root);
        // Must follow the field assignments, because the first rebind it schedules reads the
        // views, the included binding and ratingCallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits; 0x4 falls inside both the 0x5 and 0x7 masks,
            // so a full invalidate refreshes every view and also binds the rating callback.
            mDirtyFlags = 4;
        }
        // The included binding is invalidated too, so both layouts rebind from scratch.
        bottomSectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, since this binding drives its
        // rebind.
        if (bottomSectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and an
        // object of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel ViewModel) {
        // updateRegistration moves the observer in slot 0 from any previous model to this one, so
        // later notices reach onFieldChange with localFieldId 0; null clears the slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        // Set under the lock because executeBindings reads and clears mDirtyFlags under the same
        // lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the bottom section runs under the same lifecycle owner as this binding.
        bottomSectionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(
                        (com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel ViewModel, int fieldId) {
        // A whole-object notice dirties every model-driven view, while a contentLockedVisible
        // notice dirties only the lock icon; any other single-property notice returns false and
        // changes nothing on screen.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.contentLockedVisible) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults are what the views receive when the model is null, e.g. progress 0 with
        // the bar hidden, the play icon invisible and the lock icon hidden.
        float widthPercentJavaLangFloat = 0.0F;
        java.lang.String backgroundJavaLangString = null;
        java.lang.String ratingIconDescriptionJavaLangString = null;
        boolean ratingVisibleBoolean = false;
        java.lang.String contentDescriptionJavaLangString = null;
        boolean isPlayableBoolean = false;
        com.sybenia.shared.android.glide.integrationapi.ErrorDrawable errorDrawableObject = null;
        com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel viewModel = this.mViewModel;
        boolean progressViewModelHasWatchedJavaLangBoolean = false;
        int progressViewModelWatchedPercentInt = 0;
        java.util.List<com.quadafen.playplex.domain.model.DescriptorImage> ratingDescriptorsJavaUtilListJavaLangObject = null;
        boolean viewModelContentLockedVisibleJavaLangBoolean = false;
        IntBindingConsumerImpl viewModelHandleItemClickedItemNumAndroidViewViewViewModelCastAsIntBindingConsumer = null;

        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving mid-pass sets
        // a fresh bit and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Skipped when only 0x2 is set. For example, dirtyFlags 0x2 passes the 0x7 test but
            // fails 0x5, so only contentLockedVisible is read below.
            if ((dirtyFlags & 0x5L) != 0) {
                // A null model yields a null consumer; otherwise the cached consumer is pointed at
                // the model and returned.
                viewModelHandleItemClickedItemNumAndroidViewViewViewModelCastAsIntBindingConsumer = ((viewModel) != (null)) ? (((this.itemClickConsumer) == (null)) ? (this.itemClickConsumer = new IntBindingConsumerImpl()) : this.itemClickConsumer).setValue(viewModel) : null;
                if (viewModel != null) {
                    // read viewModel.widthPercent
                    widthPercentJavaLangFloat = viewModel.getWidthPercent();
                    // read viewModel.background
                    backgroundJavaLangString = viewModel.getBackground();
                    // read viewModel.ratingIconDescription
                    ratingIconDescriptionJavaLangString = viewModel.getRatingIconDescription();
                    // read viewModel.getRatingVisible()
                    ratingVisibleBoolean = viewModel.getRatingVisible();
                    // read viewModel.contentDescription
                    contentDescriptionJavaLangString = viewModel.getContentDescription();
                    // read viewModel.isPlayable()
                    isPlayableBoolean = viewModel.isPlayable();
                }

                // read viewModel.getErrorDrawable()
                errorDrawableObject = (viewModel != null ? viewModel.getErrorDrawable() : null);
                if (viewModel != null) {
                    // read viewModel.hasWatched
                    progressViewModelHasWatchedJavaLangBoolean = viewModel.getHasWatched();
                    // read viewModel.watchedPercent
                    progressViewModelWatchedPercentInt = viewModel.getWatchedPercent();
                    // read viewModel.ratingDescriptors
                    ratingDescriptorsJavaUtilListJavaLangObject = viewModel.getRatingDescriptors();
                }
            }
            // Read for any dirty bit, because the lock icon update below runs under the same 0x7
            // mask.
            if (viewModel != null) {
                // read viewModel.contentLockedVisible
                viewModelContentLockedVisibleJavaLangBoolean = viewModel.getContentLockedVisible();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The root layout gets the click consumer, or null when there is no model.
            com.ralleria.android.neutron.brand.module.items.BrandModuleItemAdapterItemKt.onClickIndexedAdapter(this.itemLayout, viewModelHandleItemClickedItemNumAndroidViewViewViewModelCastAsIntBindingConsumer);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.itemLayout, (com.sybenia.shared.android.util.text.IText) null, contentDescriptionJavaLangString);
            // The background URL is loaded with a placeholder drawable, a corner radius read from
            // resources, an overlay drawable and the model's error drawable.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.carouselItemImg, (com.sybenia.shared.android.glide.integrationapi.ImageSource) null, backgroundJavaLangString, (kotlin.jvm.functions.Function1) null, (java.lang.Boolean) true, (java.lang.Boolean) null, (java.lang.Integer) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carouselItemImg.getContext(), R.drawable.brand_module_item_background_placeholder), (java.lang.Float) this.carouselItemImg.getResources().getDimension(R.dimen.brand_module_item_background_radius), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carouselItemImg.getContext(), R.drawable.brand_module_item_s_image_overlay), (kotlin.jvm.functions.Function1) null, errorDrawableObject, (java.lang.Boolean) null, (com.sybenia.shared.android.glide.integrationapi.RoundedCorners) null);
            // Passes a null description for the image, leaving the root layout's description as
            // the one that names the item.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.carouselItemImg, (com.sybenia.shared.android.util.text.IText) null, (java.lang.String) null);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.contentRating, (com.sybenia.shared.android.util.text.IText) null, ratingIconDescriptionJavaLangString);
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._widthScreenFraction(this.carouselItemImg, widthPercentJavaLangFloat);
            // The progress bar shows only once something has been watched and is gone otherwise;
            // its value comes from watchedPercent two calls below.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselItemProgressBar, (java.lang.Boolean) progressViewModelHasWatchedJavaLangBoolean, false);
            // The play icon keeps its space when hidden, unlike the views that use
            // setVisibleOrGone.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.carouselItemPlayIcon, (java.lang.Boolean) isPlayableBoolean, false);
            this.carouselItemProgressBar.setProgress(progressViewModelWatchedPercentInt);
            com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbViewKt.bindDescriptorsByImage(this.contentRating, ratingDescriptorsJavaUtilListJavaLangObject);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentRating, (java.lang.Boolean) ratingVisibleBoolean, false);
            // The bottom section gets the same model, and executeBindingsOn below rebinds it
            // before this pass ends.
            this.bottomSectionBinding.setViewModel(viewModel);
        }
        // Bit 0x4 is set only by invalidateAll, so the rating tap callback is bound on a full
        // invalidate and not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bind(this.contentRating, ratingCallback, (androidx.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so a full invalidate, a new model or a lone
            // contentLockedVisible notice all update the lock icon.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.lockIcon, (java.lang.Boolean) viewModelContentLockedVisibleJavaLangBoolean, false);
        }
        executeBindingsOn(bottomSectionBinding);
    }

    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        // sourceId is not checked, since the only callback created here has id 1; a tap while no
        // model is set does nothing.
        com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel viewModel = this.mViewModel;
        final boolean viewModelIsNotNull = viewModel != null;

        if (viewModelIsNotNull) {
            viewModel.onContentRatingClicked();
        }
    }

    // Forwards indexed item clicks to the view model.
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer {
        private com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel value;

        public com.ralleria.android.neutron.databinding.BrandModuleItemSBindingImpl.IntBindingConsumerImpl setValue(@Nullable com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller clear the click binding instead of
            // keeping a consumer with no target.
            return (value == null) ? null : this;
        }

        @Override
        public void invoke(int index) {
            // Relies on setValue having handed this consumer out only with a non-null model.
            value.handleItemClicked(index);
        }
    }
}
