/*
 * Runnable that dispatches one page-sized slice of a chunked job's items. It does nothing if the
 * job is cancelled, and finishes the job instead of dispatching if the dispatcher is closed.
 */
package unnamed;

public final class PageChunkTask implements Runnable {

    public final ChunkedDispatchJob task;
    public final int chunkIndex;

    public PageChunkTask(ChunkedDispatchJob task, int chunkIndex) {
        this.task = task;
        this.chunkIndex = chunkIndex;
    }

    @Override
    public final void run() {
        ChunkedDispatchJob task = this.task;
        if (task.cancelled.get()) {
            return;
        }
        int size = task.settings.pageSize;
        if (task.dispatcher.closed.get()) {
            task.finish();
            return;
        }

        int i = chunkIndex;
        int i2 = size * i;
        // Example: page size 20, chunk 2 and 45 items give start 40 and remaining 5, so the count
        // is min(20, 5) = 5; only the last chunk can be shorter.
        int d = task.items.size() - i2;
        int min = Math.min(size, d);

        task.dispatcher.dispatch(3, i2, min, task.target, task.listener);
    }
}
