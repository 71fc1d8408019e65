package com.ralleria.playplex.tv.dev.settings.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralleria.playplex.tv.dev.settings.BR;

/**
 * Binds a AppInfoItemViewModel to item_app_info. Dirty bits: 0x1 means the view model was set, 0x2 means full
 * invalidation. Nothing is observed, so only these two bits cause a rebind.
 */
public class ItemAppInfoBindingImpl extends ItemAppInfoBinding  {

    @NonNull
    private final android.view.View mboundView0;

    public ItemAppInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, then the text views in the order of their binding_N tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemAppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.infoTitle.setTag(null);
        this.infoValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.playplex.tv.dev.settings.internal.items.AppInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.playplex.tv.dev.settings.internal.items.AppInfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.playplex.tv.dev.settings.internal.items.AppInfoItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelValue = null;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelTitle = viewModel.getTitle();
            viewModelValue = viewModel.getValue();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, the texts are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoValue, viewModelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
