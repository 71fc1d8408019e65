/*
 * Event wrapping one MvpdExt, set at construction and exposed read-only through its getter.
 */
package com.quadafen.android.comedycentral.event;

import com.quadafen.tveauthcomponent.model.MvpdExt;

public class TVEProviderLoadedEvent {

	private MvpdExt mvpd;

	public TVEProviderLoadedEvent(MvpdExt mvpd) {
		this.mvpd = mvpd;
	}

	public MvpdExt getMvpd() {
		return mvpd;
	}
}
