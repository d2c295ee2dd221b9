/*
 * Provider that builds a new FlowSink on each get from a SessionStore and a DefaultsHolder, taken
 * from two injected providers.
 */
package unnamed;

import javax.inject.Provider;

public final class PaymentSessionProvider implements Provider
{
    public final Provider sessionProvider;
    public final Provider defaultsProvider;
    
    public PaymentSessionProvider(final Provider sessionProvider, final Provider defaultsProvider) {
        this.sessionProvider = sessionProvider;
        this.defaultsProvider = defaultsProvider;
    }
    
    @Override
    public final Object get() {
        final SessionStore sessionStore = (SessionStore)this.sessionProvider.get();
        final DefaultsHolder defaultsHolder = (DefaultsHolder)this.defaultsProvider.get();
        // The getClass calls act as null checks, so a null from either provider throws
        // NullPointerException before the FlowSink is built.
        sessionStore.getClass();
        defaultsHolder.getClass();
        return new FlowSink(sessionStore, defaultsHolder);
    }
}
