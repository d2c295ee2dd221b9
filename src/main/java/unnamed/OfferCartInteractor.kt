/*
 * Builds a cart offer from a promotional offer and the user's product picks, after running a chain
 * of checks against the cart, the bound point and the menu. Each source is read once by turning
 * its LiveData into a flow and taking the first value. The first failing check ends the method
 * with a Result.Error. When an existing cart item id is passed, the cart-level checks are skipped
 * and the stored offer code is reused. Otherwise the offer goes through exclusivity, limit,
 * availability and duplicate checks. The products are then split into single and grouped items,
 * and the assembled CartOffer is handed to cartOfferFactory.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.errorResult
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass
import ru.ralnotra.android.common.model.ordering.CartItem.CartSpecial.CartOffer

/**
 * Keeps no state of its own; every call reads fresh values from the injected sources and
 * repositories.
 */
class OfferCartInteractor(
    val cartSource: CartSource,
    val productAvailability: ProductAvailabilityChecker,
    val restaurantHolder: RestaurantHolder,
    val cartRepositoryHolder: CartRepositoryHolder,
    val offerRepositoryHolder: OfferRepositoryHolder,
    val cartOfferStorage: CartOfferStorage,
    val cartOfferFactory: CartOfferFactory,
    val deliveryOfferApi: DeliveryOfferApi,
    val cartHolder: CartHolder,
    val offerSelectionResolver: OfferSelectionResolver,
    val restaurantOffersSource: RestaurantOffersSource,
    val channelOfferSource: ChannelOfferSource,
    val menuSource: MenuSource,
    val dayTimeSource: DayTimeSource
) {
    /**
     * restaurantId is used as the id of the cart item being edited, and null means a new offer.
     * pickupButtonClicked decides whether conflicting exclusive offers abort the call or are
     * removed from the cart.
     */
    suspend fun createCartOffer(
        offer: Offer,
        productSelections: Map<String, OrderingOfferProductSelections>,
        restaurantId: String? = null,
        pickupButtonClicked: Boolean = false,
        locationType: ProductClass? = null,
        pickupPointId: String? = null,
        channelKey: DistributionChannel? = null
    ): Result<CartOffer> {
        // offer.id is used twice: to resolve the offer code, and to spot the same offer already in
        // the cart.
        val offerRestaurantId = offer.id

        // Authorization is checked before any cart or menu data is read, so an unauthorized call
        // returns AuthError with no other lookups.
        val authorized = cartHolder.repository.isAuthorized()
            .asFlow()
            .first()
        if (!authorized) {
            return Result.Error(IOFailure.AuthError)
        }
        // The same LiveData is read twice: once mapped to an id for the availability checks, and
        // once as the full BoundData for the bind type and the day time.
        val boundDataLiveData = cartSource.boundData()
        val boundId = boundDataLiveData
            .map(BoundDataIdFunction(pickupPointId, 1))
            .asFlow()
            .first()
        // A missing bound id is reported by channel: DELIVERY gives DeliveryUnavailable, and any
        // other channelKey, null included, gives RestaurantUnavailable.
        if (boundId == null) {
            return if (channelKey == DistributionChannel.DELIVERY) {
                Result.Error(DeliveryUnavailable)
            } else {
                Result.Error(RestaurantUnavailable)
            }
        }
        val boundData = boundDataLiveData.asFlow().first()

        // If the lookup succeeds but its result is not a CartOffer, editedCartOffer stays null and
        // the call runs every check as if the offer were new.
        val editedCartOffer: CartOffer? = if (restaurantId == null) {
            null
        } else {
            when (val cartItemResult = offerRepositoryHolder.repository.cartItem(restaurantId).asFlow().first()) {
                is Result.Success<*> -> cartItemResult.result as? CartOffer
                is Result.Error -> return cartItemResult
            }
        }

        val schedule = offerSelectionResolver.dayPartSchedule(boundId).asFlow().first()
        val menuType = schedule?.current?.menuType
        // With no current menu type, a schedule that has day parts reports the start of its first
        // day part. A null schedule or one with no day parts gives a plain Unavailable.
        if (menuType == null) {
            val firstDayPart = schedule?.dayParts?.firstOrNull()
            if (firstDayPart != null) {
                return Result.Error(UnavailableOfferByDayTime(firstDayPart.period.start))
            }
            return Result.Error(UnavailableOffer(MenuAvailabilityState.Unavailable))
        }

        val offerCode: String
        if (editedCartOffer != null) {
            // An offer already in the cart is rebuilt without the cart checks
            offerCode = editedCartOffer.offerCode
        } else {
            // This is a var because, after conflicting offers are removed, the list is read again
            // so the limit check counts the updated cart.
            var cartOffers = when (val cartOffersResult = cartRepositoryHolder.repository.cartOffers().asFlow().first()) {
                is Result.Success<*> -> cartOffersResult.result
                is Result.Error -> return cartOffersResult
            }
            val channelTypes = offer.channelTypes
            // A null channel list is accepted and falls through to ORDERING, while an empty list
            // is rejected. Only the first entry counts, so [DELIVERY, ORDERING] is treated as
            // DELIVERY.
            if (channelTypes != null && channelTypes.isEmpty()) {
                return Result.Error(UnavailableOffer(MenuAvailabilityState.Unavailable))
            }
            val channelType = if (channelTypes?.first() == Offer.ChannelType.DELIVERY) {
                Offer.ChannelType.DELIVERY
            } else {
                Offer.ChannelType.ORDERING
            }
            val channel = if (channelType == Offer.ChannelType.DELIVERY) {
                DistributionChannel.DELIVERY
            } else {
                DistributionChannel.RESTAURANT
            }
            if (offer.isExclusive) {
                // Exclusive offers may not share the cart with other exclusive offers
                val sectionsLiveData: LiveData<Result<List<OffersSection>>> =
                    if (boundData.bindType != BoundData.BindType.RESTAURANT) {
                        // When the point is not bound to a restaurant, no sections request is
                        // made. A LiveData already holding errorResult(ConflictFailure.Empty) is
                        // read instead.
                        MutableLiveData<Result<List<OffersSection>>>(errorResult(ConflictFailure.Empty))
                    } else {
                        channelOfferSource.repository
                            .offerSections(boundData.id, false, channel)
                            .map(OffersSectionsFunction(0))
                    }
                val sections = when (val sectionsResult = sectionsLiveData.asFlow().first()) {
                    is Result.Success -> sectionsResult.result
                    is Result.Error -> return sectionsResult
                }
                // Section offers with a null list are skipped. The menu offers for the same point
                // are added below, so a conflict can be found in either source.
                val exclusiveOffers = sections.flatMap { it.offers ?: emptyList() }.toMutableList()
                val menuOffersLiveData = if (boundData.bindType == BoundData.BindType.RESTAURANT) {
                    menuSource.repository.restaurantOffers(boundData.id, false)
                } else {
                    menuSource.repository.deliveryOffers(boundData.id, false)
                }
                val menuOffers = when (val menuOffersResult = menuOffersLiveData.asFlow().first()) {
                    is Result.Success<*> -> menuOffersResult.result
                    is Result.Error -> return menuOffersResult
                }
                exclusiveOffers.addAll(menuOffers)
                // A cart offer conflicts when its offerId or offerCode equals the id of a
                // candidate that is itself marked exclusive.
                val conflictingOffers = cartOffers.filter { cartOffer ->
                    exclusiveOffers.any {
                        (it.id == cartOffer.offerId || it.id == cartOffer.offerCode) && it.isExclusive
                    }
                }
                // Without the pickup button, any conflict aborts the call. With it, the
                // conflicting items are removed by id and the cart is read again.
                if (!pickupButtonClicked) {
                    if (conflictingOffers.isNotEmpty()) {
                        return errorResult(ConflictingOffersInCart)
                    }
                } else {
                    cartOfferStorage.removeItems(conflictingOffers.map { it.id }.toTypedArray())
                    cartOffers = when (val refreshedResult = cartRepositoryHolder.repository.cartOffers().asFlow().first()) {
                        is Result.Success<*> -> refreshedResult.result
                        is Result.Error -> return refreshedResult
                    }
                }
            }
            // Both limits are fetched on every call, and channelType picks which one applies. For
            // example, a limit of 3 with 3 offers already in the cart returns
            // OffersInCartLimit(3).
            val orderingLimit = (restaurantHolder.repository as OffersRepository).orderingSettings()
                .map(OrderingLimitFunction())
                .asFlow()
                .first()
            val deliveryLimit = dayTimeSource.repository.deliverySettings(false)
                .map(DeliveryLimitFunction(1))
                .asFlow()
                .first()
            val limit = if (channelType == Offer.ChannelType.DELIVERY) deliveryLimit else orderingLimit
            if (cartOffers.size >= limit) {
                return Result.Error(OffersInCartLimit(limit))
            }
            // The server check is mapped to a MenuAvailabilityState, and any value other than
            // Available is returned inside UnavailableOffer.
            val checkLiveData = deliveryOfferApi
                .checkOffer(OfferRequests.fromOffer(offer), boundId, menuType)
                .map(DeliveryOfferApi.CheckResultFunction(offer))
            val checkResult = when (val checkResultWrapper = checkLiveData.asFlow().first()) {
                is Result.Success<*> -> checkResultWrapper.result
                is Result.Error -> return checkResultWrapper
            }
            if (checkResult != MenuAvailabilityState.Available) {
                return Result.Error(UnavailableOffer(checkResult))
            }
            offerCode = when (
                val offerCodeResult = productAvailability.resolveOfferCode(offerRestaurantId, boundId, channelType)
            ) {
                is Result.Success<*> -> offerCodeResult.result
                is Result.Error -> return offerCodeResult
            }
            // An offer counts as a duplicate when either its id or its resolved code already
            // appears in the cart.
            if (cartOffers.any { it.offerId == offerRestaurantId || it.offerCode == offerCode }) {
                return Result.Error(DuplicateOffer)
            }
        }

        // The day time comes from the full bound data and is given to every cart product built
        // below.
        val dayTime = restaurantOffersSource.dayTime(boundData).asFlow().first()
        val groupedProducts = ArrayList<CartOfferGroupItem>()
        val singleProducts = ArrayList<CartItem.CartProduct>()
        val offerProducts = offer.products
        if (offerProducts != null) {
            // Each key in the offer's product map yields exactly one cart product, built from the
            // user's selection for that key. Keys with an empty product list are skipped.
            for ((key, products) in offerProducts) {
                if (products.isEmpty()) {
                    continue
                }
                val isSingle = products.size == 1
                // A non-empty group with no matching selection fails the whole offer, not just
                // that group.
                val selections = productSelections[key]
                    ?: return Result.Error(UnavailableOffer(MenuAvailabilityState.Unavailable))
                val cartProduct = CartProducts.createCartProduct(
                    selections.product,
                    selections.selection,
                    CartItem.newId(),
                    menuType,
                    null,
                    dayTime,
                    DistributionChannelParameter.SkipDistributionCheck,
                    null
                )
                // A group with exactly one product goes to the single list. Larger groups are kept
                // with their key, so the choice can be traced back to its group.
                if (isSingle) {
                    singleProducts.add(cartProduct)
                    continue
                }
                groupedProducts.add(CartOfferGroupItem(key, cartProduct))
            }
        }
        // When editing, the existing cart item id is kept; a new offer gets a fresh id.
        val cartOfferId = restaurantId ?: CartItem.newId()
        val cartOffer = CartOffer(
            cartOfferId,
            offer.id,
            offerCode,
            offer.isAward,
            1,
            singleProducts,
            groupedProducts,
            offer.externalId
        )
        // The factory receives the offer, the assembled cart offer and pickupPointId, and its
        // Result is returned unchanged.
        return cartOfferFactory.create(offer, cartOffer, pickupPointId)
    }

    class Marker

    object DeliveryUnavailable : Failure.FeatureFailure()

    object RestaurantUnavailable : Failure.FeatureFailure()

    object DuplicateOffer : Failure.FeatureFailure()

    /**
     * Carries the limit that was reached, taken from the delivery or ordering settings.
     */
    data class OffersInCartLimit(val limit: Int) : Failure.FeatureFailure()

    object ConflictingOffersInCart : Failure.FeatureFailure()

    /**
     * Holds the state from the server check, or Unavailable when an earlier check failed.
     */
    data class UnavailableOffer(val checkResult: MenuAvailabilityState) : Failure.FeatureFailure()

    /**
     * Holds the start of the schedule's first day part.
     */
    data class UnavailableOfferByDayTime(val open: DayTime) : Failure.FeatureFailure()
}
