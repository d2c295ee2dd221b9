/*
 * Groups static helpers that always throw, with messages built by string concatenation, plus a
 * renderer factory that uses the default strategy and an event listener that ignores every event.
 */
package unnamed;

public final class ErrorThrower implements EventSource.Listener, RenderStrategyProvider {
    public static void throwIllegalArgument(Object obj, Object obj2) {
        // The message is the two values' string forms joined with no separator.
        throw new IllegalArgumentException(obj + "" + obj2);
    }

    public static void throwRuntime(Object obj, String str) {
        // The string comes before the object in the message, the reverse of the parameter order.
        throw new RuntimeException(str + obj);
    }

    @Override // unnamed.RenderStrategyProvider
    public Selection2 createRenderer(SingleSelectionLayout layout) {
        return SelectionFactory.create(layout, RenderStrategyProvider.Strategies.Default.INSTANCE);
    }

    @Override // unnamed.EventSource.Listener
    public void onEvent(SourceEvent event) {}
}
