/*
 * Supplies LoyaltySectionsViewModel objects to the dependency graph from ten Providers, one for
 * each constructor argument: Analytics plus nine objects from the domain packages. create stores a
 * set of providers in a new factory. get pulls one value from each provider and passes them to
 * newInstance, which calls the ViewModel constructor. The argument order in the constructor,
 * create, get and newInstance is kept identical, so a change to the ViewModel's parameters needs
 * the same change in all four places.
 */
package ru.ralnotra.android.feature.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.cities.GetCityUseCase;
import ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySections;
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase;
import ru.ralnotra.android.domain.ordering.FilterQrOfferSectionsUseCase;
import ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

/**
 * Implements Factory so that the graph can request a LoyaltySectionsViewModel through one
 * no-argument get call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltySectionsViewModel_Factory implements Factory<LoyaltySectionsViewModel> {
  /**
   * Each provider field is final and is set once in the constructor. Only get reads them.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<GetCityUseCase> getCityUseCaseProvider;

  private final Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider;

  private final Provider<FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider;

  private final Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider;

  private final Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider;

  private final Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider;

  /**
   * Only stores the provider references. No provider is called here, so nothing is fetched until
   * get runs.
   */
  public LoyaltySectionsViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider,
      Provider<FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider,
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider,
      Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.getCityUseCaseProvider = getCityUseCaseProvider;
    this.getRestaurantsUseCaseProvider = getRestaurantsUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getBoundLoyaltySectionsProvider = getBoundLoyaltySectionsProvider;
    this.filterQrOfferSectionsUseCaseProvider = filterQrOfferSectionsUseCaseProvider;
    this.getMenuInformationUseCaseProvider = getMenuInformationUseCaseProvider;
    this.getOffersPersonalizationInfoUseCaseProvider = getOffersPersonalizationInfoUseCaseProvider;
    this.getDeliveryInfoUseCaseProvider = getDeliveryInfoUseCaseProvider;
  }

  @Override
  public LoyaltySectionsViewModel get() {
    // Calls each provider's get once per invocation, in field order, so every new ViewModel costs
    // ten provider calls. Whether the values are shared or fresh depends on each provider, not on
    // this factory.
    return newInstance(analyticsProvider.get(), getBindUseCaseProvider.get(), getCityUseCaseProvider.get(), getRestaurantsUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), getBoundLoyaltySectionsProvider.get(), filterQrOfferSectionsUseCaseProvider.get(), getMenuInformationUseCaseProvider.get(), getOffersPersonalizationInfoUseCaseProvider.get(), getDeliveryInfoUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the given providers as they are. Like the
   * constructor, it reads none of them.
   */
  public static LoyaltySectionsViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider,
      Provider<FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider,
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider,
      Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider) {
    return new LoyaltySectionsViewModel_Factory(analyticsProvider, getBindUseCaseProvider, getCityUseCaseProvider, getRestaurantsUseCaseProvider, isUserAuthorizedUseCaseProvider, getBoundLoyaltySectionsProvider, filterQrOfferSectionsUseCaseProvider, getMenuInformationUseCaseProvider, getOffersPersonalizationInfoUseCaseProvider, getDeliveryInfoUseCaseProvider);
  }

  /**
   * Builds the ViewModel from values that are already resolved, with no providers involved. get
   * routes through this method, so both paths construct it the same way.
   */
  public static LoyaltySectionsViewModel newInstance(Analytics analytics,
      GetBindUseCase getBindUseCase, GetCityUseCase getCityUseCase,
      GetRestaurantsUseCase getRestaurantsUseCase, IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      GetBoundLoyaltySections getBoundLoyaltySections,
      FilterQrOfferSectionsUseCase filterQrOfferSectionsUseCase,
      GetMenuInformationUseCase getMenuInformationUseCase,
      GetOffersPersonalizationInfoUseCase getOffersPersonalizationInfoUseCase,
      GetDeliveryInfoUseCase getDeliveryInfoUseCase) {
    // Arguments are forwarded in parameter order, so the constructor receives analytics first and
    // getDeliveryInfoUseCase last.
    return new LoyaltySectionsViewModel(analytics, getBindUseCase, getCityUseCase, getRestaurantsUseCase, isUserAuthorizedUseCase, getBoundLoyaltySections, filterQrOfferSectionsUseCase, getMenuInformationUseCase, getOffersPersonalizationInfoUseCase, getDeliveryInfoUseCase);
  }
}
