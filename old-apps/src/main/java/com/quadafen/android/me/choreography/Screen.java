package com.quadafen.android.me.choreography;

/**
 * A screen of the app's flow: its layout ({@code @flow.Layout}) and the Dagger 1 module of its
 * Mortar scope, which adds to the app's module.
 */
public abstract class Screen {

    /** The module the screen's scope is built with. */
    public abstract Object createModule();
}
