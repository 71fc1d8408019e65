/*
 * Binds a BrandModuleItemViewModel to a grid item layout: a logo and a background image, a title,
 * a content-rating thumb and a clickable root. setViewModel, or a BR._all notification from the
 * registered view model, sets a dirty bit and requests a rebind. executeBindings later copies and
 * clears the bits, reads each view-model getter once and pushes the values to the views through
 * adapter functions. The 0x2 bit comes from invalidateAll and also applies the margins and the
 * content-rating callback, which never read the view model. The root receives an index consumer
 * that forwards to handleItemClicked, and _internalCallbackInvoke forwards to
 * onContentRatingClicked.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;

/**
 * Acts as the listener passed to mCallback3, which is built with this instance. mViewModel is
 * declared in the superclass and is only read or assigned here.
 */
public class BrandModuleItemGridBindingImpl extends BrandModuleItemGridBinding implements com.ralleria.android.neutron.generated.callback.BindingAction.Listener {

    /**
     * Both lookup tables are null because the layout has no included layouts and no extra views
     * found by id, so mapBindings uses neither.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 of the mapped views stays in this class. Its visibility follows
     * getDisplayLogoOrTitle, separately from the logo and title views' own flags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Cached consumer that is reused across passes. executeBindings creates it on first use and
     * then only resets its view model, so it is not reallocated on every rebind.
     */
    @Nullable
    private IntBindingConsumerImpl mViewModelHandleItemClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer;
    /**
     * Created once in the constructor with id 1. executeBindings attaches it to contentRating only
     * when the 0x2 bit is set.
     */
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback3;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mapBindings resolves the 8 view slots of root, indices 0 to 7, and the private constructor
     * distributes them.
     */
    public BrandModuleItemGridBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BrandModuleItemGridBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observed objects and matches registration slot 0 used by
        // setViewModel. Slots 0 and 3 are kept in this class; slots 1, 2 and 4 to 7 go to
        // superclass fields.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView) bindings[2]
            , (android.widget.Space) bindings[4]
            );
        this.bottomMargin.setTag(null);
        this.brandLogoBottom.setTag(null);
        this.carouselBackgroundBottom.setTag(null);
        this.carouselItemTitle.setTag(null);
        this.contentRating.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.topMargin.setTag(null);
        // Ties this binding to root so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralleria.android.neutron.generated.callback.BindingAction(this, 1);
        // Runs last, after mCallback3 exists. It replaces the initial -1 flags with 0x2, so the
        // first executeBindings takes both the layout-only branch and the view-model branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. A full rebind already covers the 0x1 work,
                // because executeBindings reads the view model under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags, which includes the time right after
        // construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged.
     * A non-null object of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel ViewModel) {
        // Registers ViewModel in observation slot 0, so its change notifications arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, so the next pass rereads the view model but skips the margins and the
            // _bind call. For example, 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel) object, fieldId);
        }
        // Slot 0 is the only registered object, so any other localFieldId returns false and
        // requests no rebind.
        return false;
    }
    private boolean onChangeViewModel(com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel ViewModel, int fieldId) {
        // Only BR._all marks the item dirty. A notification for a single property id returns
        // false, so such a notification does not refresh this layout.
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
        // The flags are copied and cleared under the lock, and the view work runs outside it. A
        // change that arrives meanwhile sets fresh bits and requests its own rebind, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel viewModel = mViewModel;
        java.lang.String viewModelLogo = null;
        IntBindingConsumerImpl viewModelHandleItemClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer = null;
        float viewModelWidthPercent = 0f;
        java.lang.String viewModelBackground = null;
        boolean viewModelShowLogo = false;
        java.lang.String viewModelRatingIconDescription = null;
        boolean viewModelRatingVisible = false;
        com.sybenia.shared.android.glide.integrationapi.ErrorDrawable viewModelErrorDrawable = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelDisplayTitle = false;
        java.util.List<com.quadafen.playplex.domain.model.DescriptorImage> viewModelRatingDescriptors = null;
        boolean viewModelDisplayLogoOrTitle = false;

        // 0x1: viewModel changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, every local keeps its default: null strings, list and
                // consumer, 0f width and false for each flag. These defaults are still pushed to
                // the views below.
                if (viewModel != null) {
                    // read viewModel.getLogo()
                    viewModelLogo = viewModel.getLogo();
                    // read viewModel::handleItemClicked
                    viewModelHandleItemClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer = ((mViewModelHandleItemClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mViewModelHandleItemClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl()) : mViewModelHandleItemClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer).setValue(viewModel);
                    // read viewModel.getWidthPercent()
                    viewModelWidthPercent = viewModel.getWidthPercent();
                    // read viewModel.getBackground()
                    viewModelBackground = viewModel.getBackground();
                    // read viewModel.getShowLogo()
                    viewModelShowLogo = viewModel.getShowLogo();
                    // read viewModel.getRatingIconDescription()
                    viewModelRatingIconDescription = viewModel.getRatingIconDescription();
                    // read viewModel.getRatingVisible()
                    viewModelRatingVisible = viewModel.getRatingVisible();
                    // read viewModel.getErrorDrawable()
                    viewModelErrorDrawable = viewModel.getErrorDrawable();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getDisplayTitle()
                    viewModelDisplayTitle = viewModel.getDisplayTitle();
                    // read viewModel.getRatingDescriptors()
                    viewModelRatingDescriptors = viewModel.getRatingDescriptors();
                    // read viewModel.getDisplayLogoOrTitle()
                    viewModelDisplayLogoOrTitle = viewModel.getDisplayLogoOrTitle();
                }
        }
        // Layout-only values, applied only on a full rebind. They depend on resources or on the
        // fixed mCallback3, never on the view model.
        if ((dirtyFlags & 0x2L) != 0) {
            // getFraction with base and pbase both set to 1 returns the fraction as written. For
            // example, 5% yields 0.05, and _heightScreenFraction receives that value unchanged.
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._heightScreenFraction(this.bottomMargin, this.bottomMargin.getResources().getFraction(R.fraction.see_all_metadata_margin_meta_bottom, 1, 1));
            // Attaches mCallback3 with no inverse listener. mCallback3 holds no view model, so it
            // does not need reattaching when the view model changes.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bind(this.contentRating, mCallback3, (androidx.databinding.InverseBindingListener)null);
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._heightScreenFraction(this.topMargin, this.topMargin.getResources().getFraction(R.fraction.see_all_metadata_margin_meta_top, 1, 1));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo URL may be null. The placeholder drawable is resolved from the view's
            // context on every pass.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.brandLogoBottom, null, viewModelLogo, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.brandLogoBottom.getContext(), R.drawable.brand_logo_placeholder), null, null, null, null, null, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.brandLogoBottom, viewModelShowLogo, false);
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._widthScreenFraction(this.carouselBackgroundBottom, viewModelWidthPercent);
            // Unlike the logo, this call also passes true, a corner radius from
            // brand_module_item_background_radius and the view model's error drawable. Its width
            // was set just above from getWidthPercent.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.carouselBackgroundBottom, null, viewModelBackground, null, true, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carouselBackgroundBottom.getContext(), R.drawable.brand_module_item_background_placeholder), this.carouselBackgroundBottom.getResources().getDimension(R.dimen.brand_module_item_background_radius), null, null, viewModelErrorDrawable, null, null);
            // Both description arguments are null here, so the background gets no description of
            // its own; the root carries the title instead.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.carouselBackgroundBottom, (com.sybenia.shared.android.util.text.IText) null, (java.lang.String) null);
            this.carouselItemTitle.setText(viewModelTitle);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselItemTitle, viewModelDisplayTitle, false);
            com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbViewKt.bindDescriptorsByImage(this.contentRating, viewModelRatingDescriptors);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.contentRating, (com.sybenia.shared.android.util.text.IText) null, viewModelRatingIconDescription);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentRating, viewModelRatingVisible, false);
            // Receives null when viewModel is null, because the local is only assigned inside the
            // null check.
            com.ralleria.android.neutron.brand.module.items.BrandModuleItemAdapterItemKt.onClickIndexedAdapter(this.mboundView0, viewModelHandleItemClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer);
            // The root's description reuses the title text.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.mboundView0, viewModelTitle, (java.lang.String) null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView3, viewModelDisplayLogoOrTitle, false);
        }
    }
    // callback impls
    public final void _internalCallbackInvoke(int sourceId) {
        // Reads mViewModel at call time, so the action goes to whichever view model is bound then.
        // sourceId is not consulted, and with no view model the call does nothing.
        final com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel viewModel = mViewModel;
        // is viewModel != null
        final boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            // viewModel.onContentRatingClicked
            viewModel.onContentRatingClicked();
        }
    }
    /**
     * Adapts the indexed-click interface to handleItemClicked and holds one view model at a time.
     */
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer {
        private com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel value;
        public IntBindingConsumerImpl setValue(com.ralleria.android.neutron.brand.module.items.BrandModuleItemViewModel value) {
            this.value = value;
            // Returns this so the result can be assigned in a single expression in
            // executeBindings, or returns null when value is null.
            return value == null ? null : this;
        }
        @Override
        public void invoke(int index) {
            // Uses the value from the latest setValue and passes the index through unchanged.
            this.value.handleItemClicked(index);
        }
    }
}
