/*
 * Builds ChangedEmailViewModel for Dagger from three providers. On every call, get() asks each
 * provider for an instance and passes them to newInstance, so each call yields a new view model.
 * create and newInstance are the static entry points for wiring the factory and for direct
 * construction.
 */
package ru.ralnotra.android.feature.ordering.shared.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty: the type is unscoped and its dependencies carry no
 * qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangedEmailViewModel_Factory implements Factory<ChangedEmailViewModel> {
  private final Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase> setChangedEmailUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public ChangedEmailViewModel_Factory(Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider, Provider<ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase> setChangedEmailUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.setChangedEmailUseCaseProvider = setChangedEmailUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChangedEmailViewModel get() {
    // Providers are read in constructor order: profile use case, email use case, analytics. Each
    // provider decides whether its instance is new or shared.
    return newInstance(getProfileUseCaseProvider.get(), setChangedEmailUseCaseProvider.get(), analyticsProvider.get());
  }

  public static ChangedEmailViewModel_Factory create(Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider, Provider<ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase> setChangedEmailUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new ChangedEmailViewModel_Factory(getProfileUseCaseProvider, setChangedEmailUseCaseProvider, analyticsProvider);
  }

  public static ChangedEmailViewModel newInstance(ru.ralnotra.android.domain.profile.GetProfileUseCase getProfileUseCase, ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase setChangedEmailUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    // The argument order must match ChangedEmailViewModel's constructor.
    return new ChangedEmailViewModel(getProfileUseCase, setChangedEmailUseCase, analytics);
  }
}
