/*
 * Supplies SetProfileConsentUseCase instances to Dagger from two providers, one for an
 * authorization-check use case and one for the profile repository. get resolves both and passes
 * them to newInstance, the single place the use case's constructor is called. Changing that
 * constructor therefore means changing newInstance and every provider list here.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetProfileConsentUseCase_Factory implements Factory<SetProfileConsentUseCase> {
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SetProfileConsentUseCase_Factory(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SetProfileConsentUseCase get() {
    // Both providers are resolved on each call, the authorization check first, and a new use case
    // is built every time.
    return newInstance(isUserAuthorizedUseCaseProvider.get(), profileRepositoryProvider.get());
  }

  public static SetProfileConsentUseCase_Factory create(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SetProfileConsentUseCase_Factory(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
  }

  public static SetProfileConsentUseCase newInstance(
      IsUserAuthorizedUseCase isUserAuthorizedUseCase, ProfileRepository profileRepository) {
    return new SetProfileConsentUseCase(isUserAuthorizedUseCase, profileRepository);
  }
}
