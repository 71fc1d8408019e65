/*
 * Declares typed handles for the sign-in layout's views, a slot for the SignInViewModel, and
 * static factories that build the binding by inflating the layout or by attaching to an already
 * inflated view tree. The subclass supplies setViewModel and the binding logic. The factories
 * without a component argument pass the default component from DataBindingUtil.
 */
package com.sybenia.playplex.tv.account.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sybenia.playplex.tv.account.signin.R;
import com.sybenia.playplex.tv.account.signin.internal.SignInViewModel;
import com.sybenia.playplex.tv.common.ui.TvButton;

public abstract class ActivitySigninBinding extends ViewDataBinding {
    @NonNull
    public final TvButton createAccount;
    /**
     * Wraps a ViewStub, so the email form's views and binding exist only after the stub is
     * inflated; passwordForm behaves the same way.
     */
    @NonNull
    public final ViewStubProxy emailForm;
    @NonNull
    public final TvButton forgotPassword;
    @NonNull
    public final AppCompatTextView headerTitle;
    @NonNull
    public final View lineSeparator;
    @NonNull
    public final AppCompatTextView newToBrand;
    @NonNull
    public final ViewStubProxy passwordForm;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TvButton submitButton;
    /**
     * Returned by getViewModel and written only by the subclass's setViewModel, which also
     * schedules a rebind.
     */
    @Bindable
    protected SignInViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. The
     * view arguments are stored once in final fields and never replaced.
     */
    protected ActivitySigninBinding(Object _bindingComponent, View _root, int _localFieldCount, TvButton createAccount, ViewStubProxy emailForm,
            TvButton forgotPassword, AppCompatTextView headerTitle, View lineSeparator, AppCompatTextView newToBrand, ViewStubProxy passwordForm,
            ConstraintLayout rootView, TvButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createAccount = createAccount;
        this.emailForm = emailForm;
        this.forgotPassword = forgotPassword;
        this.headerTitle = headerTitle;
        this.lineSeparator = lineSeparator;
        this.newToBrand = newToBrand;
        this.passwordForm = passwordForm;
        this.rootView = rootView;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable SignInViewModel viewModel);

    @Nullable
    public SignInViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation paths end here with the activity_signin layout, so the binding type always
        // matches that layout.
        return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must attach the returned root
        // view itself.
        return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, null, false, component);
    }

    public static ActivitySigninBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySigninBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-class result, relying on the activity_signin layout id to pick this
        // binding type.
        return (ActivitySigninBinding) bind(component, view, R.layout.activity_signin);
    }
}
