/*
 * Connects FavoriteDialogFragment to its dialog layout. bind stores the favorite and push
 * switches, attaches debounced click listeners to the close and confirm buttons that call
 * closeButtonOnClick and confirmButtonOnClick, and reads the switch minimum width from resources.
 * Every view lookup is required, so a layout missing any of the four ids fails when bind runs.
 */
package com.quadafen.android.me.ui.fragments;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quadafen.android.comedycentral.R;

public class FavoriteDialogFragment$$ViewBinder<T extends com.quadafen.android.me.ui.fragments.FavoriteDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_favorite_fav_switch, "field 'favSwitch'");
    target.favSwitch = finder.castView(view, R.id.dialog_favorite_fav_switch, "field 'favSwitch'");
    view = finder.findRequiredView(source, R.id.dialog_favorite_push_switch, "field 'pushSwitch'");
    target.pushSwitch = finder.castView(view, R.id.dialog_favorite_push_switch, "field 'pushSwitch'");
    view = finder.findRequiredView(source, R.id.dialog_favorite_close_button, "method 'closeButtonOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.closeButtonOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.dialog_favorite_confirm_button, "method 'confirmButtonOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.confirmButtonOnClick();
        }
      });
    // getDimensionPixelSize converts the dimension to whole pixels using the source's context.
    target.switchMinWidth = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.me_switch_min_width);
  }

  /**
   * Only the switch fields are cleared; the buttons keep their listeners and switchMinWidth keeps
   * its value.
   */
  @Override public void unbind(T target) {
    target.favSwitch = null;
    target.pushSwitch = null;
  }
}
