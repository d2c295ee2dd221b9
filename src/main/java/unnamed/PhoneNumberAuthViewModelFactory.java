/*
 * Builds a new PhoneNumberAuthViewModel on every get() call. It pulls one instance from each of
 * its five stored providers and passes them to the constructor in a fixed order.
 */
package unnamed;

public final class PhoneNumberAuthViewModelFactory implements DependencyFactory {
    public final DependencyProvider screenStateProvider;
    public final DependencyProvider phoneNumberValidatorProvider;
    public final javax.inject.Provider effectHandlerProvider;
    public final InstanceFactory authRepositoryProvider;
    public final DependencyProvider authAnalyticsProvider;

    /**
     * Parameter order differs from field order. Swapping two javax.inject.Provider arguments still
     * compiles, but the casts in get() then throw.
     */
    public PhoneNumberAuthViewModelFactory(InstanceFactory authRepositoryProvider, javax.inject.Provider screenStateProvider, javax.inject.Provider effectHandlerProvider, javax.inject.Provider phoneNumberValidatorProvider, javax.inject.Provider authAnalyticsProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.screenStateProvider = screenStateProvider;
        this.effectHandlerProvider = effectHandlerProvider;
        this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
        this.authAnalyticsProvider = authAnalyticsProvider;
    }

    @Override // unnamed.DependencyFactory
    public final Object get() {
        // The providers are read in constructor-argument order: repository, screen state, effect
        // handler, validator, analytics.
        AuthRepository authRepository = (AuthRepository) this.authRepositoryProvider.get();
        ScreenStateStore screenStateStore = (ScreenStateStore) this.screenStateProvider.get();
        EffectHandler effectHandler = (EffectHandler) this.effectHandlerProvider.get();
        PhoneNumberValidator phoneNumberValidator = (PhoneNumberValidator) this.phoneNumberValidatorProvider.get();
        AuthAnalytics authAnalytics = (AuthAnalytics) this.authAnalyticsProvider.get();
        // The argument order must match the PhoneNumberAuthViewModel constructor; the local
        // variable types make any mismatch a compile error here.
        return new PhoneNumberAuthViewModel(authRepository, screenStateStore, effectHandler, phoneNumberValidator, authAnalytics);
    }
}
