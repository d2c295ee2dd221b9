/*
 * Injection provider that, on every get, builds a new ScopedSuspendAction from the current outputs
 * of one dependency factory and three other providers, plus a new ActionListener.
 */
package unnamed;

public final class BusinessLogicProvider implements javax.inject.Provider {
    public final DependencyFactory dependencyFactory;
    public final javax.inject.Provider effectHandlerProvider;
    public final javax.inject.Provider stateSourceProvider;
    public final javax.inject.Provider contextProvider;

    public BusinessLogicProvider(DependencyFactory dependencyFactory, javax.inject.Provider provider, javax.inject.Provider stateSourceProvider, javax.inject.Provider contextProvider) {
        this.dependencyFactory = dependencyFactory;
        this.effectHandlerProvider = provider;
        this.stateSourceProvider = stateSourceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Arguments are pulled in constructor order and cast to their expected types, so a
        // provider yielding another type fails here with ClassCastException.
        return new ScopedSuspendAction((ActionDependency) this.dependencyFactory.get(), (EffectHandler) this.effectHandlerProvider.get(), (ActionStateSource) this.stateSourceProvider.get(), (ActionContext) this.contextProvider.get(), new ActionListener());
    }
}
