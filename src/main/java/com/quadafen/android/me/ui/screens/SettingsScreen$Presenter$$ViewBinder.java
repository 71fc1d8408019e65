/*
 * Copies resource values onto a SettingsScreen.Presenter. bind gets Resources from the source's
 * context and assigns one boolean and three strings to the target's package-visible fields. unbind
 * is empty, since only resource values are assigned.
 */
package com.quadafen.android.me.ui.screens;

import android.content.res.Resources;

import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;

public class SettingsScreen$Presenter$$ViewBinder<T extends SettingsScreen.Presenter> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    Resources res = finder.getContext(source).getResources();
    target.actionBarTitleEnabled = res.getBoolean(R.bool.action_bar_title_enabled);
    target.notificationHeadline = res.getString(R.string.setting_show_notification);
    target.headerGeneral = res.getString(R.string.settings_header_general);
    target.headerNotifications = res.getString(R.string.settings_header_notifications);
  }

  @Override
  public void unbind(T target) {
  }

}
