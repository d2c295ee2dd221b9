/*
 * Provider that builds a new PurchaseInfoPublisher on each get. Holder keeps one shared provider
 * instance.
 */
package unnamed;

public final class PurchaseInfoPublisherProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new PurchaseInfoPublisher();
    }

    public static final class Holder {
        public static final PurchaseInfoPublisherProvider INSTANCE = new PurchaseInfoPublisherProvider();
    }
}
