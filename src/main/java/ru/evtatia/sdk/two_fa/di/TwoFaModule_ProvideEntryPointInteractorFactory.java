/*
 * Supplies an EntryPointInteractor. Each get call draws an AuthenticatorRepository from the stored
 * provider and hands it to TwoFaModule.provideEntryPointInteractor. The static helper rejects a
 * null result. Nothing is cached, so repeated get calls invoke the module method again each time.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TwoFaModule_ProvideEntryPointInteractorFactory implements Factory<EntryPointInteractor> {
  // Module whose provideEntryPointInteractor method performs the construction. It is held so each
  // get can call it.
  private final TwoFaModule module;

  private final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public TwoFaModule_ProvideEntryPointInteractorFactory(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    this.module = module;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
  }

  @Override
  public EntryPointInteractor get() {
    // The provider is resolved lazily here rather than in the constructor, so the repository is
    // only built when an interactor is first requested.
    return provideEntryPointInteractor(module, authenticatorRepositoryProvider.get());
  }

  public static TwoFaModule_ProvideEntryPointInteractorFactory create(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    return new TwoFaModule_ProvideEntryPointInteractorFactory(module, authenticatorRepositoryProvider);
  }

  public static EntryPointInteractor provideEntryPointInteractor(TwoFaModule instance,
      AuthenticatorRepository repository) {
    // checkNotNullFromProvides turns a null from the module into an immediate exception at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideEntryPointInteractor(repository));
  }
}
