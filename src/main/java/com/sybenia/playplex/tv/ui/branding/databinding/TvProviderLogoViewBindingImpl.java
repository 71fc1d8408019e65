/*
 * Keeps the provider logo image view in sync with a TvBrandingViewModelImpl. The view model's
 * image URL and visibility LiveData are observed in local field slots 0 and 1. Any change, or a
 * new view model, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes the
 * flags under a lock, reads only the values whose bits are set, and pushes them to the image and
 * visibility adapters.
 */
package com.sybenia.playplex.tv.ui.branding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl;
import com.sybenia.playplex.tv.common.ui.R;
import com.sybenia.playplex.tv.ui.branding.BR;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;

public class TvProviderLogoViewBindingImpl extends TvProviderLogoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.providerImageUrl
        flag 1 (0x2L): viewModel.providerLogoVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * mapBindings scans the root for one bound view, and the array it returns is passed to the
     * private constructor.
     */
    public TvProviderLogoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TvProviderLogoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class about two observed local fields: slot 0 for the image URL and
        // slot 1 for the visibility.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[0]
            );
        this.tvProviderLogo.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies both the URL and the
        // visibility, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8L is flag 3. Both masks used in executeBindings, 0xd and 0xe, contain 0x8, so
                // this one bit forces both properties to be reread.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bits set by LiveData changes that have
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so callers can tell the variable is not
        // declared in this layout.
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
        // Flag 0x4 is in both 0xd (0x1|0x4|0x8) and 0xe (0x2|0x4|0x8), so a new view model, or
        // null, makes both LiveData fields be read again and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the indices given to updateLiveDataRegistration; any other slot
        // returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProviderImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProviderLogoVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProviderImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProviderImageUrl, int fieldId) {
        // Only BR._all changes mark the URL dirty (flag 0x1). Returning true asks the caller to
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProviderLogoVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProviderLogoVisibility, int fieldId) {
        // Same as the URL case, but sets flag 0x2, which is only in the 0xe mask, so only the
        // visibility is reapplied.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A change that arrives during binding sets
            // fresh bits and is handled in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelProviderImageUrlGetValue = null;
        java.lang.Boolean ViewModelProviderLogoVisibilityGetValue = null;
        TvBrandingViewModelImpl viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelProviderImageUrl = null;
        LiveData<java.lang.Boolean> viewModelProviderLogoVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // For example, if only 0x2 is set, 0x2 & 0xd is 0, so the URL is neither reread nor
            // reapplied.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.providerImageUrl
                    viewModelProviderImageUrl = viewModel.getProviderImageUrl();
                }
                // Called even when viewModelProviderImageUrl is null, so the observer on an old
                // view model's LiveData is removed.
                updateLiveDataRegistration(0, viewModelProviderImageUrl);

                if (viewModelProviderImageUrl != null) {
                    // read viewModel.providerImageUrl.getValue()
                    ViewModelProviderImageUrlGetValue = viewModelProviderImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.providerLogoVisibility
                    viewModelProviderLogoVisibility = viewModel.getProviderLogoVisibility();
                }
                // As with slot 0, a null LiveData clears the registration for slot 1.
                updateLiveDataRegistration(1, viewModelProviderLogoVisibility);

                if (viewModelProviderLogoVisibility != null) {
                    // read viewModel.providerLogoVisibility.getValue()
                    ViewModelProviderLogoVisibilityGetValue = viewModelProviderLogoVisibility.getValue();
                }
            }
        }
        // Without a view model or a LiveData value, the URL passed on is null.
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the URL on the logo, along with the tv_mvpd_logo colour read from the view's
            // resources; every other adapter parameter is left null.
            ImageViewBindingAdaptersKt._bindImageUrl(this.tvProviderLogo, null, ViewModelProviderImageUrlGetValue, null, null, null, null, getColorFromResource(this.tvProviderLogo, R.color.tv_mvpd_logo), null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the possibly null Boolean as is, together with false; how null is handled is
            // left to setVisibleOrGone.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.tvProviderLogo, ViewModelProviderLogoVisibilityGetValue, false);
        }
    }
}
