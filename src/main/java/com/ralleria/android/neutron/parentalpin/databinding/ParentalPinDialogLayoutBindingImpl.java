/*
 * Keeps a dialog's title, PIN field and two buttons in step with a ParentalPinDialogViewModel, and
 * writes typed PIN text back into it. setViewModel or a change to one of six observed LiveData
 * values sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the object lock, re-reads only the LiveData whose bits are set, and updates
 * only the matching views. The two nested action classes carry the current view model into the
 * button click callbacks.
 */
package com.ralleria.android.neutron.parentalpin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.livedata.NonNullMutableLiveData;
import com.ralleria.android.neutron.parentalpin.BR;
import com.ralleria.android.neutron.parentalpin.internal.ui.ParentalPinDialogViewModel;

public class ParentalPinDialogLayoutBindingImpl extends ParentalPinDialogLayoutBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views mapped by ID
     * alone, so mapBindings finds every view through its binding tags.
     */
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
    private final ConstraintLayout rootLayout;
    // variables
    private BindingActionImpl1 cancelButtonClickedAction;
    /**
     * Action objects are created once and reused; each rebind only swaps the view model they point
     * at.
     */
    private BindingActionImpl submitButtonClickedAction;
    // Writes text typed into the PIN field back to viewModel.pinEntry
    private InverseBindingListener dialogPinInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text first, so the value is captured even if no view model
            // is set and the write is then skipped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dialogPinInput);
            boolean viewModelPinEntryJavaLangObjectNull = false;
            NonNullMutableLiveData<String> viewModelPinEntry = null;
            ParentalPinDialogViewModel viewModel = mViewModel;

            // Typing with no view model, or with a view model whose pinEntry is null, does
            // nothing.
            viewModelPinEntryJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPinEntryJavaLangObjectNull) {

                viewModelPinEntry = viewModel.getPinEntry();

                viewModelPinEntryJavaLangObjectNull = (viewModelPinEntry) != (null);
                if (viewModelPinEntryJavaLangObjectNull) {

                    viewModelPinEntry.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public ParentalPinDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped, with slots 0 root, 1 title, 2 PIN input, 3 negative button, 4
        // positive button; the casts in the next constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ParentalPinDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, local field ids 0 to 5, that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (Button) bindings[3]
            , (EditText) bindings[2]
            , (Button) bindings[4]
            , (TextView) bindings[1]
            );
        // Tags are cleared after mapping so the views no longer carry the binding tags used to
        // find them.
        this.dialogNegativeButton.setTag(null);
        this.dialogPinInput.setTag(null);
        this.dialogPositiveButton.setTag(null);
        this.dialogTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first rebind to set every view and attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 title, 0x2 pinEntry, 0x4 negative text, 0x8 positive text, 0x10
                // positive visible, 0x20 pinEntry visible, 0x40 view model, 0x80 full
                // invalidation. Only 0x80 is set here, but every mask in executeBindings includes
                // it, so all branches still run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false so the caller knows
        // nothing was bound, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ParentalPinDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ParentalPinDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every section mask, so a new view model re-reads all six
            // LiveData values and rebinds both actions.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The field is assigned before the flag is set, so the rebind this schedules reads the new
        // view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the first argument of each updateLiveDataRegistration call in
        // executeBindings; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialogTitle((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPinEntry((NonNullMutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNegativeButtonText((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPositiveButtonText((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPositiveButtonVisible((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPinEntryVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDialogTitle(LiveData<Integer> ViewModelDialogTitle, int fieldId) {
        // Only BR._all, the id a LiveData value change reports, marks the title dirty; a true
        // result makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinEntry(NonNullMutableLiveData<String> ViewModelPinEntry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNegativeButtonText(LiveData<Integer> ViewModelNegativeButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveButtonText(LiveData<Integer> ViewModelPositiveButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveButtonVisible(LiveData<Boolean> ViewModelPositiveButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinEntryVisible(LiveData<Boolean> ViewModelPinEntryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change flagged while views are being
            // updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParentalPinDialogViewModel viewModel = mViewModel;
        Integer viewModelDialogTitleValue = null;
        BindingActionImpl submitAction = null;
        BindingActionImpl1 cancelAction = null;
        String viewModelPinEntryGetValue = null;
        Integer viewModelNegativeButtonTextValue = null;
        Integer viewModelPositiveButtonTextValue = null;
        Boolean viewModelPositiveButtonVisibleValue = null;
        Boolean viewModelPinEntryVisibleValue = null;

        // 0xff covers all eight bits, so the whole read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: if only the title changed, dirtyFlags is 0x1, so 0x1 & 0xc1 is nonzero and
            // this section runs, while 0x1 & 0xc2 is zero and the PIN section is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Integer> viewModelDialogTitle = null;
                if (viewModel != null) {
                    viewModelDialogTitle = viewModel.getDialogTitle();
                }
                // Registration happens even for a null LiveData, which drops any observer left
                // from an earlier view model in slot 0; the same holds for slots 1 to 5.
                updateLiveDataRegistration(0, viewModelDialogTitle);
                if (viewModelDialogTitle != null) {
                    viewModelDialogTitleValue = viewModelDialogTitle.getValue();
                }
            }
            // With a null view model both actions stay null, so the buttons receive null actions
            // rather than stale ones.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                if (submitButtonClickedAction == null) {
                    submitButtonClickedAction = new BindingActionImpl();
                }
                // setValue returns the action itself only for a non-null view model.
                submitAction = submitButtonClickedAction.setValue(viewModel);
                if (cancelButtonClickedAction == null) {
                    cancelButtonClickedAction = new BindingActionImpl1();
                }
                cancelAction = cancelButtonClickedAction.setValue(viewModel);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                NonNullMutableLiveData<String> viewModelPinEntry = null;
                if (viewModel != null) {
                    viewModelPinEntry = viewModel.getPinEntry();
                }
                updateLiveDataRegistration(1, viewModelPinEntry);
                if (viewModelPinEntry != null) {
                    viewModelPinEntryGetValue = viewModelPinEntry.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Integer> viewModelNegativeButtonText = null;
                if (viewModel != null) {
                    viewModelNegativeButtonText = viewModel.getNegativeButtonText();
                }
                updateLiveDataRegistration(2, viewModelNegativeButtonText);
                if (viewModelNegativeButtonText != null) {
                    viewModelNegativeButtonTextValue = viewModelNegativeButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Integer> viewModelPositiveButtonText = null;
                if (viewModel != null) {
                    viewModelPositiveButtonText = viewModel.getPositiveButtonText();
                }
                updateLiveDataRegistration(3, viewModelPositiveButtonText);
                if (viewModelPositiveButtonText != null) {
                    viewModelPositiveButtonTextValue = viewModelPositiveButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Boolean> viewModelPositiveButtonVisible = null;
                if (viewModel != null) {
                    viewModelPositiveButtonVisible = viewModel.getPositiveButtonVisible();
                }
                updateLiveDataRegistration(4, viewModelPositiveButtonVisible);
                if (viewModelPositiveButtonVisible != null) {
                    viewModelPositiveButtonVisibleValue = viewModelPositiveButtonVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Boolean> viewModelPinEntryVisible = null;
                if (viewModel != null) {
                    viewModelPinEntryVisible = viewModel.getPinEntryVisible();
                }
                updateLiveDataRegistration(5, viewModelPinEntryVisible);
                if (viewModelPinEntryVisible != null) {
                    viewModelPinEntryVisibleValue = viewModelPinEntryVisible.getValue();
                }
            }
        }

        // Each view is written only when its source bit, the view-model bit or the
        // full-invalidation bit is set.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewTextBindingAdaptersKt._text(this.dialogNegativeButton, viewModelNegativeButtonTextValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdaptersKt._bind(this.dialogNegativeButton, cancelAction, (InverseBindingListener) null);
            ViewBindingAdaptersKt._bind(this.dialogPositiveButton, submitAction, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Typing updates pinEntry, which sets 0x2 and writes the same text back here; setText
            // skips text that is unchanged, so the echo does not reset the field.
            TextViewBindingAdapter.setText(this.dialogPinInput, viewModelPinEntryGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The inverse listener does not depend on the view model, so it is attached only on
            // full invalidation (0x80), not on every PIN change.
            TextViewBindingAdapter.setTextWatcher(this.dialogPinInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dialogPinInputTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A null visibility value is passed through as is, with false as the last argument.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogPinInput, viewModelPinEntryVisibleValue, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewTextBindingAdaptersKt._text(this.dialogPositiveButton, viewModelPositiveButtonTextValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogPositiveButton, viewModelPositiveButtonVisibleValue, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewTextBindingAdaptersKt._text(this.dialogTitle, viewModelDialogTitleValue);
        }
    }
    /**
     * Click action for the negative button; it forwards to the view model captured by the latest
     * setValue.
     */
    public static class BindingActionImpl1 implements BindingAction{
        private ParentalPinDialogViewModel value;
        public BindingActionImpl1 setValue(ParentalPinDialogViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings hand the view no action at
            // all.
            return (value == null) ? null : this;
        }
        @Override
        public void invoke() {
            // Assumes setValue was last called with a non-null view model; executeBindings passes
            // this object to a view only in that case.
            value.onCancelButtonClicked();
        }
    }
    public static class BindingActionImpl implements BindingAction{
        private ParentalPinDialogViewModel value;
        public BindingActionImpl setValue(ParentalPinDialogViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke() {
            // Positive-button counterpart of BindingActionImpl1, with the same null rule from
            // setValue.
            value.onSubmitButtonClicked();
        }
    }
}
