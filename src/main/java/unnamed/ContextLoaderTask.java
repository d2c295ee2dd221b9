/*
 * Callable that runs ContextLoader.load with the stored path, context, item list and retry count
 * on whatever thread calls it.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class ContextLoaderTask implements Callable {
    public final String path;
    public final Context context;
    public final List items;
    public final int retryCount;

    public ContextLoaderTask(String path, Context context, List items, int retryCount) {
        this.path = path;
        this.context = context;
        this.items = items;
        this.retryCount = retryCount;
    }

    @Override
    public final Object call() throws Exception {
        try {
            return ContextLoader.load(this.path, this.context, this.items, this.retryCount);
        } catch (Throwable th) {
            // Any Throwable, errors included, is caught and replaced by LoadResult(-3), so callers
            // check the result rather than catch an exception.
            return new ContextLoader.LoadResult(-3);
        }
    }
}
