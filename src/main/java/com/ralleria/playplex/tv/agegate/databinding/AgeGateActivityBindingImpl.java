/*
 * Binds the age gate screen's views to an AgeGateViewModel and keeps them current. Setting the
 * view model or a change in any of its six observed LiveData values sets bits in a shared
 * dirty-flag mask and requests a rebind. executeBindings then takes and clears that mask under the
 * lock, re-reads only the values whose bits are set, and pushes them into the title, four text
 * views and two buttons. The two nested action classes forward button clicks to the view model,
 * and the keyboard binding inflated from the view stub is rebound at the end of every pass.
 */
package com.ralleria.playplex.tv.agegate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sybenia.playplex.tv.common.ui.TvButton;
import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.font.FontSpanAnnotationHandler;
import com.sybenia.shared.livedata.NonNullMutableLiveData;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.ralleria.playplex.tv.agegate.BR;
import com.ralleria.playplex.tv.agegate.R;
import com.ralleria.playplex.tv.agegate.internal.AgeGateViewModel;

/**
 * Dirty bits 0x1 to 0x20 match local field ids 0 to 5, 0x40 marks a new view model and 0x80 marks
 * a full invalidation, so every update mask below is one field bit plus 0xc0.
 */
public class AgeGateActivityBindingImpl extends AgeGateActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that only need an id lookup, mapped to their slots in the bindings array that the
     * constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_icon, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.age_gate_keyboard_container, 10);
        sViewsWithIds.put(R.id.age_gate_keyboard, 11);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Cached click actions, created once and reused on later rebinds with the current view model.
     */
    private BindingActionImpl cancelButtonAction;
    private BindingActionImpl1 confirmButtonAction;
    /**
     * Starts with all bits set so hasPendingBindings reports true before the first rebind runs.
     */
    private long mDirtyFlags = -1L;

    public AgeGateActivityBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Twelve slots: 0 is the root, 1 to 7 are bound views and 8 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AgeGateActivityBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 6 is the number of local observable fields that onFieldChange handles.
        super(bindingComponent, root, 6
                , new ViewStubProxy((ViewStub) bindings[11])
                , (FrameLayout) bindings[10]
                , (AppCompatImageView) bindings[8]
                , (TvButton) bindings[6]
                , (TvButton) bindings[7]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        // Links the stub to this binding so the keyboard binding it inflates can be reached
        // through getBinding() in executeBindings.
        this.ageGateKeyboard.setContainingBinding(this);
        // Clears the tags the bound views carried so the view tree can be matched to bindings.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.y1.setTag(null);
        this.y2.setTag(null);
        this.y3.setTag(null);
        this.y4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x80 is in every update mask, so all views are refreshed on
            // the next pass.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((AgeGateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final AgeGateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only the view-model bit is set, and it is in every mask, so the LiveData sources are
            // re-fetched and re-registered from the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each case matches the local field id passed to updateLiveDataRegistration in
        // executeBindings; an unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelConfirmButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelConfirmAutoSelected((NonNullMutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelY4((LiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelY1((LiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelY3((LiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelY2((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelConfirmButtonEnabled(LiveData<Boolean> ViewModelConfirmButtonEnabled, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmAutoSelected(NonNullMutableLiveData<Boolean> ViewModelConfirmAutoSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelY4(LiveData<String> ViewModelY4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelY1(LiveData<String> ViewModelY1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelY3(LiveData<String> ViewModelY3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelY2(LiveData<String> ViewModelY2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive while this pass
        // runs set fresh bits and trigger another rebind instead of being lost.
        long dirtyFlags = 0;
        BindingActionImpl cancelButtonActionImpl = null;
        BindingActionImpl1 confirmButtonActionImpl1 = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean ViewModelConfirmButtonEnabledValue = null;
        boolean ViewModelConfirmButtonEnabled = false;
        boolean ViewModelConfirmAutoSelected = false;
        String ViewModelY4 = null;
        String ViewModelY1 = null;
        AgeGateViewModel viewModel = mViewModel;
        String ViewModelY3 = null;
        String ViewModelY2 = null;
        FontSpanAnnotationHandler ViewModelAnnotationSpanHandler = null;

        // 0xff covers all eight bits; when the mask is zero, no value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: if only the y3 source changed, the mask is 0x10. Then 0x10 & 0xc1 is zero,
            // so this block is skipped, while 0x10 & 0xd0 is non-zero, so only y3 is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Boolean> ViewModelgetConfirmButtonEnabled = viewModel != null ? viewModel.getConfirmButtonEnabled() : null;
                // Registering with the current source replaces any earlier observer on that slot;
                // a null source just drops it.
                updateLiveDataRegistration(0, ViewModelgetConfirmButtonEnabled);

                    // read ViewModel.confirmButtonEnabled
                    ViewModelConfirmButtonEnabledValue = ViewModelgetConfirmButtonEnabled != null ? ViewModelgetConfirmButtonEnabled.getValue() : null;
                    // A null value, or a missing view model or source, unboxes to false.
                    ViewModelConfirmButtonEnabled = ViewDataBinding.safeUnbox(ViewModelConfirmButtonEnabledValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                NonNullMutableLiveData<Boolean> ViewModelgetConfirmAutoSelected = viewModel != null ? viewModel.getConfirmAutoSelected() : null;
                updateLiveDataRegistration(1, ViewModelgetConfirmAutoSelected);

                Boolean ViewModelConfirmAutoSelectedValue = null;
                if (ViewModelgetConfirmAutoSelected != null) {
                    // read ViewModel.confirmAutoSelected.getValue()
                    ViewModelConfirmAutoSelectedValue = ViewModelgetConfirmAutoSelected.getValue();
                }
                // The button is shown only when this value is true, so a null value from a missing
                // view model hides it.
                ViewModelConfirmAutoSelected = ViewDataBinding.safeUnbox(ViewModelConfirmAutoSelectedValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<String> ViewModelgetY4 = viewModel != null ? viewModel.getY4() : null;
                updateLiveDataRegistration(2, ViewModelgetY4);

                    // read ViewModel.y4.getValue()
                    ViewModelY4 = ViewModelgetY4 != null ? ViewModelgetY4.getValue() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> ViewModelgetY1 = viewModel != null ? viewModel.getY1() : null;
                updateLiveDataRegistration(3, ViewModelgetY1);

                if (ViewModelgetY1 != null) {
                    // read ViewModel.y1.getValue()
                    ViewModelY1 = ViewModelgetY1.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> ViewModelgetY3 = viewModel != null ? viewModel.getY3() : null;
                updateLiveDataRegistration(4, ViewModelgetY3);

                    // read ViewModel.y3.getValue()
                    ViewModelY3 = ViewModelgetY3 != null ? ViewModelgetY3.getValue() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> ViewModelgetY2 = viewModel != null ? viewModel.getY2() : null;
                updateLiveDataRegistration(5, ViewModelgetY2);

                    // read ViewModel.y2.getValue()
                    ViewModelY2 = ViewModelgetY2 != null ? ViewModelgetY2.getValue() : null;
            }
            // The actions and the span handler come straight from the view model, so they change
            // only on a new model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // BindingActions
                    cancelButtonActionImpl = cancelButtonAction;
                    if (cancelButtonActionImpl == null) {
                        cancelButtonActionImpl = new BindingActionImpl();
                        cancelButtonAction = cancelButtonActionImpl;
                    }
                    // setValue returns this action while the model is non-null, so the click
                    // adapter below gets a working action.
                    cancelButtonActionImpl = cancelButtonActionImpl.setValue(viewModel);
                    // read ViewModel.annotationSpanHandler
                    ViewModelAnnotationSpanHandler = viewModel.getAnnotationSpanHandler();

                    confirmButtonActionImpl1 = confirmButtonAction;
                    if (confirmButtonActionImpl1 == null) {
                        confirmButtonActionImpl1 = new BindingActionImpl1();
                        confirmButtonAction = confirmButtonActionImpl1;
                    }
                    confirmButtonActionImpl1 = confirmButtonActionImpl1.setValue(viewModel);

                }
            }
        }
        // When viewModel is null, both actions and the span handler stay null here and are passed
        // on as null.
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingAdaptersKt._setOnClickSound(this.cancel, null, cancelButtonActionImpl, null);
            BindingAdaptersKt._setOnClickSound(this.confirm, null, confirmButtonActionImpl1, null);
            TextViewTextBindingAdaptersKt.handleAnnotationSpans(this.title, ViewModelAnnotationSpanHandler);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Focus uses the unboxed value, where null means false. The enable adapter gets the
            // boxed value as it was read.
            this.confirm.setFocusable(ViewModelConfirmButtonEnabled);
            ViewBindingAdaptersKt._enable(this.confirm, ViewModelConfirmButtonEnabledValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Visibility of the confirm button follows confirmAutoSelected, not
            // confirmButtonEnabled.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.confirm, null, ViewModelConfirmAutoSelected);
        }
        // The four text blocks each use their own field's mask, so a change to one source leaves
        // the other three views alone.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.y1, ViewModelY1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.y2, ViewModelY2);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.y3, ViewModelY3);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.y4, ViewModelY4);
        }
        // The keyboard layout is inflated lazily; until the stub inflates, getBinding() is null
        // and there is nothing to rebind.
        if (ageGateKeyboard.getBinding() != null) {
            executeBindingsOn(ageGateKeyboard.getBinding());
        }
    }

    // Listener Stub Implementations
    public static class BindingActionImpl implements BindingAction {
        private AgeGateViewModel value;

        /**
         * Stores the model and returns null for a null model, so the caller never gets an action
         * that would call into a missing view model.
         */
        public BindingActionImpl setValue(AgeGateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Relies on setValue having been given a non-null model, which the null return of
            // setValue ensures.
            this.value.onCancelButtonClicked();
        }
    }

    /**
     * Works the same way as BindingActionImpl but sends clicks to the confirm handler.
     */
    public static class BindingActionImpl1 implements BindingAction {
        private AgeGateViewModel value;

        public BindingActionImpl1 setValue(AgeGateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            this.value.onConfirmButtonClicked();
        }
    }
}
