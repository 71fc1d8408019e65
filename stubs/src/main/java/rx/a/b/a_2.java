/* Stand-in for RxAndroid 1 as the old app com.quadafen.android.me calls it (see rx.Observer): a() is the main
 * thread's scheduler. */
package rx.a.b;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
