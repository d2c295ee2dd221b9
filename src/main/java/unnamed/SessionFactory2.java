/*
 * Factory that builds a new SubscriptionRequestHandler on every get. The session manager and the
 * model holder are resolved from their injected providers at that moment, not at construction.
 */
package unnamed;

public final class SessionFactory2 implements BindingFactory {
    public final javax.inject.Provider<SessionManager> sessionProvider;
    public final javax.inject.Provider<ModelHolder> configProvider;

    public SessionFactory2(javax.inject.Provider sessionProvider, ModelHolderProvider configProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new SubscriptionRequestHandler(sessionProvider.get(), configProvider.get());
    }
}
