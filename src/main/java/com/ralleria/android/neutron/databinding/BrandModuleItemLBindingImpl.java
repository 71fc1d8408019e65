/*
 * Binds a BrandModuleItemViewModel to the large item layout: a logo, a background with an overlay,
 * a header, a title, a description, four ghost placeholder views, a content rating, a lock icon
 * and a clickable root. Three dirty bits steer executeBindings: 0x1 for a new view model or a
 * BR._all notification, 0x2 for a contentLockedVisible notification, and 0x4 for a full rebind
 * from invalidateAll. Only the lock icon reacts to 0x2, so that property can update without
 * rereading the other getters. executeBindings copies and clears the flags under a lock, then
 * pushes values through adapter functions. The root receives a consumer that forwards indices to
 * handleItemClicked, and _internalCallbackInvoke forwards to onContentRatingClicked.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;

/**
 * Acts as the listener passed to mCallback5, which is built with this instance. mViewModel is
 * declared in the superclass.
 */
public class BrandModuleItemLBindingImpl extends BrandModuleItemLBinding implements com.ralleria.android.neutron.generated.callback.BindingAction.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached consumer that is created on first use in executeBindings and reused afterwards, with
     * only its view model reset on each pass.
     */
    @Nullable
    private IntBindingConsumerImpl mViewModelHandleItemClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer;
    /**
     * Created once with id 1 and attached to contentRating only under the 0x4 bit.
     */
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback5;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mapBindings resolves 12 slots, indices 0 to 11. Slot 0, the root, stays here, and slots 1 to
     * 11 go to the superclass.
     */
    public BrandModuleItemLBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BrandModuleItemLBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 counts the single observed object, the view model in registration slot 0. The
        // ghost views in slots 8 to 11 are typed as plain View because only their visibility is
        // set.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.brandLogo.setTag(null);
        this.carouselBackground.setTag(null);
        this.carouselDescription.setTag(null);
        this.carouselGhostDesc1.setTag(null);
        this.carouselGhostDesc2.setTag(null);
        this.carouselGhostDesc3.setTag(null);
        this.carouselGhostTitle.setTag(null);
        this.carouselHeader.setTag(null);
        this.carouselTitle.setTag(null);
        this.contentRating.setTag(null);
        this.lockIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.ralleria.android.neutron.generated.callback.BindingAction(this, 1);
        // Runs after mCallback5 is assigned and replaces the initial -1 flags with 0x4 for the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone. Masks 0x5 and 0x7 in executeBindings both include it, so a full
                // rebind rereads every getter, including getContentLockedVisible.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false with no state change, and a
        // non-null object of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel ViewModel) {
        // Registers ViewModel in slot 0 so its notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 falls inside both 0x5 and 0x7, so a new view model refreshes every bound view.
            // Only the _bind call under 0x4 is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so any other localFieldId returns false.
                return onChangeViewModel((com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.contentLockedVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, and the views are updated outside it.
        // Bits set during the pass stay for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel viewModel = mViewModel;
        java.lang.String viewModelLogo = null;
        float viewModelWidthPercent = 0f;
        java.lang.String viewModelBackground = null;
        java.lang.CharSequence viewModelHeader = null;
        boolean viewModelShowLogo = false;
        java.lang.String viewModelContentDescription = null;
        java.lang.String viewModelTitle = null;
        com.sybenia.shared.android.util.text.IText viewModelDescription = null;
        boolean viewModelPlaceholder = false;
        IntBindingConsumerImpl viewModelHandleItemClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer = null;
        boolean viewModelDisplayHeader = false;
        boolean viewModelRatingVisible = false;
        java.lang.String viewModelRatingIconDescription = null;
        com.sybenia.shared.android.glide.integrationapi.ErrorDrawable viewModelErrorDrawable = null;
        boolean viewModelDisplayDescription = false;
        boolean viewModelDisplayTitle = false;
        java.util.List<com.quadafen.playplex.domain.model.DescriptorImage> viewModelRatingDescriptors = null;
        boolean viewModelContentLockedVisible = false;

        // 0x1: viewModel changed, 0x2: contentLockedVisible changed, 0x4: full rebind
        if ((dirtyFlags & 0x7L) != 0) {
                // For example, a lone contentLockedVisible change leaves the flags at 0x2. Because
                // 0x2 & 0x5 is 0, this block and all its getters are skipped.
                if ((dirtyFlags & 0x5L) != 0) {
                        // With a null view model, every local keeps its default of null, 0f or
                        // false, and those defaults still reach the views.
                        if (viewModel != null) {
                            // read viewModel.getLogo()
                            viewModelLogo = viewModel.getLogo();
                            // read viewModel.getWidthPercent()
                            viewModelWidthPercent = viewModel.getWidthPercent();
                            // read viewModel.getBackground()
                            viewModelBackground = viewModel.getBackground();
                            // read viewModel.getHeader()
                            viewModelHeader = viewModel.getHeader();
                            // read viewModel.getShowLogo()
                            viewModelShowLogo = viewModel.getShowLogo();
                            // read viewModel.getContentDescription()
                            viewModelContentDescription = viewModel.getContentDescription();
                            // read viewModel.getTitle()
                            viewModelTitle = viewModel.getTitle();
                            // read viewModel.getDescription()
                            viewModelDescription = viewModel.getDescription();
                            // read viewModel.getPlaceholder()
                            viewModelPlaceholder = viewModel.getPlaceholder();
                            // read viewModel::handleItemClicked
                            viewModelHandleItemClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer = ((mViewModelHandleItemClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mViewModelHandleItemClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl()) : mViewModelHandleItemClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer).setValue(viewModel);
                            // read viewModel.getDisplayHeader()
                            viewModelDisplayHeader = viewModel.getDisplayHeader();
                            // read viewModel.getRatingVisible()
                            viewModelRatingVisible = viewModel.getRatingVisible();
                            // read viewModel.getRatingIconDescription()
                            viewModelRatingIconDescription = viewModel.getRatingIconDescription();
                            // read viewModel.getErrorDrawable()
                            viewModelErrorDrawable = viewModel.getErrorDrawable();
                            // read viewModel.getDisplayDescription()
                            viewModelDisplayDescription = viewModel.getDisplayDescription();
                            // read viewModel.getDisplayTitle()
                            viewModelDisplayTitle = viewModel.getDisplayTitle();
                            // read viewModel.getRatingDescriptors()
                            viewModelRatingDescriptors = viewModel.getRatingDescriptors();
                        }
                }
                // Read for any bit in 0x7, outside the 0x5 check, so a 0x2-only pass still fetches
                // the lock state.
                if (viewModel != null) {
                    // read viewModel.getContentLockedVisible()
                    viewModelContentLockedVisible = viewModel.getContentLockedVisible();
                }
        }
        // Skipped when only 0x2 is set, so a lock-state change touches none of these views. The
        // locals used here are filled only under the same mask.
        if ((dirtyFlags & 0x5L) != 0) {
            // The logo URL may be null. The placeholder drawable is resolved from the view's
            // context on every pass.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.brandLogo, null, viewModelLogo, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.brandLogo.getContext(), R.drawable.brand_logo_placeholder), null, null, null, null, null, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.brandLogo, viewModelShowLogo, false);
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._widthScreenFraction(this.carouselBackground, viewModelWidthPercent);
            // Same pattern as a plain background load: true, a corner radius and the error
            // drawable. In addition, the brand_module_item_l_image_overlay drawable is passed,
            // resolved from the view's context.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.carouselBackground, null, viewModelBackground, null, true, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carouselBackground.getContext(), R.drawable.brand_module_item_background_placeholder), this.carouselBackground.getResources().getDimension(R.dimen.brand_module_item_background_radius), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carouselBackground.getContext(), R.drawable.brand_module_item_l_image_overlay), null, viewModelErrorDrawable, null, null);
            // Both description arguments are null, so the background gets no description of its
            // own; the root carries getContentDescription.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.carouselBackground, (com.sybenia.shared.android.util.text.IText) null, (java.lang.String) null);
            // The description is an IText, so it goes through _text instead of setText, unlike the
            // header and the title.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.carouselDescription, viewModelDescription);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselDescription, viewModelDisplayDescription, false);
            // All four ghost views share the single getPlaceholder flag, so they always appear or
            // hide together.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselGhostDesc1, viewModelPlaceholder, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselGhostDesc2, viewModelPlaceholder, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselGhostDesc3, viewModelPlaceholder, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselGhostTitle, viewModelPlaceholder, false);
            this.carouselHeader.setText(viewModelHeader);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselHeader, viewModelDisplayHeader, false);
            this.carouselTitle.setText(viewModelTitle);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselTitle, viewModelDisplayTitle, false);
            // The descriptor list may be null when there is no view model.
            com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbViewKt.bindDescriptorsByImage(this.contentRating, viewModelRatingDescriptors);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.contentRating, (com.sybenia.shared.android.util.text.IText) null, viewModelRatingIconDescription);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentRating, viewModelRatingVisible, false);
            // Receives null when viewModel is null, because the local is only assigned inside the
            // null check.
            com.ralleria.android.neutron.brand.module.items.BrandModuleItemAdapterItemKt.onClickIndexedAdapter(this.mboundView0, viewModelHandleItemClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.mboundView0, viewModelContentDescription, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only under 0x4. mCallback5 holds no view model, so a view-model change does not
            // require reattaching it.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bind(this.contentRating, mCallback5, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits. With no view model the flag stays false.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.lockIcon, viewModelContentLockedVisible, false);
        }
    }
    // callback impls
    public final void _internalCallbackInvoke(int sourceId) {
        // Reads mViewModel at call time. sourceId is not consulted, and with no view model the
        // call does nothing.
        final com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel viewModel = mViewModel;
        // is viewModel != null
        final boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            // viewModel.onContentRatingClicked
            viewModel.onContentRatingClicked();
        }
    }
    /**
     * Adapts the indexed-click interface to handleItemClicked for one view model at a time.
     */
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer {
        private com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel value;
        public IntBindingConsumerImpl setValue(com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel value) {
            this.value = value;
            // Returns this so executeBindings can assign the result in one expression, or returns
            // null when value is null.
            return value == null ? null : this;
        }
        @Override
        public void invoke(int index) {
            // Uses the value from the latest setValue and passes the index through unchanged.
            this.value.handleItemClicked(index);
        }
    }
}
