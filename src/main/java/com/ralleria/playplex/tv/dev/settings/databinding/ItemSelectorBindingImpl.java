package com.ralleria.playplex.tv.dev.settings.databinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralleria.playplex.tv.dev.settings.BR;
import com.ralleria.playplex.tv.dev.settings.internal.items.SelectorItemViewModel;
import com.ralleria.playplex.tv.dev.settings.internal.items.SelectorOption;

/**
 * Binds a SelectorItemViewModel to item_selector: the title, and the spinner showing its options
 * with the view model's selection picked; picking another option hands it to onNewSelection.
 * Dirty bits: 0x1 means the view model was set, 0x2 means full invalidation.
 */
public class ItemSelectorBindingImpl extends ItemSelectorBinding  {

    @NonNull
    private final android.view.View mboundView0;

    /** The option position the spinner shows; a pick elsewhere is a new selection. */
    private int shownPosition = AdapterView.INVALID_POSITION;

    public ItemSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the title, slot 2 the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.selectorTitle.setTag(null);
        this.selectorOptions.setTag(null);
        setRootTag(root);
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
            setViewModel((SelectorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SelectorItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectorTitle,
            viewModel == null ? null : viewModel.getTitle());
        if (viewModel == null) {
            this.selectorOptions.setOnItemSelectedListener(null);
            this.selectorOptions.setAdapter(null);
            return;
        }
        final java.util.List<SelectorOption> options = viewModel.getOptions();
        // SelectorOption.toString is its display text, which the adapter shows.
        this.selectorOptions.setAdapter(new ArrayAdapter<SelectorOption>(getRoot().getContext(),
            android.R.layout.simple_spinner_item, options));
        shownPosition = options.indexOf(viewModel.getSelection());
        this.selectorOptions.setSelection(shownPosition);
        this.selectorOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports the position it was bound with; only a change is a pick.
                if (position != shownPosition) {
                    shownPosition = position;
                    viewModel.onNewSelection(options.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
