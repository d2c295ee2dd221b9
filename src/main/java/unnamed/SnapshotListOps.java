/*
 * Helpers for editing a SnapshotStateList with optimistic concurrency. A caller reads the current
 * record's sequence and list, builds an edited list without holding a lock, then commits only if
 * the sequence is unchanged. The static lock guards record reads and commits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SnapshotListOps implements ListOperations {
    public static final SnapshotListOps INSTANCE = new SnapshotListOps();

    public static final SnapshotListOps INSTANCE_2 = new SnapshotListOps();
    
    public static final Object lock = new Object();

    public static final void checkIndex(int index, int size) {
        // With index 3 and size 3, the message reads "index (3) is out of bound of [0, 3)".
        if (index < 0 || index >= size) {
            StringBuilder sb = new StringBuilder();
            sb.append("index (");
            sb.append(index);
            sb.append(") is out of bound of [0, ");
            sb.append(size);
            sb.append(')');
            throw new IndexOutOfBoundsException(sb.toString());
        }
    }

    /**
     * Commits list only if the record's sequence still equals i, then advances the sequence so
     * that later callers holding i fail. With sequence 5 and i 5, the value is stored and the
     * sequence becomes 6; a second call with i 5 then returns false. increment also bumps count.
     */
    public static final boolean compareAndSetRecord(MutableSnapshotRecord store, int i, PersistentListBase list, boolean increment) {
        synchronized (lock) {
            if (store.sequence == i) {
                store.value = list;
                if (increment) {
                    store.count++;
                }
                store.sequence++;
                return true;
            }
            return false;
        }
    }

    public static final MutableSnapshotRecord firstRecord(SnapshotStateList state) {
        return PropertyLock.createRecord((MutableSnapshotRecord)state.a,  state);
    }

    public static final int recordCount(SnapshotStateList state) {
        return PropertyLock.readRecord(state.a).count;
    }

    // Applies the callback to a builder of the current list and retries until the result is committed without conflict.
    public static final boolean retryUntilApplied(SnapshotStateList state, Function1 callback) {
        while (true) {
            int sequence;
            PersistentListBase current;
            synchronized (lock) {
                MutableSnapshotRecord first = (MutableSnapshotRecord)state.a;
                first.getClass();
                MutableSnapshotRecord record = PropertyLock.readRecord(first);
                sequence = record.sequence;
                current = record.value;
                Unit unit = Unit.INSTANCE;
            }
            current.getClass();
            
            ListEditor builder = current.newBuilder();
            Object result = callback.invoke(builder);
            PersistentListBase updated = builder.build();
            // If the callback left the list equal to the current one, nothing is written and the
            // callback's result is returned at once.
            if (!Intrinsics.areEqual(updated, current)) {
                MutableSnapshotRecord a = (MutableSnapshotRecord)state.a;
                a.getClass();
                boolean applied;
                StateSnapshot currentSnapshot;
                synchronized (PropertyLock.lock) {
                    StateSnapshot.global.getClass();
                    currentSnapshot = PropertyLock.currentSnapshot();
                    applied = SnapshotListOps.compareAndSetRecord(PropertyLock.writableRecord(a, state, currentSnapshot), sequence, updated, true);
                }
                // Listeners are notified even when the commit lost; the loop then re-reads and
                // reapplies the callback, so the callback may run more than once.
                PropertyLock.notifyApplied(currentSnapshot, state);
                if (applied) {
                    return (Boolean) result;
                }
            } else {
                return (Boolean) result;
            }
        }
    }
}
