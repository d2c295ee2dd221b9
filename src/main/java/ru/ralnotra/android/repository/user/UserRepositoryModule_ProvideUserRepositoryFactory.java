/*
 * Supplies a UserRepository to Dagger by calling UserRepositoryModule.provideUserRepository with
 * the UserPreferences resolved from its provider. get() forwards to the static
 * provideUserRepository, which can also be called directly with a module and preferences in hand.
 */
package ru.ralnotra.android.repository.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.user.UserRepository;

/**
 * The Reusable scope is only recorded as metadata; this factory does not cache, so every get()
 * calls the module again unless a caller wraps it.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final UserRepositoryModule module;

  private final Provider<UserPreferences> preferencesProvider;

  public UserRepositoryModule_ProvideUserRepositoryFactory(UserRepositoryModule module,
      Provider<UserPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserRepository get() {
    // UserPreferences is fetched per call, ahead of the module call.
    return provideUserRepository(module, preferencesProvider.get());
  }

  public static UserRepositoryModule_ProvideUserRepositoryFactory create(UserRepositoryModule module,
      Provider<UserPreferences> preferencesProvider) {
    return new UserRepositoryModule_ProvideUserRepositoryFactory(module, preferencesProvider);
  }

  public static UserRepository provideUserRepository(UserRepositoryModule instance,
      UserPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(preferences));
  }
}
