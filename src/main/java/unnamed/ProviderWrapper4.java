/*
 * Provider that, on each get, pulls a LoyaltyRepository from the wrapped provider and wraps it in
 * a new LoyaltyUseCase.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderWrapper4 implements Provider4 {
    public final Provider<LoyaltyRepository> provider;

    public ProviderWrapper4(AppComponents.LoyaltyRepositoryProvider repositoryProvider) {
        this.provider = repositoryProvider;
    }

    @Override
    public final Object get() {
        LoyaltyRepository loyaltyRepository = this.provider.get();
        return new LoyaltyUseCase(loyaltyRepository);
    }
}
