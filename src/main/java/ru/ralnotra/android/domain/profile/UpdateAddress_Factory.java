/*
 * Gives Dagger a way to build UpdateAddress objects. create wraps an IsUserAuthorized provider and
 * a ProfileRepository provider. Each get call draws one value from each and hands both to
 * newInstance, which calls the UpdateAddress constructor. Nothing is cached in this class, so
 * every get yields a new UpdateAddress.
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
public final class UpdateAddress_Factory implements Factory<UpdateAddress> {
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UpdateAddress_Factory(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateAddress get() {
    // Java evaluates arguments left to right, so the authorization provider is queried before the
    // repository provider on every call.
    return newInstance(isUserAuthorizedProvider.get(), profileRepositoryProvider.get());
  }

  public static UpdateAddress_Factory create(
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UpdateAddress_Factory(isUserAuthorizedProvider, profileRepositoryProvider);
  }

  public static UpdateAddress newInstance(IsUserAuthorized isUserAuthorized,
      ProfileRepository profileRepository) {
    return new UpdateAddress(isUserAuthorized, profileRepository);
  }
}
