/*
 * Supplies an SmsConfirmInteractor from an AuthenticatorRepository. get asks the provider for the
 * repository and delegates to TwoFaModule.provideSmsConfirmInteractor through the static method,
 * which throws when the module yields null. create only wraps the constructor, so building the
 * factory has no side effects.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TwoFaModule_ProvideSmsConfirmInteractorFactory implements Factory<SmsConfirmInteractor> {
  private final TwoFaModule module;

  // Consulted every time get runs. The factory itself keeps no repository.
  private final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public TwoFaModule_ProvideSmsConfirmInteractorFactory(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    this.module = module;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
  }

  @Override
  public SmsConfirmInteractor get() {
    // Each call repeats both steps, getting the repository and then invoking the module, so the
    // results are not cached here.
    return provideSmsConfirmInteractor(module, authenticatorRepositoryProvider.get());
  }

  public static TwoFaModule_ProvideSmsConfirmInteractorFactory create(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    return new TwoFaModule_ProvideSmsConfirmInteractorFactory(module, authenticatorRepositoryProvider);
  }

  public static SmsConfirmInteractor provideSmsConfirmInteractor(TwoFaModule instance,
      AuthenticatorRepository repository) {
    // checkNotNullFromProvides makes a null from the module fail here rather than later at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideSmsConfirmInteractor(repository));
  }
}
