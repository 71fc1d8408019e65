/*
 * Guards one value with a monitor lock. Writers change it and call notifyAll, and waiters sleep on
 * the same lock until an equals check matches.
 */
package com.quadafen.concurrent

/**
 * A [BlockingReference] starting at [initial]; each change wakes the waiting threads.
 */
class BlockingReferenceImpl<T>(initial: T) : BlockingReference<T> {
    private val lock = Object()
    private var value: T = initial

    override fun set(value: T) {
        synchronized(lock) {
            this.value = value
            lock.notifyAll()
        }
    }

    override fun compareAndSet(expect: T, update: T): Boolean = synchronized(lock) {
        if (value != expect) return false
        value = update
        lock.notifyAll()
        true
    }

    override fun waitFor(value: T) {
        synchronized(lock) {
            // The loop checks the value again after each wakeup, since a notify may be for another
            // value or may be spurious. wait releases the lock while the thread sleeps.
            while (this.value != value) lock.wait()
        }
    }
}
