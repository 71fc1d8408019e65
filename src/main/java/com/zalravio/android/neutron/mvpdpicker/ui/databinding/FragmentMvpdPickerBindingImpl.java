/*
 * Keeps the picker's title, provider row and loader in step with a BindableMvpdPickerViewModel
 * through a dirty-flag bitmask. setViewModel, LiveData changes reported to onFieldChange, and
 * invalidateAll each set bits and request a rebind. executeBindings later takes and clears the
 * bits under the instance lock, and refreshes a group of views only when a bit it reads is set.
 * The logos and isLoading LiveData are re-registered into local slots 0 and 1 whenever the view
 * model may have changed, so a new view model's data replaces the old one's.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.sybenia.android.neutron.ds20.ui.model.table.Logo;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdPickerViewModel;
import com.zalravio.android.neutron.mvpdpicker.ui.R;
import java.util.List;

/**
 * Binds a BindableMvpdPickerViewModel to the picker: the title takes the unlock label, the row
 * takes one focusable entry per provider logo (a click picks that provider by its position), the
 * loader shows while the view model loads.
 */
public class FragmentMvpdPickerBindingImpl extends FragmentMvpdPickerBinding {

    /**
     * No included layouts, so mapBindings finds views only through their binding tags and the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar is looked up by id. It lands in slot 4 of the bindings array, after the
        // root and the three tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.logos
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentMvpdPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, title, provider row, loader and toolbar, cast in that order by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMvpdPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches logos and slot 1 watches isLoading.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[3]
            , (PaladinToolbar) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // The tags were only needed by mapBindings to locate these views, so each is reset to null
        // once the view is held in a field.
        this.mvpdPickerTitle.setTag(null);
        this.mvpdProvidersGrid.setTag(null);
        this.mvpdProvidersLoader.setTag(null);
        setRootTag(root);
        // Sets the all-bits flag so the first executeBindings fills every view, even before a view
        // model is set, when every value read is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing is enough, because 0x8 passes each of the masks 0xd,
            // 0xe and 0xc in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, and it clears the bits when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id returns false, so the caller knows the
        // variable is not part of this layout.
        if (com.quadafen.playplex.utils.BR.viewModel == variableId) {
            setViewModel((BindableMvpdPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindableMvpdPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 passes all three masks, since a new view model changes every value the views
            // read, including the click target of each provider entry.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched LiveData rebinds what reads it.
        switch (localFieldId) {
            // Slot 0 is the logos LiveData. Its bit 0x1 is only in mask 0xd, so only the provider
            // row is rebuilt.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Slot 1 is isLoading. Its bit 0x2 is only in mask 0xe, so only the loader's
            // visibility is updated.
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so a flag set while the
            // views are being updated survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a whole pass works against one view model.
        BindableMvpdPickerViewModel viewModel = mViewModel;
        LiveData<List<Logo>> viewModelLogos = null;
        List<Logo> viewModelLogosGetValue = null;
        LiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGetValue = null;
        IText viewModelUnlockAllContentLabel = null;

        // 0xd = logos 0x1 | viewModel 0x4 | all 0x8
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelLogos = viewModel.getLogos();
            }
            // Runs even when viewModelLogos is null, so slot 0 always tracks the current view
            // model's logos rather than an earlier one's.
            updateLiveDataRegistration(0, viewModelLogos);
            if (viewModelLogos != null) {
                // Only the current value is read here; later values arrive through onFieldChange
                // and a new pass.
                viewModelLogosGetValue = viewModelLogos.getValue();
            }
        }
        // 0xe = isLoading 0x2 | viewModel 0x4 | all 0x8
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(1, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }
        }
        // The label is not LiveData, so it changes only with a new view model (0x4) or a full
        // rebind (0x8), giving mask 0xc.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            viewModelUnlockAllContentLabel = viewModel.getUnlockAllContentLabel();
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewTextBindingAdaptersKt.setText(this.mvpdPickerTitle, viewModelUnlockAllContentLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The view model is passed along so the click listeners of the rebuilt entries call
            // the current one.
            bindLogos(this.mvpdProvidersGrid, viewModelLogosGetValue, viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mvpdProvidersLoader, viewModelIsLoadingGetValue, false);
        }
    }

    /** One focusable entry per logo, named by its provider; a click picks the provider at its position. */
    private static void bindLogos(LinearLayout row, @Nullable List<Logo> logos,
            @Nullable BindableMvpdPickerViewModel viewModel) {
        // Every rebind starts from an empty row. For example, three logos bound after five leave
        // exactly three entries.
        row.removeAllViews();
        if (logos == null) {
            // A null list, either with no view model or before logos holds a value, leaves the row
            // empty.
            return;
        }
        for (int i = 0; i < logos.size(); i++) {
            // Copied into a final local for the lambda, so a click reports the logo's index in the
            // list.
            final int position = i;
            AppCompatTextView item = new AppCompatTextView(row.getContext());
            item.setText(logos.get(i).getName());
            item.setContentDescription(logos.get(i).getName());
            // Focusable so the entry can take focus through key navigation and then be clicked.
            item.setFocusable(true);
            item.setOnClickListener(v -> {
                // The captured view model is null when the row was bound without one, and a click
                // then does nothing.
                if (viewModel != null) {
                    viewModel.onMvpdPicked(position);
                }
            });
            row.addView(item);
        }
    }
}
