/*
 * On every get, fetches a CoreDependency from the injected provider and wraps it in a new
 * DependentService; nothing is cached here.
 */
package unnamed;

public final class DependentServiceFactory implements InstanceSupplier {
    public final DependencyProvider<CoreDependency> coreDependencyProvider;

    public DependentServiceFactory(DaggerComponent.CoreDependencyProvider coreDependencyProvider) {
        this.coreDependencyProvider = coreDependencyProvider;
    }

    @Override
    public final Object get() {
        CoreDependency dependency = this.coreDependencyProvider.get();
        return new DependentService(dependency);
    }
}
