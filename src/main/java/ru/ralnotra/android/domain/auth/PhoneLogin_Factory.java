/*
 * Creates PhoneLogin for Dagger from four dependencies. Two are phone use cases from this package,
 * one is the auth repository, and one is ProfileRepository from the profile package. The
 * constructor only stores the providers. Each get() resolves all four from their providers and
 * passes them, in constructor order, to newInstance, which calls the PhoneLogin constructor.
 */
package ru.ralnotra.android.domain.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.profile.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneLogin_Factory implements Factory<PhoneLogin> {
  private final Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider;

  private final Provider<IsPhoneRequiredUseCase> isPhoneRequiredUseCaseProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  /**
   * No provider is called here, so building the factory is cheap and has no effect on the
   * underlying repositories.
   */
  public PhoneLogin_Factory(Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider,
      Provider<IsPhoneRequiredUseCase> isPhoneRequiredUseCaseProvider,
      Provider<AuthRepository> authRepoProvider, Provider<ProfileRepository> profileRepoProvider) {
    this.isPhoneValidUseCaseProvider = isPhoneValidUseCaseProvider;
    this.isPhoneRequiredUseCaseProvider = isPhoneRequiredUseCaseProvider;
    this.authRepoProvider = authRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public PhoneLogin get() {
    // All four providers are invoked on every call, left to right. If any of them fails, the
    // exception escapes and no PhoneLogin is returned.
    return newInstance(isPhoneValidUseCaseProvider.get(), isPhoneRequiredUseCaseProvider.get(), authRepoProvider.get(), profileRepoProvider.get());
  }

  public static PhoneLogin_Factory create(
      Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider,
      Provider<IsPhoneRequiredUseCase> isPhoneRequiredUseCaseProvider,
      Provider<AuthRepository> authRepoProvider, Provider<ProfileRepository> profileRepoProvider) {
    return new PhoneLogin_Factory(isPhoneValidUseCaseProvider, isPhoneRequiredUseCaseProvider, authRepoProvider, profileRepoProvider);
  }

  /**
   * The argument order matches PhoneLogin's constructor: validity check, requirement check, auth
   * repository, profile repository. Any reordering of the constructor must be reflected here.
   */
  public static PhoneLogin newInstance(IsPhoneValidUseCase isPhoneValidUseCase,
      IsPhoneRequiredUseCase isPhoneRequiredUseCase, AuthRepository authRepo,
      ProfileRepository profileRepo) {
    return new PhoneLogin(isPhoneValidUseCase, isPhoneRequiredUseCase, authRepo, profileRepo);
  }
}
