/* Stand-in for RxJava 1 as the old app com.quadafen.android.me calls it: a build whose members carry other names
 * (Observable.a/b/d, Subscription.x_, rx.e_2, rx.h.c_2, rx.a.b.a_2) than the served RxJava 1.3.8 has. A small working
 * push stream: create, subscribe, deliver on a scheduler, run on a scheduler, debounce. */
package rx;

/** Receives a stream's values, then its end or its failure. */
public interface Observer<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onCompleted();
}
