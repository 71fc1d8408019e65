/*
 * Concrete binding for tv_activity_support that pushes ContactSupportViewModel values into the
 * views. State lives in a bit mask: bit 0x1 means the message2 LiveData emitted, 0x2 means the
 * view model was replaced, and 0x4 means everything must be refreshed. setViewModel and
 * invalidateAll set bits and request a rebind. onFieldChange sets 0x1 when the observed LiveData
 * changes, and executeBindings later reads and clears the mask under a lock before updating only
 * the views whose inputs changed. After its own views, it runs the nested branding binding if that
 * stub has been inflated.
 */
package com.quadafen.playplex.tv.contactsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.contactsupport.BR;
import com.quadafen.playplex.tv.contactsupport.R;

public class TvActivitySupportBindingImpl extends TvActivitySupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with IDs but no binding expression are mapped to fixed slots 3 to 5 of the
        // bindings array. The root and the two text lines fill slots 0 to 2 through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_branding_view_container, 3);
        sViewsWithIds.put(R.id.tv_branding_view, 4);
        sViewsWithIds.put(R.id.header, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TvActivitySupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, line1, line2, the container, the stub and the header. The
        // super call passes 1 as the local field count because one LiveData (message2) is
        // observed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TvActivitySupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clearing the tags set by the layout compiler keeps the views from being matched to
        // bindings again.
        this.line1.setTag(null);
        this.line2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the stub's nested binding know its parent, so it runs during this binding's pass.
        this.tvBrandingView.setContainingBinding(this);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x4, forcing a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The full-refresh bit already implies every other
                // update, so older bits are not needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own mask. The nested branding binding is not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id returns false so the
        // caller knows it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.quadafen.playplex.tv.contactsupport.internal.ContactSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quadafen.playplex.tv.contactsupport.internal.ContactSupportViewModel ViewModel) {
        // The field is stored before the flag is set, so a rebind triggered from another thread
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read message1 and background as well as message2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the message2 LiveData registered in executeBindings; no other slots exist.
            case 0 :
                return onChangeViewModelMessage2((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage2(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelMessage2, int fieldId) {
        // LiveData changes arrive as BR._all. Only those mark 0x1, and returning true asks the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass, not a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadafen.playplex.tv.contactsupport.internal.ContactSupportViewModel viewModel = mViewModel;
        com.sybenia.shared.android.util.text.IText viewModelMessage1 = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelMessage2 = null;
        android.graphics.drawable.Drawable viewModelBackground = null;
        com.sybenia.shared.android.util.text.IText viewModelMessage2GetValue = null;

        // 0x7 covers all three bits. Any dirty state re-reads message2 and its current value.
        long dirtyFlagsAndBR = dirtyFlags & 0x7L;
        if (dirtyFlagsAndBR != 0) {
            // message1 and background depend only on the model object, so they are skipped when
            // only the LiveData fired. For example, a mask of 0x1 gives 0x1 & 0x6 = 0 here.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.message1
                        viewModelMessage1 = viewModel.getMessage1();
                        // read ViewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
            }
                if (viewModel != null) {
                    // read ViewModel.message2
                    viewModelMessage2 = viewModel.getMessage2();
                }

            // Re-registers the observer on slot 0 each pass. This swaps it to the new model's
            // LiveData or drops it when the model or LiveData is null.
            updateLiveDataRegistration(0, viewModelMessage2);


            // With no model or no LiveData, the value stays null and line2 is cleared.
            if (viewModelMessage2 != null) {
                // read ViewModel.message2.getValue()
                viewModelMessage2GetValue = viewModelMessage2.getValue();
            }
        }
        // With a mask of 0x2 or 0x4, line1 text and the root background are both set; a null model
        // passes nulls to the adapters.
        if ((dirtyFlags & 0x6L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.line1, viewModelMessage1);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._setBackground(this.mboundView0, viewModelBackground);
        }
        // line2 is updated on every non-empty mask, including a pure LiveData emission (0x1).
        if (dirtyFlagsAndBR != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.line2, viewModelMessage2GetValue);
        }
        // The nested branding binding runs only once the stub has been inflated.
        if(this.tvBrandingView.getBinding() != null) {
            executeBindingsOn(this.tvBrandingView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message2
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
