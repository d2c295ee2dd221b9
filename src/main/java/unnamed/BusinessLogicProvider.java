package unnamed;

public final class BusinessLogicProvider implements Provider6 {
    public final DependencyFactory dependencyFactory;
    public final Provider3 effectHandlerProvider;
    public final Provider4 stateSourceProvider;
    public final Provider4 contextProvider;

    public BusinessLogicProvider(DependencyFactory dependencyFactory, Provider3 provider, Provider3 stateSourceProvider, Provider3 contextProvider) {
        this.dependencyFactory = dependencyFactory;
        this.effectHandlerProvider = provider;
        this.stateSourceProvider = stateSourceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ScopedSuspendAction((ActionDependency) this.dependencyFactory.get(), (EffectHandler) this.effectHandlerProvider.get(), (ActionStateSource) this.stateSourceProvider.get(), (ActionContext) this.contextProvider.get(), new ActionListener());
    }
}
