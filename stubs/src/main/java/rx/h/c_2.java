/* Stand-in for RxJava 1 as the old app com.quadafen.android.me calls it (see rx.Observer): e() is the scheduler of
 * a background pool that grows as work comes in. */
package rx.h;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Scheduler;

public final class c_2 {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Scheduler BACKGROUND = new Scheduler() {
        @Override
        public void schedule(Runnable work) {
            POOL.execute(work);
        }
    };

    private c_2() {
    }

    public static Scheduler e() {
        return BACKGROUND;
    }
}
