/*
 * Binds the device list content layout: the view model's header text, the logged-in message and
 * its visibility, the limit-exceeded message, and the recycler's binder and device list. Bits in
 * mDirtyFlags record what changed. 0x1, 0x2 and 0x4 are the limitExceededMessage, loggedInMessage
 * and loggedInDevices LiveData, 0x8 is a new view model, and 0x10 is invalidateAll. Setters and
 * LiveData callbacks set bits under the object's lock, and executeBindings later takes and clears
 * them, reads only the inputs behind the set bits, and updates only the views that depend on them.
 * Each LiveData is observed at local slots 0 to 2, so its changes come back through onFieldChange.
 */
package com.ralleria.android.tv.deviceconcurrency.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.tv.deviceconcurrency.BR;
import com.ralleria.android.tv.deviceconcurrency.internal.DeviceListViewModel;

public class TvDeviceConcurrencyContentBindingImpl extends TvDeviceConcurrencyContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no views located only by id; every view used is taken by
    // index from the bindings array.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The mask starts with all bits set, and the constructor's invalidateAll replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  public TvDeviceConcurrencyContentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the number of mapped views: the root plus four children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TvDeviceConcurrencyContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of LiveData slots used by updateLiveDataRegistration. bindings[0] is the
    // root ConstraintLayout and bindings[1] to bindings[4] are the four children, in the order the
    // base constructor expects.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The tags that mapBindings relied on are removed from each view, and setRootTag then attaches
    // this binding to the root.
    this.deviceListHeader.setTag(null);
    this.deviceListLoggedInMessage.setTag(null);
    this.deviceListMessage.setTag(null);
    this.deviceListRecycler.setTag(null);
    this.rootView.setTag(null);
    setRootTag(root);
    // Marks every input dirty so that the first executeBindings fills all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 on its own is enough, because every mask tested in executeBindings (0x1f, 0x19, 0x1a,
      // 0x1c, 0x18) includes it.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, whether it came from a setter, a LiveData change or
      // invalidateAll.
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
      setViewModel((DeviceListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeviceListViewModel ViewModel) {
    // The field is assigned before the flag is set and the rebind is requested, so the next
    // executeBindings reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of every branch mask, so a new view model refreshes all views and re-registers
      // all three LiveData observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateLiveDataRegistration calls: 0 is limitExceededMessage, 1 is
    // loggedInMessage and 2 is loggedInDevices. Returning true asks for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLimitExceededMessage((androidx.lifecycle.LiveData<java.util.List<com.sybenia.shared.android.util.text.IText>>) object, fieldId);
      case 1 :
        return onChangeViewModelLoggedInMessage((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
      case 2 :
        return onChangeViewModelLoggedInDevices((com.sybenia.shared.livedata.NonNullMutableLiveData<java.util.List<com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLimitExceededMessage(
      androidx.lifecycle.LiveData<java.util.List<com.sybenia.shared.android.util.text.IText>> ViewModelLimitExceededMessage,
      int fieldId) {
    // Only a whole-value change (BR._all) sets the bit; any other field id is ignored and returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoggedInMessage(
      androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelLoggedInMessage,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoggedInDevices(
      com.sybenia.shared.livedata.NonNullMutableLiveData<java.util.List<com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem>> ViewModelLoggedInDevices,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so bits set while binding runs stay in
    // mDirtyFlags for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.sybenia.shared.android.util.text.IText> androidxDatabindingViewDataBindingSafeUnboxViewModelLimitExceededMessageGetValue = null;
    com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinderForRecyclerView = null;
    com.sybenia.shared.android.util.text.IText viewModelDeviceLimitHeader = null;
    java.util.List<com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem> viewModelLoggedInDevicesValue = null;
    androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelLoggedInMessage = null;
    com.sybenia.shared.android.util.text.IText androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInMessageGetValue = null;
    boolean viewModelLoggedInMessageVisible = false;
    androidx.lifecycle.LiveData<java.util.List<com.sybenia.shared.android.util.text.IText>> viewModelLimitExceededMessage = null;
    com.sybenia.shared.livedata.NonNullMutableLiveData<java.util.List<com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem>> viewModelLoggedInDevices = null;
    com.ralleria.android.tv.deviceconcurrency.internal.DeviceListViewModel viewModel = mViewModel;

    // 0x1f covers every bit this binding uses; when none is set, nothing is read or written.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 is this LiveData's own bit 0x1 plus the view model bit 0x8 and the invalidate bit
        // 0x10.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                  // read viewModel.limitExceededMessage
                  viewModelLimitExceededMessage = viewModel.getLimitExceededMessage();
                }
                // With no view model this passes null, so nothing is observed at slot 0 and the
                // message value stays null.
                updateLiveDataRegistration(0, viewModelLimitExceededMessage);


                if (viewModelLimitExceededMessage != null) {
                  // read viewModel.limitExceededMessage.getValue()
                  androidxDatabindingViewDataBindingSafeUnboxViewModelLimitExceededMessageGetValue = viewModelLimitExceededMessage.getValue();
                }
        }
        // 0x1a is loggedInMessage's bit 0x2 plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                  // read viewModel.loggedInMessage
                  viewModelLoggedInMessage = viewModel.getLoggedInMessage();
                }
                updateLiveDataRegistration(1, viewModelLoggedInMessage);


                if (viewModelLoggedInMessage != null) {
                  // read viewModel.loggedInMessage.getValue()
                  androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInMessageGetValue = viewModelLoggedInMessage.getValue();
                }
        }
        // 0x1c is loggedInDevices' bit 0x4 plus 0x8 and 0x10. The recycler binder is read in the
        // same branch so it is passed along with every device list.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                  // read viewModel.binderForRecyclerView
                  viewModelBinderForRecyclerView = viewModel.getBinderForRecyclerView();
                  // read viewModel.loggedInDevices
                  viewModelLoggedInDevices = viewModel.getLoggedInDevices();
                }
                updateLiveDataRegistration(2, viewModelLoggedInDevices);


                if (viewModelLoggedInDevices != null) {
                  // read viewModel.loggedInDevices.getValue()
                  viewModelLoggedInDevicesValue = viewModelLoggedInDevices.getValue();
                }
        }
        // The header text and message visibility come from plain getters, not LiveData, so they
        // refresh only on a new view model or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                  // read viewModel.deviceLimitHeader
                  viewModelDeviceLimitHeader = viewModel.getDeviceLimitHeader();
                  // read viewModel.loggedInMessageVisible
                  viewModelLoggedInMessageVisible = viewModel.getLoggedInMessageVisible();
                }
        }
    }
    // Example: after a loggedInMessage update only 0x2 is set. 0x2 & 0x18 is 0, so the header and
    // visibility are skipped, and only the 0x1a block below rewrites deviceListLoggedInMessage's
    // text.
    if ((dirtyFlags & 0x18L) != 0) {

      com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.deviceListHeader, viewModelDeviceLimitHeader);
      com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.deviceListLoggedInMessage, viewModelLoggedInMessageVisible, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.deviceListLoggedInMessage, androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInMessageGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The limit-exceeded message is a list of texts, so it goes through the multiline text
      // adapter.
      com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._multilineText(this.deviceListMessage, androidxDatabindingViewDataBindingSafeUnboxViewModelLimitExceededMessageGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // Without a view model both the binder and the list are null and are passed on as null; the
      // last two arguments are always null here.
      com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.deviceListRecycler, viewModelBinderForRecyclerView, viewModelLoggedInDevicesValue, null, null);
    }
  }
}
