/*
 * Wraps a javax.inject provider as a Dagger provider and builds a new RepositoryUseCase around the
 * fetched DataRepository on each get.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryUseCaseFactory implements InstanceFactory {
    public final Provider<DataRepository> repositoryProvider;

    public RepositoryUseCaseFactory(javax.inject.Provider repositoryProvider) {
        this.repositoryProvider = Providers.asDaggerProvider(repositoryProvider);
    }

    @Override
    public final Object get() {
        DataRepository repository = this.repositoryProvider.get();
        return new RepositoryUseCase(repository);
    }
}
