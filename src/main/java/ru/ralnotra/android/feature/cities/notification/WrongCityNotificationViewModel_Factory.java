/*
 * Supplies WrongCityNotificationViewModel instances for Dagger by taking a
 * SetCityAutoSelectionEnabledUseCase and an Analytics from two providers and passing them to the
 * view model's constructor. create wraps the providers in a factory, and get fetches both values
 * at call time. newInstance builds the object from values already in hand.
 */
package ru.ralnotra.android.feature.cities.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cities.SetCityAutoSelectionEnabledUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WrongCityNotificationViewModel_Factory implements Factory<WrongCityNotificationViewModel> {
  private final Provider<SetCityAutoSelectionEnabledUseCase> setCityAutoSelectionEnabledUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public WrongCityNotificationViewModel_Factory(
      Provider<SetCityAutoSelectionEnabledUseCase> setCityAutoSelectionEnabledUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.setCityAutoSelectionEnabledUseCaseProvider = setCityAutoSelectionEnabledUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WrongCityNotificationViewModel get() {
    // Both providers are queried on every call, so each get returns a new view model. Whether the
    // dependencies themselves are shared depends on how those providers are scoped.
    return newInstance(setCityAutoSelectionEnabledUseCaseProvider.get(), analyticsProvider.get());
  }

  public static WrongCityNotificationViewModel_Factory create(
      Provider<SetCityAutoSelectionEnabledUseCase> setCityAutoSelectionEnabledUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new WrongCityNotificationViewModel_Factory(setCityAutoSelectionEnabledUseCaseProvider, analyticsProvider);
  }

  public static WrongCityNotificationViewModel newInstance(
      SetCityAutoSelectionEnabledUseCase setCityAutoSelectionEnabledUseCase, Analytics analytics) {
    return new WrongCityNotificationViewModel(setCityAutoSelectionEnabledUseCase, analytics);
  }
}
