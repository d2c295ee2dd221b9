/*
 * Shows one loyalty offer inside the ordering catalog as a flat list of detail items. Calling
 * start with a bound offer id makes the use case load the offer. Its result goes through a second
 * switchMap: a success becomes a list of card items built on a background dispatcher, and an error
 * becomes a single error item. The loading flag tracks this process. The click handlers read the
 * last result held by that chain rather than the list. That result is only filled in while
 * offerItems has an observer, so the handlers do nothing until a successful load has reached the
 * screen.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.R as CommonUiR
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.GetOrderingLoyaltyOfferUseCase
import ru.ralnotra.android.domain.ordering.OrderingLoyaltyOfferData
import ru.ralnotra.android.feature.offers.shared.R as OffersSharedR
import ru.ralnotra.android.feature.offers.shared.offer.ClickableDetail
import ru.ralnotra.android.feature.offers.shared.offer.CompositeDetail
import ru.ralnotra.android.feature.offers.shared.offer.DividerDetail
import ru.ralnotra.android.feature.offers.shared.offer.ExpireTimeDetail
import ru.ralnotra.android.feature.offers.shared.offer.HeaderDetail
import ru.ralnotra.android.feature.offers.shared.offer.TitleDetail
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingProductNavigationData
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardErrorVO
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardProductVO
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardSubtitle

/**
 * Passes the fixed screen name "OrderingLoyaltyOffer" to the analytics base class for screen
 * tracking.
 */
class OrderingLoyaltyOfferCardViewModel @Inject constructor(
    analytics: Analytics,
    getOrderingLoyaltyOfferUseCase: GetOrderingLoyaltyOfferUseCase
) : AnalyticsScreenViewModel(
    analytics, "OrderingLoyaltyOffer"
) {

    /**
     * This is the single input of the loading chain. Setting it, even to an equal value, runs the
     * use case again through switchMap.
     */
    private val boundOfferId = MutableLiveData<BoundData<String>>()

    /**
     * It starts as false, is set to true whenever a bound id arrives, and is reset to false when
     * either the item list or the error item is produced.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Each new bound id replaces the previous use case source, so only results for the latest id
     * reach the list. The loading flag is raised here and cleared once the items or the error item
     * are ready.
     */
    private val orderingLoyaltyOfferDataResult = boundOfferId.switchMap { id ->
        _loading.value = true
        // The use case's LiveData emits a Result that wraps the bound offer data. The handlers
        // below read bindType, bindId, isAuto and data from it.
        getOrderingLoyaltyOfferUseCase(id)
    }

    /**
     * On success the items are built off the main thread inside liveData. On error a single error
     * item replaces the list, and the loading flag is cleared.
     */
    private val _offerItems: LiveData<List<IDetail>> =
        orderingLoyaltyOfferDataResult.switchMap { offerDataResult ->
            when (offerDataResult) {
                is Result.Success -> liveData {
                    // The list is built on Dispatchers.Default, and execution comes back to the
                    // liveData block's main-thread context. That is why _loading.value can be set
                    // on the next line without posting.
                    val items = createItems(offerDataResult.data)
                    _loading.value = false
                    emit(items)
                }
                is Result.Error -> MutableLiveData<List<IDetail>>(
                    listOf(
                        OrderingOfferCardErrorVO(offerDataResult.failure)
                    )
                ).also { _loading.value = false }
            }
        }

    internal val offerItems: LiveData<List<IDetail>>
        get() = _offerItems

    /**
     * This uses setValue, so it must run on the main thread. Calling it again with the same id
     * still starts a new load.
     */
    internal fun start(boundOfferId: BoundData<String>) {
        this.boundOfferId.value = boundOfferId
    }

    /**
     * Assigning the current value back to itself triggers switchMap again and repeats the use case
     * call. Before start has run the value is null, so this does nothing.
     */
    internal fun onRetryClick() {
        boundOfferId.value?.let {
            boundOfferId.value = it
        }
    }

    internal fun onProductClick(
        productVO: OrderingOfferCardProductVO,
        orderingProductNavCallback: (OrderingProductNavigationData) -> Unit
    ) {
        // Only a successful result counts. With an error result, no result, or no product whose
        // productId matches, the callback is not invoked.
        orderingLoyaltyOfferDataResult.value?.getOrNull()?.let {
            val productData =
                it.data.productsData.find { data -> data.product.productId == productVO.productId }
            // The navigation data keeps the offer's binding (type, id, auto flag) and swaps in the
            // product's catalogId as its payload. The channel is always RESTAURANT, and the menu
            // type comes from the loaded offer data.
            productData?.product?.let { product ->
                val boundData = BoundData(
                    bindType = it.bindType,
                    bindId = it.bindId,
                    data = product.catalogId,
                    isAuto = it.isAuto
                )
                orderingProductNavCallback(
                    OrderingProductNavigationData(
                        boundId = boundData,
                        distributionChannel = DistributionChannel.RESTAURANT,
                        selectedMenuType = it.data.activeMenuType
                    )
                )
            }
        }
    }

    internal fun onDetailClick(
        id: String,
        linkNavCallback: (Link) -> Unit,
        restaurantsNavCallback: (List<String>?) -> Unit
    ) {
        // These ids match the ClickableDetail ids that createItems adds. Any other id, including
        // those of non-clickable details, is ignored.
        when (id) {
            "condition" -> onConditionsClick(linkNavCallback)
            "footer_restaurants" -> onMoreRestaurantsClick(restaurantsNavCallback)
        }
    }

    private fun onConditionsClick(linkNavCallback: (Link) -> Unit) {
        // A blank url is skipped here as well, which matches the condition that decides whether
        // the "condition" row is shown at all.
        orderingLoyaltyOfferDataResult.value?.getOrNull()?.data?.offer?.rulesLink?.let {
            if (it.url.isNotBlank()) {
                linkNavCallback(it)
            }
        }
    }

    private fun onMoreRestaurantsClick(restaurantsNavCallback: (List<String>?) -> Unit) {
        val restaurantIds = orderingLoyaltyOfferDataResult
            .value?.getOrNull()?.data?.offer?.availableInRestaurants
        // Both a missing list and an empty list reach the callback as null, so the receiver
        // handles only one "no ids" case.
        val ids = restaurantIds.takeIf { !it.isNullOrEmpty() }
        restaurantsNavCallback(ids)
    }

    /**
     * Sections are appended in a fixed order. That order is the offer itself, the products, the
     * description, the restaurant types, the expiry, the requirements, the conditions link, and
     * the nearby restaurants. Each section after the offer appears only when its source data is
     * present and non-empty.
     */
    private suspend fun createItems(data: BoundData<OrderingLoyaltyOfferData>): List<IDetail> {
        val offerData = data.data
        val offer = data.data.offer
        return withContext(Dispatchers.Default) {
            val items = mutableListOf<IDetail>()
            val offerVo = offer.toOfferVO(data.bindType)
            items.add(offerVo)

            if (offerData.productsData.isNotEmpty()) {
                items.add(
                    TitleDetail(
                        textRes = R.string.feature_ordering_loyalty_offer_card_products,
                        id = "titleProducts"
                    )
                )

                // The products are split by availability so that all available rows come first.
                // The unavailable ones follow under their own subtitle, and each group keeps its
                // original order.
                val productsAvailable = mutableListOf<OrderingLoyaltyOfferData.ProductData>()
                val productsNotAvailable = mutableListOf<OrderingLoyaltyOfferData.ProductData>()

                offerData.productsData.map { productData ->
                    if (productData.isAvailable) {
                        productsAvailable += productData
                    } else {
                        productsNotAvailable += productData
                    }
                }

                // Available products get an action label. The unavailable rows further down are
                // built with isEnabled = false and have no action label.
                productsAvailable.map { productData ->
                    val productVO = OrderingOfferCardProductVO(
                        null,
                        productData.product.productId,
                        productData.product.title,
                        productData.product.image,
                        false,
                        actionRes = R.string.feature_ordering_loyalty_offer_card_action
                    )
                    items += productVO
                }

                if (productsNotAvailable.isNotEmpty()) {
                    items.add(
                        OrderingOfferCardSubtitle(
                            id = "subtitleUnavailable",
                            title = ResourceString(R.string.feature_ordering_offer_set_selection_sub_header)
                        )
                    )
                    productsNotAvailable.map { productData ->
                        val productVO = OrderingOfferCardProductVO(
                            null,
                            productData.product.productId,
                            productData.product.title,
                            productData.product.image,
                            false,
                            isEnabled = false
                        )
                        items += productVO
                    }
                }
                // The divider is 16 dp high (2 × 8), and it is only added when at least one
                // product was listed.
                items.add(
                    DividerDetail(
                        id = "productsDivider",
                        heightDP = 2f * 8f
                    )
                )
            }

            // A null description and an empty description are treated the same way, and neither
            // produces a header or text row.
            offer.description?.takeIf { it.isNotEmpty() }?.let { description ->
                items.add(
                    HeaderDetail(
                        textRes = OffersSharedR.string.feature_offers_detail_description,
                        id = "headerDescription"
                    )
                )
                items.add(
                    CompositeDetail(
                        id = "textDescription",
                        text = ResourceString(CommonUiR.string.common_ui_plain_text, arrayOf(description))
                    )
                )
            }

            // The restaurant types are combined into one composite row, with one string resource
            // per type, all under a single icon.
            if (offer.restaurantTypes.isNotEmpty()) {
                items.add(
                    CompositeDetail(
                        id = "types",
                        text = null,
                        textList = offer.restaurantTypes
                            .map { vo -> ResourceString(vo.stringRes) },
                        imageRes = OffersSharedR.drawable.feature_offers_ic_mcdonalds
                    )
                )
            }

            // The expiry row depends on the dateMessage that toOfferVO computed, not on the raw
            // offer. Its hot styling follows the same VO's priority.
            offerVo.dateMessage?.let { dateMessage ->
                items.add(
                    ExpireTimeDetail(
                        id = "expire_time",
                        message = dateMessage,
                        isHot = offerVo.priority.isHot
                    )
                )
            }

            offer.requirements?.let { requirements ->
                items.addAll(
                    requirements.mapNotNull { requirement ->
                        val requirementText = requirement.button
                        when {
                            // A logged-in user no longer needs the sign-in or sign-up steps
                            offerData.isLoggedIn && (requirement.key == Offer.Requirement.Type.AUTHORIZATION ||
                                requirement.key == Offer.Requirement.Type.REGISTRATION) ->
                                null
                            // When the requirement has no key, the id falls back to its button
                            // text. For example, a keyless requirement with the button "Scan" gets
                            // the id "requirements_Scan". Requirements with no button text are
                            // dropped.
                            requirementText != null -> CompositeDetail(
                                id = requirement.key?.name ?: "requirements_$requirementText",
                                text = ResourceString(CommonUiR.string.common_ui_plain_text, arrayOf(requirementText)),
                                imageRes = OffersSharedR.drawable.feature_offers_ic_requirements
                            )
                            else -> null
                        }
                    }
                )
            }

            // This row's id "condition" is the one onDetailClick routes to onConditionsClick.
            offer.rulesLink?.takeIf { it.url.isNotBlank() }?.let {
                items.add(
                    ClickableDetail(
                        id = "condition",
                        text = ResourceString(OffersSharedR.string.feature_offers_detail_condition),
                        imageRes = OffersSharedR.drawable.feature_offers_ic_condition
                    )
                )
            }

            if (offerData.restaurants.isNotEmpty()) {
                items.add(
                    HeaderDetail(
                        textRes = R.string.feature_ordering_offer_card_restaurants,
                        id = "headerRestaurants"
                    )
                )
                // Only the first RESTAURANT_LIMIT restaurants are listed. A missing distance is
                // shown as 0f.
                items.addAll(
                    offerData.restaurants
                        .take(RESTAURANT_LIMIT)
                        .map { restaurant ->
                            CompositeDetail(
                                id = restaurant.id,
                                text = ResourceString(CommonUiR.string.common_ui_plain_text, arrayOf(restaurant.address)),
                                distance = restaurant.distance ?: 0f
                            )
                        }
                )
                // With 3 restaurants, 2 rows plus the "footer_restaurants" link are shown. With
                // exactly 2 restaurants, no link is added.
                if (offerData.restaurants.size > RESTAURANT_LIMIT) {
                    val moreRestaurantsStringRes = OffersSharedR.string.feature_offers_detail_restaurants_more
                    items.add(
                        ClickableDetail(
                            id = "footer_restaurants",
                            text = ResourceString(moreRestaurantsStringRes)
                        )
                    )
                }
            }
            return@withContext items
        }
    }

    companion object {
        /**
         * This is the number of restaurant rows shown inline before the "more restaurants" link
         * takes over.
         */
        private const val RESTAURANT_LIMIT: Int = 2
    }
}
