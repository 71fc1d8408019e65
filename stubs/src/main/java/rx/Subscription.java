/* Stand-in for RxJava 1 as the old app com.quadafen.android.me calls it (see rx.Observer). */
package rx;

/** A running subscription; x_() ends it: no more values reach its observer. */
public interface Subscription {
    void x_();
}
