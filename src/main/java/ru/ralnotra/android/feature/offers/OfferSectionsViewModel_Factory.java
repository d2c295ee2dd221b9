/*
 * Builds OfferSectionsViewModel instances for Dagger. The constructor captures twenty-two
 * javax.inject.Provider references, and each call to get() asks every provider for its current
 * value and passes the results, in constructor order, to newInstance. newInstance calls the view
 * model constructor directly. The static create method only wraps the constructor, while
 * newInstance can be called on its own with objects that are already resolved. The only state is
 * the set of providers, and newInstance always uses new, so every get() call returns a fresh view
 * model. Whether the dependencies inside it are shared depends on how each provider is bound.
 */
package ru.ralnotra.android.feature.offers;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.advent.GetAdventStateUseCase;
import ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase;
import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.cart.GetCartItemsCountUseCase;
import ru.ralnotra.android.domain.cities.GetCityUseCase;
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase;
import ru.ralnotra.android.domain.config.AppConfigRepository;
import ru.ralnotra.android.domain.offers.GetAwardsUseCase;
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase;
import ru.ralnotra.android.domain.ordering.GetCartNavigationEventUseCase;
import ru.ralnotra.android.domain.ordering.GetQrOffersSectionsFiltered;
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase;
import ru.ralnotra.android.domain.ordering.MarkMopOffersOnBoardingNotNeededUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;
import ru.ralnotra.android.domain.promocode.ApplyPromocodeUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

/**
 * The empty scope metadata records that OfferSectionsViewModel has no scope annotation, so nothing
 * here caches what get() returns. The empty qualifier metadata records that none of its
 * constructor parameters is qualified, so each dependency is matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferSectionsViewModel_Factory implements Factory<OfferSectionsViewModel> {
  /**
   * The provider fields are final and set only in the constructor, so one factory draws from the
   * same providers for its whole life. Holding providers instead of instances means each
   * dependency is resolved only when get() runs, not when the factory is built.
   */
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<GetCartItemsCountUseCase> getCartItemsCountUseCaseProvider;

  private final Provider<GetCityUseCase> getCityUseCaseProvider;

  private final Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  /**
   * The field name differs from its type, GetQrOffersSectionsFiltered. It is still passed eighth,
   * which is the position where newInstance and the view model constructor expect that type.
   */
  private final Provider<GetQrOffersSectionsFiltered> getBoundOfferSectionsProvider;

  private final Provider<GetAwardsUseCase> getAwardsUseCaseProvider;

  private final Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider;

  private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<MarkMopOffersOnBoardingNotNeededUseCase> markMopOffersOnBoardingNotNeededUseCaseProvider;

  private final Provider<GetCartNavigationEventUseCase> getCartNavigationEventUseCaseProvider;

  private final Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider;

  private final Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider;

  /**
   * This provider supplies a repository rather than a use case, and its value becomes the
   * seventeenth constructor argument, named appConfig in newInstance.
   */
  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider;

  private final Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider;

  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private final Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider;

  private final Provider<ApplyPromocodeUseCase> applyPromocodeUseCaseProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider goes
   * unnoticed until get() reaches it and throws a NullPointerException. The parameter order
   * matches create and get(), and create forwards its arguments in exactly this sequence.
   */
  public OfferSectionsViewModel_Factory(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetCartItemsCountUseCase> getCartItemsCountUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetQrOffersSectionsFiltered> getBoundOfferSectionsProvider,
      Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<MarkMopOffersOnBoardingNotNeededUseCase> markMopOffersOnBoardingNotNeededUseCaseProvider,
      Provider<GetCartNavigationEventUseCase> getCartNavigationEventUseCaseProvider,
      Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider,
      Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider,
      Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider,
      Provider<ApplyPromocodeUseCase> applyPromocodeUseCaseProvider) {
    // These lines only assign fields and invoke no provider, so building the factory cannot
    // trigger the creation of any use case, analytics object or repository.
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.getCartItemsCountUseCaseProvider = getCartItemsCountUseCaseProvider;
    this.getCityUseCaseProvider = getCityUseCaseProvider;
    this.getRestaurantsUseCaseProvider = getRestaurantsUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getBoundOfferSectionsProvider = getBoundOfferSectionsProvider;
    this.getAwardsUseCaseProvider = getAwardsUseCaseProvider;
    this.isCityOrderingAvailableProvider = isCityOrderingAvailableProvider;
    this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.markMopOffersOnBoardingNotNeededUseCaseProvider = markMopOffersOnBoardingNotNeededUseCaseProvider;
    this.getCartNavigationEventUseCaseProvider = getCartNavigationEventUseCaseProvider;
    this.getOffersPersonalizationInfoUseCaseProvider = getOffersPersonalizationInfoUseCaseProvider;
    this.getBigfestStateUseCaseProvider = getBigfestStateUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.getDeliveryInfoUseCaseProvider = getDeliveryInfoUseCaseProvider;
    this.getAdventStateUseCaseProvider = getAdventStateUseCaseProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.getSelectedDistributionChannelUseCaseProvider = getSelectedDistributionChannelUseCaseProvider;
    this.applyPromocodeUseCaseProvider = applyPromocodeUseCaseProvider;
  }

  @Override
  public OfferSectionsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from appProvider to applyPromocodeUseCaseProvider. For example, if the fifth,
    // getCityUseCaseProvider, throws, then the sixth through twenty-second are never called and no
    // view model is built. Every call repeats all twenty-two lookups.
    return newInstance(appProvider.get(), analyticsProvider.get(), getBindUseCaseProvider.get(), getCartItemsCountUseCaseProvider.get(), getCityUseCaseProvider.get(), getRestaurantsUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), getBoundOfferSectionsProvider.get(), getAwardsUseCaseProvider.get(), isCityOrderingAvailableProvider.get(), isRestaurantOrderingAvailableProvider.get(), getFullRestaurantUseCaseProvider.get(), markMopOffersOnBoardingNotNeededUseCaseProvider.get(), getCartNavigationEventUseCaseProvider.get(), getOffersPersonalizationInfoUseCaseProvider.get(), getBigfestStateUseCaseProvider.get(), appConfigProvider.get(), getDeliveryInfoUseCaseProvider.get(), getAdventStateUseCaseProvider.get(), getSelectedCityUseCaseProvider.get(), getSelectedDistributionChannelUseCaseProvider.get(), applyPromocodeUseCaseProvider.get());
  }

  /**
   * Forwards the twenty-two providers to the constructor in the same order and adds nothing else.
   * Two calls with the same providers give two independent factories.
   */
  public static OfferSectionsViewModel_Factory create(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetCartItemsCountUseCase> getCartItemsCountUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetQrOffersSectionsFiltered> getBoundOfferSectionsProvider,
      Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<MarkMopOffersOnBoardingNotNeededUseCase> markMopOffersOnBoardingNotNeededUseCaseProvider,
      Provider<GetCartNavigationEventUseCase> getCartNavigationEventUseCaseProvider,
      Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider,
      Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider,
      Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider,
      Provider<ApplyPromocodeUseCase> applyPromocodeUseCaseProvider) {
    return new OfferSectionsViewModel_Factory(appProvider, analyticsProvider, getBindUseCaseProvider, getCartItemsCountUseCaseProvider, getCityUseCaseProvider, getRestaurantsUseCaseProvider, isUserAuthorizedUseCaseProvider, getBoundOfferSectionsProvider, getAwardsUseCaseProvider, isCityOrderingAvailableProvider, isRestaurantOrderingAvailableProvider, getFullRestaurantUseCaseProvider, markMopOffersOnBoardingNotNeededUseCaseProvider, getCartNavigationEventUseCaseProvider, getOffersPersonalizationInfoUseCaseProvider, getBigfestStateUseCaseProvider, appConfigProvider, getDeliveryInfoUseCaseProvider, getAdventStateUseCaseProvider, getSelectedCityUseCaseProvider, getSelectedDistributionChannelUseCaseProvider, applyPromocodeUseCaseProvider);
  }

  /**
   * Builds the view model from objects that are already resolved and bypasses the providers
   * entirely, so a direct caller decides exactly which instances the view model receives. The
   * parameter list mirrors the view model constructor position by position.
   */
  public static OfferSectionsViewModel newInstance(Application app, Analytics analytics,
      GetBindUseCase getBindUseCase, GetCartItemsCountUseCase getCartItemsCountUseCase,
      GetCityUseCase getCityUseCase, GetRestaurantsUseCase getRestaurantsUseCase,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      GetQrOffersSectionsFiltered getBoundOfferSections, GetAwardsUseCase getAwardsUseCase,
      IsCityOrderingAvailable isCityOrderingAvailable,
      IsRestaurantOrderingAvailable isRestaurantOrderingAvailable,
      GetFullRestaurantUseCase getFullRestaurantUseCase,
      MarkMopOffersOnBoardingNotNeededUseCase markMopOffersOnBoardingNotNeededUseCase,
      GetCartNavigationEventUseCase getCartNavigationEventUseCase,
      GetOffersPersonalizationInfoUseCase getOffersPersonalizationInfoUseCase,
      GetBigfestStateUseCase getBigfestStateUseCase, AppConfigRepository appConfig,
      GetDeliveryInfoUseCase getDeliveryInfoUseCase,
      GetAdventStateUseCase getAdventStateUseCase, GetSelectedCityUseCase getSelectedCityUseCase,
      GetSelectedDistributionChannelUseCase getSelectedDistributionChannelUseCase,
      ApplyPromocodeUseCase applyPromocodeUseCase) {
    // Every parameter type is distinct, so swapping two arguments would fail to compile instead of
    // wiring the view model wrongly. Adding or removing a constructor parameter means the fields,
    // the constructor, get(), create and this method must all change together and keep the same
    // order.
    return new OfferSectionsViewModel(app, analytics, getBindUseCase, getCartItemsCountUseCase, getCityUseCase, getRestaurantsUseCase, isUserAuthorizedUseCase, getBoundOfferSections, getAwardsUseCase, isCityOrderingAvailable, isRestaurantOrderingAvailable, getFullRestaurantUseCase, markMopOffersOnBoardingNotNeededUseCase, getCartNavigationEventUseCase, getOffersPersonalizationInfoUseCase, getBigfestStateUseCase, appConfig, getDeliveryInfoUseCase, getAdventStateUseCase, getSelectedCityUseCase, getSelectedDistributionChannelUseCase, applyPromocodeUseCase);
  }
}
