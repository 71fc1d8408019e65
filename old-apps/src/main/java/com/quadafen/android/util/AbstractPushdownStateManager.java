/*
 * Keeps a stack of enum states whose bottom is the initial state. pushState asks the subclass
 * whether the top may lead to the new state and then calls onPush. popState checks an optional
 * expected state below and then calls onPop. Listeners are only stored here, and subclasses reach
 * them through getCallbacks to dispatch. stateClass serves only to name the enum in error
 * messages.
 */
package com.quadafen.android.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The stack of a {@link PushdownStateManager}: subclasses check transitions and dispatch each push and pop
 * to the listeners. The bottom state is never popped. */
public abstract class AbstractPushdownStateManager<S extends Enum<S>, C> implements PushdownStateManager<S, C> {
    private final Class<S> stateClass;
    private final List<S> stack = new ArrayList<S>();
    private final List<C> callbacks = new ArrayList<C>();

    protected AbstractPushdownStateManager(Class<S> stateClass, S initialState) {
        this.stateClass = stateClass;
        stack.add(initialState);
    }

    /**
     * Consulted by pushState with the current top and the requested state. Pops are not checked
     * against it.
     */
    protected abstract boolean isValidTransition(S fromState, S toState);

    protected abstract void onPush(S state) throws StateTransitionException;

    protected abstract void onPop(S state) throws StateTransitionException;

    /**
     * Returns a copy, so a listener registered during dispatch does not disturb the loop in
     * progress.
     */
    protected Iterable<C> getCallbacks() {
        return new ArrayList<C>(callbacks);
    }

    @Override
    public void registerListener(C listener) {
        // Null and already registered listeners (by equals) are ignored.
        if (listener != null && !callbacks.contains(listener)) {
            callbacks.add(listener);
        }
    }

    @Override
    public S getCurrentState() {
        return stack.get(stack.size() - 1);
    }

    @Override
    public List<S> getActiveStates() {
        // A snapshot from bottom to top; later pushes and pops do not change it.
        return Collections.unmodifiableList(new ArrayList<S>(stack));
    }

    @Override
    public void pushState(S state) throws StateTransitionException {
        if (!isValidTransition(getCurrentState(), state)) {
            throw new StateTransitionException(String.format("Cannot push %s %s onto %s", stateClass.getSimpleName(), state, getCurrentState()));
        }
        // The state is pushed before onPush, so onPush sees it as current. If onPush throws, the
        // state stays pushed.
        stack.add(state);
        onPush(state);
    }

    @Override
    public S popState(S nextState) throws StateTransitionException {
        // A stack holding only the initial state cannot be popped.
        if (stack.size() <= 1) {
            throw new StateTransitionException("Cannot pop the bottom state " + getCurrentState());
        }
        S current = getCurrentState();
        S below = stack.get(stack.size() - 2);
        // A null nextState skips the check. With stack [A, B], popState(A) removes and returns B,
        // while popState(C) throws and leaves the stack unchanged.
        if (nextState != null && nextState != below) {
            throw new StateTransitionException(String.format("Popping %s leads to %s, not %s", current, below, nextState));
        }
        // Removed before onPop, so getCurrentState inside onPop already returns the state below.
        stack.remove(stack.size() - 1);
        onPop(current);
        return current;
    }
}
