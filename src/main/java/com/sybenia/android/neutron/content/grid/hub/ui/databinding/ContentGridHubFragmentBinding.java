/*
 * Gives typed access to the grid hub screen's views. inflate always inflates detached and adds the
 * root to the parent itself when asked, then hands the root to bind. bind looks up both child
 * views by id and throws, naming the first id it cannot find.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import com.sybenia.android.neutron.content.grid.hub.ui.R;

/**
 * View binding of the content_grid_hub_fragment layout: the page title over the grid of items.
 */
public final class ContentGridHubFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalGridView contentGridHubItems;

  @NonNull
  public final TextView pageTitle;

  private ContentGridHubFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalGridView contentGridHubItems, @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.contentGridHubItems = contentGridHubItems;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGridHubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; attaching, if
    // asked for, is done by hand below.
    View root = inflater.inflate(R.layout.content_grid_hub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGridHubFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a failed lookup it still holds the missing id.
    // For example, a layout with the grid but no title reports the page_title resource name in the
    // message.
    int id = R.id.content_grid_hub_items;
    VerticalGridView contentGridHubItems = rootView.findViewById(id);
    if (contentGridHubItems != null) {
      id = R.id.page_title;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle != null) {
        // The root must be a LinearLayout; any other view type fails this cast with
        // ClassCastException.
        return new ContentGridHubFragmentBinding((LinearLayout) rootView, contentGridHubItems, pageTitle);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
