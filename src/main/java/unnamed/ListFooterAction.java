package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * kind is fixed by the constructor used. The state constructor fills the order list, and the
 * StateHolder one filters text input.
 */
public final class ListFooterAction implements Function1 {
    public final int kind;
    public final Object value;
    public final Function1 callback;

    public ListFooterAction(OfflineOrdersState state, Function1 function1) {
        this.kind = 0;
        this.value = state;
        this.callback = function1;
    }

    public ListFooterAction(Function1 function1, StateHolder stateHolder) {
        this.kind = 1;
        this.callback = function1;
        this.value = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.value;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                OfflineOrdersState state = (OfflineOrdersState) obj2;
                ItemSection itemSection = (ItemSection) obj;
                itemSection.getClass();
                List<OfflineOrderCardUiState> list = state.items;
                // Adds one row per order, then a fixed footer keyed "offline_footer". The footer
                // always follows the items, even when the list is empty.
                itemSection.addItems(list.size(), new OfflineOrderItemRenderer(new OfflineOrderKeyBuilder(), list), new OfflineOrderIdMapper(list), new ComposableBlock(2039820996, true, new OfflineOrdersListContent(list, function1)));
                itemSection.addItem("offline_footer", "offline_footer", new ComposableBlock(688287779, true, new OfflineOrdersFooter(state)));
                return UnitValue.instance;
            default:
                String it = (String) obj;
                StateHolder commentText = (StateHolder) obj2;
                it.getClass();
                // Text longer than 100 characters is dropped. Neither the holder nor the callback
                // sees it, so the previous value stays.
                if (it.length() <= 100) {
                    commentText.setValue(it);
                    function1.invoke(it);
                }
                return UnitValue.instance;
        }
    }
}
