/*
 * Supplies UpdateAddressUseCase built from an authorization-check use case and the profile
 * repository, both resolved inside get(). Nothing is cached, so each get() returns a newly
 * constructed use case.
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
public final class UpdateAddressUseCase_Factory implements Factory<UpdateAddressUseCase> {
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Both providers are only stored here; resolving them is left to get().
   */
  public UpdateAddressUseCase_Factory(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateAddressUseCase get() {
    // Authorization is fetched before the repository; an exception from the first provider skips
    // the second.
    return newInstance(isUserAuthorizedUseCaseProvider.get(), profileRepositoryProvider.get());
  }

  public static UpdateAddressUseCase_Factory create(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UpdateAddressUseCase_Factory(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
  }

  /**
   * Builds the use case directly from two ready instances, matching the constructor's parameter
   * order.
   */
  public static UpdateAddressUseCase newInstance(IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      ProfileRepository profileRepository) {
    return new UpdateAddressUseCase(isUserAuthorizedUseCase, profileRepository);
  }
}
