/*
 * A provider that builds a new ProvidedComponent on each get(). It takes a source from factory and
 * an effect handler and config from their providers, and creates a fresh ComponentState each time,
 * so no two components share state.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentFactory3 implements Provider4 {
    public final DependencyFactory factory;
    public final javax.inject.Provider effectHandlerProvider;
    public final Provider configProvider;

    public ComponentFactory3(DependencyFactory factory, javax.inject.Provider effectHandlerProvider, javax.inject.Provider configProvider) {
        this.factory = factory;
        this.effectHandlerProvider = effectHandlerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new ProvidedComponent((ComponentSource) this.factory.get(), (EffectHandler) this.effectHandlerProvider.get(), new ComponentState(), (ComponentConfig) this.configProvider.get());
    }
}
