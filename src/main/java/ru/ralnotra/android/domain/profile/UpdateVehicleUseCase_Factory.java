/*
 * Supplies UpdateVehicleUseCase objects built from a profile-reading use case and the
 * profile-updating use case. create stores the two providers, and get resolves them and hands them
 * to newInstance, which calls the constructor, so each get yields a new instance.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateVehicleUseCase_Factory implements Factory<UpdateVehicleUseCase> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  // Held as a Provider so the update-profile use case, whose constructor needs four dependencies
  // of its own, is obtained only when get runs rather than when this factory is created.
  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public UpdateVehicleUseCase_Factory(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
  }

  @Override
  public UpdateVehicleUseCase get() {
    return newInstance(getProfileUseCaseProvider.get(), updateProfileUseCaseProvider.get());
  }

  public static UpdateVehicleUseCase_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    return new UpdateVehicleUseCase_Factory(getProfileUseCaseProvider, updateProfileUseCaseProvider);
  }

  public static UpdateVehicleUseCase newInstance(GetProfileUseCase getProfileUseCase,
      UpdateProfileUseCase updateProfileUseCase) {
    return new UpdateVehicleUseCase(getProfileUseCase, updateProfileUseCase);
  }
}
