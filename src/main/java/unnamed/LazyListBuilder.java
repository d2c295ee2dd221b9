package unnamed;

import kotlin.Unit;

import java.util.List;

public final class LazyListBuilder implements OneArgFunction {
    public final List items;
    public final OneArgFunction primaryCallback;
    public final OneArgFunction secondaryCallback;

    public LazyListBuilder(List list, OneArgFunction primaryCallback, OneArgFunction secondaryCallback) {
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

        return Unit.INSTANCE;
    }
}
