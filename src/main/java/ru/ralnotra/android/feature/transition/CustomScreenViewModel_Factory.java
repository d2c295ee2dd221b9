/*
 * Supplies CustomScreenViewModel objects to Dagger from three providers: analytics, a
 * user-authorization check and a restaurant schedule lookup. The constructor stores the providers,
 * and get reads one value from each on every call and passes them to newInstance, which calls the
 * view model constructor. create is a static shortcut to this factory's constructor.
 */
package ru.ralnotra.android.feature.transition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomScreenViewModel_Factory implements Factory<CustomScreenViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  public CustomScreenViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
  }

  @Override
  public CustomScreenViewModel get() {
    // Arguments follow the view model constructor's order: analytics, then the authorization use
    // case, then the schedule use case. The three parameter types differ, so a reordering here
    // would fail to compile rather than silently swap values.
    return newInstance(analyticsProvider.get(), isUserAuthorizedUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get());
  }

  public static CustomScreenViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider) {
    return new CustomScreenViewModel_Factory(analyticsProvider, isUserAuthorizedUseCaseProvider, getRestaurantScheduleUseCaseProvider);
  }

  /**
   * Takes ready-made dependencies and skips the providers entirely, so each call builds a new view
   * model from exactly the objects passed in.
   */
  public static CustomScreenViewModel newInstance(Analytics analytics,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase) {
    return new CustomScreenViewModel(analytics, isUserAuthorizedUseCase, getRestaurantScheduleUseCase);
  }
}
