/*
 * Builds IsPhoneRequiredUseCase instances for Dagger, taking the AuthRepository from a provider
 * each time one is requested.
 */
package ru.ralnotra.android.domain.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsPhoneRequiredUseCase_Factory implements Factory<IsPhoneRequiredUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public IsPhoneRequiredUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public IsPhoneRequiredUseCase get() {
    // Nothing is cached here: every call asks the provider for a repository and constructs a new
    // use case.
    return newInstance(authRepositoryProvider.get());
  }

  public static IsPhoneRequiredUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new IsPhoneRequiredUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand, with no provider involved.
   */
  public static IsPhoneRequiredUseCase newInstance(AuthRepository authRepository) {
    return new IsPhoneRequiredUseCase(authRepository);
  }
}
