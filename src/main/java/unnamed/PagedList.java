/*
 * Presents its storage as a List: get and size read through to it, and get also remembers the last
 * non-null item. loadAround records the accessed position and index range. When that range comes
 * within prefetchDistance of an edge while the edge's flag is set, it clears the flag and queues a
 * PrefetchRunnable on the fetch executor. Listeners sit behind weak references, so insert, remove
 * and change events reach each live one, and addWeakCallback first reports changes relative to a
 * previous list. Subclasses provide the data source, key, snapshot diff and per-item hook.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PagedList<T> extends AbstractList<T> {
    public static final int INITIAL_VALUE;
    public final PagedList2<T> storage;
    public final Executor fetchExecutor;
    public final Executor notifyExecutor;
    public final PagedListConfig config;
    public final int maxSize;
    /**
     * Set by loadAround to the accessed index plus the storage's placeholdersBefore count.
     */
    public int positionOffset = 0;
    public T lastItem = null;
    public boolean appending = false;
    public boolean prepending = false;
    /**
     * The extreme starting values make the first loadAround set both lowestIndex and highestIndex
     * to that index.
     */
    public int lowestIndex = Integer.MAX_VALUE;
    public int highestIndex = Integer.MIN_VALUE;
    /**
     * Held in an AtomicBoolean so a value set on one thread is seen by reads on another, such as
     * the executors'.
     */
    public final AtomicBoolean detached = new AtomicBoolean(false);
    /**
     * Weak references let registered callbacks be garbage collected; cleared entries are skipped
     * on dispatch and dropped in addWeakCallback and removeCallback.
     */
    public final ArrayList<WeakReference<PagedListCallback>> dispatcher = new ArrayList<>();

    static {
        INITIAL_VALUE = 0;
    }

    public PagedList(PagedList2 pagedList2, Executor executor, Executor executor2, PagedListConfig config) {
        this.storage = pagedList2;
        fetchExecutor = executor;
        notifyExecutor = executor2;
        this.config = config;
        // The size is derived from the config rather than copied from config.maxSize: a
        // prefetchDistance of 10 and a pageSize of 20 give 10*2+20 = 40.
        maxSize = (config.prefetchDistance * 2) + config.pageSize;
    }

    public abstract void dispatchSnapshotUpdates(PagedList<T> pagedList, PagedListCallback callback);

    public abstract DataSource<?, T> createDataSource();

    public abstract Object getKey();

    public abstract boolean isContiguous();

    public abstract void onItemLoaded(int i);

    @Override
    public final T get(int i) {
        T t = storage.get(i);
        if (t != null) {
            lastItem = t;
        }
        return t;
    }

    @Override
    public final int size() {
        return storage.size();
    }

    public boolean isDetachedOrClosed() {
        return isDetached();
    }

    public boolean isDetached() {
        return detached.get();
    }

    public final void setDetached() {
        detached.set(true);
    }

    public final void loadAround(int i) {
        // Only an index inside storage is recorded; any other index goes to the bounds report with
        // a message built from the index and the storage size.
        if (i >= 0 && i < storage.size()) {
            positionOffset = storage.placeholdersBefore + i;
            onItemLoaded(i);
            lowestIndex = Math.min(lowestIndex, i);
            highestIndex = Math.max(highestIndex, i);
            // Example: with prefetchDistance 5 and size 100, appending triggers once lowestIndex
            // is 5 or less, and prepending triggers once highestIndex is 94 or more. Each
            // triggering flag is cleared, so the same edge queues one prefetch until the flag is
            // set again.
            boolean nearStart = appending && lowestIndex <= config.prefetchDistance;
            boolean nearEnd = prepending && highestIndex >= (storage.size() - 1) - config.prefetchDistance;
            if (nearStart || nearEnd) {
                if (nearStart) {
                    appending = false;
                }
                if (nearEnd) {
                    prepending = false;
                }
                fetchExecutor.execute(new PrefetchRunnable(this, nearStart, nearEnd));
            }
            return;
        }
        StringBuilder builder = StringBuilders.create(i, "Index: ", ", Size: ");
        BoundsErrors.report(storage.size(), builder);
    }

    public void dispatchUpdate(int i, int i2) {
        // A zero count sends nothing; callbacks are walked from last to first, and cleared
        // references are skipped, not removed.
        if (i2 != 0) {
            for (int size = dispatcher.size() - 1; size >= 0; size--) {
                PagedListCallback callback = dispatcher.get(size).get();
                if (callback != null) {
                    callback.onChanged(i, i2);
                }
            }
        }
    }

    public final void dispatchInserted(int i, int i2) {
        if (i2 != 0) {
            for (int size = dispatcher.size() - 1; size >= 0; size--) {
                PagedListCallback callback = dispatcher.get(size).get();
                if (callback != null) {
                    callback.onInserted(i, i2);
                }
            }
        }
    }

    public final void dispatchRemoved(int i, int i2) {
        if (i2 != 0) {
            for (int size = dispatcher.size() - 1; size >= 0; size--) {
                PagedListCallback callback = dispatcher.get(size).get();
                if (callback != null) {
                    callback.onRemoved(i, i2);
                }
            }
        }
    }

    public void onInserted(int position, int count) {
        dispatchInserted(position, count);
    }

    public void onRemoved(int position, int count) {
        dispatchRemoved(position, count);
    }

    public final void addWeakCallback(List list, UpdateCallbackAdapter callback) {
        // When a different previous list is given, an empty one reports the current storage size
        // as inserted at 0. A non-empty one is passed to dispatchSnapshotUpdates.
        if (!(list == null || list == this)) {
            if (list.isEmpty()) {
                if (!storage.isEmpty()) {
                    callback.onInserted(0, storage.size());
                }
            } else {
                dispatchSnapshotUpdates((PagedList) list, callback);
            }
        }
        // There is no check for an existing entry, so a callback added twice receives each event
        // twice.
        for (int size = dispatcher.size() - 1; size >= 0; size--) {
            if (dispatcher.get(size).get() == null) {
                dispatcher.remove(size);
            }
        }
        dispatcher.add(new WeakReference(callback));
    }

    public final void removeCallback(UpdateCallbackAdapter callback) {
        for (int size = dispatcher.size() - 1; size >= 0; size--) {
            PagedListCallback existing = dispatcher.get(size).get();
            // Removes every entry for this callback along with any cleared references.
            if (existing == null || existing == callback) {
                dispatcher.remove(size);
            }
        }
    }

    public static final class PagedListConfig {
        public final int pageSize;
        public final int prefetchDistance;
        public final int initialLoadSize;
        public final int maxSize;
        public final boolean enablePlaceholders;

        /**
         * Arguments map in order to pageSize, prefetchDistance, initialLoadSize, maxSize and
         * enablePlaceholders.
         */
        public PagedListConfig(int i, int i2, int i3, int i4, boolean z) {
            pageSize = i;
            prefetchDistance = i2;
            enablePlaceholders = z;
            initialLoadSize = i3;
            maxSize = i4;
        }
    }

    public static abstract class PagedListCallback {

        public PagedListCallback() {
        }

        public abstract void onInserted(int i, int i2);

        public abstract void onRemoved(int i, int i2);

        public abstract void onChanged(int i, int i2);
    }
}
