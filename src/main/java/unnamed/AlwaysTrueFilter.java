/*
 * Event filter that accepts every input and ignores each received event.
 */
package unnamed;

public final class AlwaysTrueFilter implements EventFilter {
    @Override
    public final Object accept(FilterInput input) {
        return true;
    }

    @Override
    public final void onEvent(ReceivedEvent event) {
    }
}
