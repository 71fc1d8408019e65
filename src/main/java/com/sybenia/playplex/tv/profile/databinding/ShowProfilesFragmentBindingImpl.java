/*
 * Connects the profile selector layout to its view model. setViewModel and invalidateAll set dirty
 * bits and request a rebind; executeBindings later takes the bits under the lock and writes the
 * header text. The constructor reads four views by index and wraps the grid stub in a
 * ViewStubProxy. Whatever is later inflated into the stub is bound at the end of each pass.
 */
package com.sybenia.playplex.tv.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sybenia.playplex.tv.profile.BR;
import com.sybenia.playplex.tv.profile.R;
import com.sybenia.playplex.tv.profile.internal.selector.ShowProfilesViewModel;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;

/**
 * Binds the view model's header text ("Who is watching") into profilesHeader. The grid stub is
 * inflated by the fragment, so nothing is observed: the local field count is 0.
 */
public class ShowProfilesFragmentBindingImpl extends ShowProfilesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root and the header take indexes 0 and 1; the grid stub and the root_view layout get
        // 2 and 3, the slots the constructor reads.
        sViewsWithIds.put(R.id.profile_grid, 2);
        sViewsWithIds.put(R.id.root_view, 3);
    }
    // variables
    private long mDirtyFlags = -1L;

    public ShowProfilesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the size of the bindings array: root, header, grid stub and root_view layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShowProfilesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[2])
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[3]
            );
        // The stub proxy gets its containing binding before anything is inflated into it.
        this.profileGrid.setContainingBinding(this);
        this.profilesHeader.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit 0x2, so the first pass writes the header even before a
        // view model is set: 0x2 & 0x3 is nonzero, the view model is null, and the adapter gets
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShowProfilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShowProfilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model, so the next pass reads its header text again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewModel property, then schedules a pass instead
        // of binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and reset together under the lock, so a change made during the pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowProfilesViewModel viewModel = mViewModel;
        IText headerText = null;
        // Mask 0x3 covers a new view model (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.profileSelectorHeaderText
                headerText = viewModel.getProfileSelectorHeaderText();
            }
            TextViewTextBindingAdaptersKt._text(this.profilesHeader, headerText);
        }
        // The grid's binding exists only once the stub has been inflated; until then this step is
        // skipped.
        if (profileGrid.getBinding() != null) {
            executeBindingsOn(profileGrid.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
