/*
 * Provider with two construction paths: the constructor taking a DependencyFactory sets variant 1
 * and builds a ScreenInteractor, and the other sets variant 0 and builds a LoyaltyUseCase. Each
 * get creates a new object from fresh provider values.
 */
package unnamed;

public final class ProviderFactory11 implements javax.inject.Provider {
    public final int variant;
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;

    public ProviderFactory11(DependencyFactory first, javax.inject.Provider second, javax.inject.Provider third) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        javax.inject.Provider provider4 = this.third;
        javax.inject.Provider provider42 = this.second;
        javax.inject.Provider provider43 = this.first;
        switch (i) {
            case 0:
                // For variant 0, second supplies the LoyaltyAwardsUseCase and first the
                // BindUseCase; the variant-0 constructor takes its arguments in the order second,
                // first, third.
                return new LoyaltyUseCase((LoyaltyAwardsUseCase) provider42.get(), (BindUseCase) provider43.get(), (OffersSectionsSource) ((javax.inject.Provider) provider4).get());
            default:
                AppEnvironment appEnvironment = (AppEnvironment) ((DependencyFactory) provider43).get();
                EffectHandler effectHandler = (EffectHandler) provider42.get();
                ServiceLocator serviceLocator = (ServiceLocator) provider4.get();
                // These getClass calls throw NullPointerException early if either provider yields
                // null.
                effectHandler.getClass();
                serviceLocator.getClass();
                return new ScreenInteractor(appEnvironment, effectHandler, serviceLocator);
        }
    }

    public ProviderFactory11(ThreeDependencyProvider second, CompositeProvider2 first, OffersSectionsSourceProvider third) {
        this.variant = 0;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
