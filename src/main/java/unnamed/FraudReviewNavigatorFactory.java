package unnamed;

/**
 * Builds a new FraudReviewNavigator on every get(); nothing is cached here.
 */
public final class FraudReviewNavigatorFactory implements Provider6 {
    public final OtbProvider otbProvider;
    public final Provider4 screenStateProvider;
    public final ProviderFactory26 sessionResetProvider;
    public final Provider3 effectHandlerProvider;
    public final Provider3 resultHandlerProvider;

    public FraudReviewNavigatorFactory(OtbProvider otbProvider, Provider3 screenStateProvider, ProviderFactory26 sessionResetProvider, Provider3 effectHandlerProvider, Provider3 resultHandlerProvider) {
        this.otbProvider = otbProvider;
        this.screenStateProvider = screenStateProvider;
        this.sessionResetProvider = sessionResetProvider;
        this.effectHandlerProvider = effectHandlerProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    @Override
    public Object get() {
        // Each dependency is pulled from its provider at call time. A provider yielding another
        // type fails the cast with ClassCastException.
        return new FraudReviewNavigator((OtbSource) this.otbProvider.get(), (ScreenState3) this.screenStateProvider.get(), (BnplSessionReset) this.sessionResetProvider.get(), (EffectHandler) this.effectHandlerProvider.get(), (ReviewResultHandler) this.resultHandlerProvider.get());
    }
}
