package com.quadafen.android.pause_ads_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.quadafen.android.pause_ads_impl.BR;
import com.quadafen.android.pause_ads_impl.R;

public class TvPauseAdOverlayBindingImpl extends TvPauseAdOverlayBinding {

  /**
   * This overlay includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slot indexes in the binding's view array. Each index must stay unique.
    sViewsWithIds.put(R.id.constraintLayout, 6);
    sViewsWithIds.put(R.id.you_are_watching, 7);
    sViewsWithIds.put(R.id.guideline, 8);
  }

  // views
  @NonNull
  private final ConstraintLayoutHolder unused = null;
}
