/*
 * Supplies an EmailConfirmInteractor by obtaining an AuthenticatorRepository from its provider and
 * passing it to TwoFaModule.provideEmailConfirmInteractor. create and the constructor only store
 * the module and the provider. All work happens in get, which delegates to the static method that
 * enforces a non-null result.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TwoFaModule_ProvideEmailConfirmInteractorFactory implements Factory<EmailConfirmInteractor> {
  private final TwoFaModule module;

  // Queried on each get, so the interactor receives whatever repository the provider yields at
  // that moment.
  private final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public TwoFaModule_ProvideEmailConfirmInteractorFactory(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    this.module = module;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
  }

  @Override
  public EmailConfirmInteractor get() {
    // Fetching the repository happens before the module call. An exception thrown by the provider
    // therefore surfaces here, before the interactor is built.
    return provideEmailConfirmInteractor(module, authenticatorRepositoryProvider.get());
  }

  public static TwoFaModule_ProvideEmailConfirmInteractorFactory create(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    return new TwoFaModule_ProvideEmailConfirmInteractorFactory(module, authenticatorRepositoryProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides if the module method returns
  // null, instead of handing null to the injection site.
  public static EmailConfirmInteractor provideEmailConfirmInteractor(TwoFaModule instance,
      AuthenticatorRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmailConfirmInteractor(repository));
  }
}
