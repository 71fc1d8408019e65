/*
 * Holds the views and the bound item of one licence row. Callers get an instance through inflate
 * or bind, which pick the concrete class by layout id. An item is set through setViewModel, and
 * getViewModel returns the item set last, or null before any.
 */
package com.ralleria.android.neutron.foss.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.foss.ui.R;
import com.ralleria.android.neutron.foss.ui.internal.LicenseInfoAdapterItem;

/**
 * Binding for R.layout.license_info_item. The concrete subclass supplies setViewModel and the
 * rebinding logic.
 */
public abstract class LicenseInfoItemBinding extends ViewDataBinding {
    /**
     * The row's only referenced view: the subclass writes the library's name into it and attaches
     * the click handler to it.
     */
    @NonNull
    public final AppCompatTextView libraryName;

    /**
     * setViewModel in the subclass writes this field, and it stays null until an item is set.
     */
    @Bindable
    protected LicenseInfoAdapterItem mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields this binding watches.
     */
    protected LicenseInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView libraryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.libraryName = libraryName;
    }

    public abstract void setViewModel(@Nullable LicenseInfoAdapterItem viewModel);

    @Nullable
    public LicenseInfoAdapterItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LicenseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LicenseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LicenseInfoItemBinding>inflateInternal(inflater,
                R.layout.license_info_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LicenseInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row's layout parameters come only from its own layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LicenseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<LicenseInfoItemBinding>inflateInternal(inflater,
                R.layout.license_info_item, null, false, bindingComponent);
    }

    @NonNull
    public static LicenseInfoItemBinding bind(@NonNull View view) {
        // Uses the default binding component, with the same root-view precondition as the overload
        // below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LicenseInfoItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of a license_info_item layout for this cast to hold.
        return (LicenseInfoItemBinding) bind(bindingComponent, view,
                R.layout.license_info_item);
    }
}
