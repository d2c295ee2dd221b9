package unnamed;

/**
 * Supplier whose get never yields a value; it always throws WrappedException carrying the stored
 * message.
 */
public final class ErrorThrower2
implements ValueSupplier3 {
    public final String message;

    public ErrorThrower2(String string) {
        this.message = string;
    }

    @Override
    public final Object get() {
        throw new WrappedException(this.message);
    }
}
