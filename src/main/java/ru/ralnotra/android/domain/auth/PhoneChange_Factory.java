/*
 * Builds PhoneChange for Dagger from two providers, one for IsPhoneValidUseCase and one for
 * AuthRepository. Each get() draws one value from each provider and hands both to the PhoneChange
 * constructor through newInstance.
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
public final class PhoneChange_Factory implements Factory<PhoneChange> {
  private final Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider;

  private final Provider<AuthRepository> authRepoProvider;

  public PhoneChange_Factory(Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider,
      Provider<AuthRepository> authRepoProvider) {
    this.isPhoneValidUseCaseProvider = isPhoneValidUseCaseProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public PhoneChange get() {
    // The validation use case is fetched before the repository, in constructor order. If either
    // provider throws, construction stops before PhoneChange is created.
    return newInstance(isPhoneValidUseCaseProvider.get(), authRepoProvider.get());
  }

  public static PhoneChange_Factory create(Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider,
      Provider<AuthRepository> authRepoProvider) {
    return new PhoneChange_Factory(isPhoneValidUseCaseProvider, authRepoProvider);
  }

  /**
   * The parameter order must match PhoneChange's constructor exactly. Both values are forwarded
   * unchanged.
   */
  public static PhoneChange newInstance(IsPhoneValidUseCase isPhoneValidUseCase,
      AuthRepository authRepo) {
    return new PhoneChange(isPhoneValidUseCase, authRepo);
  }
}
