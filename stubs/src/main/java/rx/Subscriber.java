/* Stand-in for RxJava 1 as the old app com.quadafen.android.me calls it (see rx.Observer). */
package rx;

/** An observer that is also its subscription: once unsubscribed it passes nothing on. */
public abstract class Subscriber<T> implements Observer<T>, Subscription {
    private volatile boolean unsubscribed;

    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    @Override
    public void x_() {
        unsubscribed = true;
    }

    /** A subscriber handing what it gets to the observer while subscribed. */
    static <T> Subscriber<T> wrap(final Observer<? super T> observer) {
        return new Subscriber<T>() {
            @Override
            public void onNext(T value) {
                if (!isUnsubscribed()) {
                    observer.onNext(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!isUnsubscribed()) {
                    x_();
                    observer.onError(error);
                }
            }

            @Override
            public void onCompleted() {
                if (!isUnsubscribed()) {
                    x_();
                    observer.onCompleted();
                }
            }
        };
    }
}
