/*
 * Binds a SkippableRoadblockTvViewModel to the roadblock layout: the header text comes from the
 * view model, and the two buttons get click handlers that call back into it. Setting the view
 * model or invalidating sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only what the bits cover. Clicks
 * arrive in _internalCallbackInvoke with a source id, and that id picks the view model method to
 * call.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.skippableroadblock.tv.BR;
import com.sybenia.android.neutron.skippableroadblock.tv.R;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;

public class SkippableRoadblockTvFragmentBindingImpl extends SkippableRoadblockTvFragmentBinding implements com.sybenia.android.neutron.skippableroadblock.tv.generated.callback.BindingAction.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only valueProps is looked up by id, into slot 4 of the five-slot bindings array; the
        // other views fill slots 0 to 3 and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valueProps, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback1;
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback2;

    public SkippableRoadblockTvFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SkippableRoadblockTvFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 3 for browseButton, 2 for getStartedButton, 1 for header and 4 for
        // valueProps; a local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.browseButton.setTag(null);
        this.getStartedButton.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root tag is set, two BindingAction callbacks are created with source ids 1 and
        // 2, which are the ids _internalCallbackInvoke switches on.
        setRootTag(root);
        // listeners
        mCallback1 = new com.sybenia.android.neutron.skippableroadblock.tv.generated.callback.BindingAction(this, 1);
        mCallback2 = new com.sybenia.android.neutron.skippableroadblock.tv.generated.callback.BindingAction(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind and replaces the all-ones initial value; bit 0x1
                // marks a changed view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still set, that is, until executeBindings has handled
            // the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.skippableroadblock.tv.internal.ui.SkippableRoadblockTvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sybenia.android.neutron.skippableroadblock.tv.internal.ui.SkippableRoadblockTvViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the header text is updated but the click listeners are not
            // bound again.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.android.neutron.skippableroadblock.tv.internal.ui.SkippableRoadblockTvViewModel viewModel = mViewModel;
        IText headerTextGetValue = null;
        if ((dirtyFlags & 0x1fL) != 0) {


            // The header text is read when the view model changed or on a full rebind; a null view
            // model leaves it null, and that null is passed to setText.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        headerTextGetValue = viewModel.getHeaderText();
                    }
            }
        }
        // The click handlers read mViewModel only when a click happens, so they do not depend on
        // the current view model and are set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            // browseButton gets callback 2, and getStartedButton gets callback 1.
            BindingAdaptersKt._setOnClickSound(this.browseButton, null, mCallback2, null);
            BindingAdaptersKt._setOnClickSound(this.getStartedButton, null, mCallback1, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.header, headerTextGetValue);
        }
    }

    /**
     * Runs the view model method for the clicked button; when no view model is set, the click does
     * nothing.
     */
    public final void _internalCallbackInvoke(int sourceId) {
        switch(sourceId) {
            // Source 1, from getStartedButton, calls onGetStartedPressed; source 2, from
            // browseButton, calls onContinueToBrowsePressed.
            case 1: {
                com.sybenia.android.neutron.skippableroadblock.tv.internal.ui.SkippableRoadblockTvViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onGetStartedPressed();
                }
                break;
            }
            case 2: {
                com.sybenia.android.neutron.skippableroadblock.tv.internal.ui.SkippableRoadblockTvViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onContinueToBrowsePressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
