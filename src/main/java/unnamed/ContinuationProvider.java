/*
 * Provider that, on each get, takes an ApiClient and an EffectHandler from its two sources and
 * wraps them in a new FlowCollectorAdapter2, so every call returns a fresh instance.
 */
package unnamed;

public final class ContinuationProvider implements javax.inject.Provider {

    public final DependencyFactory clientProvider;

    public final javax.inject.Provider settingsProvider;

    public ContinuationProvider(DependencyFactory clientProvider, javax.inject.Provider settingsProvider) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        ApiClient client = (ApiClient) clientProvider.get();
        EffectHandler effectHandler = (EffectHandler) settingsProvider.get();
        // A null EffectHandler throws here, before the adapter is built.
        effectHandler.getClass();
        FlowCollectorAdapter2 flowCollectorAdapter2 = new FlowCollectorAdapter2(client, effectHandler);
        return flowCollectorAdapter2;
    }
}
