/*
 * Tracks which ValueStates a block reads and wakes observers once when one of them changes.
 * observeReads gathers reads into a fresh per-thread set while the block runs, then files that set
 * under the observer by identity. stateRead adds to the current thread's set. stateChanged pulls
 * out every observer whose set holds the changed state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Records the states a block reads and tells its observer once when one of them changes; the
 * observer observes again to keep tracking. A new observation replaces the observer's previous one.
 */
public final class NodeObservers {
    private static final ThreadLocal<Set<ValueState>> reading = new ThreadLocal<>();
    private static final Map<ReadObserver, Set<ValueState>> observed = new IdentityHashMap<>();

    private NodeObservers() {
    }

    public static void observeReads(ReadObserver observer, Producer block) {
        // The outer set is saved and restored so observations can nest: reads inside the block
        // land only in the inner set, and the outer set resumes after it, even when the block
        // throws.
        Set<ValueState> outer = reading.get();
        Set<ValueState> reads = new HashSet<>();
        reading.set(reads);
        try {
            block.invoke();
        } finally {
            reading.set(outer);
        }
        synchronized (observed) {
            observed.put(observer, reads);
        }
    }

    public static void stopObserving(ReadObserver observer) {
        synchronized (observed) {
            observed.remove(observer);
        }
    }

    static void stateRead(ValueState state) {
        Set<ValueState> reads = reading.get();
        if (reads != null) {
            reads.add(state);
        }
    }

    static void stateChanged(ValueState state) {
        List<ReadObserver> changed = new ArrayList<>();
        synchronized (observed) {
            // Removing the entry makes each notification one-shot. Observers are called only after
            // the lock is released, so an observer that calls observeReads again can take the
            // lock.
            for (Iterator<Map.Entry<ReadObserver, Set<ValueState>>> it = observed.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<ReadObserver, Set<ValueState>> entry = it.next();
                if (entry.getValue().contains(state)) {
                    changed.add(entry.getKey());
                    it.remove();
                }
            }
        }
        for (ReadObserver observer : changed) {
            observer.onReadsChanged();
        }
    }
}
