/*
 * Supplier that never yields a value: each get throws a WrappedException carrying the stored
 * message.
 */
package unnamed;

public final class ThrowingSupplier implements ValueSupplier {
    public final String message;

    public ThrowingSupplier(String str) {
        this.message = str;
    }

    @Override
    public final Object get() {
        throw new WrappedException(message);
    }
}
