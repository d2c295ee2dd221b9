/*
 * Builds UpdateVehicle objects for Dagger from two other use cases, GetProfile and UpdateProfile,
 * instead of from a repository. Each get resolves both providers and passes them to newInstance.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateVehicle_Factory implements Factory<UpdateVehicle> {
  private final Provider<GetProfile> getProfileProvider;

  private final Provider<UpdateProfile> updateProfileProvider;

  public UpdateVehicle_Factory(Provider<GetProfile> getProfileProvider,
      Provider<UpdateProfile> updateProfileProvider) {
    this.getProfileProvider = getProfileProvider;
    this.updateProfileProvider = updateProfileProvider;
  }

  @Override
  public UpdateVehicle get() {
    // If updateProfileProvider is an unscoped factory such as UpdateProfile_Factory, resolving it
    // in turn builds an UpdateProfile with its own four dependencies.
    return newInstance(getProfileProvider.get(), updateProfileProvider.get());
  }

  public static UpdateVehicle_Factory create(Provider<GetProfile> getProfileProvider,
      Provider<UpdateProfile> updateProfileProvider) {
    return new UpdateVehicle_Factory(getProfileProvider, updateProfileProvider);
  }

  public static UpdateVehicle newInstance(GetProfile getProfile, UpdateProfile updateProfile) {
    return new UpdateVehicle(getProfile, updateProfile);
  }
}
