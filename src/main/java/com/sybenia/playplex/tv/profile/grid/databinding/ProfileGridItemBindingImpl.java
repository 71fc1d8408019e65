/*
 * Binds a profile grid item's view model to a constraint-layout row that holds an image view and a
 * name text view. A 64-bit dirty mask records what changed: 0x1 for the active LiveData, 0x2 for
 * selected, 0x4 for the view model itself and 0x8 for a full refresh. setViewModel, invalidateAll
 * and the LiveData change callbacks set bits and request a rebind. executeBindings then takes and
 * clears the mask under the object lock and pushes only the affected values into the views. Both
 * LiveData sources are registered again as local fields 0 and 1 on each pass, so their later
 * changes come back through onFieldChange.
 */
package com.sybenia.playplex.tv.profile.grid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.profile.grid.BR;

public class ProfileGridItemBindingImpl extends ProfileGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: the root at index 0, the image at 1 and the name at 2.
        // Both sIncludes and sViewsWithIds are null, so no included layouts or id-only views are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching ids 0 (active) and 1 (selected)
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ralleria.android.neutron.commons.ui.ForegroundImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first executeBindings pass refreshes every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It works because 0x8 alone passes every mask
                // test in executeBindings: 0xc, 0xd and 0xe all contain 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits left by a LiveData change that
            // has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.playplex.tv.profile.grid.internal.ProfileGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sybenia.playplex.tv.profile.grid.internal.ProfileGridItemViewModel ViewModel) {
        // A null model is allowed. executeBindings then binds null text, zero sizes and colour,
        // and false states.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of 0xc, 0xd and 0xe, so a new model rereads the plain properties and
            // re-registers both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 1 match the updateLiveDataRegistration calls in executeBindings, which
                // is why these casts hold.
                return onChangeViewModelActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActive, int fieldId) {
        // Only a whole-value change (BR._all) marks the active bit. Returning true reports the
        // change as handled so a rebind follows; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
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
            // Reading and clearing the mask in one locked step means a change that arrives during
            // the pass sets a new bit and causes another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        int viewModelTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActive = null;
        java.lang.String viewModelImageUrl = null;
        boolean viewModelNameVisible = false;
        com.sybenia.playplex.tv.profile.grid.internal.ProfileGridItemViewModel viewModel = mViewModel;
        int viewModelImageSize = 0;
        int viewModelTextSize = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected = null;
        android.graphics.drawable.Drawable viewModelImageForeground = null;
        boolean viewModelSelectedGetValue1 = false;
        boolean viewModelActiveGetValue = false;
        com.sybenia.shared.android.databinding.adapters.HttpHeadersProvider viewModelHttpHeadersProvider = null;

        // 0xf covers all four flags; with no bit set, nothing is read and the views stay as they
        // are.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the model was replaced or a full refresh is due. Example: after
            // setViewModel the mask is 0x4, and 0x4 & 0xc is nonzero, so all plain properties are
            // read again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                        // read viewModel.imageSize
                        viewModelImageSize = viewModel.getImageSize();
                        // read viewModel.textSize
                        viewModelTextSize = viewModel.getTextSize();
                        // read viewModel.nameVisible
                        viewModelNameVisible = viewModel.getNameVisible();
                        // read viewModel.imageForeground
                        viewModelImageForeground = viewModel.getImageForeground();
                        // read viewModel.httpHeadersProvider
                        viewModelHttpHeadersProvider = viewModel.getHttpHeadersProvider();
                    }
            }


            // 0xd means active changed, the model changed or a full refresh is due. Example: an
            // active emission alone gives 0x1. That passes here but fails the 0xc and 0xe tests,
            // so only the activated state is rebound.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.active
                        viewModelActive = viewModel.getActive();
                    }
                    // This runs even when viewModelActive is null, so an old model's LiveData is
                    // swapped out or dropped from field 0.
                    updateLiveDataRegistration(0, viewModelActive);


                    if (viewModelActive != null) {
                        // read viewModel.active.getValue()
                        viewModelActiveGetValue = ViewDataBinding.safeUnbox(viewModelActive.getValue());
                    }
            }


            // 0xe means selected changed, the model changed or a full refresh is due.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    // Same registration step as for active, here on field 1.
                    updateLiveDataRegistration(1, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.getValue()
                        viewModelSelectedGetValue1 = ViewDataBinding.safeUnbox(viewModelSelected.getValue());
                    }
            }
        }
        if ((0xcL & dirtyFlags) != 0) {

            // A single imageSize value drives both the width binding and the layout size binding.
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._bindLayoutWidth(this.image, viewModelImageSize);
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._bindLayoutSize(this.image, viewModelImageSize);
            // Only the URL, the headers provider and one true flag are passed; every other adapter
            // argument is null.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.image, null, viewModelImageUrl, null, viewModelHttpHeadersProvider, null, null, null, null, null, null, null, null, true, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            this.name.setTextColor(viewModelTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.name, viewModelTextSize);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.name, viewModelNameVisible, false);
            // View.setForeground needs API 23, so on older devices the foreground drawable is not
            // applied.
            if (getBuildSdkInt() >= 23) {
                this.image.setForeground(viewModelImageForeground);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt.bindActivated(this.image, viewModelActiveGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The selected state goes on the image view, not the name.
            this.image.setSelected(viewModelSelectedGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.active
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
