/*
 * Builds HasUserConsentUseCase objects for the Dagger graph by taking a UserRepository from a
 * provider and passing it to the use case constructor through newInstance. No instance is cached,
 * so each get call yields a new use case.
 */
package ru.ralnotra.android.domain.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HasUserConsentUseCase_Factory implements Factory<HasUserConsentUseCase> {
  private final Provider<UserRepository> userRepoProvider;

  public HasUserConsentUseCase_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public HasUserConsentUseCase get() {
    // The repository is fetched from the provider at call time, not when the factory is created.
    return newInstance(userRepoProvider.get());
  }

  public static HasUserConsentUseCase_Factory create(Provider<UserRepository> userRepoProvider) {
    return new HasUserConsentUseCase_Factory(userRepoProvider);
  }

  public static HasUserConsentUseCase newInstance(UserRepository userRepo) {
    return new HasUserConsentUseCase(userRepo);
  }
}
