/*
 * Holds the paged lists an adapter shows and tells registered listeners when the list changes. The
 * constructor links an UpdateCallbackAdapter back to this differ, and that adapter forwards range
 * updates to an AdapterListUpdateCallback for the given adapter. It also builds the diff config on
 * a shared two-thread executor. getItemCount prefers the current list and falls back to the
 * pending one.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncListDiffer<T> {

    public final UpdateCallbackAdapter internalCallback;
    public final AsyncDifferConfig<T> config;
    public final CopyOnWriteArrayList listeners;
    public final AdapterListUpdateCallback batchingCallback;
    public int runGeneration = 0;

    public PagedList<T> pendingList = null;
    public PagedList<T> currentList = null;
    public boolean isRegistered = false;

    public interface ListChangeListener<T> {
        void onCurrentListChanged();
    }

    public AsyncListDiffer(PagedAdapterBase paged3Adapter, DiffUtil.ItemCallback diffCallback) {
        listeners = new CopyOnWriteArrayList<>();
        UpdateCallbackAdapter updateCallbackAdapter = new UpdateCallbackAdapter(this);
        this.internalCallback = updateCallbackAdapter;
        this.batchingCallback = new AdapterListUpdateCallback(paged3Adapter);
        // The lock-guarded null check creates the two-thread pool only once, so later differs
        // reuse the same executor instead of each starting threads.
        synchronized (AsyncDifferConfig.Builder.a) {
            if (AsyncDifferConfig.Builder.b == null) {
                AsyncDifferConfig.Builder.b = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executor = AsyncDifferConfig.Builder.b;
        this.config = new AsyncDifferConfig<>(executor, diffCallback);
    }

    public final int getItemCount() {
        PagedList<T> pagedList = this.currentList;
        // The current list wins; before one is set the pending list's size is used, and with
        // neither the count is 0.
        return pagedList != null ? pagedList.storage.size() : pendingList == null ? 0 : pendingList.storage.size();
    }

    public final void notifyListeners(PagedList pagedList, PagedList pagedList2) {
        // Neither argument is passed on. CopyOnWriteArrayList iterates a snapshot, so a listener
        // may add or remove listeners during this loop without a ConcurrentModificationException.
        for (ListChangeListener listener : (CopyOnWriteArrayList<ListChangeListener>) listeners) {
            listener.onCurrentListChanged();
        }
    }
}
