/*
 * Produces GetAddresses objects from two providers, an IsUserAuthorized check and a
 * ProfileRepository. Nothing is resolved until get() runs, and each call then builds one new use
 * case.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorized;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetAddresses_Factory implements Factory<GetAddresses> {
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  /**
   * Always handed to newInstance together with the authorization provider's value, never alone.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public GetAddresses_Factory(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetAddresses get() {
    // The authorization dependency is obtained first, then the repository, matching the
    // constructor's parameter order.
    return newInstance(isUserAuthorizedProvider.get(), profileRepositoryProvider.get());
  }

  public static GetAddresses_Factory create(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetAddresses_Factory(isUserAuthorizedProvider, profileRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready instances, with no provider involved.
   */
  public static GetAddresses newInstance(IsUserAuthorized isUserAuthorized,
      ProfileRepository profileRepository) {
    return new GetAddresses(isUserAuthorized, profileRepository);
  }
}
