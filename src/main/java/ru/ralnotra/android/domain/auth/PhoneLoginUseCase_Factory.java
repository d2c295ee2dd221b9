/*
 * Supplies PhoneLoginUseCase objects to Dagger from three providers: a phone validator, an
 * AuthRepository and a ProfileRepository from the profile package. The static create() builds the
 * factory from those providers. Each later get() resolves all three and passes them to
 * newInstance(), so the factory holds only providers and never a built use case.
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
public final class PhoneLoginUseCase_Factory implements Factory<PhoneLoginUseCase> {
  private final Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  public PhoneLoginUseCase_Factory(Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    this.isPhoneValidUseCaseProvider = isPhoneValidUseCaseProvider;
    this.authRepoProvider = authRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public PhoneLoginUseCase get() {
    // Each call builds a new use case. The three arguments must stay in the order validator, auth
    // repository, profile repository to match newInstance().
    return newInstance(isPhoneValidUseCaseProvider.get(), authRepoProvider.get(), profileRepoProvider.get());
  }

  public static PhoneLoginUseCase_Factory create(
      Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    return new PhoneLoginUseCase_Factory(isPhoneValidUseCaseProvider, authRepoProvider, profileRepoProvider);
  }

  public static PhoneLoginUseCase newInstance(IsPhoneValidUseCase isPhoneValidUseCase,
      AuthRepository authRepo, ProfileRepository profileRepo) {
    return new PhoneLoginUseCase(isPhoneValidUseCase, authRepo, profileRepo);
  }
}
