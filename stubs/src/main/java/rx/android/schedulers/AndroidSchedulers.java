/* Stand-in for RxAndroid 1 as the old app com.quadafen.android.me calls it (see rx.Observer): the main thread. */
package rx.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;

public final class AndroidSchedulers {
    private static Scheduler mainThread;

    private AndroidSchedulers() {
    }

    public static synchronized Scheduler mainThread() {
        if (mainThread == null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            mainThread = new Scheduler() {
                @Override
                public void schedule(Runnable work) {
                    handler.post(work);
                }
            };
        }
        return mainThread;
    }
}
