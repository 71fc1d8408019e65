/*
 * A placeholder row for an empty continue-watching list with one action: the episodes button posts
 * an interstitial event carrying an auth interstitial spec for a deep-link URI taken from
 * resources. The holder carries no item data, so refresh binds nothing. Instances come only from
 * create.
 */
package com.quadafen.android.me.ui.elements;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.adapters.base.ScopedViewHolder;
import com.quadafen.android.me.bus.NavigationBus;
import com.quadafen.android.me.events.InterstitialEvent;
import com.quadafen.android.me.interstitial.specs.AuthInterstitialSpec;

import javax.inject.Inject;

public class EmptyContinueViewHolder extends ScopedViewHolder {
  @Inject
  NavigationBus navigationBus;

  @BindString(R.string.deeplink_latest)
  String navigationDeeplinkUri;

  public static EmptyContinueViewHolder create(final ViewGroup parent) {
    final View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_empty_continue_watching, parent, false);
    return new EmptyContinueViewHolder(view);
  }

  private EmptyContinueViewHolder(final View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @Override
  protected void refresh() {
  }

  @OnClick(R.id.button_episodes)
  void navigateToEpisodes() {
    // The URI comes from the binder, so ButterKnife.bind must have run before a click.
    final AuthInterstitialSpec blueprintSpec = new AuthInterstitialSpec(navigationDeeplinkUri);
    final InterstitialEvent interstitialEvent = new InterstitialEvent(blueprintSpec);
    navigationBus.post(interstitialEvent);
  }
}
