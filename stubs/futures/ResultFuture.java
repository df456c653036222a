// Stand-in for WorkManager's settable future of a bundled copy (invented package futures).
package futures;

import java.util.concurrent.CountDownLatch;

/**
 * No get, cancel or listeners, unlike WorkManager's SettableFuture.
 */
public class ResultFuture {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object value;
    private volatile Throwable failure;

    /** Completes with the value; only the first completion counts. */
    public synchronized boolean complete(Object value) {
        if (done.getCount() == 0) return false;
        this.value = value;
        done.countDown();
        return true;
    }

    /** Completes with the failure; only the first completion counts. */
    public synchronized boolean fail(Throwable failure) {
        if (done.getCount() == 0) return false;
        this.failure = failure;
        done.countDown();
        return true;
    }

    public boolean isDone() {
        return done.getCount() == 0;
    }

    public Throwable getFailure() {
        return failure;
    }

    public Object getValue() {
        return value;
    }
}
