package com.quadafen.android.comedycentral.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A result that arrives later: done with a value, failed with an error, or cancelled. Work made by
 * {@link #create} runs on a background pool; callbacks given to {@link #onSuccess} and
 * {@link #onFailure} run on the main thread, at once (posted) when the future is already done.
 * {@link #map}, {@link #flatMap} and {@link #recover} chain new futures; a failure or cancel passes
 * down the chain.
 */
public class Future<T> {

    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static Handler mainHandler;

    private boolean done;
    private boolean failed;
    private boolean cancelled;
    private T value;
    private Throwable error;
    private final List<Runnable> listeners = new ArrayList<Runnable>();
    private java.util.concurrent.Future<?> task;

    Future() {
    }

    /** Runs the callable on the background pool; its result or exception completes the future. */
    public static <T> Future<T> create(final Callable<T> callable) {
        final Future<T> future = new Future<T>();
        future.task = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                future.completeFrom(callable);
            }
        });
        return future;
    }

    /** Done once every given future is done; fails with the first failure. */
    public static Future<Void> join(Future<?>... futures) {
        final Future<Void> joined = new Future<Void>();
        final List<Future<?>> all = Arrays.asList(futures);
        final AtomicInteger left = new AtomicInteger(all.size());
        if (all.isEmpty()) {
            joined.succeed(null);
        }
        for (final Future<?> future : all) {
            future.addListener(new Runnable() {
                @Override
                public void run() {
                    if (future.isFailed() || future.isCancelled()) {
                        joined.fail(future.error != null ? future.error
                                : new IllegalStateException("cancelled"));
                    } else if (left.decrementAndGet() == 0) {
                        joined.succeed(null);
                    }
                }
            });
        }
        return joined;
    }

    /** The values of the given futures in their order, once all are done. */
    public static <T> Future<List<T>> sequence(final List<Future<T>> futures) {
        final List<Future<T>> copy = new ArrayList<Future<T>>(futures);
        return join(copy.toArray(new Future<?>[copy.size()])).map(new Function<Void, List<T>>() {
            @Override
            public List<T> apply(Void ignored) {
                final List<T> values = new ArrayList<T>(copy.size());
                for (Future<T> future : copy) {
                    values.add(future.getValue());
                }
                return values;
            }
        });
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized boolean isFailed() {
        return failed;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    /**
     * Waits until done (not on the main thread): the value, or the failure wrapped, or a
     * CancellationException.
     */
    public T get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (!done) {
                wait();
            }
            if (cancelled) {
                throw new CancellationException();
            }
            if (failed) {
                throw new ExecutionException(error);
            }
            return value;
        }
    }

    /** The value once done, else null. */
    public synchronized T getValue() {
        return value;
    }

    /** The failure once failed, else null. */
    public synchronized Throwable getError() {
        return error;
    }

    /**
     * Cancels a future not yet done: its callbacks never run. Running work is interrupted only
     * when asked. Returns whether this call cancelled it.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            cancelled = true;
        }
        if (task != null) {
            task.cancel(mayInterruptIfRunning);
        }
        runListeners();
        return true;
    }

    public Future<T> onSuccess(final Callback<T> callback) {
        addListener(new Runnable() {
            @Override
            public void run() {
                if (!isFailed() && !isCancelled()) {
                    postToMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onCallback(getValue());
                        }
                    });
                }
            }
        });
        return this;
    }

    public Future<T> onFailure(final Callback<Throwable> callback) {
        addListener(new Runnable() {
            @Override
            public void run() {
                if (isFailed()) {
                    postToMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onCallback(getError());
                        }
                    });
                }
            }
        });
        return this;
    }

    /** The function applied to this value, on the thread that completed this future. */
    public <R> Future<R> map(final Function<? super T, ? extends R> function) {
        final Future<R> mapped = new Future<R>();
        addListener(new Runnable() {
            @Override
            public void run() {
                if (mapped.passFailure(Future.this)) {
                    return;
                }
                try {
                    mapped.succeed(function.apply(getValue()));
                } catch (RuntimeException e) {
                    mapped.fail(e);
                }
            }
        });
        return mapped;
    }

    /** The future the function makes from this value. */
    public <R> Future<R> flatMap(final Function<? super T, Future<R>> function) {
        final Future<R> chained = new Future<R>();
        addListener(new Runnable() {
            @Override
            public void run() {
                if (chained.passFailure(Future.this)) {
                    return;
                }
                final Future<R> next;
                try {
                    next = function.apply(getValue());
                } catch (RuntimeException e) {
                    chained.fail(e);
                    return;
                }
                next.addListener(new Runnable() {
                    @Override
                    public void run() {
                        if (!chained.passFailure(next)) {
                            chained.succeed(next.getValue());
                        }
                    }
                });
            }
        });
        return chained;
    }

    /** On a failure, the value of the fallback, run on the background pool. */
    public Future<T> recover(final Callable<T> fallback) {
        final Future<T> recovered = new Future<T>();
        addListener(new Runnable() {
            @Override
            public void run() {
                if (isFailed()) {
                    recovered.task = EXECUTOR.submit(new Runnable() {
                        @Override
                        public void run() {
                            recovered.completeFrom(fallback);
                        }
                    });
                } else if (isCancelled()) {
                    recovered.cancel(false);
                } else {
                    recovered.succeed(getValue());
                }
            }
        });
        return recovered;
    }

    void completeFrom(Callable<T> callable) {
        try {
            succeed(callable.call());
        } catch (Throwable t) {
            fail(t);
        }
    }

    void succeed(T result) {
        synchronized (this) {
            if (done) {
                return;
            }
            value = result;
            done = true;
        }
        runListeners();
    }

    void fail(Throwable t) {
        synchronized (this) {
            if (done) {
                return;
            }
            error = t;
            failed = true;
            done = true;
        }
        runListeners();
    }

    /** Copies a failure or cancel of the source; returns whether there was one. */
    private boolean passFailure(Future<?> source) {
        if (source.isFailed()) {
            fail(source.getError());
            return true;
        }
        if (source.isCancelled()) {
            cancel(false);
            return true;
        }
        return false;
    }

    private void addListener(Runnable listener) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    private void runListeners() {
        final List<Runnable> toRun;
        synchronized (this) {
            notifyAll();
            toRun = new ArrayList<Runnable>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    private static synchronized void postToMain(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
