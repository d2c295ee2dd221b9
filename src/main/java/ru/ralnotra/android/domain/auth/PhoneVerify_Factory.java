/*
 * Supplies PhoneVerify to Dagger using three providers: IsPhoneRequiredUseCase, AuthRepository and
 * the profile package's ProfileRepository. The providers are kept from construction. Each get()
 * resolves all three and passes them through newInstance to the PhoneVerify constructor.
 */
package ru.ralnotra.android.domain.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.profile.ProfileRepository;

/**
 * Empty scope and qualifier metadata mark PhoneVerify as unscoped and its dependencies as
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneVerify_Factory implements Factory<PhoneVerify> {
  private final Provider<IsPhoneRequiredUseCase> isPhoneRequiredUseCaseProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  public PhoneVerify_Factory(Provider<IsPhoneRequiredUseCase> isPhoneRequiredUseCaseProvider,
      Provider<AuthRepository> authRepoProvider, Provider<ProfileRepository> profileRepoProvider) {
    this.isPhoneRequiredUseCaseProvider = isPhoneRequiredUseCaseProvider;
    this.authRepoProvider = authRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public PhoneVerify get() {
    // The three providers are called in constructor order on each invocation, so every call yields
    // a separate PhoneVerify. A failure in any provider aborts construction.
    return newInstance(isPhoneRequiredUseCaseProvider.get(), authRepoProvider.get(), profileRepoProvider.get());
  }

  public static PhoneVerify_Factory create(
      Provider<IsPhoneRequiredUseCase> isPhoneRequiredUseCaseProvider,
      Provider<AuthRepository> authRepoProvider, Provider<ProfileRepository> profileRepoProvider) {
    return new PhoneVerify_Factory(isPhoneRequiredUseCaseProvider, authRepoProvider, profileRepoProvider);
  }

  /**
   * Static entry point that takes already resolved dependencies. The order must stay requirement
   * check, auth repository, profile repository to match PhoneVerify's constructor.
   */
  public static PhoneVerify newInstance(IsPhoneRequiredUseCase isPhoneRequiredUseCase,
      AuthRepository authRepo, ProfileRepository profileRepo) {
    return new PhoneVerify(isPhoneRequiredUseCase, authRepo, profileRepo);
  }
}
