/* Stand-in for RxJava 1 as the old app com.quadafen.android.me calls it (see rx.Observer): an observer with the
 * member names the old app overrides: a_ (a value), a (the failure), s_ (the end). */
package rx;

public interface e_2<T> {
    void a_(T value);

    void a(Throwable error);

    void s_();
}
