/*
 * Binds a details header layout to a DetailsViewModel and a DetailsDrawables object, and keeps
 * three included child layouts (progress, quick action button, watchlist) in step. Setters and
 * observed-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, rereads only the values whose inputs changed, pushes them
 * into the views and the child bindings, and executes the children last. The view model's
 * progressVisible LiveData is observed as local field 0. The content rating view's action is
 * routed through mCallback9 to the view model's onContentRatingClicked.
 */
package com.ralleria.android.neutron.details.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable;
import com.sybenia.shared.android.glide.integrationapi.ImageSource;
import com.sybenia.shared.android.glide.integrationapi.RoundedCorners;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbViewKt;
import com.ralleria.android.neutron.details.BR;
import com.ralleria.android.neutron.details.R;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public class DetailsHeaderBindingSw600dpImpl extends DetailsHeaderBinding implements com.ralleria.android.neutron.details.generated.callback.BindingAction.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the 14-slot bindings array that mapBindings fills. Under root slot 0 the three
        // included layouts land in slots 10, 11 and 12. textsBottomLine, which has an id but no
        // binding expression, lands in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout", "quick_action_button", "watchlist_button"},
            new int[] {10, 11, 12},
            new int[] {com.ralleria.android.neutron.details.R.layout.progress_layout,
                com.ralleria.android.neutron.details.R.layout.quick_action_button,
                com.ralleria.android.neutron.details.R.layout.watchlist_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.details.R.id.textsBottomLine, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The watchlist include is not passed to the base class constructor, so this class itself
     * forwards invalidation, pending checks, the lifecycle owner and the view model to it.
     */
    @NonNull
    private final com.ralleria.android.neutron.details.databinding.WatchlistButtonBinding mboundView01;
    // click callback of the content rating view
    private final com.sybenia.shared.android.databinding.BindingAction mCallback9;

    public DetailsHeaderBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into 14 slots and hands the array to the private constructor, which casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DetailsHeaderBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching ids 0 to 2 in onFieldChange. The
        // order of the slot casts must match the base class parameter order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[9]
            , (com.ralleria.android.neutron.details.databinding.ProgressLayoutBinding) bindings[10]
            , (com.ralleria.android.neutron.details.databinding.QuickActionButtonBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[13]
            );
        // Clears the tags that were used to locate these views while mapping, so the views no
        // longer carry them.
        this.brandLogo.setTag(null);
        this.contentRating.setTag(null);
        this.headerBottomSpace.setTag(null);
        this.keyImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ralleria.android.neutron.details.databinding.WatchlistButtonBinding) bindings[12];
        setContainedBinding(this.mboundView01);
        this.metadata.setTag(null);
        this.progressBottomSpace.setTag(null);
        this.seriesDescription.setTag(null);
        this.seriesTitle.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.ralleria.android.neutron.details.generated.callback.BindingAction(this, 1);
        // Runs last so that all views and mCallback9 exist before the first rebind is requested.
        // It replaces the all-ones starting flags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask tested in executeBindings
                // (0x31, 0x38, 0x30, 0x20), so one full pass rebinds everything and any other
                // pending bits would add nothing. The children are invalidated separately because
                // these flags do not cover them.
                mDirtyFlags = 0x20L;
        }
        progressLayout.invalidateAll();
        quickActionButtonLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of the three child
        // bindings does. Own flags are read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (quickActionButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so a caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.drawables == variableId) {
            setDrawables((com.ralleria.android.neutron.details.DetailsDrawables) variable);
        }
        else if (BR.detailsViewModel == variableId) {
            setDetailsViewModel((com.ralleria.android.neutron.details.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawables(@Nullable com.ralleria.android.neutron.details.DetailsDrawables Drawables) {
        this.mDrawables = Drawables;
        synchronized(this) {
            // Bit 0x8 feeds only the 0x38 mask, so a new drawables object rebinds the key image
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.drawables);
        super.requestRebind();
    }
    public void setDetailsViewModel(@Nullable com.ralleria.android.neutron.details.DetailsViewModel DetailsViewModel) {
        this.mDetailsViewModel = DetailsViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x38 and 0x30 masks, so setting a view model, null
            // included, rebinds every view except the one-time margins. With null, every read
            // below is skipped, so texts get null and visibility flags get false.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.detailsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the three child bindings so their LiveData observations follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
        quickActionButtonLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the progressVisible LiveData registered in executeBindings. Ids 1 and 2 are the
        // included quick action and progress bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsViewModelProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeQuickActionButtonLayout((com.ralleria.android.neutron.details.databinding.QuickActionButtonBinding) object, fieldId);
            case 2 :
                return onChangeProgressLayout((com.ralleria.android.neutron.details.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsViewModelProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DetailsViewModelProgressVisible, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind.
        // Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x4 record that an included child binding changed as a whole.
     */
    private boolean onChangeQuickActionButtonLayout(com.ralleria.android.neutron.details.databinding.QuickActionButtonBinding QuickActionButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.ralleria.android.neutron.details.databinding.ProgressLayoutBinding ProgressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean progressVisibleDetailsViewModelProgressVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailsViewModelProgressVisible = null;
        android.graphics.drawable.Drawable drawablesDetailsImageOverlay = null;
        java.lang.String detailsViewModelKeyImageUrl = null;
        ErrorDrawable detailsViewModelErrorDrawable = null;
        com.ralleria.android.neutron.details.DetailsDrawables drawables1 = mDrawables;
        com.ralleria.android.neutron.details.DetailsViewModel detailsViewModel = mDetailsViewModel;
        java.lang.String detailsViewModelRatingIconDescription = null;
        boolean detailsViewModelLogoVisible = false;
        boolean detailsViewModelTagVisible = false;
        java.lang.String detailsViewModelMetadata = null;
        java.lang.String detailsViewModelBrandImageUrl = null;
        java.util.List<com.quadafen.playplex.domain.model.DescriptorImage> detailsViewModelRatingDescriptors = null;
        com.sybenia.shared.android.util.text.IText detailsViewModelTag = null;
        java.lang.String detailsViewModelSeriesDescription = null;
        java.lang.String detailsViewModelSeriesTitle = null;
        boolean detailsViewModelRatingVisible = false;
        boolean detailsViewModelMetadataVisible = false;

        // Mask 0x31 means progressVisible, view model or full invalidation. Example: the LiveData
        // emits and onChangeDetailsViewModelProgressVisible sets 0x1. Here 0x1 & 0x31 is nonzero,
        // while 0x1 & 0x38 and 0x1 & 0x30 are zero, so only this read and the progress-space
        // visibility run.
        if ((dirtyFlags & 0x31L) != 0) {
                if (detailsViewModel != null) {
                    // read detailsViewModel.progressVisible
                    detailsViewModelProgressVisible = detailsViewModel.getProgressVisible();
                }
                // Called even with null, so the LiveData of a replaced or removed view model stops
                // being observed as field 0.
                updateLiveDataRegistration(0, detailsViewModelProgressVisible);

                if (detailsViewModelProgressVisible != null) {
                    // read detailsViewModel.progressVisible.getValue()
                    progressVisibleDetailsViewModelProgressVisibleGetValue = detailsViewModelProgressVisible.getValue();
                }
        }
        // Mask 0x38 means drawables, view model or full invalidation. The overlay, key image URL
        // and error drawable all feed the single key image call below.
        if ((dirtyFlags & 0x38L) != 0) {
                if (drawables1 != null) {
                    // read drawables.detailsImageOverlay
                    drawablesDetailsImageOverlay = drawables1.detailsImageOverlay();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (detailsViewModel != null) {
                    // read detailsViewModel.keyImageUrl
                    detailsViewModelKeyImageUrl = detailsViewModel.getKeyImageUrl();
                    // read detailsViewModel.errorDrawable
                    detailsViewModelErrorDrawable = detailsViewModel.getErrorDrawable();
                }
        }
        // Mask 0x30 means all remaining view model values are reread together when the view model
        // is set or on full invalidation. Without a view model they keep their null or false
        // defaults.
        if ((dirtyFlags & 0x30L) != 0) {
                if (detailsViewModel != null) {
                    detailsViewModelRatingIconDescription = detailsViewModel.getRatingIconDescription();
                    detailsViewModelLogoVisible = detailsViewModel.isLogoVisible();
                    detailsViewModelTagVisible = detailsViewModel.isTagVisible();
                    detailsViewModelMetadata = detailsViewModel.getMetadata();
                    detailsViewModelBrandImageUrl = detailsViewModel.getBrandImageUrl();
                    detailsViewModelRatingDescriptors = detailsViewModel.getRatingDescriptors();
                    detailsViewModelTag = detailsViewModel.getTag();
                    detailsViewModelRatingVisible = detailsViewModel.getRatingVisible();
                    detailsViewModelMetadataVisible = detailsViewModel.getMetadataVisible();
                    detailsViewModelSeriesDescription = detailsViewModel.getSeriesDescription();
                    detailsViewModelSeriesTitle = detailsViewModel.getSeriesTitle();
                }
        }
        // Only invalidateAll sets bit 0x20, so margins and spacer heights are set once per full
        // invalidation, such as the first pass after construction. getFraction with base 1 returns
        // the raw fraction, so a 5% resource arrives as 0.05.
        if ((dirtyFlags & 0x20L) != 0) {
                ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.brandLogo,
                    this.brandLogo.getResources().getFraction(R.fraction.details_horizontal_margin, 1, 1));
                ViewMarginBindingAdaptersKt._marginEndScreenFraction(this.brandLogo,
                    this.brandLogo.getResources().getFraction(R.fraction.details_horizontal_margin, 1, 1));
                ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.brandLogo,
                    this.brandLogo.getResources().getFraction(R.fraction.details_small_vertical_inner_margin, 1, 1), 0.0f);
                ViewMarginBindingAdaptersKt._marginEndScreenFraction(this.contentRating,
                    this.contentRating.getResources().getFraction(R.fraction.details_horizontal_margin, 1, 1));
                // Attaches mCallback9 to the content rating view with no inverse listener. When
                // invoked, it ends in _internalCallbackInvoke with source id 1.
                ViewBindingAdaptersKt._bind(this.contentRating, mCallback9, (InverseBindingListener) null);
                ViewDimensionBindingAdaptersKt._heightScreenFraction(this.headerBottomSpace,
                    this.headerBottomSpace.getResources().getFraction(R.fraction.details_vertical_inner_margin, 1, 1));
                ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.mboundView0,
                    this.mboundView0.getResources().getFraction(R.fraction.details_header_bottom_margin, 1, 1), 0.0f);
                ViewMarginBindingAdaptersKt._marginStartScreenFraction(this.metadata,
                    this.metadata.getResources().getFraction(R.fraction.details_horizontal_margin, 1, 1));
                ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.metadata,
                    this.metadata.getResources().getFraction(R.fraction.details_vertical_inner_margin, 1, 1), 0.0f);
                ViewDimensionBindingAdaptersKt._heightScreenFraction(this.progressBottomSpace,
                    this.progressBottomSpace.getResources().getFraction(R.fraction.details_vertical_inner_margin, 1, 1));
                ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.seriesDescription,
                    this.seriesDescription.getResources().getFraction(R.fraction.details_horizontal_margin, 1, 1));
                ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.seriesDescription,
                    this.seriesDescription.getResources().getFraction(R.fraction.details_vertical_inner_margin, 1, 1), 0.0f);
                ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.seriesTitle,
                    this.seriesTitle.getResources().getFraction(R.fraction.details_horizontal_margin, 1, 1));
                ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.seriesTitle,
                    this.seriesTitle.getResources().getFraction(R.fraction.details_vertical_inner_margin, 1, 1), 0.0f);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Only the brand image URL is supplied. Every other option is passed as null.
                ImageViewBindingAdaptersKt._bindImageUrl(this.brandLogo, (ImageSource) null, detailsViewModelBrandImageUrl,
                    (Function1) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) null,
                    (Drawable) null, (java.lang.Float) null, (Drawable) null, (Function1) null,
                    (ErrorDrawable) null, (java.lang.Boolean) null, (RoundedCorners) null);
                ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.brandLogo, detailsViewModelLogoVisible, false);
                ContentRatingThumbViewKt.bindDescriptorsByImage(this.contentRating, detailsViewModelRatingDescriptors);
                ViewBindingAdaptersKt._contentDescription(this.contentRating, (IText) null, detailsViewModelRatingIconDescription);
                ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentRating, detailsViewModelRatingVisible, false);
                // Hands the view model to the three child bindings, which marks them dirty. They
                // must receive it before the executeBindingsOn calls at the end so they bind it in
                // this same pass.
                this.mboundView01.setDetailsViewModel(detailsViewModel);
                TextViewBindingAdapter.setText(this.metadata, detailsViewModelMetadata);
                ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.metadata, detailsViewModelMetadataVisible, false);
                this.progressLayout.setDetailsViewModel(detailsViewModel);
                this.quickActionButtonLayout.setDetailsViewModel(detailsViewModel);
                TextViewBindingAdapter.setText(this.seriesDescription, detailsViewModelSeriesDescription);
                TextViewBindingAdapter.setText(this.seriesTitle, detailsViewModelSeriesTitle);
                TextViewTextBindingAdaptersKt._text(this.tag, detailsViewModelTag);
                ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.tag, detailsViewModelTagVisible, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // Unlike the brand logo, the key image also gets TRUE for its fifth option, plus
                // the drawables overlay and the view model's error drawable.
                ImageViewBindingAdaptersKt._bindImageUrl(this.keyImage, (ImageSource) null, detailsViewModelKeyImageUrl,
                    (Function1) null, java.lang.Boolean.TRUE, (java.lang.Boolean) null, (java.lang.Integer) null,
                    (Drawable) null, (java.lang.Float) null, drawablesDetailsImageOverlay, (Function1) null,
                    detailsViewModelErrorDrawable, (java.lang.Boolean) null, (RoundedCorners) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // A null LiveData, or a LiveData with no value yet, passes a null Boolean here.
                ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressBottomSpace,
                    progressVisibleDetailsViewModelProgressVisibleGetValue, false);
        }
        // Children run last, after this pass has pushed the view model into them.
        executeBindingsOn(progressLayout);
        executeBindingsOn(quickActionButtonLayout);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackInvoke(int sourceId) {
        // callback source mCallback#9 (sourceId 1)
        com.ralleria.android.neutron.details.DetailsViewModel viewModel = mDetailsViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback9, with id 1, is the only callback. With no
        // view model set, the invocation does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onContentRatingClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsViewModel.progressVisible
        flag 1 (0x2L): quickActionButtonLayout
        flag 2 (0x4L): progressLayout
        flag 3 (0x8L): drawables
        flag 4 (0x10L): detailsViewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
