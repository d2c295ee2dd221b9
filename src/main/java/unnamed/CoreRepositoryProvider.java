/*
 * Provider that builds a new JsonSerializer around the AdventRepository taken from its single
 * dependency on every get call.
 */
package unnamed;

public final class CoreRepositoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AdventRepository> dependency;

    public CoreRepositoryProvider(javax.inject.Provider dependency) {
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        return new JsonSerializer((AdventRepository) dependency.get());
    }
}
