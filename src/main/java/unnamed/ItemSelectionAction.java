package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ItemSelectionAction implements Function0 {
    public final Function1 onSelect;
    public final List items;
    public final Pair2 indexHolder;
    public final Function0 onComplete;

    public ItemSelectionAction(Function1 onSelect, List items, Pair2 indexHolder, Function0 onComplete) {
        this.onSelect = onSelect;
        this.items = items;
        this.indexHolder = indexHolder;
        this.onComplete = onComplete;
    }

    /**
     * Selects the item at indexHolder.first. The index must be in range and the item a PrizeVO.
     * Its id, possibly null, goes to onSelect, and onComplete runs after it.
     */
    @Override
    public final Object invoke() {
        int argIndex = ((Number) indexHolder.first).intValue();
        Integer receiptId = ((PrizeVO) items.get(argIndex)).id;
        onSelect.invoke(receiptId);
        onComplete.invoke();
        return UnitValue.instance;
    }
}
