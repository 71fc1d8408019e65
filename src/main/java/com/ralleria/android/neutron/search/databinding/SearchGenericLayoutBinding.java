/*
 * Declares the binding for the search_generic_layout resource. The constructor sets the progress
 * bar, background image, results stub, search view and included toolbar binding once as final
 * fields, and mViewModel holds the SearchGenericViewModel variable. Every static inflate or bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with that layout id. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component. A subclass
 * must supply setViewModel.
 */
package com.ralleria.android.neutron.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding;
import com.ralleria.android.neutron.modulesapi.search.SearchGenericViewModel;
import com.ralleria.android.neutron.search.R;

abstract public class SearchGenericLayoutBinding extends ViewDataBinding {

    @Bindable
    protected SearchGenericViewModel mViewModel;
    final public ProgressBar progressBar;
    final public ImageView searchBackground;
    final public ViewStubProxy searchResults;
    final public SearchView searchView;
    final public CommonsToolbarBinding toolbar;

    protected SearchGenericLayoutBinding(Object obj, View view, int i, ProgressBar progressBar, ImageView searchBackground, ViewStubProxy searchResults, SearchView searchView, CommonsToolbarBinding toolbar) {
        super(obj, view, i);
        this.progressBar = progressBar;
        this.searchBackground = searchBackground;
        this.searchResults = searchResults;
        this.searchView = searchView;
        this.toolbar = toolbar;
        // Registering the toolbar as a contained binding ties the included layout's binding to
        // this one.
        setContainedBinding(this.toolbar);
    }

    public SearchGenericViewModel getViewModel() { return mViewModel; }

    @NonNull
    public static SearchGenericLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean flag) {
        // The flag is the attach-to-parent choice handed to the layout inflater along with the
        // parent group.
        return inflate(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchGenericLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean flag, @NonNull Object obj) {
        return (SearchGenericLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_generic_layout, viewGroup, flag, obj);
    }

    @NonNull
    public static SearchGenericLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchGenericLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (SearchGenericLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_generic_layout, null, false, obj);
    }

    public static SearchGenericLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchGenericLayoutBinding bind(@NonNull View view, @NonNull Object obj) {
        // The layout id lets the library match the view to this binding type before the result is
        // cast.
        return (SearchGenericLayoutBinding) bind(obj, view, R.layout.search_generic_layout);
    }

    public abstract void setViewModel(@Nullable SearchGenericViewModel searchGenericViewModel);
}
