/*
 * Dependency-injection factory whose get() builds a new LoyaltyInteractor on every call, fetching
 * the repository and the ordering source holder from their providers at call time rather than at
 * construction.
 */
package unnamed;

import javax.inject.Provider;

public final class LoyaltyInteractorFactory implements InstanceFactory {
    public final Provider<LoyaltyRepository> repositoryProvider;
    public final Provider<OrderingSourceHolder> clientProvider;

    public LoyaltyInteractorFactory(
            DependencyGraph.LoyaltyRepositoryProvider repositoryProvider,
            SwitchProvider clientProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        return new LoyaltyInteractor(
                repositoryProvider.get(),
                clientProvider.get()
        );
    }
}
