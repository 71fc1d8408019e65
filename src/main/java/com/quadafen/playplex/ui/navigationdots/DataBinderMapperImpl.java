/*
 * Resolves the dots row layout to its binding: a view inflated from item_dots_row with the root
 * tag layout/item_dots_row_0 gets a new ItemDotsRowBindingImpl, and that tag maps back to the
 * layout id. Any other layout is left to the base adapters mapper that collectDependencies
 * returns.
 */
package com.quadafen.playplex.ui.navigationdots;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.ui.navigationdots.databinding.ItemDotsRowBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the navigation dots module's one layout, the dots row, and its root view tag to its
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_ITEMDOTSROW = "layout/item_dots_row_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A null tag means the view was not inflated through data binding, and any tag other than the
    // one known variant is rejected.
    if (layoutId == R.layout.item_dots_row) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (TAG_ITEMDOTSROW.equals(tag)) {
        return new ItemDotsRowBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_dots_row is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views, so this answers null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_ITEMDOTSROW.equals(tag) ? R.layout.item_dots_row : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
