package com.zalmedex.bento.vo;

/**
 * A TV provider sign-in result: the provider, its authentication status (1 authenticated) and
 * its authorization status (-1 not asked).
 */
public class TVEverywhereVO {
	public String provider;
	public int authNStatus;
	public int authZStatus;

	public TVEverywhereVO(String provider, int authNStatus, int authZStatus) {
		this.provider = provider;
		this.authNStatus = authNStatus;
		this.authZStatus = authZStatus;
	}
}
