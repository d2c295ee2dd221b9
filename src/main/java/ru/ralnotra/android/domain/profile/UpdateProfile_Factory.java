/*
 * Builds UpdateProfile objects for Dagger from four providers: an authorization check, the profile
 * repository, and a getter and a setter for the selected pick-up type from the checkout package.
 * create stores the providers, get resolves all four in declared order and passes them to
 * newInstance, and newInstance calls the UpdateProfile constructor. Each get returns a new
 * UpdateProfile, and whether its dependencies are shared depends on how their own providers are
 * scoped.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpType;
import ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpType;
import ru.ralnotra.android.domain.user.IsUserAuthorized;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateProfile_Factory implements Factory<UpdateProfile> {
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * This provider and the next tie profile updates to the checkout's selected pick-up type, so the
   * graph must be able to supply GetSelectedPickUpType and SetSelectedPickUpType before an
   * UpdateProfile can be made.
   */
  private final Provider<GetSelectedPickUpType> getSelectedPickUpTypeProvider;

  private final Provider<SetSelectedPickUpType> setSelectedPickUpTypeProvider;

  public UpdateProfile_Factory(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<GetSelectedPickUpType> getSelectedPickUpTypeProvider,
      Provider<SetSelectedPickUpType> setSelectedPickUpTypeProvider) {
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.getSelectedPickUpTypeProvider = getSelectedPickUpTypeProvider;
    this.setSelectedPickUpTypeProvider = setSelectedPickUpTypeProvider;
  }

  @Override
  public UpdateProfile get() {
    // All four get calls happen on every invocation, so any unscoped dependency is rebuilt each
    // time an UpdateProfile is requested.
    return newInstance(isUserAuthorizedProvider.get(), profileRepositoryProvider.get(), getSelectedPickUpTypeProvider.get(), setSelectedPickUpTypeProvider.get());
  }

  public static UpdateProfile_Factory create(
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<GetSelectedPickUpType> getSelectedPickUpTypeProvider,
      Provider<SetSelectedPickUpType> setSelectedPickUpTypeProvider) {
    return new UpdateProfile_Factory(isUserAuthorizedProvider, profileRepositoryProvider, getSelectedPickUpTypeProvider, setSelectedPickUpTypeProvider);
  }

  public static UpdateProfile newInstance(IsUserAuthorized isUserAuthorized,
      ProfileRepository profileRepository, GetSelectedPickUpType getSelectedPickUpType,
      SetSelectedPickUpType setSelectedPickUpType) {
    return new UpdateProfile(isUserAuthorized, profileRepository, getSelectedPickUpType, setSelectedPickUpType);
  }
}
