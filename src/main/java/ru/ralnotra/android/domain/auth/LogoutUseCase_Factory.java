/*
 * Builds LogoutUseCase objects for Dagger from two providers: one for an AuthRepository and one
 * for a ClearProfileDataUseCase. The constructor stores the providers, and only get() reads them,
 * so both dependencies are pulled at the moment of each request. No scope is recorded, so every
 * call returns a new use case.
 */
package ru.ralnotra.android.domain.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.profile.ClearProfileDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<ClearProfileDataUseCase> clearProfileDataUseCaseProvider;

  public LogoutUseCase_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<ClearProfileDataUseCase> clearProfileDataUseCaseProvider) {
    this.authRepoProvider = authRepoProvider;
    this.clearProfileDataUseCaseProvider = clearProfileDataUseCaseProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The argument order must match the use case constructor: the repository first, then the
    // profile-clearing use case.
    return newInstance(authRepoProvider.get(), clearProfileDataUseCaseProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<ClearProfileDataUseCase> clearProfileDataUseCaseProvider) {
    return new LogoutUseCase_Factory(authRepoProvider, clearProfileDataUseCaseProvider);
  }

  public static LogoutUseCase newInstance(AuthRepository authRepo,
      ClearProfileDataUseCase clearProfileDataUseCase) {
    return new LogoutUseCase(authRepo, clearProfileDataUseCase);
  }
}
