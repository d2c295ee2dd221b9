/*
 * Dagger factory that builds a CartViewModel from twenty-seven dependencies: analytics, the
 * Application, the app config repository, and a set of cart, ordering, delivery, restaurant and
 * user use cases. The providers are stored when the factory is made and asked for their values
 * only when get runs, so building the factory creates no dependency. get draws one value from each
 * provider and hands them to newInstance, which calls the CartViewModel constructor. The same
 * parameter order runs through the constructor, create, get and newInstance.
 */
package ru.ralnotra.android.feature.ordering.cart;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cart.ClearCartUseCase;
import ru.ralnotra.android.domain.cart.RemoveCartItemsUseCase;
import ru.ralnotra.android.domain.cart.UpdateCartItemQuantityUseCase;
import ru.ralnotra.android.domain.config.AppConfigRepository;
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase;
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingMcComboInfoUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingThresholdOffersUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantTimingStateUseCase;
import ru.ralnotra.android.domain.ordering.GetScheduleInfoEventUseCase;
import ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItemsUseCase;
import ru.ralnotra.android.domain.ordering.cart.GetCartRecommendationsUseCase;
import ru.ralnotra.android.domain.ordering.cart.GetCartTotalsUseCase;
import ru.ralnotra.android.domain.ordering.cart.GetMaxCartAmountUseCase;
import ru.ralnotra.android.domain.ordering.cart.GetMinCartAmountUseCase;
import ru.ralnotra.android.domain.ordering.cart.UpdateCartRecommendationsUseCase;
import ru.ralnotra.android.domain.ordering.cart.VerifyCartAmountUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase;
import ru.ralnotra.android.domain.ordering.delivery.RefreshDeliveryConfigUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

/**
 * The empty ScopeMetadata and QualifierMetadata carry no scope or qualifier names, and the warning
 * suppression covers unchecked and raw type use in this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  // Each field is final and set once in the constructor, so one factory draws from the same
  // providers for its whole life.
  private final Provider<Analytics> analyticsProvider;

  // Supplies the Application for the view model; like every provider here, it is called once per
  // get and its value is never cached by this factory.
  private final Provider<Application> appProvider;

  // Adding a dependency needs a field here, a parameter and an assignment in the constructor, a
  // parameter in create and in newInstance, and an argument in get and in both forwarding calls.
  // Every type differs, so an argument placed out of order fails to compile rather than silently
  // swapping two use cases.
  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<GetRestaurantTimingStateUseCase> getRestaurantTimingStateUseCaseProvider;

  private final Provider<GetScheduleInfoEventUseCase> getScheduleInfoEventUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider;

  private final Provider<GetOrderingMcComboInfoUseCase> getOrderingMcComboInfoUseCaseProvider;

  private final Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider;

  private final Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<GetCartTotalsUseCase> getCartTotalsUseCaseProvider;

  private final Provider<GetMaxCartAmountUseCase> getMaxCartAmountUseCaseProvider;

  private final Provider<GetMinCartAmountUseCase> getMinCartAmountUseCaseProvider;

  private final Provider<VerifyCartAmountUseCase> verifyCartAmountUseCaseProvider;

  private final Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

  private final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final Provider<UpdateCartRecommendationsUseCase> updateCartRecommendationsUseCaseProvider;

  private final Provider<GetCartRecommendationsUseCase> getCartRecommendationsUseCaseProvider;

  // The field name drops the 2 and the UseCase suffix of its type; the provider type,
  // GetSuitableRestaurantAndPartner2UseCase, decides which object arrives.
  private final Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider;

  private final Provider<RefreshDeliveryConfigUseCase> refreshDeliveryConfigUseCaseProvider;

  private final Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider;

  private final Provider<GetOrderingThresholdOffersUseCase> getOrderingThresholdOffersUseCaseProvider;

  // Named appConfigProvider but typed as a provider of AppConfigRepository, which newInstance
  // passes on as appConfig.
  private final Provider<AppConfigRepository> appConfigProvider;

  // Only stores the providers. None is called here and none is checked for null, so a null
  // provider goes unnoticed until get calls it and throws NullPointerException.
  public CartViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Application> appProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetRestaurantTimingStateUseCase> getRestaurantTimingStateUseCaseProvider,
      Provider<GetScheduleInfoEventUseCase> getScheduleInfoEventUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider,
      Provider<GetOrderingMcComboInfoUseCase> getOrderingMcComboInfoUseCaseProvider,
      Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider,
      Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<GetCartTotalsUseCase> getCartTotalsUseCaseProvider,
      Provider<GetMaxCartAmountUseCase> getMaxCartAmountUseCaseProvider,
      Provider<GetMinCartAmountUseCase> getMinCartAmountUseCaseProvider,
      Provider<VerifyCartAmountUseCase> verifyCartAmountUseCaseProvider,
      Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<UpdateCartRecommendationsUseCase> updateCartRecommendationsUseCaseProvider,
      Provider<GetCartRecommendationsUseCase> getCartRecommendationsUseCaseProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider,
      Provider<RefreshDeliveryConfigUseCase> refreshDeliveryConfigUseCaseProvider,
      Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider,
      Provider<GetOrderingThresholdOffersUseCase> getOrderingThresholdOffersUseCaseProvider,
      Provider<AppConfigRepository> appConfigProvider) {
    // Because every field is final, leaving out one of these assignments fails to compile instead
    // of leaving a provider unset.
    this.analyticsProvider = analyticsProvider;
    this.appProvider = appProvider;
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getRestaurantTimingStateUseCaseProvider = getRestaurantTimingStateUseCaseProvider;
    this.getScheduleInfoEventUseCaseProvider = getScheduleInfoEventUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.getCartCompoundItemsUseCaseProvider = getCartCompoundItemsUseCaseProvider;
    this.getOrderingMcComboInfoUseCaseProvider = getOrderingMcComboInfoUseCaseProvider;
    this.updateCartItemQuantityUseCaseProvider = updateCartItemQuantityUseCaseProvider;
    this.removeCartItemsUseCaseProvider = removeCartItemsUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.getCartTotalsUseCaseProvider = getCartTotalsUseCaseProvider;
    this.getMaxCartAmountUseCaseProvider = getMaxCartAmountUseCaseProvider;
    this.getMinCartAmountUseCaseProvider = getMinCartAmountUseCaseProvider;
    this.verifyCartAmountUseCaseProvider = verifyCartAmountUseCaseProvider;
    this.getMonopolyStatusUseCaseProvider = getMonopolyStatusUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getDeliveryScheduleUseCaseProvider = getDeliveryScheduleUseCaseProvider;
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.updateCartRecommendationsUseCaseProvider = updateCartRecommendationsUseCaseProvider;
    this.getCartRecommendationsUseCaseProvider = getCartRecommendationsUseCaseProvider;
    this.getSuitableRestaurantAndPartnerProvider = getSuitableRestaurantAndPartnerProvider;
    this.refreshDeliveryConfigUseCaseProvider = refreshDeliveryConfigUseCaseProvider;
    this.getOrderingStateUseCaseProvider = getOrderingStateUseCaseProvider;
    this.getOrderingThresholdOffersUseCaseProvider = getOrderingThresholdOffersUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  // Builds a new CartViewModel on each call. Each provider is asked once per call, so two calls
  // give two view models, and they share a dependency only if its provider returns the same object
  // both times. Example: with a provider that makes a fresh ClearCartUseCase each time, two get
  // calls yield view models holding different ClearCartUseCase instances.
  @Override
  public CartViewModel get() {
    // Java evaluates arguments left to right, so the providers run in declaration order from
    // analytics to appConfig. If one throws, the providers after it are not called and no view
    // model is built. Example: an exception from getCartTotalsUseCaseProvider, the thirteenth,
    // leaves the last fourteen providers untouched.
    return newInstance(analyticsProvider.get(), appProvider.get(), getOrderingBoundDataUseCaseProvider.get(), getRestaurantTimingStateUseCaseProvider.get(), getScheduleInfoEventUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), getFullRestaurantUseCaseProvider.get(), getCartCompoundItemsUseCaseProvider.get(), getOrderingMcComboInfoUseCaseProvider.get(), updateCartItemQuantityUseCaseProvider.get(), removeCartItemsUseCaseProvider.get(), clearCartUseCaseProvider.get(), getCartTotalsUseCaseProvider.get(), getMaxCartAmountUseCaseProvider.get(), getMinCartAmountUseCaseProvider.get(), verifyCartAmountUseCaseProvider.get(), getMonopolyStatusUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getDeliveryScheduleUseCaseProvider.get(), getSelectedAddressUseCaseProvider.get(), updateCartRecommendationsUseCaseProvider.get(), getCartRecommendationsUseCaseProvider.get(), getSuitableRestaurantAndPartnerProvider.get(), refreshDeliveryConfigUseCaseProvider.get(), getOrderingStateUseCaseProvider.get(), getOrderingThresholdOffersUseCaseProvider.get(), appConfigProvider.get());
  }

  // Static counterpart of the constructor that takes the same twenty-seven providers in the same
  // order; like the constructor, it calls none of them.
  public static CartViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Application> appProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetRestaurantTimingStateUseCase> getRestaurantTimingStateUseCaseProvider,
      Provider<GetScheduleInfoEventUseCase> getScheduleInfoEventUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider,
      Provider<GetOrderingMcComboInfoUseCase> getOrderingMcComboInfoUseCaseProvider,
      Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider,
      Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<GetCartTotalsUseCase> getCartTotalsUseCaseProvider,
      Provider<GetMaxCartAmountUseCase> getMaxCartAmountUseCaseProvider,
      Provider<GetMinCartAmountUseCase> getMinCartAmountUseCaseProvider,
      Provider<VerifyCartAmountUseCase> verifyCartAmountUseCaseProvider,
      Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<UpdateCartRecommendationsUseCase> updateCartRecommendationsUseCaseProvider,
      Provider<GetCartRecommendationsUseCase> getCartRecommendationsUseCaseProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider,
      Provider<RefreshDeliveryConfigUseCase> refreshDeliveryConfigUseCaseProvider,
      Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider,
      Provider<GetOrderingThresholdOffersUseCase> getOrderingThresholdOffersUseCaseProvider,
      Provider<AppConfigRepository> appConfigProvider) {
    // Passes the providers through unchanged, so the returned factory holds exactly the objects
    // given here.
    return new CartViewModel_Factory(analyticsProvider, appProvider, getOrderingBoundDataUseCaseProvider, getRestaurantTimingStateUseCaseProvider, getScheduleInfoEventUseCaseProvider, isUserAuthorizedUseCaseProvider, getFullRestaurantUseCaseProvider, getCartCompoundItemsUseCaseProvider, getOrderingMcComboInfoUseCaseProvider, updateCartItemQuantityUseCaseProvider, removeCartItemsUseCaseProvider, clearCartUseCaseProvider, getCartTotalsUseCaseProvider, getMaxCartAmountUseCaseProvider, getMinCartAmountUseCaseProvider, verifyCartAmountUseCaseProvider, getMonopolyStatusUseCaseProvider, getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, getSelectedAddressUseCaseProvider, updateCartRecommendationsUseCaseProvider, getCartRecommendationsUseCaseProvider, getSuitableRestaurantAndPartnerProvider, refreshDeliveryConfigUseCaseProvider, getOrderingStateUseCaseProvider, getOrderingThresholdOffersUseCaseProvider, appConfigProvider);
  }

  // Builds the view model from ready instances instead of providers, so a caller already holding
  // the dependencies can skip the providers; get is one such caller.
  public static CartViewModel newInstance(Analytics analytics, Application app,
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      GetRestaurantTimingStateUseCase getRestaurantTimingStateUseCase,
      GetScheduleInfoEventUseCase getScheduleInfoEventUseCase,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase, GetFullRestaurantUseCase getFullRestaurantUseCase,
      GetCartCompoundItemsUseCase getCartCompoundItemsUseCase,
      GetOrderingMcComboInfoUseCase getOrderingMcComboInfoUseCase,
      UpdateCartItemQuantityUseCase updateCartItemQuantityUseCase,
      RemoveCartItemsUseCase removeCartItemsUseCase, ClearCartUseCase clearCartUseCase,
      GetCartTotalsUseCase getCartTotalsUseCase, GetMaxCartAmountUseCase getMaxCartAmountUseCase,
      GetMinCartAmountUseCase getMinCartAmountUseCase,
      VerifyCartAmountUseCase verifyCartAmountUseCase, GetMonopolyStatusUseCase getMonopolyStatusUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetDeliveryScheduleUseCase getDeliveryScheduleUseCase, GetSelectedAddressUseCase getSelectedAddressUseCase,
      UpdateCartRecommendationsUseCase updateCartRecommendationsUseCase,
      GetCartRecommendationsUseCase getCartRecommendationsUseCase,
      GetSuitableRestaurantAndPartner2UseCase getSuitableRestaurantAndPartner,
      RefreshDeliveryConfigUseCase refreshDeliveryConfigUseCase,
      GetOrderingStateUseCase getOrderingStateUseCase,
      GetOrderingThresholdOffersUseCase getOrderingThresholdOffersUseCase,
      AppConfigRepository appConfig) {
    // Forwards each argument in parameter order to the CartViewModel constructor and does nothing
    // else: no null checks, copies or caching, so a null argument reaches the constructor as is.
    return new CartViewModel(analytics, app, getOrderingBoundDataUseCase, getRestaurantTimingStateUseCase, getScheduleInfoEventUseCase, isUserAuthorizedUseCase, getFullRestaurantUseCase, getCartCompoundItemsUseCase, getOrderingMcComboInfoUseCase, updateCartItemQuantityUseCase, removeCartItemsUseCase, clearCartUseCase, getCartTotalsUseCase, getMaxCartAmountUseCase, getMinCartAmountUseCase, verifyCartAmountUseCase, getMonopolyStatusUseCase, getRestaurantScheduleUseCase, getDeliveryScheduleUseCase, getSelectedAddressUseCase, updateCartRecommendationsUseCase, getCartRecommendationsUseCase, getSuitableRestaurantAndPartner, refreshDeliveryConfigUseCase, getOrderingStateUseCase, getOrderingThresholdOffersUseCase, appConfig);
  }
}
