/*
 * Event type whose text form prints null for both its type and its payload.
 */
package unnamed;

public final class Event2<T> {
    @Override
    public final String toString() {
        return "Event{type: " + null + ", payload: " + ((Object) null) + "}";
    }
}
