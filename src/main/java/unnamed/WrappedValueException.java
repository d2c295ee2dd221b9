/*
 * Wraps one arbitrary value, kept as is in a public final field.
 */
package unnamed;

public final class WrappedValueException extends AbstractBase {
    public final Object value;

    public WrappedValueException(Object value) {
        this.value = value;
    }
}
