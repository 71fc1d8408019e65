/*
 * Pushes ChangePasswordViewModel state into the change-password views and tracks what must be
 * redrawn. The constructor collects seven views into a bindings array and then calls
 * invalidateAll, so the first executeBindings pass runs every block. mDirtyFlags is a five-bit
 * mask. setViewModel sets 0x8, onFieldChange sets 0x1, 0x2 or 0x4 when one of the three observed
 * LiveData values changes, and 0x10 forces a full refresh. executeBindings takes and clears the
 * mask under the lock. It then rereads only the view-model parts whose group mask matches, applies
 * them to the views, and finally runs the pending bindings of any inflated form stubs.
 */
package com.sybenia.playplex.tv.account.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sybenia.playplex.tv.account.edit.BR;
import com.sybenia.playplex.tv.account.edit.R;
import com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordViewModel;
import com.sybenia.shared.livedata.NonNullMutableLiveData;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings resolves every slot from this layout alone.
    sIncludes = null;
    // Pins the three form stubs to slots 4 to 6 of the bindings array; mapBindings fills slots 0
    // to 3 from the layout's bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.current_password_form, 4);
    sViewsWithIds.put(R.id.new_password_form, 5);
    sViewsWithIds.put(R.id.confirm_password_form, 6);
  }

  /**
   * Created lazily in executeBindings and reused on later passes, so rebinding does not allocate a
   * new click action each time.
   */
  private BindingActionImpl mViewModelOnUpdateClickedComSybeniaSharedAndroidDatabindingBindingAction;

  public ActivityChangePasswordBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the size of the bindings array, slots 0 through 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the count of observed LiveData fields, ids 0 to 2 in onFieldChange; the array slots are
    // passed in the parent constructor's parameter order.
    super(bindingComponent, root, 3
        , new ViewStubProxy((ViewStub) bindings[6])
        , new ViewStubProxy((ViewStub) bindings[4])
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , new ViewStubProxy((ViewStub) bindings[5])
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.sybenia.playplex.tv.common.ui.TvButton) bindings[3]
        );
    // Links each stub proxy to this binding so a form inflated later is bound with this binding's
    // component.
    this.confirmPasswordForm.setContainingBinding(this);
    this.currentPasswordForm.setContainingBinding(this);
    // Clears the binding tags that mapBindings has already read from these views.
    this.headerMessage.setTag(null);
    this.headerTitle.setTag(null);
    this.newPasswordForm.setContainingBinding(this);
    this.rootView.setTag(null);
    this.updateButton.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x10, which is part of every group mask (0x18, 0x19, 0x1a, 0x1c). For example,
        // 0x10 & 0x19 = 0x10, which is non-zero, so each block runs.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True when any dirty bit is set; pending bindings of the inflated form stubs are not checked
    // here.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted, and the method reports false for every other id; a
    // non-ChangePasswordViewModel object under that id makes the cast throw.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ChangePasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 belongs to all four group masks, so a new model, including null, rereads header text,
      // click action and all three LiveData values.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so 0 is
    // titleAndMessageIFA, 1 is updateButtonEnabled and 2 is updateButtonFocused.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleAndMessageIFA((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelUpdateButtonEnabled((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelUpdateButtonFocused((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTitleAndMessageIFA(NonNullMutableLiveData<Integer> ViewModelTitleAndMessageIFA,
      int fieldId) {
    // LiveData changes are delivered as BR._all; returning true lets the base class schedule a
    // rebind after the bit is set.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUpdateButtonEnabled(NonNullMutableLiveData<Boolean> ViewModelUpdateButtonEnabled,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUpdateButtonFocused(NonNullMutableLiveData<Boolean> ViewModelUpdateButtonFocused,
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
    long dirtyFlags = 0;
    // Snapshot and reset in one locked step, so a change that arrives while views are being
    // updated sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelTitleAndMessageIFAGetValue = null;
    int viewModelTitleAndMessageIFAGetValueUnboxed = 0;
    com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer> viewModelTitleAndMessageIFA = null;
    com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordViewModel viewModel = mViewModel;
    boolean boolUpdateButtonFocusedable = false;
    com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelUpdateButtonEnabled = null;
    boolean viewModelUpdateButtonFocusedGetValue = false;
    com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelUpdateButtonFocused = null;
    java.lang.Boolean viewModelUpdateButtonEnabledGetValue = null;
    BindingActionImpl viewModelOnUpdateClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelValueNull = null;
    java.util.List<com.sybenia.shared.android.util.text.IText> viewModelGetHeaderMessageText = null;

    // 0x1f covers all five bits; with a zero mask only the stub bindings at the end are run.
    if ((dirtyFlags & 0x1fL) != 0) {


        // Header message text and the click action depend only on the model itself (0x8) or a full
        // refresh (0x10), not on any LiveData bit.
        if ((dirtyFlags & 0x18L) != 0) {

                // With no model, both the action and the message list stay null, and those nulls
                // are passed to the adapters below.
                if (viewModel != null) {
                    // read android:onClick = viewModel::onUpdateClicked
                    viewModelOnUpdateClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelValueNull = (((mViewModelOnUpdateClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnUpdateClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnUpdateClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel.getHeaderMessageText()
                    viewModelGetHeaderMessageText = viewModel.getHeaderMessageText();
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitleAndMessageIFA()
                    viewModelTitleAndMessageIFA = viewModel.getTitleAndMessageIFA();
                }
                // Registering a different LiveData, or null when there is no model, replaces the
                // observer held under id 0, so the binding follows the current model only.
                updateLiveDataRegistration(0, viewModelTitleAndMessageIFA);


                if (viewModelTitleAndMessageIFA != null) {
                    // read viewModel.titleAndMessageIFA.value
                    viewModelTitleAndMessageIFAGetValue = viewModelTitleAndMessageIFA.getValue();
                }


                // unbox viewModel.titleAndMessageIFA.value
                viewModelTitleAndMessageIFAGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelTitleAndMessageIFAGetValue);
        }

        // 0x1a is the updateButtonEnabled bit plus the model and full-refresh bits; its unboxed
        // value is kept separately for setFocusable.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUpdateButtonEnabled()
                    viewModelUpdateButtonEnabled = viewModel.getUpdateButtonEnabled();
                }
                updateLiveDataRegistration(1, viewModelUpdateButtonEnabled);


                if (viewModelUpdateButtonEnabled != null) {
                    // read viewModel.updateButtonEnabled.value
                    viewModelUpdateButtonEnabledGetValue = viewModelUpdateButtonEnabled.getValue();
                }


                // unbox viewModel.updateButtonEnabled.value
                boolUpdateButtonFocusedable = ViewDataBinding.safeUnbox(viewModelUpdateButtonEnabledGetValue);
        }

        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUpdateButtonFocused()
                    viewModelUpdateButtonFocused = viewModel.getUpdateButtonFocused();
                }
                updateLiveDataRegistration(2, viewModelUpdateButtonFocused);


                // A missing LiveData or a null value leaves the flag false.
                if (viewModelUpdateButtonFocused != null) {
                    // read viewModel.updateButtonFocused.value
                    viewModelUpdateButtonFocusedGetValue = ViewDataBinding.safeUnbox(viewModelUpdateButtonFocused.getValue());
                }
        }
    }
    // The unboxed title-and-message value, which is 0 when the value is null or there is no model,
    // becomes the accessibility importance of both header views.
    if ((dirtyFlags & 0x19L) != 0) {

        // View.setImportantForAccessibility exists only from API 16, so older devices skip this
        // step.
        if (getBuildSdkInt() >= 16){
            this.headerMessage.setImportantForAccessibility(viewModelTitleAndMessageIFAGetValueUnboxed);
            this.headerTitle.setImportantForAccessibility(viewModelTitleAndMessageIFAGetValueUnboxed);
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._multilineText(this.headerMessage, viewModelGetHeaderMessageText);
        // Passes the cached action as the only non-null argument, or null when no model is set.
        com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.updateButton, null, viewModelOnUpdateClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelValueNull, null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The enabled adapter receives the boxed value, which may be null, while setFocusable gets
        // the unboxed copy, so the button is focusable exactly when the enabled value is true.
        com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._enable(this.updateButton, viewModelUpdateButtonEnabledGetValue);
        this.updateButton.setFocusable(boolUpdateButtonFocusedable);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // Visibility follows the updateButtonFocused value, which is false when the LiveData or
        // its value is absent.
        com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.updateButton, null, viewModelUpdateButtonFocusedGetValue);
    }
    // A stub has a binding only after it is inflated; running it here keeps an inflated form in
    // step within the same pass.
    if (confirmPasswordForm.getBinding() != null) {
        executeBindingsOn(confirmPasswordForm.getBinding());
    }
    if (currentPasswordForm.getBinding() != null) {
        executeBindingsOn(currentPasswordForm.getBinding());
    }
    if (newPasswordForm.getBinding() != null) {
        executeBindingsOn(newPasswordForm.getBinding());
    }
  }
  /**
   * Adapts viewModel::onUpdateClicked to BindingAction. setValue returns null for a null model, so
   * no action reaches the button in that case.
   */
  public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
    private com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordViewModel value;
    public BindingActionImpl setValue(com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordViewModel value) {
        this.value = value;
        return this.value == null ? null : this;
    }
    @Override
    public void invoke(){
        this.value.onUpdateClicked();
    }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll overwrites the mask with 0x10
   * before any pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.titleAndMessageIFA
      flag 1 (0x2L): viewModel.updateButtonEnabled
      flag 2 (0x4L): viewModel.updateButtonFocused
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
