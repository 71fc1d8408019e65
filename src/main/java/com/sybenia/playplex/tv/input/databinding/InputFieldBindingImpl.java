/*
 * Binds an InputFieldViewModelImpl to the input_field views: a root LinearLayout, an InputEditText
 * and an error text view. A long dirty mask records what changed. setViewModel, invalidateAll and
 * six LiveData change handlers set bits in it under the object lock. executeBindings then takes
 * and clears the mask, reads only the view model values whose bits are set, re-registers each
 * LiveData it read, and pushes the values to the views. Plain getters and the four listener stubs
 * are applied only on a new view model or a full invalidate, while each LiveData updates just its
 * own view attribute.
 */
package com.sybenia.playplex.tv.input.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.input.BR;

public class InputFieldBindingImpl extends InputFieldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // value fields
  @Nullable
  private OnEditableActionListenerImpl mViewModelOnActionOnEditableActionListener;
  @Nullable
  private OnSelectionChangedListenerImpl mViewModelOnSelectionChangedOnSelectionChangedListener;
  private OnFocusChangeListenerImpl mViewModelOnTargetFocusChangedAndroidViewViewOnFocusChangeListener;
  private AfterTextChangedImpl mViewModelAfterTextChangedAfterTextChanged;
  /**
   * Bit map: 0x1 canBeFocusable, 0x2 cursorVisible, 0x4 displayedText, 0x8 errorTextAppearance,
   * 0x10 errorVisible and 0x20 errorText (local slots 0 to 5); 0x40 is the view model reference
   * and 0x80 means invalidate everything. invalidateAll replaces it in the constructor.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the tree and collects 3 views: index 0 is the root LinearLayout, 1 the input
   * and 2 the error view. These are the indexes the private constructor casts.
   */
  public InputFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * 6 is the number of LiveData slots, matching local field ids 0 to 5 used by
   * updateLiveDataRegistration and onFieldChange.
   */
  private InputFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 6
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.sybenia.playplex.tv.input.internal.InputEditText) bindings[1]
        );
    // The child views' tags are cleared once they are mapped; setRootTag then marks the root so
    // the binding can be found from it.
    this.error.setTag(null);
    this.input.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings applies every value even before a view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x80 is enough, because every mask tested in executeBindings contains that
      // bit, so all blocks run.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means the views are out of date, including the 0x80 that stays until the first
      // bind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only variable this layout has; any other id returns false so the caller
    // knows nothing was applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.sybenia.playplex.tv.input.internal.InputFieldViewModelImpl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A null or unchanged view model still sets 0x40 and requests a rebind. With null, every
   * LiveData slot is re-registered with null and the views get the defaults: null text, false
   * flags, 0 ints and no listeners.
   */
  public void setViewModel(@Nullable com.sybenia.playplex.tv.input.internal.InputFieldViewModelImpl ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is part of every mask, so a new view model refreshes all views and listeners.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
    // case's cast must match the LiveData type stored in that slot; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCanBeFocusable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelCursorVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelDisplayedText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelErrorTextAppearance((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelErrorVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelErrorText((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCanBeFocusable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanBeFocusable, int fieldId) {
    // LiveData changes arrive with fieldId _all, and any other id is ignored. Returning true tells
    // the base class a rebind is needed, and only bit 0x1 is marked.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, cursorVisible, marks 0x2.
   */
  private boolean onChangeViewModelCursorVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelCursorVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, displayedText, marks 0x4.
   */
  private boolean onChangeViewModelDisplayedText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplayedText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3, errorTextAppearance, marks 0x8.
   */
  private boolean onChangeViewModelErrorTextAppearance(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorTextAppearance, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4, errorVisible, marks 0x10.
   */
  private boolean onChangeViewModelErrorVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5, errorText, marks 0x20.
   */
  private boolean onChangeViewModelErrorText(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.CharSequence> ViewModelErrorText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared in one locked step. Bits set while the views are being
    // updated then start a new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These initial values are what the views receive when the view model or a LiveData is null,
    // or when a block is skipped.
    java.lang.String viewModelDisplayedTextGetValue = null;
    boolean viewModelErrorVisibleGetValue = false;
    java.lang.Integer ViewModelGetHintResId = null;
    com.sybenia.shared.android.databinding.BindingAction viewModelGetInputClickAction = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanBeFocusable = null;
    android.view.View.OnKeyListener ViewModelOnKeyListener = null;
    boolean viewModelIsFireDevice = false;
    androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplayedText = null;
    int ViewModelErrorTextAppearanceGetValue = 0;
    int ViewModelImeOptions = 0;
    com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelErrorVisible = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCursorVisibleGetValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanBeFocusableGetValue = false;
    java.util.List<com.sybenia.playplex.tv.modulesapi.input.KeyboardParams> ViewModelKeyboardParams = null;
    int ViewModelGetInputType = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorTextAppearance = null;
    com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelCursorVisible = null;
    com.sybenia.playplex.tv.input.internal.InputFieldViewModelImpl viewModel = mViewModel;
    java.lang.CharSequence viewModelErrorTextGetValue = null;
    com.sybenia.shared.android.databinding.adapters.OnEditableActionListener viewModelOnActionOnEditableActionListener = null;
    com.sybenia.playplex.tv.input.internal.OnSelectionChangedListener viewModelOnSelectionChangedOnSelectionChangedListener = null;
    java.lang.Integer ViewModelErrorTextAppearanceGetValueI1 = null;
    android.view.View.OnFocusChangeListener viewModelOnTargetFocusChangedAndroidViewViewOnFocusChangeListener = null;
    java.lang.Boolean ViewModelErrorVisibleGetValueI1 = null;
    java.lang.Boolean ViewModelCanBeFocusableGetValue = null;
    androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelAfterTextChangedAfterTextChanged = null;
    java.lang.Boolean ViewModelCursorVisibleGetValue = null;
    com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.CharSequence> ViewModelErrorText = null;
    boolean notViewModelIsFireDevice = false;

    // 0xff covers all eight bits, so with an empty mask no value is read at all.
    if ((dirtyFlags & 0xffL) != 0) {


        // Example: after canBeFocusable changes, the mask is 0x1, and 0x1 & 0xc1 is non-zero, so
        // only this block and the focusable update below run. Bits 0x40 or 0x80 also select it.
        if ((dirtyFlags & 0xc1L) != 0) {

                // read ViewModel.canBeFocusable
                ViewModelCanBeFocusable = viewModel != null ? viewModel.getCanBeFocusable() : null;
            // Re-registering on each pass keeps the observer on the LiveData the current view
            // model returns. Passing null drops the old registration.
            updateLiveDataRegistration(0, ViewModelCanBeFocusable);


                // read ViewModel.canBeFocusable.getValue()
                ViewModelCanBeFocusableGetValue = ViewModelCanBeFocusable != null ? ViewModelCanBeFocusable.getValue() : null;


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.canBeFocusable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCanBeFocusableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCanBeFocusableGetValue);
        }
        // Same pattern for slot 1; safeUnbox turns a null value into false.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read ViewModel.cursorVisible
                ViewModelCursorVisible = viewModel != null ? viewModel.getCursorVisible() : null;
            updateLiveDataRegistration(1, ViewModelCursorVisible);


                // read ViewModel.cursorVisible.getValue()
                ViewModelCursorVisibleGetValue = ViewModelCursorVisible != null ? ViewModelCursorVisible.getValue() : null;


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.cursorVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCursorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCursorVisibleGetValue);
        }
        // The values read here are plain getters and method references, not LiveData. They
        // therefore change only with a new view model or a full invalidate (0x40 or 0x80).
        if ((dirtyFlags & 0xc0L) != 0) {



                // Each listener stub is created once per binding and then reused, with setValue
                // pointing it at the current view model.
                if (viewModel != null) {
                    // read ViewModel::afterTextChanged
                    viewModelAfterTextChangedAfterTextChanged = (((viewModel != null) ? (((mViewModelAfterTextChangedAfterTextChanged == null) ? (mViewModelAfterTextChangedAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterTextChangedAfterTextChanged).setValue(viewModel)) : null));
                    // read ViewModel::onAction
                    viewModelOnActionOnEditableActionListener = (((viewModel != null) ? (((mViewModelOnActionOnEditableActionListener == null) ? (mViewModelOnActionOnEditableActionListener = new OnEditableActionListenerImpl()) : mViewModelOnActionOnEditableActionListener).setValue(viewModel)) : null));
                    // read ViewModel::onSelectionChanged
                    viewModelOnSelectionChangedOnSelectionChangedListener = (((viewModel != null) ? (((mViewModelOnSelectionChangedOnSelectionChangedListener == null) ? (mViewModelOnSelectionChangedOnSelectionChangedListener = new OnSelectionChangedListenerImpl()) : mViewModelOnSelectionChangedOnSelectionChangedListener).setValue(viewModel)) : null));
                    // read ViewModel.inputType
                    ViewModelGetInputType = viewModel.getInputType();
                    // read ViewModel.inputClickAction
                    viewModelGetInputClickAction = viewModel.getInputClickAction();
                    // read ViewModel::onTargetFocusChanged
                    viewModelOnTargetFocusChangedAndroidViewViewOnFocusChangeListener = (((viewModel != null) ? (((mViewModelOnTargetFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mViewModelOnTargetFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mViewModelOnTargetFocusChangedAndroidViewViewOnFocusChangeListener).setValue(viewModel)) : null));
                    // read ViewModel.imeOptions
                    ViewModelImeOptions = viewModel.getImeOptions();
                    // read ViewModel.hintResId
                    ViewModelGetHintResId = viewModel.getHintResId();
                    // read ViewModel.isFireDevice
                    viewModelIsFireDevice = viewModel.isFireDevice();
                    // read ViewModel.onKeyListener
                    ViewModelOnKeyListener = viewModel.getOnKeyListener();
                    // read ViewModel.keyboardParams
                    ViewModelKeyboardParams = viewModel.getKeyboardParams();
                }


                // read !ViewModel.isFireDevice
                notViewModelIsFireDevice = !viewModelIsFireDevice;
        }
        // Slot 2 holds the text shown in the input; it stays null when there is no view model or
        // no value.
        if ((dirtyFlags & 0xc4L) != 0) {

                // read ViewModel.displayedText
                ViewModelDisplayedText = viewModel != null ? viewModel.getDisplayedText() : null;
            updateLiveDataRegistration(2, ViewModelDisplayedText);


                // read ViewModel.displayedText.getValue()
                viewModelDisplayedTextGetValue = ViewModelDisplayedText != null ? ViewModelDisplayedText.getValue() : null;
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // read ViewModel.errorTextAppearance
                ViewModelErrorTextAppearance = viewModel != null ? viewModel.getErrorTextAppearance() : null;
            updateLiveDataRegistration(3, ViewModelErrorTextAppearance);


                // read ViewModel.errorTextAppearance.getValue()
                ViewModelErrorTextAppearanceGetValueI1 = ViewModelErrorTextAppearance != null ? ViewModelErrorTextAppearance.getValue() : null;
                // A null text appearance unboxes to 0, which is still passed to setTextAppearance
                // below.
                ViewModelErrorTextAppearanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelErrorTextAppearanceGetValueI1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // read ViewModel.errorVisible
                ViewModelErrorVisible = viewModel != null ? viewModel.getErrorVisible() : null;
            updateLiveDataRegistration(4, ViewModelErrorVisible);


                // read ViewModel.errorVisible.getValue()
                ViewModelErrorVisibleGetValueI1 = ViewModelErrorVisible != null ? ViewModelErrorVisible.getValue() : null;
                // A null errorVisible value unboxes to false.
                viewModelErrorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelErrorVisibleGetValueI1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // read ViewModel.errorText
                ViewModelErrorText = viewModel != null ? viewModel.getErrorText() : null;
            // Slot 5 holds the error message as a CharSequence, which may be null.
            updateLiveDataRegistration(5, ViewModelErrorText);


                // read ViewModel.errorText.getValue()
                viewModelErrorTextGetValue = ViewModelErrorText != null ? ViewModelErrorText.getValue() : null;
        }
    }
    // The update section tests the same masks as the read section. Each view attribute is
    // therefore written only when the values it uses were read in this pass.
    if ((dirtyFlags & 0xe0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, viewModelErrorTextGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        com.sybenia.playplex.tv.input.internal.BindingAdaptersKt.setTextAppearance(this.error, ViewModelErrorTextAppearanceGetValue);
    }
    // Example: after setViewModel (0x40) every line here runs, whereas a LiveData change alone,
    // such as 0x4, skips them all.
    if ((dirtyFlags & 0xc0L) != 0) {

        com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt.bindOnKeyListener(this.input, ViewModelOnKeyListener);
        com.sybenia.playplex.tv.input.internal.BindingAdaptersKt.bindHintResId(this.input, ViewModelGetHintResId);
        com.sybenia.playplex.tv.input.internal.BindingAdaptersKt.bindInputType(this.input, ViewModelGetInputType);
        // Select-all on focus is on when isFireDevice returns false. It is also on with no view
        // model, because the flag then keeps its default of false.
        this.input.setSelectAllOnFocus(notViewModelIsFireDevice);
        com.sybenia.playplex.tv.input.internal.BindingAdaptersKt.bindFireTvKeyboardParams(this.input, ViewModelKeyboardParams);
        com.sybenia.shared.android.databinding.adapters.EditTextBindingAdaptersKt.bindOnActionListener(this.input, viewModelOnActionOnEditableActionListener);
        this.input.setOnFocusChangeListener(viewModelOnTargetFocusChangedAndroidViewViewOnFocusChangeListener);
        com.sybenia.playplex.tv.input.internal.BindingAdaptersKt.bindSelectionChangedListener(this.input, viewModelOnSelectionChangedOnSelectionChangedListener);
        // Only the after-text callback is installed; the before and on-change callbacks and the
        // inverse binding listener are null.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, viewModelAfterTextChangedAfterTextChanged, null);
        com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bind(this.input, viewModelGetInputClickAction, null);
        // setImeOptions is called only when the build SDK is 3 or later; otherwise the input keeps
        // its current options.
        if (getBuildSdkInt() >= 3) {
            this.input.setImeOptions(ViewModelImeOptions);
        }
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        this.input.setCursorVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelCursorVisibleGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // A null canBeFocusable value unboxes to false, which leaves the input not focusable.
        this.input.setFocusable(androidxDatabindingViewDataBindingSafeUnboxViewModelCanBeFocusableGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // The displayed text from slot 2 is passed as read, null included.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelDisplayedTextGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        // Driven only by errorVisible, so the error text and its visibility flag can change
        // independently of each other.
        com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt.bindActivated(this.input, viewModelErrorVisibleGetValue);
    }
  }
  // Listener Stub Implementations
  public static class OnEditableActionListenerImpl implements com.sybenia.shared.android.databinding.adapters.OnEditableActionListener{
    /**
     * Each stub holds the view model it forwards to; setValue swaps it when the view model
     * changes, so the same listener object stays installed.
     */
    private com.sybenia.playplex.tv.input.internal.InputFieldViewModelImpl value;
    public OnEditableActionListenerImpl setValue(com.sybenia.playplex.tv.input.internal.InputFieldViewModelImpl value) {
      this.value = value;
      // Returns null for a null view model, so the adapter gets no listener rather than one that
      // forwards to null.
      return value == null ? null : this;
    }
    @Override
    public boolean onEditableAction(android.widget.EditText editText, int actionId,
        android.view.KeyEvent event) {
      return this.value.onAction(editText, actionId, event);
    }
  }
  /**
   * Same forwarding pattern for selection changes in the input, passing the start and end indexes
   * on unchanged.
   */
  public static class OnSelectionChangedListenerImpl implements com.sybenia.playplex.tv.input.internal.OnSelectionChangedListener{
    private com.sybenia.playplex.tv.input.internal.InputFieldViewModelImpl value;
    public OnSelectionChangedListenerImpl setValue(com.sybenia.playplex.tv.input.internal.InputFieldViewModelImpl value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onSelectionChanged(android.widget.EditText editText, int startIndex,
        int endIndex) {
      this.value.onSelectionChanged(editText, startIndex, endIndex);
    }
  }
  /**
   * Forwards each finished edit to afterTextChanged; it is installed through setTextWatcher as the
   * only callback.
   */
  public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
    private com.sybenia.playplex.tv.input.internal.InputFieldViewModelImpl value;
    public AfterTextChangedImpl setValue(com.sybenia.playplex.tv.input.internal.InputFieldViewModelImpl value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable editable) {
      this.value.afterTextChanged(editable);
    }
  }
  /**
   * Forwards focus gains and losses of the input to onTargetFocusChanged, replacing any earlier
   * focus listener on it.
   */
  public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
    private com.sybenia.playplex.tv.input.internal.InputFieldViewModelImpl value;
    public OnFocusChangeListenerImpl setValue(com.sybenia.playplex.tv.input.internal.InputFieldViewModelImpl value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onFocusChange(android.view.View view, boolean hasFocus) {
      this.value.onTargetFocusChanged(view, hasFocus);
    }
  }
}
