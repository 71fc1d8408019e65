/*
 * Writes a SuggestionTextViewModel's text and click action into a suggestion row. Setting the view
 * model or invalidating raises a dirty bit and asks for a rebind; executeBindings later takes and
 * clears the bits under the object's lock and, when either is set, sets the text, the click
 * listener and focusability together. A view model with no action, or none at all, leaves the text
 * neither clickable by this binding nor focusable.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.ui.BR;
import com.ralleria.android.neutron.search.content.ui.internal.SuggestionTextViewModel;

/**
 * Binds the search_content_suggestion_item layout: a suggestion text, which a click picks when it has an action. Flag 0x1 marks a new view model, 0x2 a full invalidate.
 */
public class SearchContentSuggestionItemBindingImpl extends SearchContentSuggestionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SearchContentSuggestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the text, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchContentSuggestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.text.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first bind reads whatever view
        // model is set by then.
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
        // Any other variable id returns false, so a caller setting variables by id learns this
        // binding did not take it.
        if (BR.viewModel == variableId) {
            setViewModel((SuggestionTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SuggestionTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raised under the lock executeBindings takes, so a set racing a bind is either read
            // by that bind or left for the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so a new text or action shows only after setViewModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing the flags makes one pass consume them; bits raised afterwards
            // schedule another pass.
            mDirtyFlags = 0;
        }
        SuggestionTextViewModel viewModel = mViewModel;
        java.lang.String viewModelText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.getOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelText);
            final kotlin.jvm.functions.Function0<kotlin.Unit> onClick = viewModelOnClick;
            // Each bind replaces the listener, so a row reused for a view model without an action
            // drops the previous row's click.
            this.text.setOnClickListener(onClick == null ? null : view -> onClick.invoke());
            // Focus follows the action, so only rows that can be picked take focus.
            this.text.setFocusable(onClick != null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
