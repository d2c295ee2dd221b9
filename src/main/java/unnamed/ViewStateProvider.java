/*
 * Dependency provider that builds a new VisitTypeResolver on each get from five upstream
 * providers, casting each value to the type the resolver expects. The values are fetched in the
 * resolver's parameter order, and a provider returning another type throws ClassCastException.
 */
package unnamed;

public final class ViewStateProvider implements javax.inject.Provider {

    public final ThreeDependencyProvider loyaltyAwardsUseCase;
    public final CompositeProvider2 bindUseCase;
    public final OffersSectionsSourceProvider offersSectionsSource;
    /**
     * Unlike the other four, this is a raw Provider, so its value's type is checked only by the
     * cast in get.
     */
    public final javax.inject.Provider loyaltyRepository;
    public final CurrentTimeProviderFactory currentTimeProvider;

    public ViewStateProvider(ThreeDependencyProvider loyaltyAwardsUseCase, CompositeProvider2 bindUseCase, OffersSectionsSourceProvider offersSectionsSource, javax.inject.Provider loyaltyRepository, CurrentTimeProviderFactory currentTimeProvider) {
        this.loyaltyAwardsUseCase = loyaltyAwardsUseCase;
        this.bindUseCase = bindUseCase;
        this.offersSectionsSource = offersSectionsSource;
        this.loyaltyRepository = loyaltyRepository;
        this.currentTimeProvider = currentTimeProvider;
    }

    @Override
    public final Object get() {
        return new VisitTypeResolver(
                (LoyaltyAwardsUseCase) this.loyaltyAwardsUseCase.get(),
                (BindUseCase) this.bindUseCase.get(),
                (OffersSectionsSource) this.offersSectionsSource.get(),
                (LoyaltyRepository) this.loyaltyRepository.get(),
                (CurrentTimeProvider) this.currentTimeProvider.get());
    }
}
