package unnamed;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

public final class RecyclerRefreshCallback implements OneArgFunction {
    public final PagedItemAdapter adapterHolder;
    public final OneArgFunction next;

    public RecyclerRefreshCallback(PagedItemAdapter pagedItemAdapter, OneArgFunction oneArgFunction) {
        this.adapterHolder = pagedItemAdapter;
        this.next = oneArgFunction;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object obj) {
        // Calls n0 with the fragment's binding on every registered recycler view. The fragment's
        // item, not the fragment itself, is then passed to next.
        BindingFragment fragment = (BindingFragment) obj;
        fragment.getClass();
        Iterator iterator = this.adapterHolder.recyclerViews.iterator();
        while (iterator.hasNext()) {
            ((RecyclerView) iterator.next()).n0(fragment.getBinding());
        }
        String keyName = ((FilterOption) fragment.getItem()).key;
        Object item = fragment.getItem();
        this.next.invoke(item);
        return Unit.INSTANCE;
    }
}
