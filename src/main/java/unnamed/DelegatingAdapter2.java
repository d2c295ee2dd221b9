/*
 * RecyclerView adapter that sends each item to one of a fixed list of delegates, each supplying a
 * binding factory and a bind step. The delegates and the current items live together in one
 * AdaptersState. A position's view type is the index of its delegate in that list, so holder
 * creation looks the delegate up by view type and binding looks it up again by position.
 * submitList swaps in a new state with the same delegates and dispatches the diff between the old
 * and new items as change notifications.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class DelegatingAdapter2 extends RecyclerView.e {

    /**
     * Replaced as a whole by submitList and never mutated in place by this class.
     */
    public AdaptersState delegationManager;

    /**
     * Starts with an empty item list. A delegate's position among the varargs is the index that
     * later serves as its view type.
     */
    public DelegatingAdapter2(AdapterDelegate... delegates) {
        this.delegationManager = new AdaptersState(
            ArrayUtils.toList(delegates),
            EmptyItemList.INSTANCE
        );
    }

    @Override
    public final int d() {
        // Counts the items of the current state.
        return this.delegationManager.data.size();
    }

    @Override
    public final int f(int position) {
        // The view type is the index of the delegate AdaptersState chooses for this position, and
        // n uses it to fetch the same delegate back from the list.
        return this.delegationManager.indexOfAdapter(position);
    }

    @Override
    public final void l(RecyclerView.c0 holder, int position) {
        AdaptersState state = this.delegationManager;
        // Resolves the delegate from the position against the current state rather than from the
        // holder, so binding follows the latest items.
        AdapterDelegate delegate = (AdapterDelegate) state.adapters.get(state.indexOfAdapter(position));
        List data = this.delegationManager.data;
        delegate.getClass();
        List items = data;
        items.getClass();
        // The cast only holds for holders built by n, which always returns a BindingViewHolder.
        BindingViewHolder vh = (BindingViewHolder) holder;
        RootBinding binding = vh.binding;
        Object item = items.get(position);
        item.getClass();
        delegate.bind(binding, item);
    }

    @Override
    public final RecyclerView.c0 n(ViewGroup parent, int viewType) {
        AdapterDelegate delegate = (AdapterDelegate) this.delegationManager.adapters.get(viewType);
        delegate.getClass();
        ViewGroup parentView = parent;
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        AnyFunction bindingFactory = delegate.bindingFactory;
        inflater.getClass();
        // Calls the factory as a three-argument function with the inflater, the parent and FALSE;
        // the result must be a RootBinding or the cast fails.
        RootBinding binding = (RootBinding) ((TernaryFunction) bindingFactory).invoke(inflater, parentView, Boolean.FALSE);
        binding.getClass();
        return new BindingViewHolder(binding);
    }

    @Override
    public final void q(RecyclerView.c0 holder) {
        AdaptersState state = this.delegationManager;
        // Looks the delegate up by the index stored on the holder; an index outside the delegate
        // list throws.
        AdapterDelegate delegate = (AdapterDelegate) state.adapters.get(holder.f);
        delegate.getClass();
        BindingViewHolder vh = (BindingViewHolder) holder;
        vh.binding.getClass();
    }

    @Override
    public final void r(RecyclerView.c0 holder) {
        AdaptersState state = this.delegationManager;
        AdapterDelegate delegate = (AdapterDelegate) state.adapters.get(holder.f);
        delegate.getClass();
        BindingViewHolder vh = (BindingViewHolder) holder;
        vh.binding.getClass();
    }

    @Override
    public final void s(RecyclerView.c0 holder) {
        holder.getClass();
        AdaptersState state = this.delegationManager;
        AdapterDelegate delegate = (AdapterDelegate) state.adapters.get(holder.f);
        delegate.getClass();
        BindingViewHolder vh = (BindingViewHolder) holder;
        vh.binding.getClass();
    }

    public final void submitList(List items) {
        items.getClass();
        AdaptersState oldState = this.delegationManager;
        // Keeps the same delegates, so view types stay valid; only the item list changes.
        AdaptersState newState = new AdaptersState(oldState.adapters, items);
        // The diff runs between the old and new states before the field is replaced, so the
        // callback can compare both item lists.
        androidx.recyclerview.widget.p.d result = androidx.recyclerview.widget.p.a(
            new AdaptersDiffCallback(oldState, newState)
        );
        // The new state is installed before the result is dispatched, so any lookups triggered by
        // the notifications read the new items.
        this.delegationManager = newState;
        result.a(new androidx.recyclerview.widget.b(this));
    }
}
