/*
 * Creates ProfileDeleteViewModel instances for injection. It keeps three providers, and on each
 * get it pulls an Analytics, a ProfileDeleteCheckUseCase and a DeleteProfileUseCase from them and
 * passes them to the view model's constructor. create builds the factory from providers, and
 * newInstance builds a view model from instances already in hand.
 */
package ru.ralnotra.android.feature.profile.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.profile.DeleteProfileUseCase;
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileDeleteViewModel_Factory implements Factory<ProfileDeleteViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProfileDeleteCheckUseCase> profileDeleteCheckUseCaseProvider;

  private final Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider;

  public ProfileDeleteViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<ProfileDeleteCheckUseCase> profileDeleteCheckUseCaseProvider,
      Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.profileDeleteCheckUseCaseProvider = profileDeleteCheckUseCaseProvider;
    this.deleteProfileUseCaseProvider = deleteProfileUseCaseProvider;
  }

  @Override
  public ProfileDeleteViewModel get() {
    // Every call builds a new view model and queries the providers in constructor-argument order.
    // Whether each dependency is fresh or shared depends on how its provider is bound.
    return newInstance(analyticsProvider.get(), profileDeleteCheckUseCaseProvider.get(), deleteProfileUseCaseProvider.get());
  }

  public static ProfileDeleteViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<ProfileDeleteCheckUseCase> profileDeleteCheckUseCaseProvider,
      Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider) {
    // Equivalent to calling the public constructor, offered as a static entry point.
    return new ProfileDeleteViewModel_Factory(analyticsProvider, profileDeleteCheckUseCaseProvider, deleteProfileUseCaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static ProfileDeleteViewModel newInstance(Analytics analytics,
      ProfileDeleteCheckUseCase profileDeleteCheckUseCase, DeleteProfileUseCase deleteProfileUseCase) {
    return new ProfileDeleteViewModel(analytics, profileDeleteCheckUseCase, deleteProfileUseCase);
  }
}
