/*
 * Provider that creates a new FraudReviewNavigator on each get, taking its five dependencies from
 * the stored providers in constructor order and casting each one to the type the navigator
 * expects.
 */
package unnamed;

public final class FraudReviewNavigatorFactory implements javax.inject.Provider {
    public final OtbProvider otbProvider;
    public final javax.inject.Provider screenStateProvider;
    public final ProviderFactory26 sessionResetProvider;
    public final javax.inject.Provider effectHandlerProvider;
    public final javax.inject.Provider resultHandlerProvider;

    public FraudReviewNavigatorFactory(OtbProvider otbProvider, javax.inject.Provider screenStateProvider, ProviderFactory26 sessionResetProvider, javax.inject.Provider effectHandlerProvider, javax.inject.Provider resultHandlerProvider) {
        this.otbProvider = otbProvider;
        this.screenStateProvider = screenStateProvider;
        this.sessionResetProvider = sessionResetProvider;
        this.effectHandlerProvider = effectHandlerProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached here; each call asks every provider again, so any sharing of
        // dependencies depends on how those providers were built, for example by wrapping them in
        // DoubleCheck.
        return new FraudReviewNavigator((OtbSource) this.otbProvider.get(), (ScreenState3) this.screenStateProvider.get(), (BnplSessionReset) this.sessionResetProvider.get(), (EffectHandler) this.effectHandlerProvider.get(), (ReviewResultHandler) this.resultHandlerProvider.get());
    }
}
