package com.quadafen.android.comedycentral.concurrent;

import java.util.concurrent.Callable;

/**
 * A {@link Future} its maker completes: with {@link #success} or {@link #failure}, or at once from a
 * callable run on the calling thread.
 */
public class Promise<T> extends Future<T> {

    public static <T> Promise<T> create() {
        return new Promise<T>();
    }

    /** Runs the callable now, on this thread; its value or exception completes the promise. */
    public static <T> Promise<T> create(Callable<T> callable) {
        final Promise<T> promise = new Promise<T>();
        promise.completeFrom(callable);
        return promise;
    }

    public void success(T value) {
        succeed(value);
    }

    public void failure(Throwable error) {
        fail(error);
    }
}
