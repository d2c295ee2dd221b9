/*
 * Builds PhoneResendUseCase objects for Dagger around an AuthRepository taken from a stored
 * provider, and caches nothing itself.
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
public final class PhoneResendUseCase_Factory implements Factory<PhoneResendUseCase> {
  private final Provider<AuthRepository> authRepoProvider;

  public PhoneResendUseCase_Factory(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public PhoneResendUseCase get() {
    // The repository is looked up on every call, so a new use case is created each time. Whether
    // the repository instance is shared depends on its own binding's scope.
    return newInstance(authRepoProvider.get());
  }

  public static PhoneResendUseCase_Factory create(Provider<AuthRepository> authRepoProvider) {
    return new PhoneResendUseCase_Factory(authRepoProvider);
  }

  public static PhoneResendUseCase newInstance(AuthRepository authRepo) {
    return new PhoneResendUseCase(authRepo);
  }
}
