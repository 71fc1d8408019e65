/*
 * Tracks the player lifecycle as a stack of VideoPlayer.State values that starts at Created, with
 * legality of each move decided by the state enum itself. Pushing a state fires its entry callback
 * on every registered Callbacks listener, and popping it fires the paired exit callback:
 * Initialized pairs with onInitialize/onFinalize, Configured with onConfigure/onReset, Loaded with
 * onLoad/onUnload, Playing with onPlay/onStop, Paused with onPause/onResume, AdPlaying with
 * onAdStart/onAdStop and Seeking with onSeekStart/onSeekEnd. popTo unwinds several levels one pop
 * at a time, so every exit callback on the way fires in stack order.
 */
package com.quadafen.android;

import com.quadafen.android.util.AbstractPushdownStateManager;
import com.quadafen.android.util.PushdownStateManager;
import com.quadafen.android.util.logging.PLog;

class PlayerLifecycleManager extends AbstractPushdownStateManager<VideoPlayer.State, VideoPlayer.Callbacks>  {
    private final static String TAG = PlayerLifecycleManager.class.getSimpleName();

    /**
     * Initialize the {@link com.quadafen.android.util.PushdownStateManager}.
     *
     * @param callbacks The callback listener to invoke for the managed states.
     */
    PlayerLifecycleManager(VideoPlayer.Callbacks callbacks) {
        super(VideoPlayer.State.class, VideoPlayer.State.Created);
        // Registers the given callbacks as a listener, so they receive every dispatch made from
        // onPush and onPop.
        registerListener(callbacks);
    }

    @Override
    protected boolean isValidTransition(VideoPlayer.State fromState, VideoPlayer.State toState) {
        // The allowed moves are defined on VideoPlayer.State, so a new transition rule belongs
        // there rather than here.
        return fromState.isValidTransition(toState);
    }

    @Override
    protected void onPush(VideoPlayer.State state) throws PushdownStateManager.StateTransitionException {
        // Fetched once per dispatch; every registered listener then gets the same callback for
        // this state.
        Iterable<VideoPlayer.Callbacks> callbacks = super.getCallbacks();
        switch (state) {
            case Initialized:
                for (VideoPlayer.Callbacks callback : callbacks) {
                    callback.onInitialize();
                }
                break;
            case Configured:
                for (VideoPlayer.Callbacks callback : callbacks) {
                    callback.onConfigure();
                }
                break;
            case Loaded:
                for (VideoPlayer.Callbacks callback : callbacks) {
                    callback.onLoad();
                }
                break;
            case Playing:
                for (VideoPlayer.Callbacks callback : callbacks) {
                    callback.onPlay();
                }
                break;
            case Paused:
                for (VideoPlayer.Callbacks callback : callbacks) {
                    callback.onPause();
                }
                break;
            case AdPlaying:
                for (VideoPlayer.Callbacks callback : callbacks) {
                    callback.onAdStart();
                }
                break;
            case Seeking:
                for (VideoPlayer.Callbacks callback : callbacks) {
                    callback.onSeekStart();
                }
                break;
            // Any state without a listed case, such as the initial Created state, cannot be
            // dispatched and is reported as a StateTransitionException.
            default:
                throw new PushdownStateManager.StateTransitionException(String.format("Cannot dispatch state tracking callback for state %s", state));
        }
    }

    @Override
    protected void onPop(VideoPlayer.State state) throws PushdownStateManager.StateTransitionException {
        Iterable<VideoPlayer.Callbacks> callbacks = super.getCallbacks();
        switch (state) {
            case Initialized:
                for (VideoPlayer.Callbacks callback : callbacks) {
                    callback.onFinalize();
                }
                break;
            case Configured:
                for (VideoPlayer.Callbacks callback : callbacks) {
                    callback.onReset();
                }
                break;
            case Loaded:
                for (VideoPlayer.Callbacks callback : callbacks) {
                    callback.onUnload();
                }
                break;
            case Playing:
                for (VideoPlayer.Callbacks callback : callbacks) {
                    callback.onStop();
                }
                break;
            // Leaving Paused is reported as onResume, because popping the paused level returns the
            // player to the state beneath it.
            case Paused:
                for (VideoPlayer.Callbacks callback : callbacks) {
                    callback.onResume();
                }
                break;
            case AdPlaying:
                for (VideoPlayer.Callbacks callback : callbacks) {
                    callback.onAdStop();
                }
                break;
            case Seeking:
                for (VideoPlayer.Callbacks callback : callbacks) {
                    callback.onSeekEnd();
                }
                break;
            default:
                throw new PushdownStateManager.StateTransitionException(String.format("Cannot dispatch state tracking callback for state %s", state));
        }
    }

    @Override
    public void pushState(VideoPlayer.State state) throws PushdownStateManager.StateTransitionException {
        // Logs before delegating, so "old state" is the state that was current before this push.
        PLog.d(TAG, String.format("Pushing state %s (old state %s)", state.toString(), getCurrentState().toString()));
        super.pushState(state);
    }

    @Override
    public VideoPlayer.State popState(VideoPlayer.State nextState) throws PushdownStateManager.StateTransitionException {
        // Logs the state that is about to be removed, read before the base class changes the
        // stack.
        PLog.d(TAG, String.format("Popping state %s", getCurrentState().toString()));
        return super.popState(nextState);
    }

    public void popTo(VideoPlayer.State toState) throws PushdownStateManager.StateTransitionException {
        PLog.d(TAG, String.format("Popping from %s to %s", getCurrentState().toString(), toState.toString()));
        // Checking first means that a target absent from the history fails without popping
        // anything.
        if (!getActiveStates().contains(toState)) {
            throw new PushdownStateManager.StateTransitionException("Cannot transition back to state " + toState + " that is not in the current state's history");
        }

        // Each pass goes through popState, so each level logs and fires its exit callback. For the
        // stack Created, Initialized, Configured, Loaded, Playing, calling popTo(Configured) fires
        // onStop and then onUnload. Calling popTo with the current state pops nothing.
        while (getCurrentState() != toState) {
            popState(null);
        }
    }
}
