package com.quadafen.tveauthcomponent;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
