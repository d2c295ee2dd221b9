package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ItemListDispatcher implements Function1 {
    public final DataSourceRef.OnItemsChangedListener listener;
    public final DataSourceRef.ItemsHolder holder;

    public ItemListDispatcher(DataSourceRef.OnItemsChangedListener listener, DataSourceRef.ItemsHolder holder) {
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object newItems) {
        List items = (List) newItems;
        // getClass() acts as a null check: a null list throws before the listener runs.
        // holder.index is read at call time.
        items.getClass();
        int index = holder.index;
        listener.onItemsChanged(index, items);
        return UnitValue.instance;
    }
}
