package com.quadafen.android.comedycentral;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
