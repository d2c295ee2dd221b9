/*
 * Bridges PagedList range callbacks to the differ's AdapterListUpdateCallback, passing position
 * and count unchanged; onChanged adds a null payload.
 */
package unnamed;

public final class UpdateCallbackAdapter extends PagedList.PagedListCallback {

    public final AsyncListDiffer differ;

    public UpdateCallbackAdapter(AsyncListDiffer differ) {
        this.differ = differ;
    }

    @Override
    public final void onChanged(int position, int count) {
        differ.batchingCallback.onChanged(position, count, null);
    }

    @Override
    public final void onInserted(int position, int count) {
        differ.batchingCallback.a(position, count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        differ.batchingCallback.b(position, count);
    }
}
