/*
 * Drives the cart screen: it turns the chosen distribution channel and the bound ordering data
 * into restaurant info, loads the cart items for that restaurant, and derives totals, amount
 * limits, schedule, offers, recommendations and banners as a chain of LiveData transformations.
 * Whenever any of those sources changes, createItems rebuilds the ordered list of screen rows from
 * their current values. Clicks on rows become analytics events, cart use case calls and one-shot
 * navigation events. Cart verification runs in a tracked coroutine and feeds back the service fee,
 * recommended product ids and checkout navigation. The channel must be set through start before
 * the channel-driven chains can emit.
 */
package ru.ralnotra.android.feature.ordering.cart

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asBound
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CartRecommendations
import ru.ralnotra.android.common.model.ordering.CartRecommendationsSource
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingMcComboInfo
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.ordering.ServiceFee
import ru.ralnotra.android.common.model.ordering.ServiceFeeDetail
import ru.ralnotra.android.common.model.ordering.defaultServiceFee
import ru.ralnotra.android.common.model.ordering.toServiceFeeDetail
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.SnackbarMessage
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.common.ui.toSnackbarMessage
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.common.util.boolean_
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.common.util.setDistinctValue
import ru.ralnotra.android.common.util.toMutableLiveData
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.cart.ClearCartUseCase
import ru.ralnotra.android.domain.cart.RemoveCartItemsUseCase
import ru.ralnotra.android.domain.cart.UpdateCartItemQuantityUseCase
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.config.isNeedShowBannerCartDFF
import ru.ralnotra.android.domain.config.linkForCartDffBanner
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingMcComboInfoUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingThresholdOffersUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantTimingStateUseCase
import ru.ralnotra.android.domain.ordering.GetScheduleInfoEventUseCase
import ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItemsUseCase
import ru.ralnotra.android.domain.ordering.cart.GetCartRecommendationsUseCase
import ru.ralnotra.android.domain.ordering.cart.GetCartTotalsUseCase
import ru.ralnotra.android.domain.ordering.cart.GetMaxCartAmountUseCase
import ru.ralnotra.android.domain.ordering.cart.GetMinCartAmountUseCase
import ru.ralnotra.android.domain.ordering.cart.UpdateCartRecommendationsUseCase
import ru.ralnotra.android.domain.ordering.cart.VerifyCartAmountUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase
import ru.ralnotra.android.domain.ordering.delivery.RefreshDeliveryConfigUseCase
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.DeliveryPriceItem
import ru.ralnotra.android.feature.ordering.cart.item.DffBannerItem
import ru.ralnotra.android.feature.ordering.cart.item.DividerItem
import ru.ralnotra.android.feature.ordering.cart.item.ExtendedProductItem
import ru.ralnotra.android.feature.ordering.cart.item.ExtendedProductItemListener
import ru.ralnotra.android.feature.ordering.cart.item.IItem
import ru.ralnotra.android.feature.ordering.cart.item.MonopolyItem
import ru.ralnotra.android.feature.ordering.cart.item.NotificationItem
import ru.ralnotra.android.feature.ordering.cart.item.OffersThresholdsProgressItem
import ru.ralnotra.android.feature.ordering.cart.item.PlaceItem
import ru.ralnotra.android.feature.ordering.cart.item.SuggestionsItem
import ru.ralnotra.android.feature.ordering.cart.item.TotalsItem
import ru.ralnotra.android.feature.ordering.delivery.DeliveryDetails
import ru.ralnotra.android.feature.ordering.shared.common.DELIVERY_UNAVAILABLE_NOTIFICATION_PARAM

/**
 * Receives row clicks as ExtendedProductItemListener, and its ScreenModel members delegate to
 * analyticsScreenModel. Many LiveData fields below are initialised in declaration order, so a
 * field can only refer to fields declared above it or be read lazily inside a lambda.
 */
class CartViewModel @Inject constructor(
    internal val analytics: Analytics,
    app: Application,
    getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    getRestaurantTimingStateUseCase: GetRestaurantTimingStateUseCase,
    getScheduleInfoEventUseCase: GetScheduleInfoEventUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val getCartCompoundItemsUseCase: GetCartCompoundItemsUseCase,
    private val getOrderingMcComboInfoUseCase: GetOrderingMcComboInfoUseCase,
    private val updateCartItemQuantityUseCase: UpdateCartItemQuantityUseCase,
    private val removeCartItemsUseCase: RemoveCartItemsUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    internal val getCartTotalsUseCase: GetCartTotalsUseCase,
    getMaxCartAmountUseCase: GetMaxCartAmountUseCase,
    getMinCartAmountUseCase: GetMinCartAmountUseCase,
    private val verifyCartAmountUseCase: VerifyCartAmountUseCase,
    getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val updateCartRecommendationsUseCase: UpdateCartRecommendationsUseCase,
    private val getCartRecommendationsUseCase: GetCartRecommendationsUseCase,
    getSuitableRestaurantAndPartner: GetSuitableRestaurantAndPartner2UseCase,
    private val refreshDeliveryConfigUseCase: RefreshDeliveryConfigUseCase,
    private val getOrderingStateUseCase: GetOrderingStateUseCase,
    private val getOrderingThresholdOffersUseCase: GetOrderingThresholdOffersUseCase,
    private val appConfig: AppConfigRepository
) : LifecycleAndroidViewModel(app), ScreenModel, ExtendedProductItemListener {

    companion object {
        /**
         * When a notification with this id is closed, onNotificationCloseClick also clears
         * menuNotificationItem; otherwise the next list rebuild would bring the row back.
         */
        private const val TAG_MENU_NOTIFICATION = "menu_notification"
        /**
         * Tag of the notification shown when verification reports a WrongAmount failure.
         */
        private const val TAG_PRICE_CHANGED_NOTIFICATION = "prices_changed"
        /**
         * A negative click on a notification with this tag, or with TAG_DELIVERY_UNAVAILABLE,
         * sends the user back.
         */
        private const val TAG_REQUEST_ERROR = "request_error"
        private const val TAG_DELIVERY_UNAVAILABLE = "delivery_unavailable"
        /**
         * Prefix of amount-limit notification ids; onNotificationActionClick strips it and treats
         * the remainder as a cart id.
         */
        private const val AMOUNT_LIMIT_NOTIFICATION_ID = "minimal_amount_notification_"
        /**
         * Milliseconds updateCurrentCartRecommendations waits before it calls the use case. A
         * newer call within this window cancels the pending one, so a burst of cart changes leads
         * to a single update.
         */
        private const val RECOMMENDATIONS_UPDATE_DELAY = 300L
    }

    // Screen name and analytics arguments for this model come from this object.
    private val analyticsScreenModel = AnalyticsScreenModel(analytics, "Cart")
    // True at creation and set again before each proceed. handleVerifyCartResult clears it after
    // every handled result, so only the first verification after creation or after a proceed
    // reloads the items on error or refreshes the delivery config.
    private var invalidateOnCartVerifyError = true
    // Set by start, including to null. When non-null it overrides the active menu type that is
    // passed on when opening a product.
    private var forcedMenuType: MenuType? = null
    // Tracks which rows have their extra info expanded, keyed by cart id. Its statesSource is one
    // of the inputs of productItems.
    private val expandableInfosStates = ExpandableInfosStates()

    private var invalidateRecommendationsFlag = Event(false)

    // Placed above and below each notification row in createItems; the high divider goes above the
    // suggestions block.
    val defaultDividerItem = DividerItem("divider")
    val highDividerItem = DividerItem("divider_high", 24f)

    // Written only in start. With no initial value, none of the switchMaps over it run until start
    // sets a channel.
    internal val distributionChannel = MutableLiveData<DistributionChannel?>()
    // Starts at defaultServiceFee and is replaced by the fee from each verification result. It
    // feeds totalsItem and is also an item source, so each change triggers a list rebuild.
    private val serviceFeeChannel = MutableLiveData<ServiceFee?>(defaultServiceFee)
    // The latest verification job together with the restaurant id it checks. verifyCart reads it
    // to keep a duplicate run or to cancel a stale one.
    private var verifyCartJobToRestaurantId: Pair<Job, String>? = null
    // Whether the job stored in verifyCartJobToRestaurantId only updates recommendations.
    private var verifyCartJobRecommendationsOnly = false
    // The source observed by updateDeliveryPriceInfo, kept so that its observer can be removed
    // before a new source is observed.
    private var deliveryPriceInfoSource: LiveData<*>? = null

    private val isUserAuthorized = isUserAuthorizedUseCase()
        .distinctUntilChanged()
    // Null until handleVerifyCartResult has handled a result. While it is null, each successful
    // cart load starts a verification and isRestaurantSuitable keeps blocking loading on.
    internal var cartVerifiedRestaurantId: String? = null

    // True while verifyCartAmountUseCase runs; the proceed button shows Loading during that time.
    private val totalInProgressLiveData = MutableLiveData(false)
    // Starts true. verifyCart clears it when verification finishes or cannot start.
    private val _blockingLoading = MutableLiveData(true)
    // Set true whenever the invalidate flag or the restaurant info changes. In this class it is
    // set false when a cart load fails or returns the same list.
    internal val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean>
        get() = _loading

    // Follows the channel through getOrderingStateUseCase and is made mutable so that
    // updateDeliveryPriceInfo can write into it as well. The channel must be non-null here.
    private val orderingState = distributionChannel.switchMap { channel ->
        getOrderingStateUseCase(channel!!)
    }.toMutableLiveData()

    private val selectedAddress = getSelectedAddressUseCase()
        .distinctUntilChanged()

    // A null address yields null without a lookup; the pair feeds the delivery schedule.
    private val suitableRestaurantAndPartner = selectedAddress.switchMap { address ->
        address?.let { getSuitableRestaurantAndPartner(it) } ?: live(null)
    }

    // Non-null only for a successful result that carries DeliveryInfo with a restaurant. Errors,
    // other states and a missing restaurant all give null, which verifyCart treats as having no
    // restaurant.
    private val deliveryRestaurantInfo: LiveData<MopRestaurantInfo.Delivery?> = orderingState.map { result ->
        ((result as? Result.Success)?.data as? OrderingState.DeliveryInfo)
            ?.let { info -> info.restaurant?.let { MopRestaurantInfo.Delivery(it, info) } }
    }

    private val orderingBoundData = getOrderingBoundDataUseCase()
    // Only a RESTAURANT binding loads the full restaurant; any other bind type yields null info.
    private val orderingRestaurantInfo: LiveData<MopRestaurantInfo.InRestaurant?> =
        orderingBoundData.switchMap { data ->
            when (data.bindType) {
                BoundData.BindType.RESTAURANT -> {
                    // Blocking loading is raised while the restaurant loads and is lowered by
                    // isRestaurantSuitable or verifyCart.
                    _blockingLoading.setDistinctValue(true)
                    getFullRestaurantUseCase(data.bindId)
                        .map { restaurant ->
                            restaurant?.let { MopRestaurantInfo.InRestaurant(it) }
                        }
                }
                else -> MutableLiveData(null)
            }
        }

    // Chooses the info source by channel, and a null channel counts as restaurant ordering.
    // distinctUntilChanged keeps equal re-emissions from reloading the cart, restarting timing and
    // recommendations, or repeating the unavailability notification.
    private val restaurantInfo: LiveData<out MopRestaurantInfo?> = distributionChannel
        .switchMap { channel ->
            when (channel) {
                DistributionChannel.DELIVERY -> deliveryRestaurantInfo
                DistributionChannel.RESTAURANT, null -> orderingRestaurantInfo
            }
        }.distinctUntilChanged()

    private val restaurant = restaurantInfo.map { it?.restaurant }
    // Mapping here has a side effect: on every info change, blocking loading is set to whether no
    // verification has been handled yet.
    private val isRestaurantSuitable = restaurantInfo.map {
        _blockingLoading.setDistinctValue(cartVerifiedRestaurantId == null)
        isSuitable(it?.restaurant, it?.distributionChannel)
    }

    val blockingLoading: LiveData<Boolean>
        get() = _blockingLoading

    private val _thresholdOffersNavigationEvent = MutableLiveData<Event<Int>>()
    // Carries the cart total as an Int for the threshold offers list; it is sent from
    // onOffersThresholdsClicked.
    internal val thresholdOffersNavigationEvent =
        _thresholdOffersNavigationEvent.throttleNavigationEvent(viewModelScope)

    // The initial Event(false) lets the first combination with restaurant info emit without a
    // forced reload. onRefresh and verification errors post Event(true).
    private val invalidateItemsEvent = MutableLiveData<Event<Boolean>>(Event(false))

    // Pairs the invalidate flag with the current info. The flag is read through consume(), and a
    // null event or result counts as false.
    private val invalidateWithRestaurantInfo: LiveData<Pair<Boolean, MopRestaurantInfo?>> =
        invalidateItemsEvent.combineWith(restaurantInfo) { event, info ->
            _loading.setDistinctValue(true)
            (event?.consume() ?: false) to info
        }

    // With no restaurant info this emits ConflictFailure.Invalid instead of loading. Otherwise it
    // loads items for the restaurant id and channel and passes the invalidate flag on.
    private val resultCompoundItems = invalidateWithRestaurantInfo.switchMap { (invalidate, info) ->
        info?.run {
            getCartCompoundItemsUseCase(restaurant.id, distributionChannel, true, invalidate)
        } ?: live<Result<List<CompoundItem>>>(ConflictFailure.Invalid.asError())
    }

    // Holds the last item list accepted from resultCompoundItems; the click handlers search it by
    // cart id.
    private val compoundItems = MediatorLiveData<List<CompoundItem>>()
        .also {
            it.addSource(resultCompoundItems) { result ->
                when (result) {
                    is Result.Success -> {
                        // The first success before any handled verification starts a verification
                        // that does not navigate.
                        if (cartVerifiedRestaurantId == null) {
                            verifyCart(navigateOut = false)
                        } else if (isRecommendationsNeedUpdate(it.value, result.data)) {
                            verifyCart(navigateOut = false, handleRecommendationsOnly = true)
                        }

                        // The list is assigned only when it changed, so equal reloads do not rerun
                        // totals, combos and product rows; a new list also schedules a
                        // recommendations update.
                        if (it.value != result.data) {
                            it.value = result.data
                            updateCurrentCartRecommendations()
                        } else {
                            _loading.setDistinctValue(false)
                        }
                    }
                    is Result.Error -> {
                        // On a failed load the first value becomes an empty list, so chains that
                        // wait for compoundItems still receive a value; an existing list is kept.
                        _loading.setDistinctValue(false)
                        if (it.value == null) {
                            it.value = emptyList()
                        }
                    }
                    else -> Unit
                }
            }
        }

    // Combo info keyed by product id. It is requested only when info exists and the cart holds
    // products; any other case, and any failed request, gives an empty map, so onComboClick falls
    // back to the product's own catalog id.
    private val mcComboInfo: LiveData<Map<Long, List<OrderingMcComboInfo>>> = restaurantInfo
        .combineWith(compoundItems) { info, items ->
            info to items.orEmpty()
                .mapNotNull { (it as? CompoundItem.CompoundProduct)?.product?.productId }
        }
        .distinctUntilChanged()
        .switchMap { (info, productIds) ->
            if (info != null && productIds.isNotEmpty()) {
                getOrderingMcComboInfoUseCase(
                    productIds.asBound(BoundData.BindType.RESTAURANT, info.restaurant.id),
                    DistributionChannelParameter.CheckDistributionChannel(info.distributionChannel)
                )
            } else {
                live(ConflictFailure.Invalid.asError())
            }
        }
        .map {
            (it as? Result.Success)?.data ?: emptyMap()
        }

    // Delivery shows the selected address; restaurant ordering, or a null channel, shows the
    // restaurant.
    private val placeItem: LiveData<PlaceItem> = distributionChannel.switchMap { channel ->
        when (channel) {
            DistributionChannel.DELIVERY ->
                selectedAddress
                    .map(PlaceItemAddressMapper)
                    .distinctUntilChanged()
            DistributionChannel.RESTAURANT, null ->
                restaurant
                    .map(PlaceItemRestaurantMapper)
                    .distinctUntilChanged()
        }
    }

    // Delivery uses the suitable restaurant together with the partner code; restaurant ordering
    // uses the restaurant id. Missing input gives a null schedule.
    private val schedule: LiveData<DayPartSchedule?> = distributionChannel.switchMap { channel ->
        when (channel) {
            DistributionChannel.DELIVERY -> {
                suitableRestaurantAndPartner.switchMap { restaurantAndPartner ->
                    restaurantAndPartner?.run {
                        getDeliveryScheduleUseCase(first, second.code)
                    } ?: MutableLiveData(null)
                }
            }
            DistributionChannel.RESTAURANT, null -> {
                restaurant.switchMap { restaurant ->
                    restaurant?.run {
                        getRestaurantScheduleUseCase(id)
                    } ?: MutableLiveData(null)
                }
            }
        }
    }

    // Each schedule change is passed to getScheduleInfoEventUseCase and mapped to a one-shot
    // message event.
    val scheduleMessageEvent: LiveData<Event<IResourceString?>> = schedule.switchMap { schedule ->
        getScheduleInfoEventUseCase(schedule)
    }.map(ScheduleMessageEventMapper)

    // The menu type of the day part available now, or null when there is no schedule or nothing is
    // available. It drives totals and product navigation.
    private val activeMenuType = schedule.map { it?.availableNow?.menuType }
        .distinctUntilChanged()

    // Totals are computed only when info is present and every item has a price: unitPrice for
    // products, price for specials. One product with a null unitPrice makes totals null, which
    // disables the proceed button. Totals are computed again when the active menu type changes.
    private val cartTotals: LiveData<CartTotals?> = combineLatest(compoundItems, restaurantInfo)
        .switchMap { (items, info) ->
            info
                ?.takeIf { _ ->
                    items.all { item ->
                        when (item) {
                            is CompoundItem.CompoundProduct -> {
                                item.unitPrice != null
                            }
                            is CompoundItem.CompoundSpecial -> {
                                item.price != null
                            }
                        }
                    }
                }
                ?.run {
                    activeMenuType.switchMap { menuType ->
                        liveData<CartTotals?> {
                            // The suspend use case runs inside a liveData builder, which emits its
                            // single result.
                            emit(getCartTotalsUseCase(items, menuType, restaurant, distributionChannel))
                        }
                    }
                } ?: MutableLiveData(null)
        }
        .distinctUntilChanged()

    private val totalAmount = cartTotals.map { it?.totalSum }
        .distinctUntilChanged()
    // Formatted total sum, null when there are no totals. onServiceFeeClicked reads its current
    // value.
    val totalAmountResource: MutableLiveData<IResourceString?> = cartTotals.map { totals ->
        totals?.totalSum?.toPriceResource()
    }.toMutableLiveData()

    // Both the minimum and the maximum must be known, otherwise the range is null and no limit
    // message or notification appears. Both bounds are converted with toInt.
    private val cartAmountRange: LiveData<IntRange?> = distributionChannel.switchMap { channel ->
        getMinCartAmountUseCase(channel!!)
            .combineWith(getMaxCartAmountUseCase(channel)) { min, max ->
                if (min != null && max != null) min.toInt()..max.toInt() else null
            }
    }.distinctUntilChanged()

    // Example with range 500..5000: an amount of 300 gives the minimum message with 500, 6000
    // gives the maximum message with 5000, and both bounds themselves count as within range,
    // giving null.
    val totalAmountLimitResString: LiveData<ResourceString?> =
        totalAmount.combineWith(cartAmountRange) { amount, range ->
            amount ?: return@combineWith null
            range ?: return@combineWith null
            when {
                amount < range.first ->
                    ResourceString(R.string.min_price_not_reached_format, listOf(range.first))
                amount > range.last ->
                    ResourceString(R.string.max_price_exceeded_format, listOf(range.last))
                else -> null
            }
        }

    // The first offer in the cart that is not an award, or null; award offers are skipped.
    private val usedThresholdOffer = compoundItems.map { items ->
        items.mapNotNull { item ->
            when (item) {
                is CompoundItem.CompoundSpecial.CompoundOffer -> {
                    if (!item.offer.isAward) item.offer else null
                }
                else -> null
            }
        }.firstOrNull()
    }

    // Delivery never shows the progress row. requireNotNull fails on a null channel, so start must
    // have set one.
    private val giftsThresholdsProgressItem = distributionChannel.switchMap { channel ->
        when (requireNotNull(channel)) {
            DistributionChannel.DELIVERY -> {
                live<OffersThresholdsProgressItem?>(null)
            }
            DistributionChannel.RESTAURANT -> {
                constructLiveGiftsThresholdsProgressItem()
            }
        }
    }

    // Threshold offers for the bound data and the menu type available now. A failed request gives
    // an empty list.
    private val knownThresholdOffers: LiveData<List<Offer>> =
        combineLatest(orderingBoundData, schedule).switchMap { (requestData, schedule) ->
            getOrderingThresholdOffersUseCase(
                requestData,
                schedule?.availableNow?.menuType
            ).map { result ->
                (result as? Result.Success)?.data.orEmpty()
            }
        }

    // No known offers gives no row; otherwise the row shows progress towards the thresholds.
    private fun constructLiveGiftsThresholdsProgressItem(): LiveData<OffersThresholdsProgressItem?> {
        // Recomputed whenever the known offers, the used offer or the totals change.
        return combineLatest(knownThresholdOffers, usedThresholdOffer, cartTotals)
            .map(GiftsThresholdsProgressItemMapper)
    }

    // Rows are built on Dispatchers.Default by emitProductItems, which also receives this model. A
    // missing item list or expanded set is passed as empty.
    private val productItems: LiveData<List<IItem>> = combineLatest(
        compoundItems,
        mcComboInfo,
        expandableInfosStates.statesSource,
        cartTotals
    ).switchMap { (items, comboInfo, expandedIds, totals) ->
        liveData(Dispatchers.Default) {
            emitProductItems(this@CartViewModel, items.orEmpty(), comboInfo, totals, expandedIds.orEmpty())
        }
    }

    // True when at least one product row exists.
    val isClearAvailable: LiveData<Boolean> = productItems.map { items ->
        items.any { it is ExtendedProductItem }
    }

    // Null when either the amount or the range is unknown. A non-null item disables the proceed
    // button and is placed between dividers near the top.
    private val amountLimitNotificationItem: LiveData<NotificationItem?> =
        totalAmount.combineWith(cartAmountRange) { amount, range ->
            if (amount == null || range == null) null
            else NotificationItem.createAmountLimit(amount, range)
        }

    // A fee present in serviceFeeChannel replaces the fee in the totals; a null fee keeps the
    // totals' own fee.
    private val totalsItem: LiveData<TotalsItem?> =
        cartTotals.combineWith(serviceFeeChannel) { totals, serviceFee ->
            totals?.let { TotalsItem(serviceFee?.let { fee -> it.copy(serviceFee = fee) } ?: it) }
        }

    private val deliveryPriceItem = cartTotals.map(DeliveryPriceItemMapper)

    // The banner comes from a factory built per channel; the channel must be non-null.
    private val monopolyBannerItem: LiveData<MonopolyItem?> = distributionChannel.switchMap { channel ->
        MonopolyBannerItemFactory(getMonopolyStatusUseCase)(channel!!)
    }

    // Emits once, and only when the config flag is set; otherwise it never emits, so createItems
    // sees null and leaves the banner out.
    internal val dffBannerItem: LiveData<DffBannerItem> = liveData {
        val isNeedShow = appConfig.isNeedShowBannerCartDFF
        val link = appConfig.linkForCartDffBanner
        if (isNeedShow) {
            emit(DffBannerItem(link))
        }
    }

    private val timingState = restaurantInfo.switchMap { CartTimingStateSource(getRestaurantTimingStateUseCase)(it) }
        .distinctUntilChanged()

    // A mediator so onNotificationCloseClick can clear it; the next timing state change sets it
    // again.
    private val menuNotificationItem = MediatorLiveData<NotificationItem?>()
        .also { data ->
            data.addSource(timingState) { state ->
                data.value = state?.let(NotificationItem::fromTimingState)
            }
        }

    // Reset to empty whenever restaurant info changes, then filled from verification results. It
    // is passed as a live source to getCartRecommendationsUseCase.
    private val recommendedProductIds = MediatorLiveData<List<Long>>()
        .also { data ->
            data.addSource(restaurantInfo) {
                data.value = emptyList()
            }
        }

    // The channel is read as a value when info changes, not observed, so a null channel or null
    // info yields no recommendations.
    private val recommendations: LiveData<CartRecommendations?> = restaurantInfo.switchMap { info ->
        distributionChannel.value?.let { channel ->
            info?.let {
                getCartRecommendationsUseCase(
                    BoundData(BoundData.BindType.RESTAURANT, info.restaurant.id, Unit),
                    channel,
                    recommendedProductIds
                )
            }
        } ?: MutableLiveData(null)
    }

    // Products without a price are dropped by toSuggestion, and no row is shown when none remain.
    // A blank title falls back to the resource title, and the row is marked personalized only when
    // the personalization service was the source.
    private val suggestionsItem = recommendations.map { recommendations ->
        recommendations?.products?.mapNotNull { item -> item.toSuggestion() }
            ?.takeIf(List<*>::isNotEmpty)
            ?.let { suggestions ->
                SuggestionsItem(
                    "suggestions",
                    recommendations.title
                        ?.takeIf(String::isNotBlank)
                        ?.let(::PlainString)
                        ?: ResourceString(R.string.feature_ordering_cart_suggestion_title),
                    recommendations.source == CartRecommendationsSource.PERSONALIZATION_SERVICE,
                    suggestions
                )
            }
    }

    // Produces data only when the authorization state is known (either value) and a suggestions
    // row exists. distinctUntilChanged keeps an unchanged block from being logged twice.
    private val suggestionItemLoggingData: LiveData<SuggestionLogData?> =
        isUserAuthorized.combineWith(suggestionsItem) { isAuthorized, item ->
            if (isAuthorized == null || item == null) {
                null
            } else {
                SuggestionLogData(
                    productIds = item.suggestions.map { it.productId.toString() },
                    isPersonalized = item.isPersonalized,
                    title = item.title
                )
            }
        }.distinctUntilChanged()

    // Every source change cancels the running build, so only the newest createItems result is
    // written. createItems returns null until product rows and the place row exist, and in that
    // case the list stays as it was.
    private val _items = MediatorLiveData<List<IItem>>()
        .also { data ->
            val onItemSourceChanged = Observer<Any?> {
                createItemsJob?.cancel()
                createItemsJob = viewModelScope.launch { createItems()?.let { data.value = it } }
            }
            data.addSource(placeItem, onItemSourceChanged)
            data.addSource(dffBannerItem, onItemSourceChanged)
            data.addSource(monopolyBannerItem, onItemSourceChanged)
            data.addSource(productItems, onItemSourceChanged)
            // These sources also reset isClearItemCart, so service fee refreshes resume after a
            // single-item removal.
            val onPriceChanges = Observer<Any?> {
                isClearItemCart = false
                createItemsJob?.cancel()
                createItemsJob = viewModelScope.launch { createItems()?.let { data.value = it } }
            }
            data.addSource(menuNotificationItem, onPriceChanges)
            data.addSource(amountLimitNotificationItem, onPriceChanges)
            data.addSource(suggestionsItem, onPriceChanges)
            data.addSource(totalsItem, onPriceChanges)
            data.addSource(deliveryPriceItem, onPriceChanges)
            data.addSource(giftsThresholdsProgressItem, onPriceChanges)
            data.addSource(serviceFeeChannel, onPriceChanges)
            data.addSource(orderingState, onPriceChanges)
        }

    val items: LiveData<List<IItem>>
        get() = _items

    private var updateRecommendationJob: Job? = null
    // Set when proceed needed login; authorizationObserver clears it and proceeds again once the
    // user is authorized.
    private var isWaitingAuthorizationForCheckout: Boolean = false
    // Set by a single-item removal; it makes updateCurrentCartRecommendations skip the service fee
    // refresh until a price source changes.
    private var isClearItemCart = false

    // Notifies once per channel and restaurant id pair while unsuitable. Example: restaurant A
    // unavailable notifies, A unavailable again stays silent, B unavailable notifies. A suitable
    // state resets the memory, so A unavailable later notifies again. Values are posted, not set,
    // so they are delivered on the main thread later.
    private val _notificationEvent = MediatorLiveData<Event<NotificationParam>>()
        .also { data ->
            var previousChannelWithRestaurantId: Pair<DistributionChannel?, String?>? = null
            data.addSource(restaurantInfo) { info ->
                if (!isSuitable(info?.restaurant, info?.distributionChannel)) {
                    val channelWithRestaurantId = info?.distributionChannel to info?.restaurant?.id
                    if (previousChannelWithRestaurantId != channelWithRestaurantId) {
                        previousChannelWithRestaurantId = channelWithRestaurantId
                        when (info?.distributionChannel) {
                            DistributionChannel.DELIVERY ->
                                data.postValue(Event(DELIVERY_UNAVAILABLE_NOTIFICATION_PARAM))
                            DistributionChannel.RESTAURANT, null ->
                                data.postValue(Event(getOrderingUnavailableNotificationParam()))
                        }
                    }
                } else {
                    previousChannelWithRestaurantId = null
                }
            }
        }
    val notificationEvent =
        _notificationEvent.throttleNavigationEvent(viewModelScope)

    private val _unavailableNavigationEvent =
        MutableLiveData<Event<UnavailableNavigationData>>()
    val unavailableNavigationEvent =
        _unavailableNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _clearNavigationEvent = MutableLiveData<Event<Unit>>()
    val clearNavigationEvent =
        _clearNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _restaurantSelectNavigationEvent = MutableLiveData<Event<Unit>>()
    val restaurantSelectionNavigationEvent =
        _restaurantSelectNavigationEvent.throttleNavigationEvent(viewModelScope)

    // A successful load that returns an empty cart sends the user back; the back click and some
    // notification buttons send this too.
    private val _backNavigationEvent = MediatorLiveData<Event<Unit>>()
        .also { data ->
            data.addSource(resultCompoundItems) { result ->
                if (result is Result.Success && result.data.isEmpty()) {
                    data.value = Event(Unit)
                }
            }
        }
    val backNavigationEvent =
        _backNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _productNavigationEvent = MutableLiveData<Event<ProductNavigationData>>()
    val productNavigationEvent =
        _productNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _offerNavigationEvent = MutableLiveData<Event<Pair<String, String?>>>()
    val offerNavigationEvent =
        _offerNavigationEvent.throttleNavigationEvent(viewModelScope)

    // Carries the verified amount and the channel. Unlike most events here, it is exposed without
    // throttling.
    private val _checkoutNavigationEvent = MutableLiveData<Event<Pair<Double, DistributionChannel>>>()
    val checkoutNavigationEvent: LiveData<Event<Pair<Double, DistributionChannel>>>
        get() = _checkoutNavigationEvent

    // Sent when the verification's pairDialog flag is set; the whole pair is passed to the screen.
    private val _showPriceDeliveryUpdate = MutableLiveData<Event<Pair<Boolean, Int>>>()
    val showPriceDeliveryUpdate = _showPriceDeliveryUpdate.throttleNavigationEvent(viewModelScope)

    private val _authNavigationEvent = MutableLiveData<Event<Unit>>()
    val authNavigationEvent =
        _authNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _geoNavigationEvent = MutableLiveData<Event<Unit>>()
    val geoNavigationEvent =
        _geoNavigationEvent.throttleNavigationEvent(viewModelScope)

    // Every failed cart load posts a snackbar, and verification failures that fall through to the
    // default branch post one as well.
    private val _snackbarMessageEvent =
        MediatorLiveData<Event<SnackbarMessage>>().apply {
            addSource(resultCompoundItems) { result ->
                if (result is Result.Error) {
                    value = Event(result.failure.toSnackbarMessage())
                }
            }
        }

    val snackbarMessageEvent: LiveData<Event<SnackbarMessage>>
        get() = _snackbarMessageEvent

    // Checked in priority order: Loading while verification runs, then Disabled when an amount
    // limit notification exists or totals are missing. It is Enabled only when no offers are
    // blocked by the minimal amount and the restaurant is suitable; an unknown suitability counts
    // as Disabled.
    val buttonProceedStateSource: LiveData<ButtonProceedState> = MediatorLiveData<ButtonProceedState>()
        .also { data ->
            val onAmountLimitNotificationChanged = Observer<Any?> {
                data.value = when {
                    totalInProgressLiveData.value == true -> ButtonProceedState.Loading
                    amountLimitNotificationItem.value != null -> ButtonProceedState.Disabled
                    cartTotals.value == null -> ButtonProceedState.Disabled

                    cartTotals.value?.minimalAmountBlockedOffers?.isEmpty() == true &&
                            isRestaurantSuitable.value == true -> ButtonProceedState.Enabled

                    else -> ButtonProceedState.Disabled
                }
            }
            data.addSource(amountLimitNotificationItem, onAmountLimitNotificationChanged)
            data.addSource(cartTotals, onAmountLimitNotificationChanged)
            data.addSource(isRestaurantSuitable, onAmountLimitNotificationChanged)
            data.addSource(totalInProgressLiveData, onAmountLimitNotificationChanged)
        }

    // Resumes a proceed that was interrupted by login. onProceedClick checks the button state
    // again, so it may do nothing.
    private val authorizationObserver = Observer<Boolean> { isAuthorized ->
        if (isAuthorized && isWaitingAuthorizationForCheckout) {
            isWaitingAuthorizationForCheckout = false
            onProceedClick()
        }
    }

    // Its handler ignores the restaurant. observeRestaurantChange starts the observation and
    // onCleared stops it.
    private val restaurantSelectionObserver = SkipUnconsumedOneShotEventObserver<RestaurantShort> { _ -> }

    private val orderingUnavailableTag = "ordering_unavailable"

    // The running list rebuild; both item observers cancel it before they start a new one.
    private var createItemsJob: Job? = null

    // Both observers use this model as lifecycle owner. The authorization observer also keeps
    // isUserAuthorized active, so handleVerifyCartResult can read its current value.
    init {
        isUserAuthorized.observe(this, authorizationObserver)
        suggestionItemLoggingData.observe(this, Observer { logData ->
            if (logData != null) {
                // The title is resolved with the application resources because the analytics event
                // needs plain text.
                logRecommendationsResult(
                    logData.productIds,
                    logData.isPersonalized,
                    logData.title.getString(getApplication<Application>().resources)
                )
            }
        })
    }

    // Acts as a debounce: two calls 100 ms apart cancel the first during its delay, so one update
    // runs 300 ms after the second call. Nothing is sent if restaurant info is null when the delay
    // ends.
    private fun updateCurrentCartRecommendations() {
        if (updateRecommendationJob?.isActive == true) {
            updateRecommendationJob?.cancel()
        }
        updateRecommendationJob = viewModelScope.launch {
            delay(RECOMMENDATIONS_UPDATE_DELAY)
            restaurantInfo.value?.let { info ->
                updateCartRecommendationsUseCase(
                    info.distributionChannel.asBound(BoundData.BindType.RESTAURANT, info.restaurant.id)
                )
            }
        }
        // After a single-item removal the fee refresh is skipped until a price source resets the
        // flag.
        if (!isClearItemCart) {
            updateCoastServiceFee()
        }
    }

    // Verifies the cart again, without navigating, only for delivery and when the current fee
    // reports that it is not empty.
    private fun updateCoastServiceFee() {
        if (boolean_(serviceFeeChannel.value?.isNotEmpty()) &&
            distributionChannel.value == DistributionChannel.DELIVERY
        ) {
            verifyCart(navigateOut = false)
        }
    }

    // Removes the observers added in init and in observeRestaurantChange before the base class
    // clears.
    override fun onCleared() {
        isUserAuthorized.removeObserver(authorizationObserver)
        restaurantSelectionObserver.stopObserve()
        super.onCleared()
    }

    // A forced menu type wins over the one available now.
    private fun getMenuTypeForProduct(): MenuType? {
        return forcedMenuType ?: activeMenuType.value
    }

    // Its positive button leads to restaurant selection through onNotificationPositiveClick, which
    // matches orderingUnavailableTag.
    private fun getOrderingUnavailableNotificationParam(): NotificationParam {
        return NotificationParam(
            orderingUnavailableTag,
            ResourceString(R.string.feature_ordering_cart_notification_ordering_unavailable),
            negativeBtn = null,
            positiveBtn = ResourceString(R.string.feature_ordering_select_restaurant),
            isCancelable = true
        )
    }

    // The channel is written only when it changes, so repeated calls do not restart the channel
    // switchMaps; forcedMenuType is always overwritten, including with null.
    internal fun start(channel: DistributionChannel, forcedMenuType: MenuType?) {
        if (distributionChannel.value != channel) {
            distributionChannel.value = channel
        }
        this.forcedMenuType = forcedMenuType
    }

    override fun onClick(extendedProductItem: ExtendedProductItem) {
        // The click is logged before the availability check, so taps on unavailable rows are
        // logged too.
        analytics.logEvent("product_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        if (!extendedProductItem.productItem.available) return
        compoundItems.value
            ?.find { item -> item.cartId == extendedProductItem.productItem.cartId }
            ?.run {
                when (this) {
                    is CompoundItem.CompoundProduct -> {
                        // Without restaurant info the product is bound with NONE and an empty id.
                        val data = restaurantInfo.value
                            ?.let { info ->
                                product.catalogId.asBound(BoundData.BindType.RESTAURANT, info.restaurant.id)
                            } ?: product.catalogId.asBound(BoundData.BindType.NONE, "")
                        _productNavigationEvent.value = Event(
                            ProductNavigationData(
                                data,
                                extendedProductItem.productItem.cartId,
                                getMenuTypeForProduct(),
                                screenName
                            )
                        )
                    }
                    is CompoundItem.CompoundSpecial.CompoundOffer -> {
                        // Offers open with their offer id and cart id.
                        _offerNavigationEvent.value = Event(offer.id to cartId)
                    }
                }
            }
    }

    // Analytics is sent only when the item is found and has a price, logged with quantity 1 and
    // type general_menu, reward or offer. The quantity update runs in any case.
    override fun onAddClick(extendedProductItem: ExtendedProductItem) {
        analytics.logEvent("add_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        if (!extendedProductItem.addable) return
        compoundItems.value
            ?.find { it.cartId == extendedProductItem.productItem.cartId }
            ?.run {
                price?.toDouble()?.let { price ->
                    val (id, typeId) = when (this) {
                        is CompoundItem.CompoundProduct -> {
                            product.catalogId to "general_menu"
                        }
                        is CompoundItem.CompoundSpecial.CompoundOffer -> {
                            if (offer.isAward) specialId to "reward" else specialId to "offer"
                        }
                    }

                    distributionChannel.value?.run {
                        logAddToCart(id, price, 1, typeId, this)
                    }
                }
            }
        // NonCancellable lets the cart write finish even if the view model is cleared meanwhile.
        viewModelScope.launch(NonCancellable) {
            updateCartItemQuantityUseCase(
                extendedProductItem.productItem.cartId,
                extendedProductItem.quantity + 1
            )
        }
    }

    override fun onRemoveClick(extendedProductItem: ExtendedProductItem) {
        // A quantity of 1 or less removes the row through onClearClick instead of setting quantity
        // 0; a quantity of 3 becomes 2.
        if (extendedProductItem.quantity <= 1) return onClearClick(extendedProductItem)
        analytics.logEvent("remove_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        // Logging runs inside the same NonCancellable launch, before the quantity is decreased.
        viewModelScope.launch(NonCancellable) {
            compoundItems.value
                ?.find { it.cartId == extendedProductItem.productItem.cartId }
                ?.run {
                    price?.toDouble()?.let { price ->
                        val (id, typeId) = when (this) {
                            is CompoundItem.CompoundProduct -> {
                                product.catalogId to "general_menu"
                            }
                            is CompoundItem.CompoundSpecial.CompoundOffer -> {
                                if (offer.isAward) specialId to "reward" else specialId to "offer"
                            }
                        }

                        distributionChannel.value?.run {
                            logRemoveFromCart(id, price, 1, typeId, this)
                        }
                    }
                }
            updateCartItemQuantityUseCase(
                extendedProductItem.productItem.cartId,
                extendedProductItem.quantity - 1
            )
        }
    }

    override fun onClearClick(extendedProductItem: ExtendedProductItem) {
        // Marks a single-item removal so the following item change skips the service fee refresh.
        isClearItemCart = true
        analytics.logEvent("clear_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        viewModelScope.launch(NonCancellable) {
            removeCartItemsUseCase(arrayOf(extendedProductItem.productItem.cartId))
        }
    }

    override fun onTuneClick(extendedProductItem: ExtendedProductItem) {
        analytics.logEvent("tune_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        // The click is logged before the tunable check. Products open in the product screen with
        // their cart id, and offers open in the offer screen.
        if (!extendedProductItem.tunable) return
        compoundItems.value
            ?.find { it.cartId == extendedProductItem.productItem.cartId }
            ?.run {
                when (this) {
                    is CompoundItem.CompoundProduct -> {
                        val productId = product.catalogId

                        val data = restaurantInfo.value
                            ?.let { info ->
                                productId.asBound(BoundData.BindType.RESTAURANT, info.restaurant.id)
                            } ?: productId.asBound(BoundData.BindType.NONE, "")
                        _productNavigationEvent.value = Event(
                            ProductNavigationData(
                                data,
                                extendedProductItem.productItem.cartId,
                                getMenuTypeForProduct(),
                                screenName
                            )
                        )
                    }
                    is CompoundItem.CompoundSpecial.CompoundOffer -> {
                        _offerNavigationEvent.value = Event(offer.id to cartId)
                    }
                }
            }
    }

    override fun onComboClick(extendedProductItem: ExtendedProductItem) {
        analytics.logEvent("combo_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        if (!extendedProductItem.comboAvailable) return
        compoundItems.value
            ?.find { it.cartId == extendedProductItem.productItem.cartId }
            ?.run {
                when (this) {
                    is CompoundItem.CompoundProduct -> {
                        // Opens the first combo known for this product id; without combo info it
                        // opens the product's own catalog id.
                        val comboCatalogId = mcComboInfo.value?.get(product.productId)
                            ?.firstOrNull()
                            ?.product
                            ?.catalogId ?: product.catalogId
                        val data = restaurantInfo.value
                            ?.let { info ->
                                comboCatalogId.asBound(BoundData.BindType.RESTAURANT, info.restaurant.id)
                            } ?: comboCatalogId.asBound(BoundData.BindType.NONE, "")
                        _productNavigationEvent.value = Event(
                            ProductNavigationData(
                                data,
                                extendedProductItem.productItem.cartId,
                                getMenuTypeForProduct(),
                                screenName
                            )
                        )
                    }
                    else -> Unit
                }
            }
    }

    override fun onExpandableInfoClick(extendedProductItem: ExtendedProductItem) {
        analytics.logEvent(
            "expandable_info_button",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
        // Toggling changes statesSource, which rebuilds the product rows.
        expandableInfosStates.toggle(extendedProductItem.productItem.cartId)
    }

    // Only asks for confirmation; onClearConfirmed clears the cart.
    fun onClearClick() {
        analytics.logEvent("clear_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        _clearNavigationEvent.value = Event(Unit)
    }

    fun onClearConfirmed() {
        logClearConfirmed()
        viewModelScope.launch(NonCancellable) {
            clearCartUseCase()
        }
    }

    // Delivery ignores the click; only restaurant ordering, or a null channel, opens restaurant
    // selection.
    fun onPlaceSelectClicked() {
        analytics.logEvent("select_place_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        when (distributionChannel.value) {
            null, DistributionChannel.RESTAURANT -> _restaurantSelectNavigationEvent.value = Event(Unit)
            else -> Unit
        }
    }

    fun onProceedClick() {
        analytics.logEvent("proceed_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        // Does nothing unless the button is Enabled. The error flag is reset so that errors from
        // this verification reload the items.
        if (buttonProceedStateSource.value != ButtonProceedState.Enabled) return
        invalidateOnCartVerifyError = true
        verifyCart(navigateOut = true)
    }

    fun onBackClick() {
        analytics.logEvent("back_btn", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        _backNavigationEvent.value = Event(Unit)
    }

    // Edits the current list directly, and the next rebuild restores the row unless its source was
    // cleared.
    fun onNotificationCloseClick(notificationItem: NotificationItem) {
        analytics.logEvent("close_notification_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        if (notificationItem.closable) {
            _items.value?.run {
                val itemIndex = indexOfFirst { it.id == notificationItem.id }
                if (itemIndex != -1) {
                    // A notification placed between two dividers is removed with the divider above it
                    val dividerIndex = if (itemIndex >= 1 &&
                        itemIndex + 1 <= lastIndex &&
                        this[itemIndex - 1] is DividerItem &&
                        this[itemIndex + 1] is DividerItem
                    ) itemIndex - 1 else -1

                    // The notification is removed first, then the divider at the lower index,
                    // which that removal does not shift. For example, place, divider, note,
                    // divider, products becomes place, divider, products.
                    _items.value = toMutableList()
                        .apply {
                            removeAt(itemIndex)
                            if (dividerIndex != -1)
                                removeAt(dividerIndex)
                        }
                }
            }

            // Without this, the next rebuild would add the menu notification again.
            if (notificationItem.id == TAG_MENU_NOTIFICATION)
                menuNotificationItem.value = null
        }
    }

    fun onNotificationActionClick(notificationItem: NotificationItem) {
        analytics.logEvent("notification_action_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        // An amount-limit id carries a cart id after the prefix; only offers in the cart navigate.
        if (notificationItem.id.startsWith(AMOUNT_LIMIT_NOTIFICATION_ID)) {
            val cartId = notificationItem.id.removePrefix(AMOUNT_LIMIT_NOTIFICATION_ID)
            compoundItems.value
                ?.find { it.cartId == cartId }
                ?.run {
                    if (this is CompoundItem.CompoundSpecial.CompoundOffer) {
                        _offerNavigationEvent.value = Event(offer.id to this.cartId)
                    }
                }
        }
    }

    // The product opens without a cart id because it is not in the cart yet.
    fun onSuggestionClick(suggestion: SuggestionsItem.Suggestion) {
        analytics.logEvent("suggestion_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        val data = restaurantInfo.value
            ?.let { info ->
                suggestion.catalogId.asBound(BoundData.BindType.RESTAURANT, info.restaurant.id)
            } ?: suggestion.catalogId.asBound(BoundData.BindType.NONE, "")
        logRecommendationClicked(suggestion.productId.toString(), suggestion.slotId)
        _productNavigationEvent.value = Event(
            ProductNavigationData(
                data,
                null,
                getMenuTypeForProduct(),
                screenName
            )
        )
    }

    // A missing slot id is logged as an empty string.
    private fun logRecommendationClicked(id: String, slotId: String?) {
        analytics.logEvent(
            "cart_recomendation_block_click", mutableMapOf(
            "element_id" to id, "slot_id" to (slotId ?: ""), "view_clicked" to true
        ))
    }

    // Adding a suggestion opens its product screen, the same as a click.
    fun onSuggestionAddClick(suggestion: SuggestionsItem.Suggestion) {
        onSuggestionClick(suggestion)
    }

    // One known offer opens directly. With several offers the list opens with the total as an Int,
    // and only when totals exist. No known offers does nothing.
    internal fun onOffersThresholdsClicked() {
        analytics.logEvent("offers_thresholds_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        val knownOffers = knownThresholdOffers.value ?: return
        if (knownOffers.size == 1) {
            knownOffers.run {
                _offerNavigationEvent(first().id to null)
            }
        } else if (knownOffers.size > 1) {
            cartTotals.value?.run {
                _thresholdOffersNavigationEvent(totalSum.toInt())
            }
        }
    }

    // Forces a cart reload through invalidateWithRestaurantInfo.
    fun onRefresh() {
        invalidateRecommendationsFlag = Event(true)
        invalidateItemsEvent.value = Event(true)
    }

    // Same as onRefresh, but blocking loading is shown until verification clears it.
    fun onVerify() {
        _blockingLoading.setDistinctValue(true)
        onRefresh()
    }

    fun onNotificationPositiveClick(tag: String?) {
        analytics.logEvent("notification_positive_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        // Only the ordering unavailable notification has a positive action here.
        if (tag == orderingUnavailableTag) {
            onPlaceSelectClicked()
        }
    }

    fun onNotificationNegativeClick(tag: String?) {
        analytics.logEvent("notification_negative_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        when (tag) {
            // Other tags do nothing on the negative button.
            TAG_REQUEST_ERROR, TAG_DELIVERY_UNAVAILABLE -> _backNavigationEvent.value = Event(Unit)
        }
    }

    // Delivery only needs a restaurant. Restaurant ordering, or a null channel, requires
    // isAvailable; a null restaurant is unsuitable.
    private fun isSuitable(restaurant: RestaurantExt?, distributionChannel: DistributionChannel?) = when (distributionChannel) {
        DistributionChannel.DELIVERY -> restaurant != null
        DistributionChannel.RESTAURANT, null -> restaurant?.isAvailable ?: false
    }

    // A first load (no current list) returns false. A size change returns true. Otherwise product
    // ids are compared in order, so swapping two products returns true, while changing only offers
    // keeps the same ids and returns false.
    private fun isRecommendationsNeedUpdate(
        currentCompound: List<CompoundItem>?,
        newCompound: List<CompoundItem>
    ): Boolean {
        if (currentCompound == null) return false
        if (currentCompound.size != newCompound.size) return true
        val currentIds = currentCompound
            .mapNotNull { (it as? CompoundItem.CompoundProduct)?.product?.productId }
        val newIds = newCompound
            .mapNotNull { (it as? CompoundItem.CompoundProduct)?.product?.productId }
        if (currentIds == newIds) return false
        return true
    }

    // Delivery shows the unavailable notification; any other channel, including null, opens geo
    // navigation.
    private fun noRestaurantNavigation(distributionChannel: DistributionChannel?) {
        when (distributionChannel) {
            DistributionChannel.DELIVERY -> _notificationEvent.value = Event(DELIVERY_UNAVAILABLE_NOTIFICATION_PARAM)
            else -> _geoNavigationEvent.value = Event(Unit)
        }
    }

    // Skips or cancels overlapping runs, optionally blocks the screen, and then calls the
    // verification use case. Its result either updates only the recommended ids or goes through
    // handleVerifyCartResult. The service fee is updated either way.
    private fun verifyCart(
        navigateOut: Boolean,
        handleRecommendationsOnly: Boolean = false,
        isDemandSave: Boolean = false
    ) {
        val info = restaurantInfo.value
        if (info == null) {
            // With no info a null channel is treated as restaurant ordering, which opens geo
            // navigation.
            noRestaurantNavigation(distributionChannel.value ?: DistributionChannel.RESTAURANT)
            _blockingLoading.setDistinctValue(false)
            return
        }

        if (!isSuitable(info.restaurant, info.distributionChannel)) {
            _blockingLoading.setDistinctValue(false)
            return
        }

        // A full run requested while a full run for the same restaurant is active keeps that run
        // and only raises blocking loading. Any other overlap cancels the old job, and a
        // recommendations-only request cancels even a full run.
        val (job, jobRestaurantId) = verifyCartJobToRestaurantId
            ?: (null to null)
        if (job != null && job.isActive) {
            if (navigateOut || !handleRecommendationsOnly) {
                if (jobRestaurantId == info.restaurant.id && !verifyCartJobRecommendationsOnly) {
                    _blockingLoading.setDistinctValue(true)
                    return
                }
                job.cancel()
            } else {
                job.cancel()
            }
        }

        if (navigateOut || !handleRecommendationsOnly) {
            _blockingLoading.setDistinctValue(true)
        }

        val verifyJob = viewModelScope.launch {
            totalInProgressLiveData.value = true
            // Parameters: the channel bound to the restaurant id, whether to navigate out, and
            // isDemandSave.
            val verificationResult = verifyCartAmountUseCase.invoke(
                info.distributionChannel.asBound(BoundData.BindType.RESTAURANT, info.restaurant.id),
                navigateOut,
                isDemandSave
            )
            totalInProgressLiveData.value = false
            // The fee is written before the isActive check. A failure of type WrongAmount also
            // carries a fee.
            when (verificationResult) {
                is Result.Success -> {
                    serviceFeeChannel.value = verificationResult.data.serviceFee
                }
                is Result.Error -> {
                    val failure = verificationResult.failure
                    if (failure is VerifyCartAmountUseCase.WrongAmount) {
                        serviceFeeChannel.value = failure.serviceFee
                    }
                }
                else -> Unit
            }

            // A cancelled job does nothing after this point.
            if (isActive) {
                if (!navigateOut && handleRecommendationsOnly) {
                    if (verificationResult is Result.Success) {
                        recommendedProductIds.value = verificationResult.data
                            .recommendedProductIds
                    }
                } else {
                    handleVerifyCartResult(
                        verificationResult,
                        info.restaurant.id,
                        navigateOut
                    )
                }

                if (navigateOut || !handleRecommendationsOnly) {
                    _blockingLoading.setDistinctValue(false)
                }
            }
        }
        // Recorded after launch, so the next call can find this run.
        verifyCartJobToRestaurantId = verifyJob to info.restaurant.id
        verifyCartJobRecommendationsOnly = !navigateOut && handleRecommendationsOnly
    }

    fun sendBonusWarningAnalyticEvent() {
        analytics.logEvent(
            "bonus_warning_button",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
    }

    fun onServiceFeeClicked(
        resources: Resources,
        isServiceFee: Boolean,
        serviceFee: ServiceFee,
        serviceFeeNavCallback: (ServiceFeeDetail) -> Unit
    ) {
        analytics.logEvent(
            "service_fee_warning_button",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
        val totalAmountText = totalAmountResource.value?.getString(resources)
        serviceFeeNavCallback(serviceFee.toServiceFeeDetail(totalAmountText ?: "", isServiceFee))
    }

    // On success with navigation, the price and delivery dialog takes precedence over checkout. On
    // success without navigation only the recommended ids update. After any result the restaurant
    // id is stored as verified and the error flag is cleared.
    private fun handleVerifyCartResult(
        result: Result<VerifyCartAmountUseCase.VerifyCartData>,
        cartVerifiedRestaurantId: String,
        navigateOut: Boolean
    ) {
        when (result) {
            is Result.Success -> {
                if (navigateOut) {
                    if (result.data.pairDialog.first) {
                        _showPriceDeliveryUpdate.value = Event(result.data.pairDialog)
                    } else {
                        // An unknown authorization state counts as not authorized and leads to
                        // login.
                        if (isUserAuthorized.value == true) {
                            distributionChannel.value?.let { channel ->
                                _checkoutNavigationEvent.value = Event(
                                    (result.data.amount to channel)
                                )
                            }
                        } else {
                            isWaitingAuthorizationForCheckout = true
                            _authNavigationEvent.value = Event(Unit)
                        }
                    }
                } else {
                    recommendedProductIds.value = result.data.recommendedProductIds
                }
            }
            is Result.Error -> {
                when (val failure = result.failure) {
                    is VerifyCartAmountUseCase.WrongAmount -> {
                        _notificationEvent.value = Event(
                            NotificationParam(
                                TAG_PRICE_CHANGED_NOTIFICATION,
                                ResourceString(R.string.feature_ordering_cart_notification_price_changed_message),
                                negativeBtn = ResourceString(R.string.feature_ordering_cart_notification_price_changed_action)
                            )
                        )

                        // Items reload only on the first verification after creation or proceed.
                        if (invalidateOnCartVerifyError) {
                            invalidateItemsEvent.value = Event(true)
                        }
                    }

                    is VerifyCartAmountUseCase.UnavailableItems -> {
                        // The unavailable items are passed on grouped by reason, together with the
                        // verified restaurant id.
                        _unavailableNavigationEvent.value = Event(
                            UnavailableNavigationData(
                                restaurantId = cartVerifiedRestaurantId,
                                distributionChannel = distributionChannel.value ?: DistributionChannel.RESTAURANT,
                                unavailables = Unavailables(
                                    failure.mcCafeProductIds,
                                    failure.noPriceProductIds,
                                    failure.outageProductIds,
                                    failure.cartProductIds,
                                    failure.offerErrors
                                )
                            )
                        )
                        if (invalidateOnCartVerifyError) {
                            invalidateItemsEvent.value = Event(true)
                        }
                    }

                    is ConflictFailure.Invalid -> noRestaurantNavigation(distributionChannel.value)

                    is IOFailure.RequestError -> {
                        _notificationEvent.value = Event(
                            NotificationParam(
                                TAG_REQUEST_ERROR,
                                failure.toResourceString()
                            )
                        )
                    }

                    else -> {
                        _snackbarMessageEvent.value = Event(failure.toSnackbarMessage())

                        // On delivery, the first unhandled failure after creation or proceed also
                        // refreshes the delivery config.
                        if (invalidateOnCartVerifyError &&
                            distributionChannel.value == DistributionChannel.DELIVERY) {
                            viewModelScope.launch {
                                refreshDeliveryConfigUseCase.invoke()
                            }
                        }
                    }
                }
            }
            else -> Unit
        }

        this@CartViewModel.cartVerifiedRestaurantId = cartVerifiedRestaurantId
        invalidateOnCartVerifyError = false
    }

    // The current values are read on the calling thread and the list is assembled on
    // Dispatchers.Default. It returns null until product rows and the place row exist. Order:
    // place, monopoly banner, dff banner, divider-wrapped menu and amount notifications, products,
    // delivery price, thresholds progress, high divider with suggestions, totals.
    internal suspend fun createItems(): List<IItem>? {
        val products = productItems.value ?: return null
        val place = placeItem.value ?: return null
        val totals = totalsItem.value
        val dffBanner = dffBannerItem.value
        val monopolyBanner = monopolyBannerItem.value
        val menuNotification = menuNotificationItem.value
        val amountLimitNotification = amountLimitNotificationItem.value
        val suggestions = suggestionsItem.value
        val deliveryPrice = deliveryPriceItem.value
        val giftsThresholdsProgress = giftsThresholdsProgressItem.value
        return withContext(Dispatchers.Default) {
            buildList<IItem> {
                add(place)
                monopolyBanner?.let { add(it) }
                dffBanner?.let { add(it) }
                menuNotification?.let {
                    add(defaultDividerItem)
                    add(it)
                    add(defaultDividerItem)
                }
                amountLimitNotification?.let {
                    add(defaultDividerItem)
                    add(it)
                    add(defaultDividerItem)
                }
                addAll(products)
                deliveryPrice?.let { add(it) }
                giftsThresholdsProgress?.let { add(it) }
                suggestions?.let {
                    add(highDividerItem)
                    add(it)
                }
                totals?.let { add(it) }
            }
        }
    }

    private fun logClearConfirmed() {
        mutableMapOf<String, Any>().apply {
            put("screen_name", screenName)
            analytics.logEvent("mop_cart_clean_click", this)
        }
    }

    // The same id is passed both as the add-to-cart id and as element_id.
    private fun logAddToCart(
        id: String,
        price: Double,
        quantity: Int,
        elementType: String,
        channel: DistributionChannel
    ) {
        analytics.logAddToCartEvent(
            id,
            quantity,
            price,
            channel,
            mutableMapOf<String, Any>().apply {
                put("element_id", id)
                put("element_type", elementType)
                put("screen_name", screenName)
            })
    }

    private fun logRemoveFromCart(
        id: String,
        price: Double,
        quantity: Int,
        elementType: String,
        channel: DistributionChannel
    ) {
        analytics.logRemoveFromCartEvent(
            id,
            quantity,
            price,
            channel,
            mutableMapOf<String, Any>().apply {
                put("element_id", id)
                put("element_type", elementType)
                put("screen_name", screenName)
            })
    }

    // Products without a price give null and are dropped. A compound node is titled by its
    // category, counts as compound when it has more than one node, and takes its slot from the
    // first node.
    private fun OrderingCatalogNode.OrderingProductNode.toSuggestion(): SuggestionsItem.Suggestion? {
        val price = price?.toDouble() ?: return null
        val (title, isCompound, slotId) = when (this) {
            is OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode -> {
                Triple(category.title, nodes.size > 1, nodes.firstOrNull()?.personalizationSlotId)
            }
            is OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode -> {
                Triple(product.title, false, this.personalizationSlotId)
            }
        }
        return SuggestionsItem.Suggestion(
            product.productId,
            product.catalogId,
            product.image,
            product.tag,
            title,
            product.size,
            price.toPriceResource(),
            isCompound,
            slotId
        )
    }

    fun observeRestaurantChange(liveRestaurant: LiveData<Event<RestaurantShort>>) {
        restaurantSelectionObserver.observeEventSource(liveRestaurant)
    }

    // Only the two monopoly banners log a view.
    fun onCompletelyVisibleElement(id: String) {
        if ((id == MonopolyItem.Ordering.id || id == MonopolyItem.Dff.id)) {
            viewModelScope.launch {
                analytics.logEvent(
                    "banner_view",
                    mutableMapOf("element_id" to id, "screen_name" to screenName)
                )
            }
        }
    }

    internal fun onDeliveryPriceInfoClick(resources: Resources, deliveryDetailsNavCallback: (DeliveryDetails) -> Unit) {
        analytics.logEvent(
            "delivery_price_info_button",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
        // Works only with delivery info; when DeliveryDetails.create returns null, nothing opens.
        deliveryRestaurantInfo.value?.run {
            analytics.logEvent("basket_open_dff_conf_info")
            deliveryDetailsNavCallback(DeliveryDetails.create(resources, deliveryInfo) ?: return)
        }
    }

    // This overwrites orderingState directly, outside the channel switchMap, and replaces the
    // previous observer on every call.
    fun updateDeliveryPriceInfo() {
        // Each result written here also reaches _items as an item source, so it triggers a
        // rebuild.
        deliveryPriceInfoSource?.removeObservers(this)
        deliveryPriceInfoSource = getOrderingStateUseCase().also { source ->
            source.observe(this, Observer { result ->
                orderingState.value = result
            })
        }
    }

    private fun logRecommendationsResult(
        ids: List<String>,
        isPersonalized: Boolean,
        title: String
    ) {
        // The impression sends the suggested product ids, the personalization flag and the
        // resolved title.
        mutableMapOf<String, Any>().apply {
            put("af_content_id", ids)
            put("personalization", isPersonalized)
            put("title_block", title)
            analytics.logEvent(
                "cart_personalization_recommendation_block_impression",
                this
            )
        }
    }

    override val screenAnalyticsArguments get() = analyticsScreenModel.screenAnalyticsArguments

    override val screenName get() = analyticsScreenModel.screenName

    override fun onScreenResumed() = analyticsScreenModel.onScreenResumed()

    // Sent when verification reports unavailable items; the restaurant id is the one that was
    // verified.
    class UnavailableNavigationData(
        val restaurantId: String,
        val distributionChannel: DistributionChannel,
        val unavailables: Unavailables
    )
}
