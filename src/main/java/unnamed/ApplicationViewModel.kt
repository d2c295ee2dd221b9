/*
 * Gives the shared offer-sections screen logic a concrete view model by forwarding all 24
 * constructor arguments, by name, to OfferSectionsBaseViewModel. It adds no fields or methods of
 * its own, so all behavior comes from the base class. None of the parameters is declared val, so
 * this class keeps no references beyond what the base class stores. Parameter names are kept as
 * the base class spells them, even where they differ from their types, such as orderingValidator
 * of type OrderingAvailabilityProvider.
 */
package unnamed

import android.app.Application

/**
 * Because the arguments are passed by name, reordering the base constructor breaks nothing here.
 * Renaming, adding or removing a base parameter needs the same change in this list.
 */
class ApplicationViewModel(
    application: Application,
    analyticsTracker: AnalyticsTracker,
    bindUseCase: BindUseCase,
    orderingRepository: OrderingRepository,
    cartStore: CartStore,
    orderingSourceHolder: OrderingSourceHolder,
    storage: Storage,
    offersRepository: OffersRepository,
    ordersHistoryRepository: OrdersHistoryRepository,
    orderingValidator: OrderingAvailabilityProvider,
    orderingNotUseCase: DataSourceMerger,
    getOrderingAvailabilityCheckUseCase: OrderingAvailabilityChecker,
    offerRecommendedContextAccounterProvider: OfferListTransformer,
    restaurantsRepository: RestaurantRepository,
    currentUserPropertiesStore: SessionHolder,
    preferences: StorageAccessor,
    preferenceName: String,
    orderingInitUseCase: DeliveryInfoSource,
    userInfoProvider: SourceHolder4,
    currentCityProvider: CurrentCityProvider,
    preOrderAccessDelegate: DelegateHolder,
    getOrderingRepositoryInfoUseCase: OrderingKeyFactory,
    orderingSettings: OrderingSettings,
    orderingSectionsRepository: OffersSectionsRepository
) : OfferSectionsBaseViewModel(
    application = application,
    analyticsTracker = analyticsTracker,
    bindUseCase = bindUseCase,
    orderingRepository = orderingRepository,
    cartStore = cartStore,
    orderingSourceHolder = orderingSourceHolder,
    storage = storage,
    offersRepository = offersRepository,
    ordersHistoryRepository = ordersHistoryRepository,
    orderingValidator = orderingValidator,
    orderingNotUseCase = orderingNotUseCase,
    getOrderingAvailabilityCheckUseCase = getOrderingAvailabilityCheckUseCase,
    offerRecommendedContextAccounterProvider = offerRecommendedContextAccounterProvider,
    restaurantsRepository = restaurantsRepository,
    currentUserPropertiesStore = currentUserPropertiesStore,
    preferences = preferences,
    preferenceName = preferenceName,
    orderingInitUseCase = orderingInitUseCase,
    userInfoProvider = userInfoProvider,
    currentCityProvider = currentCityProvider,
    preOrderAccessDelegate = preOrderAccessDelegate,
    getOrderingRepositoryInfoUseCase = getOrderingRepositoryInfoUseCase,
    orderingSettings = orderingSettings,
    orderingSectionsRepository = orderingSectionsRepository
)
