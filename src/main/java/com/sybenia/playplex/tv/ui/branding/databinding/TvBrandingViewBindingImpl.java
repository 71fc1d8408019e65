/*
 * Binds a TvBrandingViewModelImpl to the branding layout: the provider logo image URL, the logo
 * and separator visibility, and the privacy button's visibility and click action. Changes are
 * recorded as bits in mDirtyFlags, with one bit per observed LiveData, one for a new view model
 * and one for invalidateAll. executeBindings later reads only the view-model values whose bits are
 * set and pushes them into the views. The two LiveData values are observed through onFieldChange,
 * while the privacy visibility is read once per pass as a plain value.
 */
package com.sybenia.playplex.tv.ui.branding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.ui.branding.BR;
import com.sybenia.playplex.tv.ui.branding.R;

public class TvBrandingViewBindingImpl extends TvBrandingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 4 of the bindings array is found by the brand_logo id instead of by a binding tag;
        // no expression here writes to that view.
        sViewsWithIds.put(R.id.brand_logo, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.sybenia.playplex.tv.ui.branding.databinding.TvBrandingViewBindingImpl.BindingActionImpl mViewModelOnPrivacyButtonClickComSybeniaSharedAndroidDatabindingBindingAction;

    /**
     * The starting value -1 sets every bit; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public TvBrandingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: slot 0 is the root layout, slots 1 to 3 are the tagged
        // children, and slot 4 is brand_logo, found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvBrandingViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of locally observed fields, which matches the two LiveData
        // registrations in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.sybenia.playplex.tv.common.ui.TvButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // The tags used to locate these views are cleared once the bindings array is built.
        this.brandSeparator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyButtonLayout.setTag(null);
        this.tvProviderLogo.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views reflect the initial view model, which may
        // be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x8 alone is enough because
                // every read mask in executeBindings (0xd, 0xe, 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read every view-model property and re-register both
            // LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots that executeBindings passes to
        // updateLiveDataRegistration for the image URL and the logo visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProviderImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProviderLogoVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProviderImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProviderImageUrl, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and reports that a rebind is needed;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProviderLogoVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProviderLogoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while the views
        // are updated set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelProviderLogoVisibilityAndroidxLifecycleLiveDataBooleanViewModelGetProviderLogoVisibilityProviderLogoVisibility = null;
        boolean viewModelPrivacyButtonVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProviderImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProviderLogoVisibility = null;
        com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl viewModel = mViewModel;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnPrivacyButtonClickComSybeniaSharedAndroidDatabindingBindingAction = null;
        java.lang.String viewModelProviderImageUrlGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers a URL change, a new view model or a full refresh. With a null view
                // model the URL LiveData is null, and that null is what gets registered in slot 0.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.providerImageUrl
                            viewModelProviderImageUrl = viewModel.getProviderImageUrl();
                        }
                        updateLiveDataRegistration(0, viewModelProviderImageUrl);


                        if (viewModelProviderImageUrl != null) {
                            // read viewModel.providerImageUrl.getValue()
                            viewModelProviderImageUrlGetValue = viewModelProviderImageUrl.getValue();
                        }
                }
                // 0xe covers a visibility change, a new view model or a full refresh; the Boolean
                // stays null when the view model or its LiveData is null.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.providerLogoVisibility
                            viewModelProviderLogoVisibility = viewModel.getProviderLogoVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelProviderLogoVisibility);


                        if (viewModelProviderLogoVisibility != null) {
                            // read viewModel.providerLogoVisibility.getValue()
                            viewModelProviderLogoVisibilityAndroidxLifecycleLiveDataBooleanViewModelGetProviderLogoVisibilityProviderLogoVisibility = viewModelProviderLogoVisibility.getValue();
                        }
                }
                // 0xc fires only for a new view model or a full refresh, since
                // privacyButtonVisible is a plain value with no observer.
                if ((dirtyFlags & 0xcL) != 0) {



                    // One BindingActionImpl is created on first need and reused, pointed at the
                    // current view model on each pass.
                    if (viewModel != null) {
                        // read viewModel.privacyButtonVisible
                        viewModelPrivacyButtonVisible = viewModel.getPrivacyButtonVisible();
                        // read (viewModel::onPrivacyButtonClick)
                        viewModelOnPrivacyButtonClickComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnPrivacyButtonClickComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnPrivacyButtonClickComSybeniaSharedAndroidDatabindingBindingAction = new com.sybenia.playplex.tv.ui.branding.databinding.TvBrandingViewBindingImpl.BindingActionImpl()) : mViewModelOnPrivacyButtonClickComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The separator and the provider logo share one visibility value, so the same value is
            // applied to both.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.brandSeparator, viewModelProviderLogoVisibilityAndroidxLifecycleLiveDataBooleanViewModelGetProviderLogoVisibilityProviderLogoVisibility, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.tvProviderLogo, viewModelProviderLogoVisibilityAndroidxLifecycleLiveDataBooleanViewModelGetProviderLogoVisibilityProviderLogoVisibility, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null action, as when the view model is null, is passed straight to the click
            // adapter.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.privacyButtonLayout, null, viewModelOnPrivacyButtonClickComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.privacyButtonLayout, viewModelPrivacyButtonVisible, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The URL from this pass is passed with a color resolved from the tv_mvpd_logo
            // resource through this view; the remaining adapter arguments are left null.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.tvProviderLogo, null, viewModelProviderImageUrlGetValue, null, null, null, null, java.lang.Integer.valueOf(getColorFromResource(this.tvProviderLogo, com.sybenia.playplex.tv.common.ui.R.color.tv_mvpd_logo)), null, null, null, null, null, null, null, null, null, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.providerImageUrl
        flag 1 (0x2L): viewModel.providerLogoVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
        private com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl value;
        /**
         * Returns null for a null view model so no click action is bound; otherwise it stores the
         * target and returns itself.
         */
        public BindingActionImpl setValue(com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl value) {
            this.value = value;
            return value == null ? null : this;
        }


        @Override
        public void invoke() {
            // Calls the view model stored by the last setValue.
            this.value.onPrivacyButtonClick();
        }

    }

}
