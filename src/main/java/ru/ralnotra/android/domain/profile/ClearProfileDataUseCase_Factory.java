/*
 * Supplies ClearProfileDataUseCase objects by holding one Provider for each of its four
 * dependencies and resolving them only when get() runs. get() asks for the repository, the
 * notification service, the cart-clearing use case and the checkout-clearing use case, in that
 * order, and passes them to newInstance, which calls the constructor. The factory caches nothing,
 * so each get() yields a new use case.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.ClearCartUseCase;
import ru.ralnotra.android.domain.ordering.checkout.ClearCheckoutDataUseCase;
import ru.ralnotra.android.services.NotificationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearProfileDataUseCase_Factory implements Factory<ClearProfileDataUseCase> {
  /**
   * The providers are stored as given and never reassigned; none is checked for null, so a null
   * provider only fails with a NullPointerException inside get().
   */
  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<ClearCheckoutDataUseCase> clearCheckoutDataUseCaseProvider;

  public ClearProfileDataUseCase_Factory(Provider<ProfileRepository> profileRepoProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<ClearCheckoutDataUseCase> clearCheckoutDataUseCaseProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.clearCheckoutDataUseCaseProvider = clearCheckoutDataUseCaseProvider;
  }

  @Override
  public ClearProfileDataUseCase get() {
    // Java evaluates the arguments left to right, so if one provider throws, the ones after it are
    // never asked and no use case is built; two get() calls make eight provider calls and two
    // separate objects.
    return newInstance(profileRepoProvider.get(), notificationServiceProvider.get(), clearCartUseCaseProvider.get(), clearCheckoutDataUseCaseProvider.get());
  }

  public static ClearProfileDataUseCase_Factory create(
      Provider<ProfileRepository> profileRepoProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<ClearCheckoutDataUseCase> clearCheckoutDataUseCaseProvider) {
    return new ClearProfileDataUseCase_Factory(profileRepoProvider, notificationServiceProvider, clearCartUseCaseProvider, clearCheckoutDataUseCaseProvider);
  }

  /**
   * Builds the use case from instances the caller already holds, with no providers involved; the
   * argument order must match the ClearProfileDataUseCase constructor.
   */
  public static ClearProfileDataUseCase newInstance(ProfileRepository profileRepo,
      NotificationService notificationService, ClearCartUseCase clearCartUseCase,
      ClearCheckoutDataUseCase clearCheckoutDataUseCase) {
    return new ClearProfileDataUseCase(profileRepo, notificationService, clearCartUseCase, clearCheckoutDataUseCase);
  }
}
