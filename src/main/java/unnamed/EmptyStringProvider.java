/*
 * A StringSupplier whose get() always returns the empty string.
 */
package unnamed;

public final class EmptyStringProvider implements StringSupplier {
    @Override
    public Object get() {
        return "";
    }
}
