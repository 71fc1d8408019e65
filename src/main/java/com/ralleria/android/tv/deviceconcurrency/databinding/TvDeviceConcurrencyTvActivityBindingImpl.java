/*
 * Implements the screen binding, which owns a root ConstraintLayout, a remove TvButton and two
 * included layouts, the device list content and a progress spinner. A three-bit mask marks a
 * loading LiveData change (0x1), a new view model (0x2) and a full refresh (0x4). executeBindings
 * hands the model to the content binding, wires the button to the model's onRemoveButtonClicked
 * through a reused BindingActionImpl, and shows or hides the spinner from loading. Invalidation,
 * pending checks, the lifecycle owner and each binding pass are passed on to both included
 * bindings.
 */
package com.ralleria.android.tv.deviceconcurrency.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.tv.deviceconcurrency.BR;
import com.ralleria.android.tv.deviceconcurrency.R;

public class TvDeviceConcurrencyTvActivityBindingImpl extends TvDeviceConcurrencyTvActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the remove button, 2 the content include and 3 the spinner
        // include; both includes are declared under the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"tv_device_concurrency_content", "tv_progress_spinner"},
            new int[] {2, 3},
            new int[] {R.layout.tv_device_concurrency_content, com.sybenia.playplex.tv.common.ui.R.layout.tv_progress_spinner});
        // No views are looked up by id; every slot comes from the includes or from tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.sybenia.playplex.tv.common.ui.TvButton mboundView1;
    @NonNull
    private final com.ralleria.android.tv.deviceconcurrency.databinding.TvDeviceConcurrencyContentBinding mboundView01;
    @NonNull
    private final com.sybenia.playplex.tv.common.ui.databinding.TvProgressSpinnerBinding mboundView3;
    /**
     * Created on the first pass with a non-null model and then reused, retargeted with setValue on
     * each later pass.
     */
    @Nullable
    private BindingActionImpl mRemoveButtonAction;

    public TvDeviceConcurrencyTvActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvDeviceConcurrencyTvActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used for the loading LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView01 = (com.ralleria.android.tv.deviceconcurrency.databinding.TvDeviceConcurrencyContentBinding) bindings[2];
        // Registers the content binding with this one as its container; the spinner binding is
        // registered the same way below.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.sybenia.playplex.tv.common.ui.databinding.TvProgressSpinnerBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView1 = (com.sybenia.playplex.tv.common.ui.TvButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because every section of executeBindings tests a mask
                // that includes 0x4.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, because their views are rebound only through
        // executeBindingsOn at the end of this binding's pass.
        mboundView01.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, so anyone waiting on this binding also waits for
        // the content and the spinner.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.tv.deviceconcurrency.internal.DeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.android.tv.deviceconcurrency.internal.DeviceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the content model, button action and loading sections.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all marks slot 0 dirty; returning true makes the base class request a rebind.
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
            // The mask is taken and cleared in one locked step, so changes made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.ralleria.android.tv.deviceconcurrency.internal.DeviceListViewModel viewModel = mViewModel;
        com.ralleria.android.tv.deviceconcurrency.databinding.TvDeviceConcurrencyTvActivityBindingImpl.BindingActionImpl androidDatabindingBindingActionImpl = null;
        boolean viewModelLoadingGetBoolean0 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // Slot 0 is re-registered on every pass, so the observer follows the current
                // model's loading LiveData.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGet = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the action stays null, so the button is bound with no action.
                if (viewModel != null) {
                    // read (viewModel)::onRemoveButtonClicked
                    androidDatabindingBindingActionImpl = (((mRemoveButtonAction == null) ? (mRemoveButtonAction = new BindingActionImpl()) : mRemoveButtonAction).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sets the content binding's variable; its views update when executeBindingsOn runs at
            // the end of this pass.
            this.mboundView01.setViewModel(viewModel);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.mboundView1, null, (com.sybenia.shared.android.databinding.BindingAction) androidDatabindingBindingActionImpl, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a mask of 0x1 after loading emits true touches only the spinner, leaving
            // the button and the content model as they are.
            this.mboundView3.setVisibleOrGone(viewModelLoadingGetBoolean0);
        }
        // Runs after this binding's own writes, so the included layouts bind with the model just
        // passed to them.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView3);
    }
    /**
     * Holds one DeviceListViewModel and forwards invoke to its onRemoveButtonClicked, so a single
     * instance can follow model replacements.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.tv.deviceconcurrency.internal.DeviceListViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.tv.deviceconcurrency.internal.DeviceListViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller bind no action instead of one that
            // would fail in invoke.
            return ((value) == (null)) ? null : this;
        }
        @Override
        public void invoke() {
            // Relies on value being set, since executeBindings calls setValue only with a non-null
            // model.
            this.value.onRemoveButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
