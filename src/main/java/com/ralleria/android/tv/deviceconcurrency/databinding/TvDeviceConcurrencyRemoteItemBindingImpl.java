/*
 * Implements the row binding with a three-bit dirty mask: 0x1 when the model's checked LiveData
 * changes, 0x2 when a new model is set and 0x4 for a full refresh. Setters and the LiveData
 * observer set bits and request a rebind. executeBindings takes and clears the mask under a lock,
 * re-reads the model and writes only the views whose bits are set. A click on the root layout
 * reaches _internalCallbackInvoke through mCallback1, which asks the current model to update its
 * selected devices.
 */
package com.ralleria.android.tv.deviceconcurrency.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.tv.deviceconcurrency.BR;
import com.ralleria.android.tv.deviceconcurrency.R;

public class TvDeviceConcurrencyRemoteItemBindingImpl extends TvDeviceConcurrencyRemoteItemBinding implements com.ralleria.android.tv.deviceconcurrency.generated.callback.BindingAction.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only txt_last_used is registered by id, at index 4, which is why mapBindings is asked
        // for five slots.
        sViewsWithIds.put(R.id.txt_last_used, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One callback with id 1 is created in the constructor and reused on every binding pass.
     */
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback1;

    public TvDeviceConcurrencyRemoteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvDeviceConcurrencyRemoteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 2 is deviceName, 1 lastUsed, 3 removeDevice, 4 txtLastUsed and 0 the
        // ConstraintLayout root; the 1 reserves the single observable slot used for checked.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // txtLastUsed is left out of the tag clearing because it was matched by id, not by tag.
        this.deviceName.setTag(null);
        this.lastUsed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralleria.android.tv.deviceconcurrency.generated.callback.BindingAction(this, 1);
        // Sets the full-refresh bit so the first pass also installs the click-sound listener,
        // which is bound only under 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough because the 0x6 and 0x7 checks in
                // executeBindings both include it, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.deviceListItemViewModel returns false; an object of the wrong type
        // for the matching id fails at the cast.
        if (BR.deviceListItemViewModel == variableId) {
            setDeviceListItemViewModel((com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceListItemViewModel(@Nullable com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItemViewModel DeviceListItemViewModel) {
        this.mDeviceListItemViewModel = DeviceListItemViewModel;
        synchronized(this) {
            // Bit 0x2 causes the texts and checked state to be re-read; the lock keeps this OR
            // from racing with executeBindings clearing the mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceListItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, registered by updateLiveDataRegistration(0, ...)
            // in executeBindings.
            case 0 :
                return onChangeDeviceListItemViewModelChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceListItemViewModelChecked(androidx.lifecycle.LiveData<java.lang.Boolean> DeviceListItemViewModelChecked, int fieldId) {
        // Only the whole-value notification BR._all counts as a change; returning true tells the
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
            // Copying and zeroing the mask in one locked step keeps bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceListItemViewModelDeviceName = null;
        java.lang.String deviceListItemViewModelLastLoggedIn = null;
        java.lang.Boolean deviceListItemViewModelCheckedGet = null;
        com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItemViewModel deviceListItemViewModel = mDeviceListItemViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> deviceListItemViewModelChecked = null;
        boolean deviceListItemViewModelCheckedGetBoolean0 = false;

        // With only 0x1 set, as when checked emits, the name and last-logged-in reads are skipped
        // but checked is still re-read.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (deviceListItemViewModel != null) {
                    // read deviceListItemViewModel.deviceName
                    deviceListItemViewModelDeviceName = deviceListItemViewModel.getDeviceName();
                    // read deviceListItemViewModel.lastLoggedIn
                    deviceListItemViewModelLastLoggedIn = deviceListItemViewModel.getLastLoggedIn();
                }
            }

                // checked is re-read on any set bit so slot 0 follows the current model's
                // LiveData; with a null model the registration receives null.
                if (deviceListItemViewModel != null) {
                    // read deviceListItemViewModel.checked
                    deviceListItemViewModelChecked = deviceListItemViewModel.getChecked();
                }
                updateLiveDataRegistration(0, deviceListItemViewModelChecked);


                if (deviceListItemViewModelChecked != null) {
                    // read deviceListItemViewModel.checked.getValue()
                    deviceListItemViewModelCheckedGet = deviceListItemViewModelChecked.getValue();
                }


                // read safeUnbox(deviceListItemViewModel.checked.getValue())
                deviceListItemViewModelCheckedGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(deviceListItemViewModelCheckedGet);
        }
        // When only 0x1 is set, deviceName and lastUsed keep their current texts.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceListItemViewModelDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUsed, deviceListItemViewModelLastLoggedIn);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bound only on a full refresh because mCallback1 never changes, and its handler reads
            // the model at click time.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.mboundView0, null, mCallback1, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a mask of 0x1 writes only the checkbox, 0x2 writes the texts and the
            // checkbox, and 0x4 writes all of these plus the click listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.removeDevice, deviceListItemViewModelCheckedGetBoolean0);
        }
    }
        @Override
        public final void _internalCallbackInvoke(int sourceId) {
            // localize variables for thread safety
            // deviceListItemViewModel != null
            boolean deviceListItemViewModelJavaLangObjectNull = false;
            // deviceListItemViewModel
            com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItemViewModel deviceListItemViewModel = mDeviceListItemViewModel;



            // The field is read once into a local, so the null check and the call use the same
            // model; sourceId is not consulted because 1 is the only callback, and with no model
            // the click does nothing.
            deviceListItemViewModelJavaLangObjectNull = (deviceListItemViewModel) != (null);
            if (deviceListItemViewModelJavaLangObjectNull) {


                deviceListItemViewModel.updateSelectedDevices();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceListItemViewModel.checked
        flag 1 (0x2L): deviceListItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
