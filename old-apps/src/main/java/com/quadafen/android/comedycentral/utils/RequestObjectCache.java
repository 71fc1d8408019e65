package com.quadafen.android.comedycentral.utils;

import android.os.SystemClock;

import com.google.common.base.Function;
import com.quadafen.android.comedycentral.concurrent.Future;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Parsed feeds by request URI. A request still running is shared; a finished one is kept for the
 * ttl its response gave (seconds; 0 keeps it only while it runs); a failed or cancelled one is
 * made again.
 */
public class RequestObjectCache {

    /** A parsed value with the seconds it stays fresh. */
    public static class Result<T> {
        public final int ttl;
        public final T value;

        public Result(int ttl, T value) {
            this.ttl = ttl;
            this.value = value;
        }
    }

    private static class Entry {
        final Future<? extends Result<?>> future;
        final long createdAt;

        Entry(Future<? extends Result<?>> future, long createdAt) {
            this.future = future;
            this.createdAt = createdAt;
        }
    }

    private final Map<String, Entry> entries = new HashMap<String, Entry>();

    @SuppressWarnings("unchecked")
    public synchronized <T> Future<T> get(String uri, Callable<Future<Result<T>>> loader)
            throws RuntimeException {
        Entry entry = entries.get(uri);
        if (entry == null || !isFresh(entry)) {
            final Future<Result<T>> future;
            try {
                future = loader.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            entry = new Entry(future, SystemClock.elapsedRealtime());
            entries.put(uri, entry);
        }
        return ((Future<Result<T>>) entry.future).map(new Function<Result<T>, T>() {
            @Override
            public T apply(Result<T> result) {
                return result.value;
            }
        });
    }

    private static boolean isFresh(Entry entry) {
        final Future<? extends Result<?>> future = entry.future;
        if (!future.isDone()) {
            return true;
        }
        if (future.isFailed() || future.isCancelled()) {
            return false;
        }
        final Result<?> result = future.getValue();
        return SystemClock.elapsedRealtime() - entry.createdAt < result.ttl * 1000L;
    }
}
