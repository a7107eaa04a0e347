package unnamed;

import java.util.concurrent.Executor;

/** Reports the activity fully drawn once: the callback runs on the executor at the first report. */
public final class DrawnReporter {
    public final Executor executor;
    public final Producer callback;
    private boolean reported;

    public DrawnReporter(Executor executor, Producer callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public synchronized void report() {
        if (!reported) {
            reported = true;
            executor.execute(callback::invoke);
        }
    }

    public synchronized boolean isReported() {
        return reported;
    }
}
