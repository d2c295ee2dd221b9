/*
 * Supplies CheckCaptchaUseCase objects to Dagger, asking an AuthRepository provider for the
 * dependency on each request. The scope metadata names no scope, so nothing here caches a result.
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
public final class CheckCaptchaUseCase_Factory implements Factory<CheckCaptchaUseCase> {
  private final Provider<AuthRepository> authRepoProvider;

  public CheckCaptchaUseCase_Factory(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public CheckCaptchaUseCase get() {
    // The repository is fetched at call time rather than in the constructor. Whether instances
    // share it is therefore decided by that provider's own binding.
    return newInstance(authRepoProvider.get());
  }

  public static CheckCaptchaUseCase_Factory create(Provider<AuthRepository> authRepoProvider) {
    return new CheckCaptchaUseCase_Factory(authRepoProvider);
  }

  public static CheckCaptchaUseCase newInstance(AuthRepository authRepo) {
    return new CheckCaptchaUseCase(authRepo);
  }
}
