/*
 * Connects a contact-support screen's views to a ContactSupportViewModel through the data binding
 * library. Setting the view model, or a change in either of its two observed LiveData fields, sets
 * bits in mDirtyFlags and schedules a rebind. executeBindings later takes a snapshot of those bits
 * and clears them. It then refreshes only the views whose masks overlap the snapshot: heading and
 * message1 go to the header and line1, message2 goes to line2, and contentDescription goes to the
 * root ConstraintLayout.
 */
package com.quadafen.playplex.tv.contactsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.quadafen.playplex.tv.contactsupport.BR;
import com.quadafen.playplex.tv.contactsupport.internal.ContactSupportViewModel;

public class TvFragmentSupportBindingImpl extends TvFragmentSupportBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views that
     * carry only an id; every bound view is found by its binding tag.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TvFragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 4 tagged views into an array: index 0 is the root ConstraintLayout and
        // indices 1 to 3 are the three text views passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvFragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields that can be registered, matching local field
        // ids 0 and 1 used in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, so the views carry no
        // binding markers afterwards.
        this.header.setTag(null);
        this.line1.setTag(null);
        this.line2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so the binding can later be looked up from the view.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with the full-invalidation bit, so
        // the first executeBindings reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is needed for a full refresh, because the masks 0xc, 0xd and 0xe in
                // executeBindings all contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set during a binding pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, so the caller knows the
        // variable does not belong to this layout. A value of the wrong type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.quadafen.playplex.tv.contactsupport.internal.ContactSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quadafen.playplex.tv.contactsupport.internal.ContactSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask used by executeBindings, so replacing the view model
            // refreshes all four views and moves both LiveData registrations to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The ids 0 and 1 are the same ids passed to updateLiveDataRegistration in
                // executeBindings, so each LiveData change reaches its own handler.
                return onChangeViewModelMessage2((LiveData<IText>) object, fieldId);
            case 1 :
                return onChangeViewModelContentDescription((LiveData<IText>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage2(LiveData<IText> ViewModelMessage2, int fieldId) {
        // Only a whole-object change (BR._all) marks line2 dirty. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(LiveData<IText> ViewModelContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so any change that arrives while views
        // are being set raises new bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactSupportViewModel viewModel = mViewModel;
        IText viewModelMessage1 = null;
        IText viewModelHeading = null;
        IText viewModelMessage2Value = null;
        IText viewModelContentDescriptionValue = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Heading and message1 are plain reads, not observed, so they refresh only on full
            // invalidation or a view-model swap (0xc = 0x8 | 0x4).
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.message1
                viewModelMessage1 = viewModel.getMessage1();
                // read viewModel.heading
                viewModelHeading = viewModel.getHeading();
            }
            // The mask 0xd = 0x8 | 0x4 | 0x1. For example, when only message2 emits, dirtyFlags is
            // 0x1, so this block runs while the 0xc and 0xe blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.message2
                LiveData<IText> ViewModelMessage2 = null;
                if (viewModel != null) {
                    ViewModelMessage2 = viewModel.getMessage2();
                }
                // Re-registers observation on the current LiveData. With a null view model the
                // argument is null, which drops the old registration, and line2 receives null.
                updateLiveDataRegistration(0, ViewModelMessage2);
                if (ViewModelMessage2 != null) {
                    viewModelMessage2Value = ViewModelMessage2.getValue();
                }
            }
            // The mask 0xe = 0x8 | 0x4 | 0x2, so this block runs for full invalidation, a
            // view-model swap, or a contentDescription emission.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.contentDescription
                LiveData<IText> ViewModelContentDescription = null;
                if (viewModel != null) {
                    ViewModelContentDescription = viewModel.getContentDescription();
                }
                updateLiveDataRegistration(1, ViewModelContentDescription);
                if (ViewModelContentDescription != null) {
                    viewModelContentDescriptionValue = ViewModelContentDescription.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The header goes through the title-case adapter, while line1 uses the plain text
            // adapter.
            TextViewTextBindingAdaptersKt.setTextTitleCase(this.header, viewModelHeading);
            TextViewTextBindingAdaptersKt.setText(this.line1, viewModelMessage1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewTextBindingAdaptersKt.setText(this.line2, viewModelMessage2Value);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The null Integer is passed as the adapter's second argument alongside the IText
            // value.
            ViewBindingAdaptersKt._contentDescription(this.mboundView0, viewModelContentDescriptionValue, (Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message2
        flag 1 (0x2L): viewModel.contentDescription
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
