/*
 * Deferred task that, when executed, reports the callback to the holder's listener at a one-based
 * position: index 0 is reported as 1 and index 4 as 5. It returns null.
 */
package unnamed;

public final class DeferredTaskRunner implements TaskGuard.Task {
    public final ItemHolder holder;
    public final StoreRequest callback;
    public final int index;

    public DeferredTaskRunner(ItemHolder holder, StoreRequest callback, int index) {
        this.holder = holder;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object execute() {
        int offset = 1 + this.index;
        ItemHolder holder = this.holder;
        holder.listener.onItemSelected(this.callback, offset);
        return null;
    }
}
