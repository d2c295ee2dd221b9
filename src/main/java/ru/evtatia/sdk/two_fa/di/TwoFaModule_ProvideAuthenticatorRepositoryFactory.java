/*
 * Supplies AuthenticatorRepository objects to Dagger. On every call, get pulls a Class2faApi from
 * its provider and passes it to TwoFaModule.provideAuthenticatorRepository through the static
 * helper. checkNotNullFromProvides throws if the module returns null. The repository type produced
 * here is the input of the interactor factories in this package.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.api.Class2faApi;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TwoFaModule_ProvideAuthenticatorRepositoryFactory implements Factory<AuthenticatorRepository> {
  private final TwoFaModule module;

  // Asked once per get call. Nothing is cached in this class.
  private final Provider<Class2faApi> twoFaApiProvider;

  public TwoFaModule_ProvideAuthenticatorRepositoryFactory(TwoFaModule module,
      Provider<Class2faApi> twoFaApiProvider) {
    this.module = module;
    this.twoFaApiProvider = twoFaApiProvider;
  }

  @Override
  public AuthenticatorRepository get() {
    // Each call fetches a fresh dependency and calls the module again. Whether callers share one
    // repository depends on what the module and the wrapping provider return.
    return provideAuthenticatorRepository(module, twoFaApiProvider.get());
  }

  public static TwoFaModule_ProvideAuthenticatorRepositoryFactory create(TwoFaModule module,
      Provider<Class2faApi> twoFaApiProvider) {
    return new TwoFaModule_ProvideAuthenticatorRepositoryFactory(module, twoFaApiProvider);
  }

  // Static form of the same null-checked call, usable by anyone who already holds a module and an
  // API instance.
  public static AuthenticatorRepository provideAuthenticatorRepository(TwoFaModule instance,
      Class2faApi twoFaApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatorRepository(twoFaApi));
  }
}
