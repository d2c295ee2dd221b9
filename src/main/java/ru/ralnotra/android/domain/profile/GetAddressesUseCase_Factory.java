/*
 * Creates GetAddressesUseCase from an authorization-check use case and the profile repository,
 * both held as providers and resolved on each get(). GetAddressUseCase_Factory takes a
 * GetAddressesUseCase as its only input, so an object built here can feed that one.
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
public final class GetAddressesUseCase_Factory implements Factory<GetAddressesUseCase> {
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public GetAddressesUseCase_Factory(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetAddressesUseCase get() {
    // The authorization use case is obtained before the repository; an exception from the first
    // stops construction before the repository is touched.
    return newInstance(isUserAuthorizedUseCaseProvider.get(), profileRepositoryProvider.get());
  }

  public static GetAddressesUseCase_Factory create(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetAddressesUseCase_Factory(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
  }

  /**
   * Skips the providers entirely; the two arguments go to the GetAddressesUseCase constructor in
   * this order.
   */
  public static GetAddressesUseCase newInstance(IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      ProfileRepository profileRepository) {
    return new GetAddressesUseCase(isUserAuthorizedUseCase, profileRepository);
  }
}
