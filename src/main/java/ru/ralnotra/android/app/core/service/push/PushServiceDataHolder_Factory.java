/*
 * Creates PushServiceDataHolder objects from four dependencies: in-app notification saving,
 * sticker updates, the authorization check and the notification service. The four Provider fields
 * are set once in the constructor. get() resolves each of them on every call, so the holder
 * receives concrete objects, not Providers. create() and newInstance() are static routes, one to
 * the factory and one straight to a holder without any Provider.
 */
package ru.ralnotra.android.app.core.service.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.misc.SaveInAppNotification;
import ru.ralnotra.android.domain.monopoly.UpdateStickersUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;
import ru.ralnotra.android.services.NotificationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushServiceDataHolder_Factory implements Factory<PushServiceDataHolder> {
  /**
   * The order of these four Providers matches the parameter order of newInstance and of the
   * PushServiceDataHolder constructor, which get() relies on when it resolves them left to right.
   */
  private final Provider<SaveInAppNotification> saveInAppNotificationProvider;

  private final Provider<UpdateStickersUseCase> updateStickersUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public PushServiceDataHolder_Factory(
      Provider<SaveInAppNotification> saveInAppNotificationProvider,
      Provider<UpdateStickersUseCase> updateStickersUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.saveInAppNotificationProvider = saveInAppNotificationProvider;
    this.updateStickersUseCaseProvider = updateStickersUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public PushServiceDataHolder get() {
    // Each call resolves all four providers before construction and builds a new holder; if any
    // provider throws, the exception propagates and no holder is made.
    return newInstance(saveInAppNotificationProvider.get(), updateStickersUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), notificationServiceProvider.get());
  }

  public static PushServiceDataHolder_Factory create(
      Provider<SaveInAppNotification> saveInAppNotificationProvider,
      Provider<UpdateStickersUseCase> updateStickersUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new PushServiceDataHolder_Factory(saveInAppNotificationProvider, updateStickersUseCaseProvider, isUserAuthorizedUseCaseProvider, notificationServiceProvider);
  }

  public static PushServiceDataHolder newInstance(SaveInAppNotification saveInAppNotification,
      UpdateStickersUseCase updateStickersUseCase,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      NotificationService notificationService) {
    return new PushServiceDataHolder(saveInAppNotification, updateStickersUseCase, isUserAuthorizedUseCase, notificationService);
  }
}
