/*
 * Adds a special offer to the cart only after a chain of checks passes: user authorization, a
 * bound city or restaurant, and a menu type from the restaurant schedule. When the offer is new to
 * the cart, it also checks channel, threshold conflicts, cart limit, availability and duplicates.
 * Each step reads the first value of a LiveData-backed use case and returns a Result.Error at the
 * first failure. When a cartOfferId points at an existing cart offer, its actual offer id is
 * reused and the new-offer checks are skipped. The companion's createCartOffer builds the
 * CartOffer from per-set selections, and the finished item goes to PutCartOfferUseCase.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.map
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first

import javax.inject.Inject

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase
import ru.ralnotra.android.domain.cart.GetCartItemUseCase
import ru.ralnotra.android.domain.cart.GetCartOffersUseCase
import ru.ralnotra.android.domain.cart.PutCartOfferUseCase
import ru.ralnotra.android.domain.cart.RemoveCartItemsUseCase
import ru.ralnotra.android.domain.ordering.CheckOfferForOrderingUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingActualOfferUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingAwardsRawUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingOffersRawUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.OfferCheckResult
import ru.ralnotra.android.domain.ordering.conversion.toCartProduct
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class PutOfferToCartUseCase @Inject constructor(
    private val getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    private val getOrderingActualOfferUseCase: GetOrderingActualOfferUseCase,
    private val getMaxOffersInCartUseCase: GetMaxOffersInCartUseCase,
    private val getCartOffersUseCase: GetCartOffersUseCase,
    private val getCartItemUseCase: GetCartItemUseCase,
    private val removeCartItemsUseCase: RemoveCartItemsUseCase,
    private val putCartOfferUseCase: PutCartOfferUseCase,
    private val checkOffer: CheckOfferForOrderingUseCase,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val getCurrentTime: GetCurrentTimeInSelectedCityUseCase,
    private val getOrderingOffersRawUseCase: GetOrderingOffersRawUseCase,
    private val getOrderingAwardsRawUseCase: GetOrderingAwardsRawUseCase,
    private val getMaxOffersInCartDeliveryUseCase: GetMaxOffersInCartDeliveryUseCase
) {
    /**
     * Returns the Result from putCartOfferUseCase, or the first failure met on the way. When
     * removeExistsThresholdOffers is true, threshold offers already in the cart are removed rather
     * than reported as a conflict.
     */
    suspend operator fun invoke(
        offer: Offer,
        offerSetsSelections: Map<String, OrderingOfferProductSelections> = emptyMap(),
        cartOfferId: String? = null,
        removeExistsThresholdOffers: Boolean = false,
        dateToTimeParameter: String?,
        productClass: ProductClass?,
        restaurantId: String? = null,
        channel: DistributionChannel? = null
    ): Result<String> {
        val offerId = offer.id
        val isAuth = isUserAuthorizedUseCase().asFlow().first()
        // Authorization is checked before any binding, schedule or cart data is read.
        if (!isAuth) return Result.Error(IOFailure.AuthError)
        val boundDataLD = getOrderingBoundDataUseCase()
        // The restaurant id only counts while the binding is a city or a restaurant
        val boundRestaurantId = boundDataLD.map {
            // Any other bind type yields null, and so does a null restaurantId parameter. The
            // elvis below turns that null into NoDeliveryAddressSelected for the DELIVERY channel
            // and NoRestaurantSelected for every other channel, including a null one.
            when (it.bindType) {
                BoundData.BindType.CITY, BoundData.BindType.RESTAURANT -> restaurantId
                else -> null
            }
        }.asFlow().first() ?: return if (channel == DistributionChannel.DELIVERY) Result.Error(
            NoDeliveryAddressSelected
        ) else Result.Error(NoRestaurantSelected)
        // The same LiveData is read again, this time for the full BoundData that the offer, award
        // and time lookups need.
        val boundData = boundDataLD.asFlow().first()
        // A cart item that is not a CartOffer casts to null, so it takes the new-offer path below.
        // A failed lookup is returned unchanged.
        val cartOffer = cartOfferId?.let {
            val cartItemResult = getCartItemUseCase(it).asFlow().first()
            when (cartItemResult) {
                is Result.Success -> cartItemResult.data as? CartItem.CartSpecial.CartOffer
                is Result.Error -> return cartItemResult
            }
        }
        val schedule =
            getRestaurantScheduleUseCase(boundRestaurantId).asFlow().first()
        // Uses the menu type available now. If none is available now, the first later interval
        // turns into UnavailableOfferByDayTime with its opening time. A missing schedule, or one
        // with no later intervals, gives Unavailable. A non-null availableNow whose menuType is
        // null also falls through to these cases.
        val menuType = schedule?.availableNow?.menuType ?:
            schedule?.availableLater?.firstOrNull()?.let { return Result.Error(UnavailableOfferByDayTime(it.interval.open)) } ?:
            return Result.Error(UnavailableOffer(OfferCheckResult.Unavailable))
        // Editing an offer already in the cart keeps its resolved actual offer id and skips the
        // limit, threshold and duplicate checks.
        val actualOfferId = if (cartOffer != null) cartOffer.actualOfferId else {
            val cartOffersResult = getCartOffersUseCase().asFlow().first()
            var cartOffers = when (cartOffersResult) {
                is Result.Success -> cartOffersResult.data
                is Result.Error -> return cartOffersResult
            }
            val channelTypes = offer.channelTypes
            // A null list sets no channel restriction, but an empty list leaves the offer no
            // channel at all.
            if (channelTypes != null && channelTypes.isEmpty()) {
                return Result.Error(UnavailableOffer(OfferCheckResult.Unavailable))
            }
            // Only the first channel type counts: [DELIVERY, ORDERING] maps to DELIVERY, while
            // [ORDERING, DELIVERY] maps to ORDERING.
            val channelType = offer.channelTypes?.first()?.run {
                if (this == Offer.ChannelType.DELIVERY) Offer.ChannelType.DELIVERY else Offer.ChannelType.ORDERING
            } ?: Offer.ChannelType.ORDERING
            val distributionChannel = if (channelType == Offer.ChannelType.DELIVERY) {
                DistributionChannel.DELIVERY
            } else {
                DistributionChannel.RESTAURANT
            }
            // Only threshold offers trigger loading the channel's ordering offers and the awards,
            // to find threshold offers already in the cart.
            if (offer.hasOrderingThreshold) {
                val orderingOffersResult = getOrderingOffersRawUseCase(boundData, distributionChannel).asFlow().first()
                val orderingOffers = when (orderingOffersResult) {
                    is Result.Success -> orderingOffersResult.data.flatMap { it.offers.orEmpty() }
                    is Result.Error -> return orderingOffersResult
                }
                val availableOffers = orderingOffers.toMutableList()
                val awardsResult = getOrderingAwardsRawUseCase(boundData).asFlow().first()
                val awards = when (awardsResult) {
                    is Result.Success -> awardsResult.data
                    is Result.Error -> return awardsResult
                }
                // Awards are merged in so that a cart award with an ordering threshold also counts
                // as a conflict.
                availableOffers.addAll(awards)
                // Cart offers that match an available offer with an ordering threshold
                val availableCartOffers = cartOffers.filter { cart ->
                    availableOffers.find {
                        (it.id == cart.offerId || it.id == cart.actualOfferId) && it.hasOrderingThreshold
                    } != null
                }
                // Without the flag, any matching cart offer aborts the call. With the flag, those
                // items are removed and the cart is reloaded, so the limit and duplicate checks
                // below see the list after removal.
                if (!removeExistsThresholdOffers) {
                    if (availableCartOffers.isNotEmpty()) return ThresholdOfferAlreadyInCart.asError()
                } else {
                    removeCartItemsUseCase(availableCartOffers.map { it.cartId })
                    getCartOffersUseCase().asFlow().first().run {
                        when (this) {
                            is Result.Success -> cartOffers = data
                            is Result.Error -> return this
                        }
                    }
                }
            }
            val maxOffersInCart = getMaxOffersInCartUseCase().asFlow().first()
            val maxOffersInCartDelivery = getMaxOffersInCartDeliveryUseCase.get()
            val limit = if (channelType == Offer.ChannelType.DELIVERY) maxOffersInCartDelivery else maxOffersInCart
            // The delivery limit applies to delivery offers and the general limit to all others.
            // For example, with a limit of 3 and 3 offers already in the cart, the call fails with
            // OffersInCartLimit(3).
            if (cartOffers.size >= limit) return Result.Error(OffersInCartLimit(limit))
            checkOffer(
                offer = offer,
                restaurantId = boundRestaurantId,
                currentMenuType = menuType
            ).asFlow().first().run {
                // Any check result other than Available is passed on inside UnavailableOffer, so
                // the caller can see the reason.
                when (this) {
                    is Result.Success ->
                        if (data != OfferCheckResult.Available) {
                            return Result.Error(UnavailableOffer(data))
                        }
                    is Result.Error -> return this
                }
            }
            // Resolves the actual offer id for the bound restaurant and the chosen channel type.
            // On success that id becomes the value of this branch.
            val result = getOrderingActualOfferUseCase(
                id = offerId,
                salesChannelId = boundRestaurantId,
                channelType = channelType
            )
            if (result is Result.Success) {
                result.data.also { actualOfferId ->
                    if (cartOffers.any { it.offerId == offerId || it.actualOfferId == actualOfferId }) {
                        return Result.Error(OfferAlreadyInCart)
                    }
                }
            } else return result
        }
        // The current time in the bound city is passed to product conversion when the cart item is
        // built.
        val now = getCurrentTime(boundData).asFlow().first()
        return createCartOffer(
            offer = offer,
            actualOfferId = actualOfferId,
            offerSetsSelections = offerSetsSelections,
            type = menuType,
            cartId = cartOfferId,
            currentTime = now,
            dateToTimeParameter = dateToTimeParameter,
            productClass = productClass
        ).run {
            when (this) {
                is Result.Success -> putCartOfferUseCase(offer, data, restaurantId)
                is Result.Error -> this
            }
        }
    }

    /**
     * Feature failures returned by invoke and createCartOffer. The data classes carry the detail a
     * caller needs, such as the check result, the opening time or the limit.
     */
    object NoRestaurantSelected : Failure.FeatureFailure()
    object NoDeliveryAddressSelected : Failure.FeatureFailure()
    data class UnavailableOffer(val checkResult: OfferCheckResult) : Failure.FeatureFailure()
    data class UnavailableProduct(val id: Long) : Failure.FeatureFailure()
    data class UnavailableOfferByDayTime(val open: DayTime) : Failure.FeatureFailure()
    data class OffersInCartLimit(val limit: Int) : Failure.FeatureFailure()
    object OfferAlreadyInCart : Failure.FeatureFailure()
    object ThresholdOfferAlreadyInCart : Failure.FeatureFailure()

    companion object {
        /**
         * Walks the offer's product sets in order and stops with Unavailable at the first
         * non-empty set that has no entry in offerSetsSelections. Empty sets are skipped and need
         * no selection.
         */
        fun createCartOffer(
            offer: Offer,
            actualOfferId: String,
            offerSetsSelections: Map<String, OrderingOfferProductSelections>,
            type: MenuType?,
            cartId: String?,
            currentTime: DayTime,
            dateToTimeParameter: String?,
            productClass: ProductClass?
        ): Result<CartItem.CartSpecial.CartOffer> {
            val setProducts = mutableListOf<Pair<String, CartItem.CartProduct>>()
            val singleProducts = mutableListOf<CartItem.CartProduct>()
            offer.productSets.orEmpty().forEach { (setId, products) ->
                if (products.isEmpty()) return@forEach
                val size = products.size
                // A set with a single product goes into singleProducts without its set id. Larger
                // sets keep the set id paired with the chosen product, so two sets of sizes 1 and
                // 3 give one single product and one set pair.
                val isSingle = size == 1
                val selections = offerSetsSelections[setId]
                    ?: return Result.Error(UnavailableOffer(OfferCheckResult.Unavailable))
                // Each product gets a fresh generated id, and the distribution-channel check is
                // skipped during conversion.
                val cartProduct = selections.product.toCartProduct(
                    selections.selections,
                    CartItem.generateId(),
                    type,
                    null,
                    currentTime,
                    DistributionChannelParameter.SkipDistributionCheck,
                    dateToTimeParameter,
                    productClass
                )
                if (isSingle) {
                    singleProducts.add(cartProduct)
                } else {
                    setProducts.add(setId to cartProduct)
                }
            }
            // An existing cartId is kept so the rebuilt offer reuses the edited item's id. A new
            // offer gets a generated id, and the quantity is always 1.
            return Result.Success(
                CartItem.CartSpecial.CartOffer(
                    cartId ?: CartItem.generateId(),
                    offer.id,
                    actualOfferId,
                    offer.isAward,
                    1,
                    singleProducts,
                    setProducts,
                    offer.title
                )
            )
        }
    }
}
