/*
 * Base for paged data sources that keeps a one-way invalidated flag whose listeners are notified
 * once. Its PageResultDispatcher delivers a page result to its callback exactly once, either on a
 * given executor or on the calling thread. Subclasses report through isContiguous whether they are
 * contiguous, and factories create new instances.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DataSource<Key, Value> {
    public abstract static class DataSourceFactory<Key, Value> {
        public abstract DataSource<Key, Value> create();
    }

    public static final class PageResultDispatcher<T> {
        public final PageResult.PageCallback<T> callback;
        public boolean dispatched;
        public Executor executor;
        public final Object lock;
        public final DataSource dataSource;
        public final int position;

        public PageResultDispatcher(DataSourceRef dataSourceRef, int position, Executor executor, PageResult.PageCallback callback) {
            super();
            this.lock = new Object();
            this.dispatched = false;
            this.dataSource = dataSourceRef;
            this.position = position;
            this.executor = executor;
            this.callback = callback;
        }

        /**
         * The flag is checked and set, and the executor read, under the lock, so of two racing
         * calls only one proceeds and the other throws; the callback itself runs outside the lock.
         */
        public final void dispatchResult(PageResult<T> result) {
            Executor executor;
            Object lock = this.lock;
            synchronized (lock) {
                boolean alreadyDispatched = this.dispatched;
                if (alreadyDispatched) {
                    throw new IllegalStateException("callback.onResult already called, cannot call again.");
                } else {
                    this.dispatched = true;
                    executor = this.executor;
                }
            }
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        callback.onPageResult(position, result);
                    }
                });
            } else {
                this.callback.onPageResult(position, result);
            }
        }
    }

    /**
     * The list is copy-on-write, so iteration in invalidate needs no locking against concurrent
     * add and remove.
     */
    public final CopyOnWriteArrayList<InvalidatedCallback> callbacks;
    public final AtomicBoolean invalidated;

    public interface InvalidatedCallback {
        void onInvalidated();
    }

    public DataSource() {
        this.invalidated = new AtomicBoolean(false);
        this.callbacks = new CopyOnWriteArrayList<InvalidatedCallback>();
    }

    public void addInvalidatedCallback(InvalidatedCallback callback) {
        this.callbacks.add(callback);
    }

    public void invalidate() {
        // compareAndSet lets only the first call notify, and later calls do nothing. The
        // copy-on-write list is iterated over a snapshot, so callbacks added or removed during
        // notification do not affect this pass.
        if (this.invalidated.compareAndSet(false, true)) {
            for (InvalidatedCallback callback : this.callbacks) {
                callback.onInvalidated();
            }
        }

    }

    public boolean isInvalid() {
        return this.invalidated.get();
    }

    public abstract boolean isContiguous();

    public void removeInvalidatedCallback(InvalidatedCallback callback) {
        this.callbacks.remove(callback);
    }
}
