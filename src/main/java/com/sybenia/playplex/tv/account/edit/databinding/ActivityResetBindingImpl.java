/*
 * Binds a ResetViewModel to a reset screen layout with a title, a subtitle, a submit button, a
 * logo and a lazily inflated email form stub. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * updates only the views whose inputs changed. The bits are 0x1 submitEnabled, 0x2 submitFocused,
 * 0x4 titleAndMessageIFA, 0x8 the view model itself and 0x10 a full refresh, so a new view model
 * or a full refresh reaches every view. Three LiveData slots (0 to 2) are re-registered on each
 * pass so observers follow the current view model's LiveData objects.
 */
package com.sybenia.playplex.tv.account.edit.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.sybenia.playplex.tv.account.edit.BR;
import com.sybenia.playplex.tv.account.edit.R;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;

public class ActivityResetBindingImpl extends ActivityResetBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id during mapBindings, each with the slot it is stored at in the bindings
     * array; slots 0 to 3 hold the root, title, subtitle and submit, as the private constructor's
     * casts show.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.email_form, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private com.sybenia.playplex.tv.account.edit.databinding.ActivityResetBindingImpl.BindingActionImpl bindingAction;

    public ActivityResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus five child views, and must match the highest index the
        // private constructor reads (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots for the three LiveData fields that onFieldChange
        // dispatches by local id 0, 1 and 2.
        super(bindingComponent, root, 3
            , new ViewStubProxy((ViewStub) bindings[5])
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.sybenia.playplex.tv.common.ui.TvButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Ties the stub proxy to this binding so that a binding inflated from the email form can
        // be driven from executeBindings.
        this.emailForm.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to locate these views, now that they are held in fields.
        this.rootLayout.setTag(null);
        this.submit.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings pushes every value, even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask tested in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; the email form's binding is not consulted
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id leaves state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: executeBindings then skips every getter, drops the LiveData observers and
     * binds null texts, a null click action, false booleans and 0 for accessibility.
     */
    public void setViewModel(@Nullable com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every view mask in executeBindings, so a new view model rereads
            // all of its values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result marks the
        // binding dirty so a rebind follows, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitFocused((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleAndMessageIFA((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        // LiveData observers report BR._all, so any value change sets this field's bit; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitFocused(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelSubmitFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds only the submit button's visibility update.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleAndMessageIFA(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer> ViewModelTitleAndMessageIFA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds only the accessibility importance of the title and subtitle.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each group of values only when its own bit, 0x8 or 0x10 is set, then writes only the
     * matching views. It ends by running any pending work on the email form's binding. Example: if
     * only submitFocused fires, the bits are 0x2, which matches 0x1a but not 0x19, 0x18 or 0x1c,
     * so only the submit button's visibility is rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a change arriving while
            // views are updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitFocusedGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleAndMessageIFAGetValue = 0;
        java.lang.CharSequence viewModelSubmitText = null;
        com.sybenia.playplex.tv.account.edit.databinding.ActivityResetBindingImpl.BindingActionImpl viewModelSubmitAction = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelSubmitFocused = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.String viewModelSubTitleContentDescription = null;
        java.lang.CharSequence viewModelTitle = null;
        com.sybenia.shared.android.util.text.IText viewModelSubtitle = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer> viewModelTitleAndMessageIFA = null;
        java.lang.Boolean viewModelSubmitFocusedGetValue = null;

        // 0x1f covers all five bits, so no value is read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Runs even when viewModel is null, so the observer moves from an old LiveData
                    // to the new one, or is removed.
                    updateLiveDataRegistration(0, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                    }

                // safeUnbox turns a null value into false, which drives setFocusable; _enable
                // below still receives the boxed value, which may be null.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
            }
            if ((dirtyFlags & 0x18L) != 0) {


                    // These five values depend only on the view model, so they share mask 0x18.
                    // One BindingActionImpl is created lazily and reused, and setValue yields null
                    // when there is no view model.
                    if (viewModel != null) {
                        // read viewModel.submitText
                        viewModelSubmitText = viewModel.getSubmitText();
                        // read viewModel::submit
                        viewModelSubmitAction = (((bindingAction == null) ? (bindingAction = new com.sybenia.playplex.tv.account.edit.databinding.ActivityResetBindingImpl.BindingActionImpl()) : bindingAction)).setValue(viewModel);
                        // read viewModel.subTitleContentDescription
                        viewModelSubTitleContentDescription = viewModel.getSubTitleContentDescription();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.submitFocused
                        viewModelSubmitFocused = viewModel.getSubmitFocused();
                    }
                    // Slot 1 follows submitFocused in the same way that slot 0 follows
                    // submitEnabled.
                    updateLiveDataRegistration(1, viewModelSubmitFocused);


                    if (viewModelSubmitFocused != null) {
                        // read viewModel.submitFocused.getValue()
                        viewModelSubmitFocusedGetValue = viewModelSubmitFocused.getValue();
                    }

                androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitFocusedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitFocusedGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleAndMessageIFA
                        viewModelTitleAndMessageIFA = viewModel.getTitleAndMessageIFA();
                    }
                    // A missing LiveData or a null value unboxes to 0, and the result is used
                    // directly as the accessibility importance mode below.
                    updateLiveDataRegistration(2, viewModelTitleAndMessageIFA);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleAndMessageIFA.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitleAndMessageIFAGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleAndMessageIFA != null ? viewModelTitleAndMessageIFA.getValue() : null);
            }
        }

        // The texts, content description and click action change only with the view model (0x8) or
        // a full refresh (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submit, viewModelSubmitText);
            BindingAdaptersKt._setOnClickSound(this.submit, null, viewModelSubmitAction, null);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.subtitle, viewModelSubtitle);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.subtitle, viewModelSubTitleContentDescription, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Focusability follows the unboxed submitEnabled, so a null value leaves the button
            // unfocusable.
            this.submit.setFocusable(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._enable(this.submit, viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives the unboxed submitFocused, which is false when the LiveData or its value is
            // null.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.submit, null, androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitFocusedGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // setImportantForAccessibility exists from API level 16, so older builds keep the
            // layout's setting.
            if (getBuildSdkInt() >= 16) {

                // Title and subtitle always receive the same mode.
                this.subtitle.setImportantForAccessibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleAndMessageIFAGetValue);
                this.title.setImportantForAccessibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleAndMessageIFAGetValue);
            }
        }
        // The email form binding exists only after the stub is inflated; once it does, its pending
        // bindings run as part of this pass.
        if (emailForm.getBinding() != null) {
            executeBindingsOn(emailForm.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * The view model whose submit runs on click; the single cached instance is repointed on
         * every view model change.
         */
        private com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetViewModel value;
        public com.sybenia.playplex.tv.account.edit.databinding.ActivityResetBindingImpl.BindingActionImpl setValue(com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetViewModel value) {
            this.value = value;
            // Returning null for a null view model gives the click adapter no action, rather than
            // one that would call submit on null.
            return ((value) == (null)) ? null : this;
        }
        @Override
        public void invoke() {
                    this.value.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel.submitFocused
        flag 2 (0x4L): viewModel.titleAndMessageIFA
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
