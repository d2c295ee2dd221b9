package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class LazyListBuilder implements Function1 {
    public final List items;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;

    public LazyListBuilder(List list, Function1 primaryCallback, Function1 secondaryCallback) {
        this.items = list;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    @Override
    public final Object invoke(Object scope) {
        // Registers one entry per item, using the list size read at this call.
        FixedCounter counter = (FixedCounter) scope;
        counter.getClass();
        // Indexing for the item mapper starts at 0.
        IndexCounter indexCounter = new IndexCounter(0);
        List items = this.items;
        int size = items.size();
        IndexToItemMapper indexToItemMapper = new IndexToItemMapper(indexCounter, items);
        IndexItemNoOp eventHandlerFactory = new IndexItemNoOp(items);
        // Each item's content gets both callbacks. The first is primary and the second secondary.
        SuggestionItemContent listener = new SuggestionItemContent(items, primaryCallback, secondaryCallback);

        counter.addItems(
                size,
                indexToItemMapper,
                eventHandlerFactory,
                new ComposableContent(802480018,
                        true,
                        listener
                )
        );

        return UnitValue.instance;
    }
}
