/*
 * Fills a guide row from its item. setItem or setVariable stores the item, marks the binding dirty
 * and requests a rebind. executeBindings then writes the title and click handler into the one
 * TextView.
 */
package com.ralleria.android.neutron.modulesapi.player.epg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.player.epg.BR;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem;

/**
 * Shows item.videoItem.title and sends the row's click to item.onClicked().
 */
public class EpgItemBindingImpl extends EpgItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts true so the first pass always binds, even before any item is set.
   */
  private boolean mDirty = true;

  public EpgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One binding slot, no includes and no view ids, so bindings[0] is the root itself, the title
    // TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private EpgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
    this.epgItemTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.item is accepted; any other id returns false.
    if (BR.item == variableId) {
      setItem((EpgAdapterItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable EpgAdapterItem item) {
    this.mItem = item;
    notifyPropertyChanged(BR.item);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field ever triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before mItem is read, so a setItem arriving during this pass marks the binding
      // dirty again.
      mDirty = false;
    }
    EpgAdapterItem item = mItem;
    // A null item clears both text and listener, so a reused row keeps neither stale title nor
    // click.
    epgItemTitle.setText(item != null ? item.getVideoItem().getTitle() : null);
    epgItemTitle.setOnClickListener(item != null ? v -> item.onClicked() : null);
  }
}
