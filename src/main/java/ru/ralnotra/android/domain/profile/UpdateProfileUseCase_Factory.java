/*
 * Builds UpdateProfileUseCase instances for the injection graph from four dependency providers:
 * the authorization check, the profile repository, and the getter and setter for the selected
 * pick-up type. create wraps the providers without resolving them. get resolves all four at call
 * time and hands them to newInstance, which is the one place that calls the constructor. Each get
 * call constructs a new use case object, and whether its dependencies are shared depends on what
 * the providers return.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase;
import ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

/**
 * Empty scope and qualifier metadata record that the use case is unscoped and that its constructor
 * parameters carry no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateProfileUseCase_Factory implements Factory<UpdateProfileUseCase> {
  // Providers are held unresolved, so nothing is built until get runs; the four fields are
  // assigned only in the constructor.
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<GetSelectedPickUpTypeUseCase> getSelectedPickUpTypeUseCaseProvider;

  private final Provider<SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider;

  public UpdateProfileUseCase_Factory(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<GetSelectedPickUpTypeUseCase> getSelectedPickUpTypeUseCaseProvider,
      Provider<SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider) {
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.getSelectedPickUpTypeUseCaseProvider = getSelectedPickUpTypeUseCaseProvider;
    this.setSelectedPickUpTypeUseCaseProvider = setSelectedPickUpTypeUseCaseProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    // Providers are queried left to right in the constructor's parameter order, so any side
    // effects of their get calls happen in that order on every call.
    return newInstance(isUserAuthorizedUseCaseProvider.get(), profileRepositoryProvider.get(), getSelectedPickUpTypeUseCaseProvider.get(), setSelectedPickUpTypeUseCaseProvider.get());
  }

  public static UpdateProfileUseCase_Factory create(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<GetSelectedPickUpTypeUseCase> getSelectedPickUpTypeUseCaseProvider,
      Provider<SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider) {
    return new UpdateProfileUseCase_Factory(isUserAuthorizedUseCaseProvider, profileRepositoryProvider, getSelectedPickUpTypeUseCaseProvider, setSelectedPickUpTypeUseCaseProvider);
  }

  public static UpdateProfileUseCase newInstance(IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      ProfileRepository profileRepository,
      GetSelectedPickUpTypeUseCase getSelectedPickUpTypeUseCase,
      SetSelectedPickUpTypeUseCase setSelectedPickUpTypeUseCase) {
    return new UpdateProfileUseCase(isUserAuthorizedUseCase, profileRepository, getSelectedPickUpTypeUseCase, setSelectedPickUpTypeUseCase);
  }
}
