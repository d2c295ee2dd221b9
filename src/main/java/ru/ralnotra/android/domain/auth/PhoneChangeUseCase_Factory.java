/*
 * Creates PhoneChangeUseCase objects for Dagger by combining an IsPhoneValidUseCase with an
 * AuthRepository. Both come from providers held in final fields and are resolved only inside
 * get(). The factory keeps no other state and caches nothing.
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
public final class PhoneChangeUseCase_Factory implements Factory<PhoneChangeUseCase> {
  private final Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider;

  private final Provider<AuthRepository> authRepoProvider;

  public PhoneChangeUseCase_Factory(Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider,
      Provider<AuthRepository> authRepoProvider) {
    this.isPhoneValidUseCaseProvider = isPhoneValidUseCaseProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public PhoneChangeUseCase get() {
    // Resolves the validator before the repository, the order the constructor takes them, and
    // returns a fresh use case on every call.
    return newInstance(isPhoneValidUseCaseProvider.get(), authRepoProvider.get());
  }

  public static PhoneChangeUseCase_Factory create(
      Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider,
      Provider<AuthRepository> authRepoProvider) {
    return new PhoneChangeUseCase_Factory(isPhoneValidUseCaseProvider, authRepoProvider);
  }

  public static PhoneChangeUseCase newInstance(IsPhoneValidUseCase isPhoneValidUseCase,
      AuthRepository authRepo) {
    return new PhoneChangeUseCase(isPhoneValidUseCase, authRepo);
  }
}
