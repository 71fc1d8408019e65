/*
 * Keeps a set of flag bits for what has changed and writes the current item into the row's text
 * view on the next rebind. setViewModel and invalidateAll only set bits and ask for a rebind.
 * executeBindings later reads and clears the bits under the instance lock, then pushes the name
 * and the click handler.
 */
package com.ralleria.android.neutron.foss.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.foss.ui.BR;
import com.ralleria.android.neutron.foss.ui.internal.LicenseInfoAdapterItem;

public class LicenseInfoItemBindingImpl extends LicenseInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh; starting at -1 sets every bit, so the
     * first rebind always does its work.
     */
    private long mDirtyFlags = -1L;

    public LicenseInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings is asked for one view, and bindings[0] is the name's text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds));
    }

    private LicenseInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // There are no observed local fields because the library name is read as a plain value. That is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[0]);
        // Clears the tag the layout used to find this view, then tags the root with this binding
        // so bind can find it again.
        this.libraryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the bits left by construction, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LicenseInfoAdapterItem) variable);
        } else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LicenseInfoAdapterItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Or-ing the bit in keeps a pending full-refresh bit from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during
        // binding sets fresh bits, and the next pass picks it up.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.ralleria.android.neutron.foss.ui.internal.LicenseInfoAdapterItem viewModel =
                mViewModel;
        java.lang.String viewModelLibraryName = null;
        android.view.View.OnClickListener viewModelOnClick = null;

        // Either bit leads to the same work. For example, a new item gives flags 0x1, and 0x1 &
        // 0x3 is nonzero, so the text and the listener are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model the name stays null and the text and click are cleared.
            if (viewModel != null) {
                // read viewModel.libraryName, and viewModel::onClick
                viewModelLibraryName = viewModel.getLibraryName();
                // The method reference makes a new listener on each pass, bound to whatever item
                // is current at that time.
                viewModelOnClick = viewModel::onClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.libraryName.setText(viewModelLibraryName);
            this.libraryName.setOnClickListener(viewModelOnClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
