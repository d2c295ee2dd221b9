/*
 * Holds a value that may be absent. The one-argument constructor rejects null through
 * ErrorReporter, so only the no-argument constructor creates an empty instance.
 */
package unnamed;

public final class OptionalValue<T> {
    public final T value;

    public OptionalValue(T nonNullValue) {
        if (nonNullValue == null) {
            ErrorReporter.fail("value for optional is empty.");
            throw null;
        }
        this.value = nonNullValue;
    }

    /**
     * Reading an empty instance goes to Failures.noSuchElement instead of returning the value, so
     * check isPresent first.
     */
    public final T getValue() {
        T value = this.value;
        if (value != null) {
            return value;
        }
        Failures.noSuchElement("No value present");
        return null;
    }

    public final boolean isPresent() {
        return value != null;
    }

    public OptionalValue() {
        value = null;
    }
}
