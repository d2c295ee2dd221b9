/*
 * Immutable wrapper that holds one StoredValue set at construction.
 */
package unnamed;

public final class ValueHolder15 {
    public final StoredValue value;

    public ValueHolder15(StoredValue storedValue) {
        this.value = storedValue;
    }
}
