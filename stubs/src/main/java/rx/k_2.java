/* Stand-in for RxJava 1 as the old app com.quadafen.android.me calls it (see rx.Observer): a subscription type the
 * old app keeps a field of and calls nothing on. */
package rx;

public interface k_2 {
}
