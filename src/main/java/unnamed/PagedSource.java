/*
 * Abstract base for position-addressed paged data sources. Subclasses map positions to keys and
 * load an initial page, the page after a key, or a range. Each load takes a start, a size, an
 * executor and a callback. isContiguous is fixed to true.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class PagedSource<Key, Value> extends DataSource<Key, Value> {
    public abstract Integer getKeyForPosition(int position);

    public abstract void loadInitialPage(int start, int size, Executor executor, PageLoader.Callback callback);

    public abstract void loadPageAfter(Object key, int start, int size, Executor executor, PageLoader.Callback callback);

    public abstract void loadPageRange(int start, int size, Executor executor, PageLoader.Callback callback);

    @Override
    public final boolean isContiguous() {
        return true;
    }
}
