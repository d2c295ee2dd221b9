/*
 * Observable event source that also exposes typed effects and an equivalence-comparator state.
 */
package unnamed

public interface StatefulEventSource<EventType> : ObservableValue<EventType> {
    public val effects: Effects<EventType>

    public val state: EventSourceState.EquivalenceComparator
}
