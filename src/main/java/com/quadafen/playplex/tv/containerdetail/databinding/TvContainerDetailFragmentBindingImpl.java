/*
 * Connects the container detail fragment layout to a BaseContainerDetailsViewModel: it keeps the
 * layout's views, observes five LiveData values of the view model and pushes their current values
 * into those views. Each change is recorded as a bit in mDirtyFlags, set by setViewModel, by
 * invalidateAll or by a LiveData observer through onFieldChange. requestRebind then leads to
 * executeBindings, which takes and clears the bits and refreshes only the views whose mask they
 * touch. A binding inflated into the content stub is refreshed at the end of each pass.
 */
package com.quadafen.playplex.tv.containerdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadafen.playplex.tv.containerdetail.BR;
import com.quadafen.playplex.tv.containerdetail.R;

public class TvContainerDetailFragmentBindingImpl extends TvContainerDetailFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry binding expressions take the lower slots of the bindings array; these three
     * id-only views take slots 6, 7 and 8, which is why mapBindings is asked for 9 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contrast_scrim, 6);
        sViewsWithIds.put(R.id.details_content_fader, 7);
        sViewsWithIds.put(R.id.content_stub, 8);
    }
    /**
     * The root layout, the scrim view and the progress bar are bound to values but are not exposed
     * by the parent class, so they are held here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    /**
     * Collects the views under root into a 9-slot array and hands it to the private constructor.
     */
    public TvContainerDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TvContainerDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, matching localFieldId 0 to 4 in
        // onFieldChange; each cast must match the slot the view was placed in by mapBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (android.view.View) bindings[6]
            , (com.sybenia.playplex.tv.common.ui.FadeLayout) bindings[7]
            );
        // The tags were used to locate these views while filling bindings; they are cleared once
        // read.
        this.backgroundImage.setTag(null);
        this.containerDescription.setTag(null);
        this.containerTitle.setTag(null);
        // Lets a layout later inflated from the stub become a child of this binding, so
        // executeBindings can refresh it.
        this.contentStub.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requests the first pass; without it nothing is shown until a value changes.
        invalidateAll();
    }

    /**
     * Flag 0x40 lies in every mask tested in executeBindings, so it forces every view to refresh
     * and all LiveData to be re-read and re-registered; it replaces any pending bits rather than
     * adding to them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own bits; the content stub's binding is not consulted.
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
     * Accepts only BR.viewModel; any other id returns false and changes nothing. A variable of
     * another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.playplex.tv.containerdetail.internal.BaseContainerDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x20 also lies in every mask, so a new view model, or null, refreshes every view and
     * moves all five LiveData observers to the new instance's LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.sybenia.playplex.tv.containerdetail.internal.BaseContainerDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings. Returning true asks for a rebind, and unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackgroundScale((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBackgroundScrimAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderAnimationDuration((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit (0x1, 0x2, 0x4, 0x8, 0x10 for slots 0 to 4) only when fieldId
     * is BR._all; any other field id is ignored.
     */
    private boolean onChangeViewModelBackgroundScale(androidx.lifecycle.LiveData<java.lang.Float> ViewModelBackgroundScale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundScrimAlpha(androidx.lifecycle.LiveData<java.lang.Float> ViewModelBackgroundScrimAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderAlpha(androidx.lifecycle.LiveData<java.lang.Float> ViewModelHeaderAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderAnimationDuration(androidx.lifecycle.LiveData<java.lang.Long> ViewModelHeaderAnimationDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Float> viewModelBackgroundScale = null;
        com.sybenia.shared.android.databinding.AnimationOrigin viewModelBackgroundScaleOrigin = null;
        java.lang.Float viewModelBackgroundScaleGetValue = null;
        java.lang.String viewModelBackgroundImage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingVisible = null;
        java.lang.String viewModelSeriesTitle = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelBackgroundScrimAlpha = null;
        java.lang.Boolean viewModelLoadingVisibleGetValue = null;
        java.lang.Float viewModelBackgroundScrimAlphaGetValue = null;
        // Read once into a local, so every value below comes from this one instance.
        com.sybenia.playplex.tv.containerdetail.internal.BaseContainerDetailsViewModel viewModel = mViewModel;
        boolean viewModelDescriptionVisible = false;
        java.lang.String viewModelSeriesDescription = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelHeaderAlpha = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelHeaderAnimationDuration = null;
        java.lang.Long viewModelHeaderAnimationDurationGetValue = null;
        java.lang.Float viewModelHeaderAlphaGetValue = null;

        // 0x7f covers flags 0 to 6; with none set, nothing is read. Example: a loadingVisible
        // emission leaves dirtyFlags at 0x2, which matches only 0x62, so only the progress bar is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // A null view model leaves the LiveData null, and registering null in slot 0
                    // removes any earlier observer from that slot; the scale value then stays
                    // null.
                    if (viewModel != null) {
                        // read viewModel.backgroundScale
                        viewModelBackgroundScale = viewModel.getBackgroundScale();
                        // read viewModel.backgroundScaleOrigin
                        viewModelBackgroundScaleOrigin = viewModel.getBackgroundScaleOrigin();
                    }
                    // Registering on every pass moves the observer when the view model returns a
                    // different LiveData.
                    updateLiveDataRegistration(0, viewModelBackgroundScale);


                    if (viewModelBackgroundScale != null) {
                        // read viewModel.backgroundScale.getValue()
                        viewModelBackgroundScaleGetValue = viewModelBackgroundScale.getValue();
                    }
            }
            // Plain properties with no observer: they refresh only through setViewModel or
            // invalidateAll, since mask 0x60 holds no LiveData bit.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.backgroundImage
                        viewModelBackgroundImage = viewModel.getBackgroundImage();
                        // read viewModel.descriptionVisible
                        viewModelDescriptionVisible = viewModel.getDescriptionVisible();
                        // read viewModel.seriesTitle
                        viewModelSeriesTitle = viewModel.getSeriesTitle();
                        // read viewModel.seriesDescription
                        viewModelSeriesDescription = viewModel.getSeriesDescription();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisible
                        viewModelLoadingVisible = viewModel.getLoadingVisible();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingVisible);


                    if (viewModelLoadingVisible != null) {
                        // read viewModel.loadingVisible.getValue()
                        viewModelLoadingVisibleGetValue = viewModelLoadingVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundScrimAlpha
                        viewModelBackgroundScrimAlpha = viewModel.getBackgroundScrimAlpha();
                    }
                    updateLiveDataRegistration(2, viewModelBackgroundScrimAlpha);


                    if (viewModelBackgroundScrimAlpha != null) {
                        // read viewModel.backgroundScrimAlpha.getValue()
                        viewModelBackgroundScrimAlphaGetValue = viewModelBackgroundScrimAlpha.getValue();
                    }
            }
            // headerAlpha and headerAnimationDuration share one mask, so a change to either (0x8
            // or 0x10) re-reads both, and both header texts always receive the pair together.
            if ((dirtyFlags & 0x78L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerAlpha
                        viewModelHeaderAlpha = viewModel.getHeaderAlpha();
                        // read viewModel.headerAnimationDuration
                        viewModelHeaderAnimationDuration = viewModel.getHeaderAnimationDuration();
                    }
                    updateLiveDataRegistration(3, viewModelHeaderAlpha);
                    updateLiveDataRegistration(4, viewModelHeaderAnimationDuration);


                    if (viewModelHeaderAlpha != null) {
                        // read viewModel.headerAlpha.getValue()
                        viewModelHeaderAlphaGetValue = viewModelHeaderAlpha.getValue();
                    }
                    if (viewModelHeaderAnimationDuration != null) {
                        // read viewModel.headerAnimationDuration.getValue()
                        viewModelHeaderAnimationDurationGetValue = viewModelHeaderAnimationDuration.getValue();
                    }
            }
        }
        // Each block below uses the same mask as the block that read its values above, so every
        // value it passes was read in this pass; values that were not read stay null.
        if ((dirtyFlags & 0x61L) != 0) {

            // Only the scale value and its origin are given to the background image; every other
            // animation argument is null.
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.backgroundImage, null, null, null, null, null, null, viewModelBackgroundScaleGetValue, null, null, viewModelBackgroundScaleOrigin, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.backgroundImage, null, viewModelBackgroundImage, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.containerDescription, viewModelSeriesDescription);
            // With no view model, viewModelDescriptionVisible stays false.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.containerDescription, viewModelDescriptionVisible, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.containerTitle, viewModelSeriesTitle);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.containerDescription, viewModelHeaderAnimationDurationGetValue, null, null, viewModelHeaderAlphaGetValue, null, null, null, null, null, null, null);
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.containerTitle, viewModelHeaderAnimationDurationGetValue, null, null, viewModelHeaderAlphaGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The scrim view takes only backgroundScrimAlpha.
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.mboundView2, null, null, null, viewModelBackgroundScrimAlphaGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null loadingVisible value is passed through to the progress bar unchanged.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView3, viewModelLoadingVisibleGetValue, false);
        }
        // Runs after this binding's own views, and only once the stub has been inflated and holds
        // a binding.
        if (this.contentStub.getBinding() != null) {
            executeBindingsOn(contentStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backgroundScale
        flag 1 (0x2L): viewModel.loadingVisible
        flag 2 (0x4L): viewModel.backgroundScrimAlpha
        flag 3 (0x8L): viewModel.headerAlpha
        flag 4 (0x10L): viewModel.headerAnimationDuration
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
