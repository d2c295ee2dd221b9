/*
 * Builds a new SessionService on each get call, around whatever SessionStore the injected provider
 * returns at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class SessionProviderFactory3 implements InstanceFactory {
    public final Provider<SessionStore> sessionProvider;

    public SessionProviderFactory3(DependencyGraph.SessionStoreProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        SessionStore store = sessionProvider.get();
        return new SessionService(store);
    }
}
