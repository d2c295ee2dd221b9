/*
 * Builds a new OrderingProductLoader on each get, using the session state holder the wrapped
 * provider returns at that moment.
 */
package unnamed;

public final class SessionProviderFactory implements InstanceProvider {
    public final SessionStateHolderProvider provider;
    public SessionProviderFactory(SessionStateHolderProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        SessionStateHolder f = (SessionStateHolder) this.provider.get();
        return new OrderingProductLoader(f);
    }
}
