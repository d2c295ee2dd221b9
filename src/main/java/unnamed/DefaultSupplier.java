/*
 * Provides one shared instance built by passing 0 to the ArityFunction constructor.
 */
package unnamed;

public final class DefaultSupplier extends ArityFunction {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    public DefaultSupplier() {
        super(0);
    }
}
