/*
 * Drives the header of the enhanced details screen from four variables through a single dirty
 * flag. The constructor maps and casts fourteen views, clears their lookup tags and schedules a
 * first pass. Each setter, invalidateAll and setLifecycleOwner raise the flag, and executeBindings
 * consumes it and hands the text views, three buttons, page container and all four variables to
 * bindHeader in one call.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sybenia.android.neutron.enhanced.details.ui.BR;
import com.sybenia.android.neutron.enhanced.details.ui.EnhancedDetailsBindingsKt;

/**
 * Binds the enhanced_details_fragment layout: the enhanced details header, tabs and page container. A set variable (flag 0x1) or a new lifecycle owner rebinds; the views are
 * bound to the variables' live data once an owner is set.
 */
public class EnhancedDetailsFragmentBindingImpl extends EnhancedDetailsFragmentBinding {

    public EnhancedDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root MotionLayout, and 1 to 13 are the other views in field
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private EnhancedDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] is passed last because baselineLayout is the constructor's final
        // view argument.
        super(bindingComponent, root, 0
            , (com.sybenia.android.neutron.enhanced.details.ui.EnhancedDetailsFocusWrapper) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[8]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[9]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[10]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[11]
            , (com.sybenia.android.neutron.ds20.ui.tabs.PaladinTabs) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            );
        ((View) bindings[0]).setTag(null);
        this.enhancedDetailsFocusWrapper.setTag(null);
        this.metaDataContainer.setTag(null);
        this.titleLogoContainer.setTag(null);
        this.title.setTag(null);
        this.tertiaryData.setTag(null);
        this.description.setTag(null);
        this.actionButtons.setTag(null);
        this.playButton.setTag(null);
        this.restartButton.setTag(null);
        this.trailerButton.setTag(null);
        this.myListButton.setTag(null);
        this.tabs.setTag(null);
        this.pageContainer.setTag(null);
        this.baselineLayout.setTag(null);
        // Once the view markers are cleared, setRootTag ties the root to this binding so
        // DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Schedules the first pass; nothing is bound until a lifecycle owner is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the all-ones starting value; 0x1 is the only bit any
                // method reads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until a pass clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // A pass without an owner clears the flag but binds nothing, so the owner's arrival must
        // raise it again.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Four ids are recognised; any other id returns false and leaves every variable unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel) variable);
        }
        else if (BR.bindablePagesViewModel == variableId) {
            setBindablePagesViewModel((com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel) variable);
        }
        else if (BR.quickAccessStrategy == variableId) {
            setQuickAccessStrategy((com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy) variable);
        }
        else if (BR.errorDrawable == variableId) {
            setErrorDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel viewModel) {
        // Every setter raises the same bit, so changing one variable rebinds the whole header with
        // all four current values.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules the pass instead of running it here, so setters called back to
        // back before it runs share one bindHeader call.
        super.requestRebind();
    }

    @Override
    public void setBindablePagesViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel bindablePagesViewModel) {
        this.mBindablePagesViewModel = bindablePagesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindablePagesViewModel);
        super.requestRebind();
    }

    @Override
    public void setQuickAccessStrategy(@Nullable com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy quickAccessStrategy) {
        this.mQuickAccessStrategy = quickAccessStrategy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quickAccessStrategy);
        super.requestRebind();
    }

    @Override
    public void setErrorDrawable(@Nullable android.graphics.drawable.Drawable errorDrawable) {
        this.mErrorDrawable = errorDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorDrawable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered observable fields, no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset in one locked step, so a setter running during bindHeader raises the
            // flag for a fresh pass.
            mDirtyFlags = 0;
        }
        LifecycleOwner owner = getLifecycleOwner();
        // Example: setViewModel and setErrorDrawable with no owner give flag 0x1; a pass clears it
        // and skips bindHeader; setLifecycleOwner sets 0x1 again, and the next pass binds with
        // both values.
        if ((dirtyFlags & 0x1L) != 0 && owner != null) {
            // Variables still unset arrive as null; the owner checked above goes along as the
            // first argument.
            EnhancedDetailsBindingsKt.bindHeader(owner, title, tertiaryData, description, playButton, restartButton, myListButton, pageContainer, mViewModel, mQuickAccessStrategy, mBindablePagesViewModel, mErrorDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
