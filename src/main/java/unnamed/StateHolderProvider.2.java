/*
 * Provider that assembles a new StateHolder on each get call from five dependencies. It pulls them
 * from their providers in a fixed order: source, store, mapper, effect handler, then tracker.
 * Whether each dependency is new or shared depends on the provider that supplies it. Each result
 * is cast to the type the constructor expects, so a provider returning another type fails with a
 * ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

public final class StateHolderProvider implements InstanceProvider {
    public final StateSourceProvider sourceProvider;
    public final Provider storeProvider;
    public final FactoryProvider mapperProvider;
    public final ScopedProvider effectHandlerProvider;
    public final ScopedProvider trackerProvider;

    public StateHolderProvider(StateSourceProvider sourceProvider, ScopedProvider storeProvider, FactoryProvider mapperProvider, ScopedProvider effectHandlerProvider, ScopedProvider trackerProvider) {
        this.sourceProvider = sourceProvider;
        this.storeProvider = storeProvider;
        this.mapperProvider = mapperProvider;
        this.effectHandlerProvider = effectHandlerProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        StateSource source = (StateSource) sourceProvider.get();
        StateStore store = (StateStore) storeProvider.get();
        StateMapper mapper = (StateMapper) mapperProvider.get();
        EffectHandler effectHandler = (EffectHandler) effectHandlerProvider.get();
        StateTracker tracker = (StateTracker) trackerProvider.get();
        return new StateHolder(source, store, mapper, effectHandler, tracker);
    }
}
