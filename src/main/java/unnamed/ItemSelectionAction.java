package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ItemSelectionAction implements Function0 {
    public final Function1 onSelect;
    public final List items;
    public final Pair indexHolder;
    public final Function0 onComplete;

    public ItemSelectionAction(Function1 onSelect, List items, Pair indexHolder, Function0 onComplete) {
        this.onSelect = onSelect;
        this.items = items;
        this.indexHolder = indexHolder;
        this.onComplete = onComplete;
    }

    /**
     * Selects the item at indexHolder.getFirst(). The index must be in range and the item a PrizeVO.
     * Its id, possibly null, goes to onSelect, and onComplete runs after it.
     */
    @Override
    public final Object invoke() {
        int argIndex = ((Number) indexHolder.getFirst()).intValue();
        Integer receiptId = ((PrizeVO) items.get(argIndex)).getId();
        onSelect.invoke(receiptId);
        onComplete.invoke();
        return Unit.INSTANCE;
    }
}
