package unnamed;

/**
 * Each get() builds a new view model and pulls every dependency again from its provider.
 */
public final class PhoneNumberAuthViewModelFactory implements DependencyFactory {
    public final DependencyProvider screenStateProvider;
    public final DependencyProvider phoneNumberValidatorProvider;
    public final LazyProvider effectHandlerProvider;
    public final InstanceFactory authRepositoryProvider;
    public final DependencyProvider authAnalyticsProvider;

    /**
     * Parameter order differs from field order. Swapping two LazyProvider arguments still
     * compiles, but the casts in get() then throw.
     */
    public PhoneNumberAuthViewModelFactory(InstanceFactory authRepositoryProvider, LazyProvider screenStateProvider, LazyProvider effectHandlerProvider, LazyProvider phoneNumberValidatorProvider, LazyProvider authAnalyticsProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.screenStateProvider = screenStateProvider;
        this.effectHandlerProvider = effectHandlerProvider;
        this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
        this.authAnalyticsProvider = authAnalyticsProvider;
    }

    @Override // unnamed.DependencyFactory
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields an unexpected type.
        AuthRepository authRepository = (AuthRepository) this.authRepositoryProvider.get();
        ScreenStateStore screenStateStore = (ScreenStateStore) this.screenStateProvider.get();
        EffectHandler effectHandler = (EffectHandler) this.effectHandlerProvider.get();
        PhoneNumberValidator phoneNumberValidator = (PhoneNumberValidator) this.phoneNumberValidatorProvider.get();
        AuthAnalytics authAnalytics = (AuthAnalytics) this.authAnalyticsProvider.get();
        return new PhoneNumberAuthViewModel(authRepository, screenStateStore, effectHandler, phoneNumberValidator, authAnalytics);
    }
}
