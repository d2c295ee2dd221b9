/*
 * Produces AuthRepository values by calling AuthRepositoryModule.provideAuthRepository with the
 * datasource.api object and the UserPreferences fetched from the two stored providers. get()
 * resolves the dependencies and the static provideAuthRepository does the rest: it invokes the
 * module and fails on a null result. Because of this split, the static method can also be called
 * directly with values already in hand.
 */
package ru.ralnotra.android.repository.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.auth.AuthRepository;

/**
 * Reusable is only recorded here. This class calls the module on every get() without caching, so
 * three get() calls mean three module calls.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final AuthRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  public AuthRepositoryModule_ProvideAuthRepositoryFactory(AuthRepositoryModule module,
      Provider<McDonalds> mcDonaldsProvider, Provider<UserPreferences> userPrefsProvider) {
    this.module = module;
    this.mcDonaldsProvider = mcDonaldsProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(module, mcDonaldsProvider.get(), userPrefsProvider.get());
  }

  public static AuthRepositoryModule_ProvideAuthRepositoryFactory create(
      AuthRepositoryModule module, Provider<McDonalds> mcDonaldsProvider,
      Provider<UserPreferences> userPrefsProvider) {
    return new AuthRepositoryModule_ProvideAuthRepositoryFactory(module, mcDonaldsProvider, userPrefsProvider);
  }

  public static AuthRepository provideAuthRepository(AuthRepositoryModule instance,
      McDonalds mcDonalds, UserPreferences userPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(mcDonalds, userPrefs));
  }
}
