/*
 * Supplies GetProfileUseCase by resolving an authorization-check use case and a ProfileRepository
 * each time get() is called. No instance is cached here, so repeated calls give distinct use
 * cases.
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
public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  /**
   * Providers are stored as passed; a null one is only noticed when get() calls it.
   */
  public GetProfileUseCase_Factory(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // Order of resolution is authorization first, repository second, matching the constructor
    // parameters.
    return newInstance(isUserAuthorizedUseCaseProvider.get(), profileRepoProvider.get());
  }

  public static GetProfileUseCase_Factory create(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    return new GetProfileUseCase_Factory(isUserAuthorizedUseCaseProvider, profileRepoProvider);
  }

  /**
   * For callers that already hold both dependencies, this builds the use case without any
   * Provider.
   */
  public static GetProfileUseCase newInstance(IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      ProfileRepository profileRepo) {
    return new GetProfileUseCase(isUserAuthorizedUseCase, profileRepo);
  }
}
