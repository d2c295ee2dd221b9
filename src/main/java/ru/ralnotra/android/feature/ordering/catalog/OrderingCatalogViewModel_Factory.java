/*
 * Creates OrderingCatalogViewModel instances for Dagger dependency injection. It holds one
 * javax.inject.Provider for each of the view model's thirty-five constructor dependencies and
 * resolves them only when an instance is requested. The static create method and the public
 * constructor only capture the providers. get then asks each provider for its value and passes the
 * results, in a fixed positional order, to newInstance, which calls the view model constructor.
 * The stored providers are the only state, so whether two view models share a dependency object
 * depends on how each provider was bound, not on this class. The only call order required is to
 * build the factory before calling get.
 */
package ru.ralnotra.android.feature.ordering.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.datasource.pref.TooltipDeliveryPreferences;
import ru.ralnotra.android.domain.cart.GetCartItemsCountUseCase;
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase;
import ru.ralnotra.android.domain.config.AppConfigRepository;
import ru.ralnotra.android.domain.delivery.IsOrderingDeliveryAvailableUseCase;
import ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase;
import ru.ralnotra.android.domain.ordering.GetCartNavigationEventUseCase;
import ru.ralnotra.android.domain.ordering.GetCatalogRootLiveDataUseCase;
import ru.ralnotra.android.domain.ordering.GetFirstCartItemEventUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingAwardsUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingProductCardParamsUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantNoticeUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantTimingStateUseCase;
import ru.ralnotra.android.domain.ordering.GetScheduleInfoEventUseCase;
import ru.ralnotra.android.domain.ordering.GetScheduleUseCase;
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase;
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase;
import ru.ralnotra.android.domain.ordering.IsCatalogOnBoardingNeededUseCase;
import ru.ralnotra.android.domain.ordering.IsMopOffersOnBoardingNeededUseCase;
import ru.ralnotra.android.domain.ordering.IsOrderingGeoClosedUseCase;
import ru.ralnotra.android.domain.ordering.MarkCatalogOnBoardingCompleteUseCase;
import ru.ralnotra.android.domain.ordering.SetOrderingGeoClosedUseCase;
import ru.ralnotra.android.domain.ordering.SetSelectedDistributionChannelUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;
import ru.ralnotra.android.domain.ordering.delivery.RefreshDeliveryConfigUseCase;
import ru.ralnotra.android.domain.ordering.order.GetCurrentOrdersUseCase;
import ru.ralnotra.android.domain.ordering.order.GetRedoableOrdersUseCase;
import ru.ralnotra.android.domain.ordering.order.RefreshOrdersUseCase;
import ru.ralnotra.android.domain.ordering.order.RefreshRedoableOrdersUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable;
import ru.ralnotra.android.domain.profile.GetAddressesUseCase;
import ru.ralnotra.android.domain.restaurants.IsIikoRestaurantUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;
import ru.ralnotra.android.services.LocationService;

/**
 * The empty ScopeMetadata and QualifierMetadata annotations record that the binding has no scope
 * and that no parameter uses a qualifier. Nothing here caches a result, so every call to get
 * constructs a fresh view model rather than returning an earlier one. The suppressed warnings
 * cover the raw and unchecked Provider handling and casts in this wiring code. Removing them
 * changes only which warnings are reported, not runtime behavior.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrderingCatalogViewModel_Factory implements Factory<OrderingCatalogViewModel> {
  // Each field holds a Provider rather than a resolved dependency, so nothing is looked up when
  // the factory is built and values are fetched on every get call. The fields are final and set
  // once in the constructor, which lets one factory be reused for any number of view model
  // instances.
  private final Provider<IsOrderingGeoClosedUseCase> isOrderingGeoClosedUseCaseProvider;

  private final Provider<SetOrderingGeoClosedUseCase> setOrderingGeoClosedUseCaseProvider;

  private final Provider<GetCartItemsCountUseCase> getCartItemsCountUseCaseProvider;

  private final Provider<GetCurrentOrdersUseCase> getCurrentOrdersUseCaseProvider;

  private final Provider<RefreshOrdersUseCase> refreshOrdersUseCaseProvider;

  private final Provider<RefreshRedoableOrdersUseCase> refreshRedoableOrdersUseCaseProvider;

  private final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  private final Provider<GetRestaurantTimingStateUseCase> getRestaurantTimingStateUseCaseProvider;

  private final Provider<GetScheduleInfoEventUseCase> getScheduleInfoEventUseCaseProvider;

  // The field is named after the view model's constructor parameter getAwards rather than after
  // the GetOrderingAwardsUseCase type, unlike most neighbouring fields. Keep the name in step with
  // the newInstance parameter when editing.
  private final Provider<GetOrderingAwardsUseCase> getAwardsProvider;

  private final Provider<GetRestaurantNoticeUseCase> getRestaurantNoticeUseCaseProvider;

  private final Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

  // Analytics is one of the few dependencies that is not a domain use case, alongside
  // LocationService, AppConfigRepository and TooltipDeliveryPreferences. The factory treats all of
  // them identically and resolves each through its provider only inside get.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<IsOrderingDeliveryAvailableUseCase> isOrderingDeliveryAvailableUseCaseProvider;

  private final Provider<IsCatalogOnBoardingNeededUseCase> isCatalogOnBoardingNeededUseCaseProvider;

  private final Provider<GetFirstCartItemEventUseCase> getFirstCartItemEventUseCaseProvider;

  private final Provider<MarkCatalogOnBoardingCompleteUseCase> markCatalogOnBoardingCompleteUseCaseProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<GetRedoableOrdersUseCase> getRedoableOrdersUseCaseProvider;

  private final Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider;

  private final Provider<IsMopOffersOnBoardingNeededUseCase> isMopOffersOnBoardingNeededUseCaseProvider;

  private final Provider<RefreshDeliveryConfigUseCase> refreshDeliveryConfigUseCaseProvider;

  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  private final Provider<GetCatalogRootLiveDataUseCase> getCatalogRootLiveDataUseCaseProvider;

  private final Provider<GetCartNavigationEventUseCase> getCartNavigationEventUseCaseProvider;

  private final Provider<GetScheduleUseCase> getScheduleUseCaseProvider;

  private final Provider<SetSelectedDistributionChannelUseCase> setSelectedDistributionChannelUseCaseProvider;

  // Despite the shorter name, this provider supplies the AppConfigRepository itself, which
  // newInstance passes on as its appConfig parameter.
  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<GetOrderingProductCardParamsUseCase> getOrderingProductCardParamsUseCaseProvider;

  private final Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider;

  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  // TooltipDeliveryPreferences is the only dependency imported from the datasource preferences
  // package, so the view model receives that preferences type directly rather than through a
  // domain use case.
  private final Provider<TooltipDeliveryPreferences> tooltipDeliveryPreferencesProvider;

  private final Provider<IsIikoRestaurantUseCase> isIikoRestaurantUseCaseProvider;

  // Stores the providers exactly as passed, calling none of them and checking none for null. A
  // null provider therefore surfaces only later, as a NullPointerException inside get. The
  // parameter order must match create, which forwards its arguments positionally. Every parameter
  // has a distinct Provider type, so a misordered call fails to type-check instead of silently
  // swapping two dependencies.
  public OrderingCatalogViewModel_Factory(
      Provider<IsOrderingGeoClosedUseCase> isOrderingGeoClosedUseCaseProvider,
      Provider<SetOrderingGeoClosedUseCase> setOrderingGeoClosedUseCaseProvider,
      Provider<GetCartItemsCountUseCase> getCartItemsCountUseCaseProvider,
      Provider<GetCurrentOrdersUseCase> getCurrentOrdersUseCaseProvider,
      Provider<RefreshOrdersUseCase> refreshOrdersUseCaseProvider,
      Provider<RefreshRedoableOrdersUseCase> refreshRedoableOrdersUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<GetRestaurantTimingStateUseCase> getRestaurantTimingStateUseCaseProvider,
      Provider<GetScheduleInfoEventUseCase> getScheduleInfoEventUseCaseProvider,
      Provider<GetOrderingAwardsUseCase> getAwardsProvider,
      Provider<GetRestaurantNoticeUseCase> getRestaurantNoticeUseCaseProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<IsOrderingDeliveryAvailableUseCase> isOrderingDeliveryAvailableUseCaseProvider,
      Provider<IsCatalogOnBoardingNeededUseCase> isCatalogOnBoardingNeededUseCaseProvider,
      Provider<GetFirstCartItemEventUseCase> getFirstCartItemEventUseCaseProvider,
      Provider<MarkCatalogOnBoardingCompleteUseCase> markCatalogOnBoardingCompleteUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GetRedoableOrdersUseCase> getRedoableOrdersUseCaseProvider,
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<IsMopOffersOnBoardingNeededUseCase> isMopOffersOnBoardingNeededUseCaseProvider,
      Provider<RefreshDeliveryConfigUseCase> refreshDeliveryConfigUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<GetCatalogRootLiveDataUseCase> getCatalogRootLiveDataUseCaseProvider,
      Provider<GetCartNavigationEventUseCase> getCartNavigationEventUseCaseProvider,
      Provider<GetScheduleUseCase> getScheduleUseCaseProvider,
      Provider<SetSelectedDistributionChannelUseCase> setSelectedDistributionChannelUseCaseProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<GetOrderingProductCardParamsUseCase> getOrderingProductCardParamsUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<TooltipDeliveryPreferences> tooltipDeliveryPreferencesProvider,
      Provider<IsIikoRestaurantUseCase> isIikoRestaurantUseCaseProvider) {
    // Assignments only copy references, and no assignment reads another field, so their order has
    // no effect on the result.
    this.isOrderingGeoClosedUseCaseProvider = isOrderingGeoClosedUseCaseProvider;
    this.setOrderingGeoClosedUseCaseProvider = setOrderingGeoClosedUseCaseProvider;
    this.getCartItemsCountUseCaseProvider = getCartItemsCountUseCaseProvider;
    this.getCurrentOrdersUseCaseProvider = getCurrentOrdersUseCaseProvider;
    this.refreshOrdersUseCaseProvider = refreshOrdersUseCaseProvider;
    this.refreshRedoableOrdersUseCaseProvider = refreshRedoableOrdersUseCaseProvider;
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.getRestaurantTimingStateUseCaseProvider = getRestaurantTimingStateUseCaseProvider;
    this.getScheduleInfoEventUseCaseProvider = getScheduleInfoEventUseCaseProvider;
    this.getAwardsProvider = getAwardsProvider;
    this.getRestaurantNoticeUseCaseProvider = getRestaurantNoticeUseCaseProvider;
    this.getLoyaltyStatusUseCaseProvider = getLoyaltyStatusUseCaseProvider;
    this.getDeliveryScheduleUseCaseProvider = getDeliveryScheduleUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.isOrderingDeliveryAvailableUseCaseProvider = isOrderingDeliveryAvailableUseCaseProvider;
    this.isCatalogOnBoardingNeededUseCaseProvider = isCatalogOnBoardingNeededUseCaseProvider;
    this.getFirstCartItemEventUseCaseProvider = getFirstCartItemEventUseCaseProvider;
    this.markCatalogOnBoardingCompleteUseCaseProvider = markCatalogOnBoardingCompleteUseCaseProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.getRedoableOrdersUseCaseProvider = getRedoableOrdersUseCaseProvider;
    this.isCityOrderingAvailableProvider = isCityOrderingAvailableProvider;
    this.isMopOffersOnBoardingNeededUseCaseProvider = isMopOffersOnBoardingNeededUseCaseProvider;
    this.refreshDeliveryConfigUseCaseProvider = refreshDeliveryConfigUseCaseProvider;
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
    this.getCatalogRootLiveDataUseCaseProvider = getCatalogRootLiveDataUseCaseProvider;
    this.getCartNavigationEventUseCaseProvider = getCartNavigationEventUseCaseProvider;
    this.getScheduleUseCaseProvider = getScheduleUseCaseProvider;
    this.setSelectedDistributionChannelUseCaseProvider = setSelectedDistributionChannelUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.getOrderingProductCardParamsUseCaseProvider = getOrderingProductCardParamsUseCaseProvider;
    this.getSelectedDistributionChannelUseCaseProvider = getSelectedDistributionChannelUseCaseProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.tooltipDeliveryPreferencesProvider = tooltipDeliveryPreferencesProvider;
    this.isIikoRestaurantUseCaseProvider = isIikoRestaurantUseCaseProvider;
  }

  // Produces a new OrderingCatalogViewModel on each call by resolving every provider once and
  // delegating to newInstance. Java evaluates arguments left to right, so providers are queried in
  // field order, from isOrderingGeoClosedUseCaseProvider to isIikoRestaurantUseCaseProvider. If,
  // for example, the nineteenth provider, locationServiceProvider, throws, the first eighteen have
  // already been resolved, the remaining sixteen are never called, and no view model is returned.
  @Override
  public OrderingCatalogViewModel get() {
    // Calling get twice queries each provider twice. Whether the two resulting view models share,
    // say, the same Analytics object is decided by that provider's binding, not by this method.
    // Any side effects of a provider's get run again on every call.
    return newInstance(isOrderingGeoClosedUseCaseProvider.get(), setOrderingGeoClosedUseCaseProvider.get(), getCartItemsCountUseCaseProvider.get(), getCurrentOrdersUseCaseProvider.get(), refreshOrdersUseCaseProvider.get(), refreshRedoableOrdersUseCaseProvider.get(), getAddressesUseCaseProvider.get(), getRestaurantTimingStateUseCaseProvider.get(), getScheduleInfoEventUseCaseProvider.get(), getAwardsProvider.get(), getRestaurantNoticeUseCaseProvider.get(), getLoyaltyStatusUseCaseProvider.get(), getDeliveryScheduleUseCaseProvider.get(), analyticsProvider.get(), isOrderingDeliveryAvailableUseCaseProvider.get(), isCatalogOnBoardingNeededUseCaseProvider.get(), getFirstCartItemEventUseCaseProvider.get(), markCatalogOnBoardingCompleteUseCaseProvider.get(), locationServiceProvider.get(), getRedoableOrdersUseCaseProvider.get(), isCityOrderingAvailableProvider.get(), isMopOffersOnBoardingNeededUseCaseProvider.get(), refreshDeliveryConfigUseCaseProvider.get(), getUtcTimeUseCaseProvider.get(), getCatalogRootLiveDataUseCaseProvider.get(), getCartNavigationEventUseCaseProvider.get(), getScheduleUseCaseProvider.get(), setSelectedDistributionChannelUseCaseProvider.get(), appConfigProvider.get(), getOrderingProductCardParamsUseCaseProvider.get(), getSelectedDistributionChannelUseCaseProvider.get(), getSelectedCityUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), tooltipDeliveryPreferencesProvider.get(), isIikoRestaurantUseCaseProvider.get());
  }

  // Static entry point that wraps the given providers in a new factory without resolving any of
  // them. It behaves the same as calling the constructor and keeps the same positional parameter
  // order, so the two must change together.
  public static OrderingCatalogViewModel_Factory create(
      Provider<IsOrderingGeoClosedUseCase> isOrderingGeoClosedUseCaseProvider,
      Provider<SetOrderingGeoClosedUseCase> setOrderingGeoClosedUseCaseProvider,
      Provider<GetCartItemsCountUseCase> getCartItemsCountUseCaseProvider,
      Provider<GetCurrentOrdersUseCase> getCurrentOrdersUseCaseProvider,
      Provider<RefreshOrdersUseCase> refreshOrdersUseCaseProvider,
      Provider<RefreshRedoableOrdersUseCase> refreshRedoableOrdersUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<GetRestaurantTimingStateUseCase> getRestaurantTimingStateUseCaseProvider,
      Provider<GetScheduleInfoEventUseCase> getScheduleInfoEventUseCaseProvider,
      Provider<GetOrderingAwardsUseCase> getAwardsProvider,
      Provider<GetRestaurantNoticeUseCase> getRestaurantNoticeUseCaseProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<IsOrderingDeliveryAvailableUseCase> isOrderingDeliveryAvailableUseCaseProvider,
      Provider<IsCatalogOnBoardingNeededUseCase> isCatalogOnBoardingNeededUseCaseProvider,
      Provider<GetFirstCartItemEventUseCase> getFirstCartItemEventUseCaseProvider,
      Provider<MarkCatalogOnBoardingCompleteUseCase> markCatalogOnBoardingCompleteUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GetRedoableOrdersUseCase> getRedoableOrdersUseCaseProvider,
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<IsMopOffersOnBoardingNeededUseCase> isMopOffersOnBoardingNeededUseCaseProvider,
      Provider<RefreshDeliveryConfigUseCase> refreshDeliveryConfigUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<GetCatalogRootLiveDataUseCase> getCatalogRootLiveDataUseCaseProvider,
      Provider<GetCartNavigationEventUseCase> getCartNavigationEventUseCaseProvider,
      Provider<GetScheduleUseCase> getScheduleUseCaseProvider,
      Provider<SetSelectedDistributionChannelUseCase> setSelectedDistributionChannelUseCaseProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<GetOrderingProductCardParamsUseCase> getOrderingProductCardParamsUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<TooltipDeliveryPreferences> tooltipDeliveryPreferencesProvider,
      Provider<IsIikoRestaurantUseCase> isIikoRestaurantUseCaseProvider) {
    // Forwards the arguments unchanged, so each returned factory holds only references to the
    // caller's providers. Two create calls with the same providers yield two separate factories,
    // each still building a new view model per get.
    return new OrderingCatalogViewModel_Factory(isOrderingGeoClosedUseCaseProvider, setOrderingGeoClosedUseCaseProvider, getCartItemsCountUseCaseProvider, getCurrentOrdersUseCaseProvider, refreshOrdersUseCaseProvider, refreshRedoableOrdersUseCaseProvider, getAddressesUseCaseProvider, getRestaurantTimingStateUseCaseProvider, getScheduleInfoEventUseCaseProvider, getAwardsProvider, getRestaurantNoticeUseCaseProvider, getLoyaltyStatusUseCaseProvider, getDeliveryScheduleUseCaseProvider, analyticsProvider, isOrderingDeliveryAvailableUseCaseProvider, isCatalogOnBoardingNeededUseCaseProvider, getFirstCartItemEventUseCaseProvider, markCatalogOnBoardingCompleteUseCaseProvider, locationServiceProvider, getRedoableOrdersUseCaseProvider, isCityOrderingAvailableProvider, isMopOffersOnBoardingNeededUseCaseProvider, refreshDeliveryConfigUseCaseProvider, getUtcTimeUseCaseProvider, getCatalogRootLiveDataUseCaseProvider, getCartNavigationEventUseCaseProvider, getScheduleUseCaseProvider, setSelectedDistributionChannelUseCaseProvider, appConfigProvider, getOrderingProductCardParamsUseCaseProvider, getSelectedDistributionChannelUseCaseProvider, getSelectedCityUseCaseProvider, isUserAuthorizedUseCaseProvider, tooltipDeliveryPreferencesProvider, isIikoRestaurantUseCaseProvider);
  }

  // Builds the view model from already resolved dependencies, bypassing the providers, so callers
  // holding concrete instances can construct one without a factory. get relies on this method for
  // construction. Any change to the view model constructor's parameter list must therefore be
  // mirrored here, in get, in create and in the constructor, keeping all four in the same
  // positional order.
  public static OrderingCatalogViewModel newInstance(
      IsOrderingGeoClosedUseCase isOrderingGeoClosedUseCase,
      SetOrderingGeoClosedUseCase setOrderingGeoClosedUseCase,
      GetCartItemsCountUseCase getCartItemsCountUseCase,
      GetCurrentOrdersUseCase getCurrentOrdersUseCase,
      RefreshOrdersUseCase refreshOrdersUseCase,
      RefreshRedoableOrdersUseCase refreshRedoableOrdersUseCase,
      GetAddressesUseCase getAddressesUseCase,
      GetRestaurantTimingStateUseCase getRestaurantTimingStateUseCase,
      GetScheduleInfoEventUseCase getScheduleInfoEventUseCase,
      GetOrderingAwardsUseCase getAwards, GetRestaurantNoticeUseCase getRestaurantNoticeUseCase,
      GetLoyaltyStatusUseCase getLoyaltyStatusUseCase,
      GetDeliveryScheduleUseCase getDeliveryScheduleUseCase, Analytics analytics,
      IsOrderingDeliveryAvailableUseCase isOrderingDeliveryAvailableUseCase,
      IsCatalogOnBoardingNeededUseCase isCatalogOnBoardingNeededUseCase,
      GetFirstCartItemEventUseCase getFirstCartItemEventUseCase,
      MarkCatalogOnBoardingCompleteUseCase markCatalogOnBoardingCompleteUseCase,
      LocationService locationService, GetRedoableOrdersUseCase getRedoableOrdersUseCase,
      IsCityOrderingAvailable isCityOrderingAvailable,
      IsMopOffersOnBoardingNeededUseCase isMopOffersOnBoardingNeededUseCase,
      RefreshDeliveryConfigUseCase refreshDeliveryConfigUseCase,
      GetUtcTimeUseCase getUtcTimeUseCase,
      GetCatalogRootLiveDataUseCase getCatalogRootLiveDataUseCase,
      GetCartNavigationEventUseCase getCartNavigationEventUseCase,
      GetScheduleUseCase getScheduleUseCase,
      SetSelectedDistributionChannelUseCase setSelectedDistributionChannelUseCase,
      AppConfigRepository appConfig,
      GetOrderingProductCardParamsUseCase getOrderingProductCardParamsUseCase,
      GetSelectedDistributionChannelUseCase getSelectedDistributionChannelUseCase,
      GetSelectedCityUseCase getSelectedCityUseCase, IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      TooltipDeliveryPreferences tooltipDeliveryPreferences,
      IsIikoRestaurantUseCase isIikoRestaurantUseCase) {
    // Passes every argument straight to the view model constructor with no null checks, defaults
    // or copies. A null argument reaches the view model unchanged, and any validation or
    // subscription setup happens inside that constructor.
    return new OrderingCatalogViewModel(isOrderingGeoClosedUseCase, setOrderingGeoClosedUseCase, getCartItemsCountUseCase, getCurrentOrdersUseCase, refreshOrdersUseCase, refreshRedoableOrdersUseCase, getAddressesUseCase, getRestaurantTimingStateUseCase, getScheduleInfoEventUseCase, getAwards, getRestaurantNoticeUseCase, getLoyaltyStatusUseCase, getDeliveryScheduleUseCase, analytics, isOrderingDeliveryAvailableUseCase, isCatalogOnBoardingNeededUseCase, getFirstCartItemEventUseCase, markCatalogOnBoardingCompleteUseCase, locationService, getRedoableOrdersUseCase, isCityOrderingAvailable, isMopOffersOnBoardingNeededUseCase, refreshDeliveryConfigUseCase, getUtcTimeUseCase, getCatalogRootLiveDataUseCase, getCartNavigationEventUseCase, getScheduleUseCase, setSelectedDistributionChannelUseCase, appConfig, getOrderingProductCardParamsUseCase, getSelectedDistributionChannelUseCase, getSelectedCityUseCase, isUserAuthorizedUseCase, tooltipDeliveryPreferences, isIikoRestaurantUseCase);
  }
}
