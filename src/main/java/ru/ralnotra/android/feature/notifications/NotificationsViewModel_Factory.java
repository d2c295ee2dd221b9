/*
 * Supplies NotificationsViewModel instances from three providers: Analytics, GetSettingsUseCase
 * and NotificationService. get queries them in that order and hands the results to newInstance,
 * which calls the view model constructor. Nothing is cached, so each get returns a new view model.
 */
package ru.ralnotra.android.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.profile.GetSettingsUseCase;
import ru.ralnotra.android.services.NotificationService;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Each provider is held unresolved, so its value is fetched only when get runs, not when the
   * factory is built.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public NotificationsViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  /**
   * Arguments are evaluated left to right, so an exception from the settings provider means the
   * notification service provider is never asked.
   */
  @Override
  public NotificationsViewModel get() {
    return newInstance(analyticsProvider.get(), getSettingsUseCaseProvider.get(), notificationServiceProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new NotificationsViewModel_Factory(analyticsProvider, getSettingsUseCaseProvider, notificationServiceProvider);
  }

  /**
   * For callers that already have all three dependencies; the order must match the constructor.
   */
  public static NotificationsViewModel newInstance(Analytics analytics,
      GetSettingsUseCase getSettingsUseCase, NotificationService notificationService) {
    return new NotificationsViewModel(analytics, getSettingsUseCase, notificationService);
  }
}
