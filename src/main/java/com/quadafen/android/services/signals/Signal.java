package com.quadafen.android.services.signals;

import android.util.Log;

import com.quadafen.android.patterns.Disposable;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A simple signal observation pattern... no fancy filters, no separate "channel" handlers, etc.
 */
public class Signal<O> implements Disposable {
    private static final String TAG = Signal.class.getSimpleName();
    private boolean disposed = false;

    // Retention Policy Types
    public static enum RetentionPolicy {
        OneShot,
        MultiShot,
    }

    /**
     * An internal wrapper for bindings so we can use a weak reference (so that we gracefully handle
     * unbound observers) and we can keep track of one-shot semantics if requested.
     */
    class SignalBinding<O> {
        /**
         * Observers are held only weakly, so callers must keep their own strong reference. An
         * observer created inline and passed straight in can be collected and silently dropped.
         */
        final WeakReference<SignalObserver<O>> observer;

        final boolean oneShot;

        public SignalBinding(SignalObserver<O> observer, boolean oneShot) {
            this.observer = new WeakReference<>(observer);
            this.oneShot = oneShot;
        }
    };

    private final List<SignalBinding<O>> bindings = new LinkedList<>();


    /**
     * Observes the signal with a given retention policy
     * @param observer
     * @param policy
     */
    public void observe(SignalObserver<O> observer, RetentionPolicy policy) {
        // A null observer is accepted and is pruned on the next raise.
        SignalBinding<O> binding = new SignalBinding<>(observer, policy == RetentionPolicy.OneShot);

        synchronized( bindings ) {
            bindings.add(binding);
        }
    }


    /**
     * Observe this signal with the default retention policy
     * @param observer
     */
    public void observe(SignalObserver<O> observer) {
        observe(observer, RetentionPolicy.MultiShot);
    }

    /**
     * Raises the signal with the given dispatch value
     * @param dispatchValue
     */
    public void raise(O dispatchValue) {
        // Notify all observers of the value that was dispatched
        synchronized( bindings ) {
            Iterator<Signal<O>.SignalBinding<O>> iterator = new LinkedList<>(bindings).iterator();

            while( iterator.hasNext() ) {
                SignalBinding<O> binding = iterator.next();
                if( !bindings.contains(binding) ) {
                    continue;
                }

                SignalObserver<O> observer = binding.observer.get();
                if( observer == null ) {
                    Log.d(TAG, "No SignalObserver");
                    bindings.remove(binding);
                    continue;
                }

                // If observed throws, the exception propagates and a one-shot binding is not
                // removed.
                observer.observed(dispatchValue);

                // If one-shot, then remove if we're supposed to receive only one
                if( binding.oneShot ) {
                    bindings.remove(binding);
                }
            }
        }
    }

    @Override
    public synchronized void dispose() {
        // Remove all bindings
        synchronized( bindings ) {
            Iterator<Signal<O>.SignalBinding<O>> iterator = bindings.iterator();

            while( iterator.hasNext() ) {
                Signal<O>.SignalBinding<O> binding = iterator.next();

                iterator.remove();
            }
        }

        // Set disposed flag
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
