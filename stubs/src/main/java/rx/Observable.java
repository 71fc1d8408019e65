/* Stand-in for RxJava 1 as the old app com.quadafen.android.me calls it (see rx.Observer): a stream started anew
 * for each subscriber. b subscribes; a delivers on a scheduler; d runs the source on a scheduler, or (with a time)
 * passes a value on only once that long has gone by without a newer one. */
package rx;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Observable<T> {

    /** Starts the stream for one subscriber. */
    public interface OnSubscribe<T> {
        void call(Subscriber<? super T> subscriber);
    }

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor();

    private final OnSubscribe<T> onSubscribe;

    protected Observable(OnSubscribe<T> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    public static <T> Observable<T> create(OnSubscribe<T> onSubscribe) {
        return new Observable<T>(onSubscribe);
    }

    /** Subscribes the observer; the subscription ends the stream for it. */
    public Subscription b(Observer<? super T> observer) {
        final Subscriber<T> subscriber = Subscriber.wrap(observer);
        try {
            onSubscribe.call(subscriber);
        } catch (RuntimeException e) {
            subscriber.onError(e);
        }
        return subscriber;
    }

    /** Delivers the values, end and failure on the scheduler. */
    public Observable<T> a(final Scheduler scheduler) {
        return create(new OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> downstream) {
                b(new Observer<T>() {
                    @Override
                    public void onNext(final T value) {
                        scheduler.schedule(new Runnable() {
                            @Override
                            public void run() {
                                downstream.onNext(value);
                            }
                        });
                    }

                    @Override
                    public void onError(final Throwable error) {
                        scheduler.schedule(new Runnable() {
                            @Override
                            public void run() {
                                downstream.onError(error);
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        scheduler.schedule(new Runnable() {
                            @Override
                            public void run() {
                                downstream.onCompleted();
                            }
                        });
                    }
                });
            }
        });
    }

    /** Starts the source on the scheduler. */
    public Observable<T> d(final Scheduler scheduler) {
        return create(new OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> downstream) {
                scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        onSubscribe.call(downstream);
                    }
                });
            }
        });
    }

    /** Passes a value on once the time has gone by without a newer one; the end flushes the last. */
    public Observable<T> d(final long time, final TimeUnit unit) {
        return create(new OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> downstream) {
                b(new Observer<T>() {
                    private ScheduledFuture<?> pending;
                    private T latest;
                    private boolean hasLatest;

                    @Override
                    public synchronized void onNext(final T value) {
                        if (pending != null) {
                            pending.cancel(false);
                        }
                        latest = value;
                        hasLatest = true;
                        pending = TIMER.schedule(new Runnable() {
                            @Override
                            public void run() {
                                emit();
                            }
                        }, time, unit);
                    }

                    private synchronized void emit() {
                        if (hasLatest) {
                            hasLatest = false;
                            downstream.onNext(latest);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        downstream.onError(error);
                    }

                    @Override
                    public void onCompleted() {
                        emit();
                        downstream.onCompleted();
                    }
                });
            }
        });
    }
}
