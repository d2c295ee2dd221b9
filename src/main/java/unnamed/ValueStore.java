/*
 * Store of values keyed by IdKey, with a state and an identity comparison.
 */
package unnamed;

public interface ValueStore {

    Object read(ScopedObjectIdGenerator.IdKey idKey);

    StoreState getState();

    boolean isSameAs(ValueStore valueStore);

    void write(ScopedObjectIdGenerator.IdKey idKey, Object obj);
}
