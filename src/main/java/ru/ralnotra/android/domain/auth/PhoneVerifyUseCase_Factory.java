/*
 * Gives Dagger PhoneVerifyUseCase objects whose only dependency, an AuthRepository, comes from a
 * provider stored at construction.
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
public final class PhoneVerifyUseCase_Factory implements Factory<PhoneVerifyUseCase> {
  private final Provider<AuthRepository> authRepoProvider;

  public PhoneVerifyUseCase_Factory(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public PhoneVerifyUseCase get() {
    return newInstance(authRepoProvider.get());
  }

  public static PhoneVerifyUseCase_Factory create(Provider<AuthRepository> authRepoProvider) {
    return new PhoneVerifyUseCase_Factory(authRepoProvider);
  }

  /**
   * This static entry builds the use case directly from an already resolved repository. get()
   * routes through it, so both paths construct the use case the same way.
   */
  public static PhoneVerifyUseCase newInstance(AuthRepository authRepo) {
    return new PhoneVerifyUseCase(authRepo);
  }
}
