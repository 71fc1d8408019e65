/*
 * Binds a BrandModuleItemViewModel onto a brand item layout: a root ConstraintLayout with a
 * background image, a content-rating thumb view and an included bottom-section layout.
 * setViewModel stores the model, registers it for change notices and marks bit 0x1 dirty, and
 * onChangeViewModel marks the same bit when the model reports a whole-object change.
 * executeBindings then takes and clears the flags under the instance lock, reads each model
 * property once and pushes the values into the views through static adapters. It also hands the
 * same model to the included binding and rebinds it in the same pass, while rating taps and
 * indexed item clicks are routed back to the model.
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
public class BrandModuleItemMBindingImpl extends BrandModuleItemMBinding implements com.ralleria.android.neutron.generated.callback.BindingAction.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots are mapped: root layout at 0, image at 1, rating view at 2 and the included
        // bottom section at 3; setIncludes places that include inside the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"brand_module_item_bottom_section"}, new int[]{3}, new int[]{R.layout.brand_module_item_bottom_section});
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
    // 0x1: viewModel, 0x2: bindings without dependencies
    private long mDirtyFlags = -1;

    public BrandModuleItemMBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the four view or binding objects in slot
        // order, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BrandModuleItemMBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // used by setViewModel.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView) bindings[2]
        );
        // views
        this.carouselItemImg.setTag(null);
        this.contentRating.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        // Registering the bottom section as contained sends its rebind requests through this
        // binding, which rebinds it itself via executeBindingsOn.
        this.bottomSectionBinding = (com.ralleria.android.neutron.databinding.BrandModuleItemBottomSectionBinding) bindings[3];
        this.setContainedBinding(this.bottomSectionBinding);
        // variables
        ratingCallback = new com.ralleria.android.neutron.generated.callback.BindingAction(this, 1);
        setRootTag(root);
        // invalidateAll must come after the fields are assigned, because it marks 0x2 dirty and
        // schedules the first rebind, which reads itemLayout, bottomSectionBinding and
        // ratingCallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending 0x1, but executeBindings tests both bits with the
            // 0x3 mask, so a full invalidate still rereads the model and also binds the rating
            // callback.
            mDirtyFlags = 2;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. An object
        // of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel ViewModel) {
        // updateRegistration moves the observer in slot 0 from any previous model to this one, so
        // later notices arrive at onFieldChange with localFieldId 0; a null model just clears the
        // slot.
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
        // Only a whole-object notice (BR._all) marks the model dirty; notices for single
        // properties return false, so the model must report BR._all for its changes to reach the
        // views.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults are what the views receive when the model is null, e.g. a width fraction
        // of 0.0 and the rating view hidden because ratingVisible stays false.
        float widthPercentJavaLangFloat = 0.0F;
        java.lang.String backgroundJavaLangString = null;
        java.lang.String ratingIconDescriptionJavaLangString = null;
        boolean ratingVisibleBoolean = false;
        java.lang.String contentDescriptionJavaLangString = null;
        com.sybenia.shared.android.glide.integrationapi.ErrorDrawable errorDrawableObject = null;
        com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel viewModel = this.mViewModel;
        java.util.List<com.quadafen.playplex.domain.model.DescriptorImage> ratingDescriptorsJavaUtilListJavaLangObject = null;
        IntBindingConsumerImpl viewModelHandleItemClickedItemNumAndroidViewViewViewModelCastAsIntBindingConsumer = null;

        // Copying and clearing the flags in one locked step means a change arriving mid-pass sets
        // a fresh bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model yields a null consumer; otherwise the cached consumer is pointed at the
            // model and returned.
            viewModelHandleItemClickedItemNumAndroidViewViewViewModelCastAsIntBindingConsumer = ((viewModel) != (null)) ? (((this.itemClickConsumer) == (null)) ? (this.itemClickConsumer = new IntBindingConsumerImpl()) : this.itemClickConsumer).setValue(viewModel) : null;
            if (viewModel != null) {
                // read viewModel.widthPercent
                widthPercentJavaLangFloat = viewModel.getWidthPercent();
                // read viewModel.background
                backgroundJavaLangString = viewModel.getBackground();
                // read viewModel.ratingDescriptors
                ratingDescriptorsJavaUtilListJavaLangObject = viewModel.getRatingDescriptors();
                // read viewModel.ratingIconDescription
                ratingIconDescriptionJavaLangString = viewModel.getRatingIconDescription();
                // read viewModel.getRatingVisible()
                ratingVisibleBoolean = viewModel.getRatingVisible();
                // read viewModel.contentDescription
                contentDescriptionJavaLangString = viewModel.getContentDescription();
            }

            // read viewModel.getErrorDrawable()
            errorDrawableObject = (viewModel != null ? viewModel.getErrorDrawable() : null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The root layout gets the click consumer, or null when there is no model.
            com.ralleria.android.neutron.brand.module.items.BrandModuleItemAdapterItemKt.onClickIndexedAdapter(this.itemLayout, viewModelHandleItemClickedItemNumAndroidViewViewViewModelCastAsIntBindingConsumer);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.itemLayout, (com.sybenia.shared.android.util.text.IText) null, contentDescriptionJavaLangString);
            // The background URL is loaded with a placeholder drawable and a corner radius read
            // from resources on each pass, plus the model's error drawable.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.carouselItemImg, (com.sybenia.shared.android.glide.integrationapi.ImageSource) null, backgroundJavaLangString, (kotlin.jvm.functions.Function1) null, (java.lang.Boolean) true, (java.lang.Boolean) null, (java.lang.Integer) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carouselItemImg.getContext(), R.drawable.brand_module_item_background_placeholder), (java.lang.Float) this.carouselItemImg.getResources().getDimension(R.dimen.brand_module_item_background_radius), (android.graphics.drawable.Drawable) null, (kotlin.jvm.functions.Function1) null, errorDrawableObject, (java.lang.Boolean) null, (com.sybenia.shared.android.glide.integrationapi.RoundedCorners) null);
            // The image is decorative; the item layout carries the content description.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.carouselItemImg, (com.sybenia.shared.android.util.text.IText) null, (java.lang.String) null);
            com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbViewKt.bindDescriptorsByImage(this.contentRating, ratingDescriptorsJavaUtilListJavaLangObject);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.contentRating, (com.sybenia.shared.android.util.text.IText) null, ratingIconDescriptionJavaLangString);
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._widthScreenFraction(this.carouselItemImg, widthPercentJavaLangFloat);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentRating, (java.lang.Boolean) ratingVisibleBoolean, false);
            // The bottom section gets the same model, and executeBindingsOn below rebinds it
            // before this pass ends.
            this.bottomSectionBinding.setViewModel(viewModel);
        }
        // Bit 0x2 is set only by invalidateAll, so the rating view gets its tap callback on a full
        // invalidate and not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bind(this.contentRating, ratingCallback, (androidx.databinding.InverseBindingListener) null);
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

        public com.ralleria.android.neutron.databinding.BrandModuleItemMBindingImpl.IntBindingConsumerImpl setValue(@Nullable com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel value) {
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
