/*
 * Contract for a store of named entries: lookup, emptiness and key checks, and puts that carry a
 * millisecond timestamp.
 */
package unnamed;

public interface KeyValueStore {

    StoredEntry get(String name);

    boolean isEmpty();

    void put(String name, long timestampMillis, StoredValue storedValue);

    boolean containsKey(String name);
}
