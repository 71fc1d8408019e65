/*
 * Builds one list row per settings entry, reusing recycled rows and giving new rows a background
 * that shows the supplied drawable when pressed, checked or selected. Each call sets the row's
 * title and decides whether it carries the trailing arrow, so row state depends only on the
 * position and not on what the row showed before.
 */
package com.quadafen.android.comedycentral.widget.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.model.Setting;
import com.quadafen.android.comedycentral.utils.CompatUtils;
import com.quadafen.android.comedycentral.widget.CheckedTypefaceTextView;

import java.util.List;

public class SettingsAdapter extends BaseAdapter {
  List<Setting> settings;
  Drawable selectedState;
  /**
   * Stores context
   */
  Context c;

  public SettingsAdapter(Context context, List<Setting> settings, Drawable selectedState) {
    this.settings = settings;
    this.selectedState = selectedState;
    this.c = context;
  }

  @Override
  public int getCount() {
    return settings.size();
  }

  @Override
  public Object getItem(int position) {
    return settings.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Item ids are the positions themselves, so they are not stable when the list changes.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Assumes any recycled row is a CheckedTypefaceTextView, which holds because every row comes
    // from the inflate below.
    CheckedTypefaceTextView row = (CheckedTypefaceTextView) convertView;
    if (row == null) {
      row = (CheckedTypefaceTextView) LayoutInflater.from(c).inflate(R.layout.item_settings, parent, false);

      // Built only for newly inflated rows, since a recycled row already carries this background.
      // The three states all map to the same drawable, and with no default entry nothing is drawn
      // in any other state.
      StateListDrawable stateListDrawable = new StateListDrawable();
      stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, selectedState);
      stateListDrawable.addState(new int[]{android.R.attr.state_checked}, selectedState);
      stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedState);
      // View.setBackground exists only from API 16, so older devices go through the compat helper.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        row.setBackground(stateListDrawable);
      } else {
        CompatUtils.setBackground(row, stateListDrawable);
      }
    }
    row.setText(settings.get(position).getTitle());
    // only the last row shows the arrow
    if(position == getCount() - 1) {
      row.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.right_white,0);
    } else {
      // Clears the arrow explicitly because a recycled row may have been the last row before.
      row.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0,0);
    }

    return row;
  }


}
