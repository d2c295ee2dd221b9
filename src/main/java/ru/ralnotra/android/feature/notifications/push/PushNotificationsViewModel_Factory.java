/*
 * Builds PushNotificationsViewModel instances for dependency injection: the factory holds one
 * Provider of NotificationService, and each get() asks it for a service and passes that to
 * newInstance, which calls the view model constructor.
 */
package ru.ralnotra.android.feature.notifications.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.services.NotificationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationsViewModel_Factory implements Factory<PushNotificationsViewModel> {
  private final Provider<NotificationService> notificationServiceProvider;

  public PushNotificationsViewModel_Factory(
      Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public PushNotificationsViewModel get() {
    // Each call constructs a new view model; whether the same service object is reused across
    // calls is decided by the provider, not here.
    return newInstance(notificationServiceProvider.get());
  }

  public static PushNotificationsViewModel_Factory create(
      Provider<NotificationService> notificationServiceProvider) {
    return new PushNotificationsViewModel_Factory(notificationServiceProvider);
  }

  // Static path that skips the provider when the caller already holds a service.
  public static PushNotificationsViewModel newInstance(
      NotificationService notificationService) {
    return new PushNotificationsViewModel(notificationService);
  }
}
