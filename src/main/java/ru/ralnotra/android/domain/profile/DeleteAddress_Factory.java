/*
 * Creates DeleteAddress objects by pairing an IsUserAuthorized check with the ProfileRepository.
 * get() resolves both through their providers and passes them to newInstance in that order.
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
public final class DeleteAddress_Factory implements Factory<DeleteAddress> {
  /**
   * Both provider fields are final and set once in the constructor, so a given factory always
   * resolves from the same two providers.
   */
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public DeleteAddress_Factory(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public DeleteAddress get() {
    // Each call creates a new DeleteAddress, and the authorization dependency is requested before
    // the repository.
    return newInstance(isUserAuthorizedProvider.get(), profileRepositoryProvider.get());
  }

  public static DeleteAddress_Factory create(
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new DeleteAddress_Factory(isUserAuthorizedProvider, profileRepositoryProvider);
  }

  /**
   * Parameter order mirrors the DeleteAddress constructor: authorization check first, repository
   * second.
   */
  public static DeleteAddress newInstance(IsUserAuthorized isUserAuthorized,
      ProfileRepository profileRepository) {
    return new DeleteAddress(isUserAuthorized, profileRepository);
  }
}
