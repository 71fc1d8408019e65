/*
 * Gives every VideoPlayer.Callbacks method an empty body, so an instance reacts to no lifecycle
 * event unless a subclass overrides the events it needs.
 */
package com.quadafen.android;

class PriorityPlayerCallbacks implements VideoPlayer.Callbacks {


    @Override
    public void onInitialize() {
    }

    @Override
    public void onConfigure() {
    }

    @Override
    public void onLoad() {
    }


    @Override
    public void onPlay() {
    }
    @Override
    public void onPause() {
    }
    @Override
    public void onResume() {
    }


    @Override
    public void onAdStart() {
    }
    @Override
    public void onAdStop() {
    }


    @Override
    public void onStop() {
    }

    @Override
    public void onSeekStart() {
    }

    @Override
    public void onSeekEnd() {
    }

    @Override
    public void onUnload() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onFinalize() {
    }
}
