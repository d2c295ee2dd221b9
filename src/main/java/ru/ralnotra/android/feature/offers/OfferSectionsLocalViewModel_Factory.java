/*
 * Wires twenty-one dependencies into an OfferSectionsLocalViewModel: the Android Application,
 * analytics, app configuration and a range of use cases about cities, restaurants, cart, offers,
 * delivery and promocodes. The constructor stores one Provider for each; get() draws one value
 * from every provider in a fixed order and passes them positionally to newInstance, which calls
 * the view model constructor. create() mirrors the constructor as a static entry point. Nothing is
 * cached here, so each get() yields a new view model, while reuse of the dependencies themselves
 * depends on the providers.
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
import ru.ralnotra.android.domain.ordering.GetQrOffersSectionsFilteredLocal;
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;
import ru.ralnotra.android.domain.promocode.ApplyPromocodeUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

/**
 * The metadata annotations list no scope and no qualifier, and unchecked and rawtypes warnings are
 * silenced for the whole class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferSectionsLocalViewModel_Factory implements Factory<OfferSectionsLocalViewModel> {
  // Supplies the Application, the first constructor argument of the view model.
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<GetCartItemsCountUseCase> getCartItemsCountUseCaseProvider;

  // GetCityUseCase here and GetSelectedCityUseCase further down are distinct dependencies, each
  // with its own provider.
  private final Provider<GetCityUseCase> getCityUseCaseProvider;

  private final Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  // Despite its name, this provider yields a GetQrOffersSectionsFilteredLocal, which reaches the
  // view model as its eighth argument, the parameter named getBoundOfferSections.
  private final Provider<GetQrOffersSectionsFilteredLocal> getBoundOfferSectionsProvider;

  private final Provider<GetAwardsUseCase> getAwardsUseCaseProvider;

  // IsCityOrderingAvailable and IsRestaurantOrderingAvailable are separate types, so they cannot
  // be swapped by mistake in the argument lists.
  private final Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider;

  private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<GetCartNavigationEventUseCase> getCartNavigationEventUseCaseProvider;

  // Provider for the personalization use case, passed fourteenth; like every provider field it is
  // read only in get().
  private final Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider;

  private final Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider;

  // Named appConfigProvider but typed as a Provider of AppConfigRepository; its value is the
  // sixteenth argument to the view model.
  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider;

  private final Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider;

  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  // Selected distribution channel use case, the twentieth argument.
  private final Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider;

  // Last provider; the field order matches the argument order of the constructor, get(), create()
  // and newInstance.
  private final Provider<ApplyPromocodeUseCase> applyPromocodeUseCaseProvider;

  // Stores each provider without calling it or checking for null, so building the factory resolves
  // nothing; a null provider only surfaces as a NullPointerException when get() is called.
  public OfferSectionsLocalViewModel_Factory(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetCartItemsCountUseCase> getCartItemsCountUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetQrOffersSectionsFilteredLocal> getBoundOfferSectionsProvider,
      Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetCartNavigationEventUseCase> getCartNavigationEventUseCaseProvider,
      Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider,
      Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider,
      Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider,
      Provider<ApplyPromocodeUseCase> applyPromocodeUseCaseProvider) {
    // Each assignment keeps its provider for the lifetime of the factory; the fields are final, so
    // the set of dependencies cannot change after construction.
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

  // Implements the Dagger Factory contract, which extends Provider, so the injection graph can
  // treat this factory as the provider of the view model.
  @Override
  public OfferSectionsLocalViewModel get() {
    // Calls get() on every provider in field order, since Java evaluates arguments left to right;
    // the first one that throws stops the rest and no view model is made. The 21 values go
    // positionally to newInstance, and because every parameter type is distinct, putting two in
    // the wrong order fails to compile rather than mixing dependencies.
    return newInstance(appProvider.get(), analyticsProvider.get(), getBindUseCaseProvider.get(), getCartItemsCountUseCaseProvider.get(), getCityUseCaseProvider.get(), getRestaurantsUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), getBoundOfferSectionsProvider.get(), getAwardsUseCaseProvider.get(), isCityOrderingAvailableProvider.get(), isRestaurantOrderingAvailableProvider.get(), getFullRestaurantUseCaseProvider.get(), getCartNavigationEventUseCaseProvider.get(), getOffersPersonalizationInfoUseCaseProvider.get(), getBigfestStateUseCaseProvider.get(), appConfigProvider.get(), getDeliveryInfoUseCaseProvider.get(), getAdventStateUseCaseProvider.get(), getSelectedCityUseCaseProvider.get(), getSelectedDistributionChannelUseCaseProvider.get(), applyPromocodeUseCaseProvider.get());
  }

  // Static counterpart of the constructor taking the same 21 providers in the same order; it adds
  // no checks or caching.
  public static OfferSectionsLocalViewModel_Factory create(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetCartItemsCountUseCase> getCartItemsCountUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetQrOffersSectionsFilteredLocal> getBoundOfferSectionsProvider,
      Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetCartNavigationEventUseCase> getCartNavigationEventUseCaseProvider,
      Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider,
      Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider,
      Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider,
      Provider<ApplyPromocodeUseCase> applyPromocodeUseCaseProvider) {
    // Delegates to the constructor, so both paths produce identical factories.
    return new OfferSectionsLocalViewModel_Factory(appProvider, analyticsProvider, getBindUseCaseProvider, getCartItemsCountUseCaseProvider, getCityUseCaseProvider, getRestaurantsUseCaseProvider, isUserAuthorizedUseCaseProvider, getBoundOfferSectionsProvider, getAwardsUseCaseProvider, isCityOrderingAvailableProvider, isRestaurantOrderingAvailableProvider, getFullRestaurantUseCaseProvider, getCartNavigationEventUseCaseProvider, getOffersPersonalizationInfoUseCaseProvider, getBigfestStateUseCaseProvider, appConfigProvider, getDeliveryInfoUseCaseProvider, getAdventStateUseCaseProvider, getSelectedCityUseCaseProvider, getSelectedDistributionChannelUseCaseProvider, applyPromocodeUseCaseProvider);
  }

  // Builds the view model straight from resolved dependencies, bypassing providers; get()
  // delegates here, so a change to the view model constructor needs matching changes in this
  // signature, in get() and in the field list.
  public static OfferSectionsLocalViewModel newInstance(Application app, Analytics analytics,
      GetBindUseCase getBindUseCase, GetCartItemsCountUseCase getCartItemsCountUseCase,
      GetCityUseCase getCityUseCase, GetRestaurantsUseCase getRestaurantsUseCase,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      GetQrOffersSectionsFilteredLocal getBoundOfferSections, GetAwardsUseCase getAwardsUseCase,
      IsCityOrderingAvailable isCityOrderingAvailable,
      IsRestaurantOrderingAvailable isRestaurantOrderingAvailable,
      GetFullRestaurantUseCase getFullRestaurantUseCase,
      GetCartNavigationEventUseCase getCartNavigationEventUseCase,
      GetOffersPersonalizationInfoUseCase getOffersPersonalizationInfoUseCase,
      GetBigfestStateUseCase getBigfestStateUseCase, AppConfigRepository appConfig,
      GetDeliveryInfoUseCase getDeliveryInfoUseCase, GetAdventStateUseCase getAdventStateUseCase,
      GetSelectedCityUseCase getSelectedCityUseCase,
      GetSelectedDistributionChannelUseCase getSelectedDistributionChannelUseCase,
      ApplyPromocodeUseCase applyPromocodeUseCase) {
    // Passes the arguments through unchanged and in the order received, so each call returns a new
    // OfferSectionsLocalViewModel.
    return new OfferSectionsLocalViewModel(app, analytics, getBindUseCase, getCartItemsCountUseCase, getCityUseCase, getRestaurantsUseCase, isUserAuthorizedUseCase, getBoundOfferSections, getAwardsUseCase, isCityOrderingAvailable, isRestaurantOrderingAvailable, getFullRestaurantUseCase, getCartNavigationEventUseCase, getOffersPersonalizationInfoUseCase, getBigfestStateUseCase, appConfig, getDeliveryInfoUseCase, getAdventStateUseCase, getSelectedCityUseCase, getSelectedDistributionChannelUseCase, applyPromocodeUseCase);
  }
}
