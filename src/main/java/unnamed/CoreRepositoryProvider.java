package unnamed;

public final class CoreRepositoryProvider implements Provider6 {
    public final Provider3<AdventRepository> dependency;

    public CoreRepositoryProvider(ComponentGraph.AdventRepositoryProvider dependency) {
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        // Builds a new JsonSerializer around the repository on every get.
        return new JsonSerializer((AdventRepository) dependency.get());
    }
}
