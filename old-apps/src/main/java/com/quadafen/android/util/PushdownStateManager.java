package com.quadafen.android.util;

import java.util.List;

/** A stack of states: pushing a state starts it, popping ends it. */
public interface PushdownStateManager<S extends Enum<S>, C> {
    /** A push or pop the current state does not allow. */
    class StateTransitionException extends Exception {
        public StateTransitionException(String message) {
            super(message);
        }
    }

    void registerListener(C callbacks);

    S getCurrentState();

    /** The states on the stack, bottom first. */
    List<S> getActiveStates();

    void pushState(S state) throws StateTransitionException;

    /** Pops the current state (the next state is only checked when given) and returns it. */
    S popState(S nextState) throws StateTransitionException;
}
