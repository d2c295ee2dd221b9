/*
 * Forwards each adapter callback to an AdapterDelegatesManager and hands it the single item value
 * together with the position, so the manager decides view types, holder creation and binding.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DelegatingAdapter<T> extends RecyclerView.Adapter {
    public final AdapterDelegatesManager<T> delegate;
    /**
     * Whole data value shown by the adapter; it is read on each type and bind call, and assigning
     * it triggers no refresh by itself.
     */
    public T item;

    public DelegatingAdapter(AdapterDelegatesManager<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int f(int position) {
        AdapterDelegatesManager<T> manager = this.delegate;
        return manager.getItemViewType(position, this.item);
    }

    @Override
    public final void l(RecyclerView.ViewHolder holder, int position) {
        AdapterDelegatesManager<T> manager = this.delegate;
        T currentItem = this.item;
        // Passes null as the payloads; m is the variant that forwards the caller's payload list.
        manager.onBindViewHolder(currentItem, position, holder, null);
    }

    @Override
    public final void m(RecyclerView.ViewHolder holder, int position, List payloads) {
        AdapterDelegatesManager<T> manager = this.delegate;
        T currentItem = this.item;
        manager.onBindViewHolder(currentItem, position, holder, payloads);
    }

    @Override
    public RecyclerView.ViewHolder n(ViewGroup parent, int viewType) {
        return this.delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final boolean p(RecyclerView.ViewHolder holder) {
        this.delegate.onFailedToRecycleView(holder);
        // Returns false whatever the manager does with the holder.
        return false;
    }

    @Override
    public final void q(RecyclerView.ViewHolder holder) {
        this.delegate.onViewAttachedToWindow(holder);
    }

    @Override
    public final void r(RecyclerView.ViewHolder holder) {
        this.delegate.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void s(RecyclerView.ViewHolder holder) {
        this.delegate.onViewRecycled(holder);
    }
}
