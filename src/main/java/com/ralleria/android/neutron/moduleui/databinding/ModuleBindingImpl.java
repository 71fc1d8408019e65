/*
 * Binds a ModuleViewModel to a layout made of a ConstraintLayout root, a title TextView, a see-all
 * TextView and a RecyclerView. Changes are recorded as bits in mDirtyFlags by setViewModel, by
 * observable callbacks routed through onFieldChange, or by invalidateAll. A later pass of
 * executeBindings snapshots and clears those bits, reads only the affected view model values and
 * pushes them to the views. A click on the see-all view reaches _internalCallbackInvoke through
 * callback1 and runs the view model's onSeeAllClick if present.
 */
package com.ralleria.android.neutron.moduleui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.moduleui.BR;
import com.ralleria.android.neutron.moduleui.R;

public class ModuleBindingImpl extends ModuleBinding implements com.ralleria.android.neutron.moduleui.generated.callback.BindingAction.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts and no id-only views, mapBindings finds all four views (root at
    // index 0, then indices 1 to 3) through their tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // variables
  private IntBindingConsumerImpl onItemBoundConsumer;
  /**
   * Source id 1 is the only callback, which is why _internalCallbackInvoke does not branch on
   * sourceId.
   */
  private final com.sybenia.shared.android.databinding.BindingAction callback1;

  /**
   * Bits: 0x1 visible observable, 0x2 view model replaced, 0x4 rowHeightRes, 0x8 title, 0x10
   * seeAllVisible, 0x20 adapter items, 0x40 itemWidthRes, 0x80 full invalidation. Starting at -1
   * sets every bit until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: id 0 is the view model's visible ObservableBoolean and id 1 is
    // the view model itself, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    // initialize fields
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags were needed only to locate the views during mapBindings, so they are cleared here,
    // and the root is then tagged with this binding.
    this.rootLayout.setTag(null);
    this.module.setTag(null);
    this.moduleSeeAll.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    callback1 = new com.ralleria.android.neutron.moduleui.generated.callback.BindingAction(this, 1);
    // Runs last so the first pass applies every value, including the one-time 0x80 setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x80 is in every mask tested in executeBindings, so
        // this bit alone reruns every block.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any recorded change until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; any other id returns false and changes nothing.
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((com.ralleria.android.neutron.moduleui.ui.ModuleViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ralleria.android.neutron.moduleui.ui.ModuleViewModel ViewModel) {
    // Moves observation from the old view model to the new one, so property changes on the old
    // object no longer mark this binding dirty.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 appears in every mask except the bare 0x80 check, so a new view model causes every
      // value to be read again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModel((com.ralleria.android.neutron.moduleui.ui.ModuleViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
    // Only a whole-object notification sets 0x1; any other field id returns false and requests no
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.ralleria.android.neutron.moduleui.ui.ModuleViewModel ViewModel, int fieldId) {
    // Each property has its own bit. For example, a title change sets 0x8, so only blocks whose
    // mask contains 0x8 (0x8a) rerun: the title text and the list's content description.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.rowHeightRes) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.seeAllVisible) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.brandModuleItemAdapterItems) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.itemWidthRes) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // Properties without a bit here, such as visible, binder or the see-all accessibility text,
    // are reread only when 0x2 or 0x80 is set.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralleria.android.neutron.moduleui.ui.ModuleViewModel viewModel = mViewModel;
    java.util.List brandModuleItemAdapterItems = null;
    androidx.databinding.ObservableBoolean viewModelVisible = null;
    com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder binder = null;
    float rowHeightDimension = 0f;
    int viewModelRowHeightRes = 0;
    boolean viewModelVisible_get = false;
    android.content.res.Resources getRootGetContextGetResources = null;
    boolean viewModelSeeAllVisible = false;
    com.sybenia.shared.android.util.text.IText viewModelTitle = null;
    int viewModelItemWidthRes = 0;
    float itemWidthDimension = 0f;
    com.sybenia.shared.android.util.text.IText viewModelSeeAllLinkAccessibilityDescription = null;
    com.sybenia.shared.android.databinding.IntBindingConsumer cmSInjectViewModelOnItemBoundPosition = null;

    // Resources are fetched only when a dimension is computed: 0xc6 covers rowHeightRes (0x4),
    // itemWidthRes (0x40), a new view model and full invalidation.
    if ((dirtyFlags & 0xc6L) != 0) {
        // read getRoot().getContext()
        getRootGetContextGetResources = getRoot().getContext().getResources();
    }
    // 0xff is the union of all eight bits.
    if ((dirtyFlags & 0xffL) != 0) {

        if ((dirtyFlags & 0x92L) != 0) {
            if (viewModel != null) {
                // read viewModel.seeAllVisible
                viewModelSeeAllVisible = viewModel.getSeeAllVisible();
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }
            // Re-registers field 0 on whichever ObservableBoolean the current view model returns
            // (null included), so later toggles of it set 0x1.
            updateRegistration(0, viewModelVisible);

                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisible_get = viewModelVisible.get();
                }
        }
        if ((dirtyFlags & 0x86L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rowHeightRes
                    viewModelRowHeightRes = viewModel.getRowHeightRes();
                }
                if (getRootGetContextGetResources != null) {
                    rowHeightDimension = getRootGetContextGetResources.getDimension(viewModelRowHeightRes);
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemBoundAt(int::position)
                    cmSInjectViewModelOnItemBoundPosition = (((onItemBoundConsumer == null) ? (onItemBoundConsumer = new IntBindingConsumerImpl()) : onItemBoundConsumer).setValue(viewModel));
                    // read viewModel.binder
                    binder = viewModel.getBinder();
                    // read viewModel.brandModuleItemAdapterItems
                    brandModuleItemAdapterItems = viewModel.getBrandModuleItemAdapterItems();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemWidthRes
                    viewModelItemWidthRes = viewModel.getItemWidthRes();
                }
                if (getRootGetContextGetResources != null) {
                    itemWidthDimension = getRootGetContextGetResources.getDimension(viewModelItemWidthRes);
                }
        }
        // The see-all accessibility text has no bit of its own, so only 0x2 or 0x80 refreshes it.
        if ((dirtyFlags & 0x82L) != 0) {
            if (viewModel != null) {
                // read viewModel.seeAllLinkAccessibilityDescription
                viewModelSeeAllLinkAccessibilityDescription = viewModel.getSeeAllLinkAccessibilityDescription();
            }
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
        }
    }
    if ((dirtyFlags & 0x86L) != 0) {
        com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._bindLayoutSize(this.rootLayout, rowHeightDimension);
    }
    if ((dirtyFlags & 0x83L) != 0) {
        com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.rootLayout, viewModelVisible_get, false);
    }
    if ((dirtyFlags & 0x8aL) != 0) {
        com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.module, viewModelTitle);
        com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.recyclerView, viewModelTitle, (String) null);
    }
    if ((dirtyFlags & 0x92L) != 0) {
        this.moduleSeeAll.setEnabled(viewModelSeeAllVisible);
        com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.moduleSeeAll, viewModelSeeAllVisible, false);
    }
    // 0x80 is set only by invalidateAll and the initial -1, so the click binding, item gaps and
    // nested-scroll setting are applied once per full invalidation, not on each property change.
    if ((dirtyFlags & 0x80L) != 0) {
        com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bind(this.moduleSeeAll, this.callback1, (androidx.databinding.InverseBindingListener) null);
        com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._itemsGap(this.recyclerView, this.recyclerView.getResources().getDimension(R.dimen.module_item_spacing), this.recyclerView.getResources().getDimension(R.dimen.module_first_item_spacing), (Float) null, (Float) null);
        // Disabling nested scrolling is applied only at API 21 or above.
        if(getBuildSdkInt() >= 21) {
            this.recyclerView.setNestedScrollingEnabled(false);
        }
    }
    if ((dirtyFlags & 0x82L) != 0) {
        com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.moduleSeeAll, viewModelSeeAllLinkAccessibilityDescription, (String) null);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        com.ralleria.android.neutron.commons.ui.kids.extensions.RecyclerViewExtensionsKt._setRowItemWidth(this.recyclerView, itemWidthDimension);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
        com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, binder, brandModuleItemAdapterItems, cmSInjectViewModelOnItemBoundPosition);
    }
  }

  @Override
  public final void _internalCallbackInvoke(int sourceId ) {
    // localize variables for thread safety
    // viewModel
    com.ralleria.android.neutron.moduleui.ui.ModuleViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.onSeeAllClick
    kotlin.jvm.functions.Function0 viewModelOnSeeAllClick = null;
    // viewModel.onSeeAllClick != null
    boolean viewModelOnSeeAllClickJavaLangObjectNull = false;

    // A click with no view model, or with no onSeeAllClick, does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModelOnSeeAllClick = viewModel.getOnSeeAllClick();

        viewModelOnSeeAllClickJavaLangObjectNull = (viewModelOnSeeAllClick) != (null);
        if (viewModelOnSeeAllClickJavaLangObjectNull) {

            viewModelOnSeeAllClick.invoke();
        }
    }
  }

  /**
   * Forwards each bound item position to onItemBoundAt of the held view model. setValue returns
   * null for a null view model and otherwise returns this same instance.
   */
  public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer   {
      private com.ralleria.android.neutron.moduleui.ui.ModuleViewModel value;
      public IntBindingConsumerImpl setValue(com.ralleria.android.neutron.moduleui.ui.ModuleViewModel value) {
          this.value = value;
          return (value == null) ? null : this;
      }
      @Override
      public void invoke(int position) {
          this.value.onItemBoundAt(position);
      }

  }
}
