/*
 * Row handler that first calls n0 on every RecyclerView tracked by the PagedItemAdapter with the
 * row's binding, then forwards the row's item to the next function.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

public final class RecyclerRefreshCallback implements Function1 {
    public final PagedItemAdapter adapterHolder;
    public final Function1 next;

    public RecyclerRefreshCallback(PagedItemAdapter pagedItemAdapter, Function1 oneArgFunction) {
        this.adapterHolder = pagedItemAdapter;
        this.next = oneArgFunction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder fragment = (AdapterDelegateViewBindingViewHolder) obj;
        // getClass only rejects a null holder, with a NullPointerException, before any
        // RecyclerView is touched.
        fragment.getClass();
        Iterator iterator = this.adapterHolder.recyclerViews.iterator();
        while (iterator.hasNext()) {
            ((RecyclerView) iterator.next()).n0(fragment.getBinding());
        }
        String keyName = ((FilterOption) fragment.getItem()).key;
        Object item = fragment.getItem();
        // The item is forwarded after the loop, so next runs only after every RecyclerView call
        // has returned.
        this.next.invoke(item);
        return Unit.INSTANCE;
    }
}
