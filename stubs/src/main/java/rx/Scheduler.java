/* Stand-in for RxJava 1 as the old app com.quadafen.android.me calls it (see rx.Observer). */
package rx;

/** Where work runs: on the main thread, or on a background pool. */
public abstract class Scheduler {
    /** Runs the work on this scheduler's thread(s). */
    public abstract void schedule(Runnable work);
}
