/*
 * Builds CheckoutViewModel instances for Dagger from 27 providers. They cover analytics, the
 * application, user and profile lookups, and the pick-up, payment, schedule, cart, order, address,
 * location and app-config dependencies. The constructor only stores the providers, so creating the
 * factory resolves nothing. Each get call asks every provider once, in declaration order, and
 * passes the 27 results to newInstance, which forwards them by position to the view model
 * constructor. create is a static way to make the factory, and newInstance builds the view model
 * straight from ready dependencies.
 */
package ru.ralnotra.android.feature.ordering.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * Supplies analytics, the first constructor argument; it is asked first in every get call, so a
   * failure here stops all later lookups.
   */
  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  /**
   * Supplies the Application, the second constructor argument.
   */
  private final Provider<android.app.Application> applicationProvider;

  /**
   * Supplies the authorization check, passed third.
   */
  private final Provider<ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  /**
   * Supplies the profile use case, passed fourth.
   */
  private final Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider;

  /**
   * Supplies the ordering bound-data use case from the ordering.shared package, passed fifth.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  /**
   * Supplies the reader of the selected pick-up type, passed sixth; its matching setter is passed
   * twentieth, so the view model gets both the read and the write side.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase> getSelectedPickUpTypeUseCaseProvider;

  /**
   * Supplies the payment method info use case, passed seventh.
   */
  private final Provider<ru.ralnotra.android.domain.checkout.GetPaymentMethodInfoUseCase> getPaymentMethodInfoUseCaseProvider;

  /**
   * Supplies the pick-up type info list use case, passed eighth.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListUseCase> getPickUpTypeInfoListUseCaseProvider;

  /**
   * Supplies the maximum-distance-from-store use case, passed ninth.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.GetMaxDistanceFromStoreUseCase> getMaxDistanceFromStoreUseCaseProvider;

  /**
   * Supplies the changed e-mail use case, passed tenth.
   */
  private final Provider<ru.ralnotra.android.domain.checkout.GetChangedEmailUseCase> getChangedEmailUseCaseProvider;

  /**
   * Supplies the restaurant schedule use case, passed eleventh.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  /**
   * Supplies the clearing-time-in-minutes use case, passed twelfth.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.checkout.GetClearingTimeMinutesUseCase> getClearingTimeMinutesUseCaseProvider;

  /**
   * Supplies the UTC time use case, passed thirteenth.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  /**
   * Supplies the geolocation full-restaurant use case, passed fourteenth.
   */
  private final Provider<ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider;

  /**
   * Supplies the order creation use case, passed fifteenth.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.order.CreateOrderUseCase> createOrderUseCaseProvider;

  /**
   * Supplies the cart amount verification use case, passed sixteenth.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.cart.VerifyCartAmountUseCase> verifyCartAmountUseCaseProvider;

  /**
   * Supplies the cart compound items use case, passed seventeenth.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider;

  /**
   * Supplies the onboarding-needed check, passed eighteenth; the use case that marks onboarding
   * complete follows it as nineteenth.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.checkout.IsCheckoutOnBoardingNeededUseCase> isCheckoutOnBoardingNeededUseCaseProvider;

  /**
   * Supplies the onboarding completion marker, passed nineteenth.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.checkout.MarkCheckoutOnBoardingCompleteUseCase> markCheckoutOnBoardingCompleteUseCaseProvider;

  /**
   * Supplies the pick-up type setter, passed twentieth.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider;

  /**
   * Holds a LocationRepository although its name says locationRepo; it is passed twenty-first as
   * the locationRepo argument.
   */
  private final Provider<ru.ralnotra.android.repository.location.api.LocationRepository> locationRepoProvider;

  /**
   * Supplies the selected address use case, passed twenty-second.
   */
  private final Provider<ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  /**
   * Named without the 2 that its type GetSuitableRestaurantAndPartner2UseCase carries; it is
   * passed twenty-third.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider;

  /**
   * Supplies the cart totals use case, passed twenty-fourth.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.cart.GetCartTotalsUseCase> getCartTotalsUseCaseProvider;

  /**
   * Supplies the delivery schedule use case, passed twenty-fifth.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

  /**
   * Supplies the saved-card deletion use case, passed twenty-sixth.
   */
  private final Provider<ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase> deleteSavedCardUseCaseProvider;

  /**
   * Holds an AppConfigRepository under the name appConfig; it is the last argument and the last
   * provider asked in get.
   */
  private final Provider<ru.ralnotra.android.domain.config.AppConfigRepository> appConfigProvider;

  /**
   * Stores the 27 providers as given, with no null checks; a null provider only fails with a
   * NullPointerException once get dereferences it.
   */
  public CheckoutViewModel_Factory(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<android.app.Application> applicationProvider, Provider<ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider, Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase> getSelectedPickUpTypeUseCaseProvider, Provider<ru.ralnotra.android.domain.checkout.GetPaymentMethodInfoUseCase> getPaymentMethodInfoUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListUseCase> getPickUpTypeInfoListUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.GetMaxDistanceFromStoreUseCase> getMaxDistanceFromStoreUseCaseProvider, Provider<ru.ralnotra.android.domain.checkout.GetChangedEmailUseCase> getChangedEmailUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.GetClearingTimeMinutesUseCase> getClearingTimeMinutesUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase> getUtcTimeUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.order.CreateOrderUseCase> createOrderUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.cart.VerifyCartAmountUseCase> verifyCartAmountUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.IsCheckoutOnBoardingNeededUseCase> isCheckoutOnBoardingNeededUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.MarkCheckoutOnBoardingCompleteUseCase> markCheckoutOnBoardingCompleteUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider, Provider<ru.ralnotra.android.repository.location.api.LocationRepository> locationRepoProvider, Provider<ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider, Provider<ru.ralnotra.android.domain.ordering.cart.GetCartTotalsUseCase> getCartTotalsUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider, Provider<ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase> deleteSavedCardUseCaseProvider, Provider<ru.ralnotra.android.domain.config.AppConfigRepository> appConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getSelectedPickUpTypeUseCaseProvider = getSelectedPickUpTypeUseCaseProvider;
    this.getPaymentMethodInfoUseCaseProvider = getPaymentMethodInfoUseCaseProvider;
    this.getPickUpTypeInfoListUseCaseProvider = getPickUpTypeInfoListUseCaseProvider;
    this.getMaxDistanceFromStoreUseCaseProvider = getMaxDistanceFromStoreUseCaseProvider;
    this.getChangedEmailUseCaseProvider = getChangedEmailUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getClearingTimeMinutesUseCaseProvider = getClearingTimeMinutesUseCaseProvider;
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
    this.getGeolocationFullRestaurantUseCaseProvider = getGeolocationFullRestaurantUseCaseProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.verifyCartAmountUseCaseProvider = verifyCartAmountUseCaseProvider;
    this.getCartCompoundItemsUseCaseProvider = getCartCompoundItemsUseCaseProvider;
    this.isCheckoutOnBoardingNeededUseCaseProvider = isCheckoutOnBoardingNeededUseCaseProvider;
    this.markCheckoutOnBoardingCompleteUseCaseProvider = markCheckoutOnBoardingCompleteUseCaseProvider;
    this.setSelectedPickUpTypeUseCaseProvider = setSelectedPickUpTypeUseCaseProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.getSuitableRestaurantAndPartnerProvider = getSuitableRestaurantAndPartnerProvider;
    this.getCartTotalsUseCaseProvider = getCartTotalsUseCaseProvider;
    this.getDeliveryScheduleUseCaseProvider = getDeliveryScheduleUseCaseProvider;
    this.deleteSavedCardUseCaseProvider = deleteSavedCardUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order, and a provider that throws stops every later one from being asked; no view model is
    // built then. Each call constructs a new view model, whether or not the providers hand back
    // shared objects.
    return newInstance(analyticsProvider.get(), applicationProvider.get(), isUserAuthorizedUseCaseProvider.get(), getProfileUseCaseProvider.get(), getOrderingBoundDataUseCaseProvider.get(), getSelectedPickUpTypeUseCaseProvider.get(), getPaymentMethodInfoUseCaseProvider.get(), getPickUpTypeInfoListUseCaseProvider.get(), getMaxDistanceFromStoreUseCaseProvider.get(), getChangedEmailUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getClearingTimeMinutesUseCaseProvider.get(), getUtcTimeUseCaseProvider.get(), getGeolocationFullRestaurantUseCaseProvider.get(), createOrderUseCaseProvider.get(), verifyCartAmountUseCaseProvider.get(), getCartCompoundItemsUseCaseProvider.get(), isCheckoutOnBoardingNeededUseCaseProvider.get(), markCheckoutOnBoardingCompleteUseCaseProvider.get(), setSelectedPickUpTypeUseCaseProvider.get(), locationRepoProvider.get(), getSelectedAddressUseCaseProvider.get(), getSuitableRestaurantAndPartnerProvider.get(), getCartTotalsUseCaseProvider.get(), getDeliveryScheduleUseCaseProvider.get(), deleteSavedCardUseCaseProvider.get(), appConfigProvider.get());
  }

  /**
   * Builds a factory from the same 27 providers in the same order as the constructor; nothing is
   * resolved until get is called.
   */
  public static CheckoutViewModel_Factory create(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<android.app.Application> applicationProvider, Provider<ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider, Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase> getSelectedPickUpTypeUseCaseProvider, Provider<ru.ralnotra.android.domain.checkout.GetPaymentMethodInfoUseCase> getPaymentMethodInfoUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListUseCase> getPickUpTypeInfoListUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.GetMaxDistanceFromStoreUseCase> getMaxDistanceFromStoreUseCaseProvider, Provider<ru.ralnotra.android.domain.checkout.GetChangedEmailUseCase> getChangedEmailUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.GetClearingTimeMinutesUseCase> getClearingTimeMinutesUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase> getUtcTimeUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.order.CreateOrderUseCase> createOrderUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.cart.VerifyCartAmountUseCase> verifyCartAmountUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.IsCheckoutOnBoardingNeededUseCase> isCheckoutOnBoardingNeededUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.MarkCheckoutOnBoardingCompleteUseCase> markCheckoutOnBoardingCompleteUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider, Provider<ru.ralnotra.android.repository.location.api.LocationRepository> locationRepoProvider, Provider<ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider, Provider<ru.ralnotra.android.domain.ordering.cart.GetCartTotalsUseCase> getCartTotalsUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider, Provider<ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase> deleteSavedCardUseCaseProvider, Provider<ru.ralnotra.android.domain.config.AppConfigRepository> appConfigProvider) {
    return new CheckoutViewModel_Factory(analyticsProvider, applicationProvider, isUserAuthorizedUseCaseProvider, getProfileUseCaseProvider, getOrderingBoundDataUseCaseProvider, getSelectedPickUpTypeUseCaseProvider, getPaymentMethodInfoUseCaseProvider, getPickUpTypeInfoListUseCaseProvider, getMaxDistanceFromStoreUseCaseProvider, getChangedEmailUseCaseProvider, getRestaurantScheduleUseCaseProvider, getClearingTimeMinutesUseCaseProvider, getUtcTimeUseCaseProvider, getGeolocationFullRestaurantUseCaseProvider, createOrderUseCaseProvider, verifyCartAmountUseCaseProvider, getCartCompoundItemsUseCaseProvider, isCheckoutOnBoardingNeededUseCaseProvider, markCheckoutOnBoardingCompleteUseCaseProvider, setSelectedPickUpTypeUseCaseProvider, locationRepoProvider, getSelectedAddressUseCaseProvider, getSuitableRestaurantAndPartnerProvider, getCartTotalsUseCaseProvider, getDeliveryScheduleUseCaseProvider, deleteSavedCardUseCaseProvider, appConfigProvider);
  }

  /**
   * The parameter order must match the CheckoutViewModel constructor exactly, because every value
   * is forwarded by position; adding or moving a dependency means changing the fields, the
   * constructor, get, create and this method together.
   */
  public static CheckoutViewModel newInstance(ru.ralnotra.android.analytics.Analytics analytics, android.app.Application application, ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase isUserAuthorizedUseCase, ru.ralnotra.android.domain.profile.GetProfileUseCase getProfileUseCase, ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase getOrderingBoundDataUseCase, ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase getSelectedPickUpTypeUseCase, ru.ralnotra.android.domain.checkout.GetPaymentMethodInfoUseCase getPaymentMethodInfoUseCase, ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListUseCase getPickUpTypeInfoListUseCase, ru.ralnotra.android.domain.ordering.GetMaxDistanceFromStoreUseCase getMaxDistanceFromStoreUseCase, ru.ralnotra.android.domain.checkout.GetChangedEmailUseCase getChangedEmailUseCase, ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase getRestaurantScheduleUseCase, ru.ralnotra.android.domain.ordering.checkout.GetClearingTimeMinutesUseCase getClearingTimeMinutesUseCase, ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase getUtcTimeUseCase, ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase getGeolocationFullRestaurantUseCase, ru.ralnotra.android.domain.ordering.order.CreateOrderUseCase createOrderUseCase, ru.ralnotra.android.domain.ordering.cart.VerifyCartAmountUseCase verifyCartAmountUseCase, ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItemsUseCase getCartCompoundItemsUseCase, ru.ralnotra.android.domain.ordering.checkout.IsCheckoutOnBoardingNeededUseCase isCheckoutOnBoardingNeededUseCase, ru.ralnotra.android.domain.ordering.checkout.MarkCheckoutOnBoardingCompleteUseCase markCheckoutOnBoardingCompleteUseCase, ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase setSelectedPickUpTypeUseCase, ru.ralnotra.android.repository.location.api.LocationRepository locationRepo, ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase getSelectedAddressUseCase, ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase getSuitableRestaurantAndPartner, ru.ralnotra.android.domain.ordering.cart.GetCartTotalsUseCase getCartTotalsUseCase, ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase getDeliveryScheduleUseCase, ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase deleteSavedCardUseCase, ru.ralnotra.android.domain.config.AppConfigRepository appConfig) {
    return new CheckoutViewModel(analytics, application, isUserAuthorizedUseCase, getProfileUseCase, getOrderingBoundDataUseCase, getSelectedPickUpTypeUseCase, getPaymentMethodInfoUseCase, getPickUpTypeInfoListUseCase, getMaxDistanceFromStoreUseCase, getChangedEmailUseCase, getRestaurantScheduleUseCase, getClearingTimeMinutesUseCase, getUtcTimeUseCase, getGeolocationFullRestaurantUseCase, createOrderUseCase, verifyCartAmountUseCase, getCartCompoundItemsUseCase, isCheckoutOnBoardingNeededUseCase, markCheckoutOnBoardingCompleteUseCase, setSelectedPickUpTypeUseCase, locationRepo, getSelectedAddressUseCase, getSuitableRestaurantAndPartner, getCartTotalsUseCase, getDeliveryScheduleUseCase, deleteSavedCardUseCase, appConfig);
  }
}
