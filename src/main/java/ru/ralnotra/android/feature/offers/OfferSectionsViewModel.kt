/*
 * Backs the offers screen by handing every constructor dependency except the onboarding use case
 * to OfferSectionsBaseViewModel, along with the fixed analytics screen name "Offers", so loading
 * and showing offer sections are left to the base class. The only logic added here runs at
 * construction. It watches the user's authorization state, and whenever that state reports true it
 * starts a coroutine in viewModelScope that calls MarkMopOffersOnBoardingNotNeededUseCase.
 */
package ru.ralnotra.android.feature.offers

import android.app.Application

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.domain.advent.GetAdventStateUseCase
import ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.cart.GetCartItemsCountUseCase
import ru.ralnotra.android.domain.cities.GetCityUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.offers.GetAwardsUseCase
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase
import ru.ralnotra.android.domain.ordering.GetCartNavigationEventUseCase
import ru.ralnotra.android.domain.ordering.GetQrOffersSectionsFiltered
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.ordering.MarkMopOffersOnBoardingNotNeededUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable
import ru.ralnotra.android.domain.promocode.ApplyPromocodeUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

/**
 * Constructor arguments are plain parameters, not properties, so they can be reached only in the
 * base-class call and in init. markMopOffersOnBoardingNotNeededUseCase is the one argument the
 * base class never receives.
 */
class OfferSectionsViewModel @Inject constructor(
    app: Application,
    analytics: Analytics,
    getBindUseCase: GetBindUseCase,
    getCartItemsCountUseCase: GetCartItemsCountUseCase,
    getCityUseCase: GetCityUseCase,
    getRestaurantsUseCase: GetRestaurantsUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    getBoundOfferSections: GetQrOffersSectionsFiltered,
    getAwardsUseCase: GetAwardsUseCase,
    isCityOrderingAvailable: IsCityOrderingAvailable,
    isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable,
    getFullRestaurantUseCase: GetFullRestaurantUseCase,
    markMopOffersOnBoardingNotNeededUseCase: MarkMopOffersOnBoardingNotNeededUseCase,
    getCartNavigationEventUseCase: GetCartNavigationEventUseCase,
    getOffersPersonalizationInfoUseCase: GetOffersPersonalizationInfoUseCase,
    getBigfestStateUseCase: GetBigfestStateUseCase,
    appConfig: AppConfigRepository,
    getDeliveryInfoUseCase: GetDeliveryInfoUseCase,
    getAdventStateUseCase: GetAdventStateUseCase,
    getSelectedCityUseCase: GetSelectedCityUseCase,
    getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase,
    applyPromocodeUseCase: ApplyPromocodeUseCase
) : OfferSectionsBaseViewModel(
    app = app,
    analytics = analytics,
    getBindUseCase = getBindUseCase,
    getCityUseCase = getCityUseCase,
    getRestaurantsUseCase = getRestaurantsUseCase,
    isUserAuthorizedUseCase = isUserAuthorizedUseCase,
    getBoundOfferSections = getBoundOfferSections,
    getAwardsUseCase = getAwardsUseCase,
    isCityOrderingAvailable = isCityOrderingAvailable,
    isRestaurantOrderingAvailable = isRestaurantOrderingAvailable,
    getFullRestaurantUseCase = getFullRestaurantUseCase,
    getCartNavigationEventUseCase = getCartNavigationEventUseCase,
    getOffersPersonalizationInfoUseCase = getOffersPersonalizationInfoUseCase,
    getCartItemsCountUseCase = getCartItemsCountUseCase,
    getBigfestStateUseCase = getBigfestStateUseCase,
    getAdventStateUseCase = getAdventStateUseCase,
    appConfig = appConfig,
    analyticsScreenName = "Offers",
    getDeliveryInfoUseCase = getDeliveryInfoUseCase,
    getSelectedCityUseCase = getSelectedCityUseCase,
    getSelectedDistributionChannelUseCase = getSelectedDistributionChannelUseCase,
    applyPromocodeUseCase = applyPromocodeUseCase
) {

    // Kotlin runs this block only after the OfferSectionsBaseViewModel constructor has finished,
    // so the base class is fully set up before the observation starts.
    init {
        // The use case is invoked again here, separately from the instance passed to the base
        // class, and the view model itself is the lifecycle owner for the observer.
        isUserAuthorizedUseCase().observe(this) {
            // False values are ignored and undo nothing. Every true value starts a new launch, so
            // two true emissions in a row call the marking use case twice.
            if (it) {
                // viewModelScope is cancelled when the view model is cleared, which is why the
                // call below is wrapped in NonCancellable.
                viewModelScope.launch {
                    // Finish marking the onboarding even if the scope gets cancelled
                    withContext(NonCancellable) {
                        // Any result is discarded, and nothing here catches a failure, so an
                        // exception propagates to the launched coroutine.
                        markMopOffersOnBoardingNotNeededUseCase()
                    }
                }
            }
        }
    }
}
