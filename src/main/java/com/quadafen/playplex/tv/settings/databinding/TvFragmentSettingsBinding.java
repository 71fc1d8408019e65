/*
 * Abstract data-binding class for the settings screen layout; it exposes the container frame, the
 * settings options list and the rights text view. It also holds two bindable values: the list view
 * model and an enhanced-navigation flag. Subclasses implement both setters and the binding logic,
 * while the getters here return whatever was last stored, null and false before any set. The
 * static inflate and bind methods resolve to R.layout.tv_fragment_settings, using
 * DataBindingUtil's default component when none is given.
 */
package com.quadafen.playplex.tv.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.settings.R;
import com.quadafen.playplex.tv.settings.internal.SettingsOptionsRecyclerView;
import com.quadafen.playplex.tv.settings.internal.items.SettingsListViewModel;

public abstract class TvFragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final SettingsOptionsRecyclerView settingsItemList;
    @NonNull
    public final AppCompatTextView textRalleriaRights;

    /**
     * Set only by the subclass's setListViewModel; getListViewModel returns it as last set, or
     * null before any set.
     */
    @Bindable
    protected SettingsListViewModel mListViewModel;
    /**
     * Primitive, so it reads false until setEnhancedNavigationEnabled is called; there is no
     * separate unset state.
     */
    @Bindable
    protected boolean mEnhancedNavigationEnabled;

    /**
     * The three views arrive already located by the subclass; _localFieldCount is how many
     * observable fields that subclass tracks.
     */
    protected TvFragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, SettingsOptionsRecyclerView settingsItemList,
            AppCompatTextView textRalleriaRights) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.settingsItemList = settingsItemList;
        this.textRalleriaRights = textRalleriaRights;
    }

    public abstract void setListViewModel(@Nullable SettingsListViewModel listViewModel);

    @Nullable
    public SettingsListViewModel getListViewModel() {
        return mListViewModel;
    }

    public abstract void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled);

    public boolean getEnhancedNavigationEnabled() {
        return mEnhancedNavigationEnabled;
    }

    @NonNull
    public static TvFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; the returned value is
        // still the binding for the inflated layout.
        return ViewDataBinding.<TvFragmentSettingsBinding>inflateInternal(inflater, R.layout.tv_fragment_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the root detached, so its XML layout params
        // apply only once a caller adds it.
        return ViewDataBinding.<TvFragmentSettingsBinding>inflateInternal(inflater, R.layout.tv_fragment_settings, null, false, bindingComponent);
    }

    @NonNull
    public static TvFragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvFragmentSettingsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The passed layout id picks the binding class that is built for the view and then cast.
        return (TvFragmentSettingsBinding) bind(bindingComponent, view, R.layout.tv_fragment_settings);
    }
}
