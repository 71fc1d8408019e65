/*
 * Declares the binding for the birthday input screen: one final field per view of
 * R.layout.birthday_input_activity, a bindable BirthdayInputViewModel, and static inflate and bind
 * entry points. The constructor only stores the views it is given. setViewModel is left abstract,
 * and DataBinderMapperImpl creates the concrete BirthdayInputActivityBindingImpl. Every inflate
 * overload ends in inflateInternal with this layout, and each bind overload casts the result of
 * the base bind for the same layout.
 */
package com.sybenia.playplex.tv.birthdayinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sybenia.playplex.tv.birthdayinput.R;
import com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputViewModel;
import com.sybenia.playplex.tv.common.ui.TvButton;

public abstract class BirthdayInputActivityBinding extends ViewDataBinding {
    /**
     * The keyboard is reached through a ViewStubProxy, so its view does not exist until the stub
     * is inflated. Code that touches the keyboard must go through the proxy rather than expect a
     * view here.
     */
    public final ViewStubProxy birthdayInputKeyboard;

    public final AppCompatImageView brandIcon;

    public final TvButton cancel;

    public final TvButton confirm;

    public final Guideline dateBarLeft;

    public final Guideline dateBarRight;

    public final AppCompatTextView digit1;

    public final AppCompatTextView digit2;

    public final AppCompatTextView digit3;

    public final AppCompatTextView digit4;

    public final AppCompatTextView digit5;

    public final AppCompatTextView digit6;

    public final AppCompatTextView digit7;

    public final AppCompatTextView digit8;

    public final AppCompatTextView heading;

    public final FrameLayout keyboardContainer;

    public final AppCompatTextView separator1;

    public final AppCompatTextView separator2;

    public final AppCompatTextView separator3;

    /**
     * Nothing in this class assigns this field, so getViewModel returns null until a subclass sets
     * it.
     */
    @Bindable
    protected BirthdayInputViewModel mViewModel;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observed
     * fields from it. The views arrive already looked up; no lookup or null check happens here.
     */
    protected BirthdayInputActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewStubProxy birthdayInputKeyboard,
        AppCompatImageView brandIcon, TvButton cancel, TvButton confirm,
        Guideline dateBarLeft, Guideline dateBarRight, AppCompatTextView digit1,
        AppCompatTextView digit2, AppCompatTextView digit3, AppCompatTextView digit4,
        AppCompatTextView digit5, AppCompatTextView digit6, AppCompatTextView digit7,
        AppCompatTextView digit8, AppCompatTextView heading, FrameLayout keyboardContainer,
        AppCompatTextView separator1, AppCompatTextView separator2,
        AppCompatTextView separator3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayInputKeyboard = birthdayInputKeyboard;
        this.brandIcon = brandIcon;
        this.cancel = cancel;
        this.confirm = confirm;
        this.dateBarLeft = dateBarLeft;
        this.dateBarRight = dateBarRight;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.digit5 = digit5;
        this.digit6 = digit6;
        this.digit7 = digit7;
        this.digit8 = digit8;
        this.heading = heading;
        this.keyboardContainer = keyboardContainer;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
    }

    /**
     * getViewModel only reads mViewModel, so an implementation must assign that field for the
     * getter to see the model it was given.
     */
    public abstract void setViewModel(BirthdayInputViewModel viewModel);

    public BirthdayInputViewModel getViewModel() {
        return mViewModel;
    }

    public static BirthdayInputActivityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true the
        // inflated view is added to root, and with false, root is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BirthdayInputActivityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        // The component is typed Object to match the inflateInternal signature; the layout is
        // always birthday_input_activity, whatever the caller passes.
        return ViewDataBinding.<BirthdayInputActivityBinding>inflateInternal(inflater, R.layout.birthday_input_activity, root, attachToRoot, component);
    }

    public static BirthdayInputActivityBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root view is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BirthdayInputActivityBinding inflate(LayoutInflater inflater,
        Object component) {
        // With a null parent and attachToRoot false, the layout parameters from the XML root are
        // not applied to any container.
        return ViewDataBinding.<BirthdayInputActivityBinding>inflateInternal(inflater, R.layout.birthday_input_activity, null, false, component);
    }

    public static BirthdayInputActivityBinding bind(View view) {
        // Binds a view that is already inflated. The view must come from this layout and carry the
        // expected tag, or the mapper's checks throw.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BirthdayInputActivityBinding bind(View view,
        Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding.
        return (BirthdayInputActivityBinding)bind(component, view, R.layout.birthday_input_activity);
    }
}
