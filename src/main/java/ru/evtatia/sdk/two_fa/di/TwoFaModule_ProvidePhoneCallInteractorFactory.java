/*
 * Supplies a PhoneCallInteractor. Each get call asks the stored provider for an
 * AuthenticatorRepository and passes it to TwoFaModule.providePhoneCallInteractor by way of the
 * static helper. That helper throws if the module returns null. The factory holds no state beyond
 * the module and the provider it was created with.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TwoFaModule_ProvidePhoneCallInteractorFactory implements Factory<PhoneCallInteractor> {
  private final TwoFaModule module;

  // Resolved per get call and not at construction, so creating the factory builds no repository.
  private final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public TwoFaModule_ProvidePhoneCallInteractorFactory(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    this.module = module;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
  }

  @Override
  public PhoneCallInteractor get() {
    // No memoisation: two calls build two interactors unless the module hands back a shared
    // instance.
    return providePhoneCallInteractor(module, authenticatorRepositoryProvider.get());
  }

  public static TwoFaModule_ProvidePhoneCallInteractorFactory create(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    return new TwoFaModule_ProvidePhoneCallInteractorFactory(module, authenticatorRepositoryProvider);
  }

  // Callable without a factory instance. It applies the same non-null rule that get relies on.
  public static PhoneCallInteractor providePhoneCallInteractor(TwoFaModule instance,
      AuthenticatorRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneCallInteractor(repository));
  }
}
