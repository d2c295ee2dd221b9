/*
 * Assembles ClearProfileData from four collaborators: the profile repository, the notification
 * service, the cart-clearing use case and the checkout-clearing use case. The factory stores one
 * provider per collaborator. It resolves all four only when get() is called and then passes them
 * by position to newInstance.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.ClearCartUseCase;
import ru.ralnotra.android.domain.ordering.checkout.ClearCheckoutData;
import ru.ralnotra.android.services.NotificationService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClearProfileData_Factory implements Factory<ClearProfileData> {
  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ClearCartUseCase> clearCartProvider;

  private final Provider<ClearCheckoutData> clearCheckoutDataProvider;

  /**
   * Each provider is stored unread, and none is asked for a value until get().
   */
  public ClearProfileData_Factory(Provider<ProfileRepository> profileRepoProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ClearCartUseCase> clearCartProvider,
      Provider<ClearCheckoutData> clearCheckoutDataProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.clearCartProvider = clearCartProvider;
    this.clearCheckoutDataProvider = clearCheckoutDataProvider;
  }

  @Override
  public ClearProfileData get() {
    // Java evaluates these arguments left to right, so the repository is requested first and
    // checkout data last. If one provider throws, the later ones are not queried and no
    // ClearProfileData is built.
    return newInstance(profileRepoProvider.get(), notificationServiceProvider.get(), clearCartProvider.get(), clearCheckoutDataProvider.get());
  }

  public static ClearProfileData_Factory create(Provider<ProfileRepository> profileRepoProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ClearCartUseCase> clearCartProvider,
      Provider<ClearCheckoutData> clearCheckoutDataProvider) {
    return new ClearProfileData_Factory(profileRepoProvider, notificationServiceProvider, clearCartProvider, clearCheckoutDataProvider);
  }

  /**
   * Arguments go straight through in the constructor's order, with no checks.
   */
  public static ClearProfileData newInstance(ProfileRepository profileRepo,
      NotificationService notificationService, ClearCartUseCase clearCart,
      ClearCheckoutData clearCheckoutData) {
    return new ClearProfileData(profileRepo, notificationService, clearCart, clearCheckoutData);
  }
}
