/*
 * Decides whether an offer's products can be ordered for a given menu type by looking up catalog
 * nodes for the product ids in its product sets. Node lookups run on the IO dispatcher through the
 * injected use case and are reduced to a map keyed by product id. The selectable check sorts an
 * offer into Available, PartiallyUnavailable or Unavailable. The fixed-products check looks only
 * at product sets holding exactly one product. The list variant fetches nodes for all offers at
 * once and gives each offer a filtered slice of that shared map.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.domain.catalog.GetSimpleProductNodesOrderingUseCase

class CheckQrOfferAvailabilityUseCase @Inject constructor(
    private val getSimpleProductNodes: GetSimpleProductNodesOrderingUseCase,
) {
    /**
     * Skips the use case entirely when there are no ids. Otherwise it waits for the first value
     * the LiveData emits, drops nodes whose product is null and re-keys the entries by
     * product.productId. A null result from getOrNull yields an empty map.
     */
    private suspend fun getProductNodes(
        data: BoundData<List<Long>>
    ): Map<Long, CatalogNode.ProductNode.SimpleProductNode> = withContext(Dispatchers.IO) {
        if (data.data.isEmpty()) return@withContext emptyMap()
        getSimpleProductNodes
            .invoke(data, true)
            .asFlow()
            .first()
            .getOrNull()
            ?.filterValues { it.product != null }
            ?.mapKeys { it.value.product!!.productId }
            ?: emptyMap()
    }

    /**
     * Both overloads take a BoundData and a MenuType, so after generic erasure they share one JVM
     * signature; the distinct JvmNames keep them apart.
     */
    @JvmName("checkOfferSelectableProducts")
    suspend fun checkSelectableProducts(
        data: BoundData<Offer>,
        type: MenuType?
    ): QrOfferAvailability = withContext(Dispatchers.IO) {
        checkSelectableProductsImpl(data, type, ::getProductNodes)
    }

    @JvmName("checkOffersSelectableProducts")
    suspend fun checkSelectableProducts(
        boundOffers: BoundData<List<Offer>>,
        type: MenuType?
    ): Map<Offer, QrOfferAvailability> = withContext(Dispatchers.IO) {
        // Offers with null productSets add no ids, and an id shared by several offers is requested
        // only once.
        val uniqueProductIds = boundOffers
            .data
            .flatMap { offer ->
                offer.productSets.orEmpty()
                    .values
                    .flatten()
                    .map { it.productId }
            }
            .distinct()

        val preselectedProducts = BoundData(
            boundOffers.bindType,
            boundOffers.bindId,
            uniqueProductIds,
            boundOffers.isAuto
        )

        // кэшируем информацию о доступности всех включенных продуктов
        // не ожидая ее для каждого акционного блюда по-отдельности
        val productNodes = getProductNodes(preselectedProducts)

        // The lambda ignores any new fetch and keeps only the shared entries whose keys appear in
        // the ids the impl asks for. Every offer is therefore checked against the same single
        // lookup.
        boundOffers
            .data
            .associate { offer ->
                offer to checkSelectableProductsImpl(
                    BoundData(boundOffers.bindType, boundOffers.bindId, offer, boundOffers.isAuto),
                    type
                ) { productNodes.filterKeys { key -> key in it.data } }
            }
    }

    private suspend fun checkSelectableProductsImpl(
        data: BoundData<Offer>,
        type: MenuType?,
        getProductNodes: suspend (BoundData<List<Long>>) -> Map<Long, CatalogNode.ProductNode.SimpleProductNode>
    ): QrOfferAvailability {
        val offer = data.data
        val channelTypes = offer.channelTypes
        // Kotlin's && binds tighter than ||, so the channel test reads as one clause: exactly one
        // channel type, and that type is ORDERING. Any matching clause returns Available without
        // looking up products.
        return if (
            offer.punch?.inProgress == true ||
            offer.type == Offer.Type.INFO ||
            offer.type == Offer.Type.LOYALTY ||
            channelTypes != null && channelTypes.size == 1 && channelTypes.first() == Offer.ChannelType.ORDERING ||
            data.bindType == BoundData.BindType.CITY
        ) {
            QrOfferAvailability.Available
        } else if (type == null) {
            QrOfferAvailability.Available
        } else {
            // нельзя считать, что в одном списке всегда есть хотя бы 1 продукт
            // у продуктов нельзя считать, что .product всегда не null
            val isUnitOfferAward = offer.isAward

            // A missing productSets map makes the offer Unavailable even when it is an award.
            val productSets = offer.productSets
                ?: return QrOfferAvailability.Unavailable

            val selectableProductsIds = productSets
                .values
                .flatten()
                .map { it.productId }
                .distinct()

            val preselectedProducts = BoundData(
                data.bindType,
                data.bindId,
                selectableProductsIds,
                data.isAuto
            )

            val productNodes = getProductNodes.invoke(preselectedProducts)

            // allProductsUnavailable becomes true as soon as any one list is fully unavailable.
            // allProductsIsMcCafe stays true only while every examined list is fully unavailable.
            var allProductsUnavailable = false
            var unavailableProductIds: MutableList<Long> = mutableListOf()

            var hasProducts = false
            var allProductsIsMcCafe = true

            for (productList in productSets.values) {
                if (productList.isNotEmpty()) {
                    hasProducts = true
                }
                // для одиночных блюд ставим доступность в true априори
                if (isUnitOfferAward && productList.size == 1) {
                    continue
                }

                var unavailableCount = 0

                // The destructuring takes the element's first component and uses it as the product
                // id.
                for ((productId) in productList) {
                    val productNode = productNodes[productId]
                    // продукты McCafe всегда считаем доступными
                    if (productNode?.product?.isMcCafe == true) {
                        continue
                    }

                    // The !! relies on getProductNodes having already removed nodes without a
                    // product. A repeated id inside one list is counted and added once per
                    // occurrence.
                    if (productNode == null || productNode.inOutage || !productNode.product!!.isAvailableFor(type)) {
                        unavailableProductIds.add(productId)
                        unavailableCount++
                    }
                }

                // Example: a list of 3 with 3 unavailable sets the flag, while 2 of 3 clears
                // allProductsIsMcCafe. An empty list gives 0 == 0 and counts as fully unavailable.
                // A list made only of McCafe products gives 0 != size and clears
                // allProductsIsMcCafe.
                if (unavailableCount == productList.size) {
                    allProductsUnavailable = true
                } else {
                    allProductsIsMcCafe = false
                }

            }
            if (!hasProducts) {
                allProductsIsMcCafe = false
            }

            when {
                // Award offers still report which ids failed, together with both flags; other
                // offers become plainly Unavailable.
                !hasProducts || allProductsUnavailable -> {
                    if (offer.isAward) {
                        QrOfferAvailability.PartiallyUnavailable(unavailableProductIds, allProductsIsMcCafe, allProductsUnavailable)
                    } else {
                        QrOfferAvailability.Unavailable
                    }
                }
                // Reached when every list keeps at least one usable product but some ids failed.
                unavailableProductIds.isNotEmpty() -> {
                    QrOfferAvailability.PartiallyUnavailable(unavailableProductIds, allProductsIsMcCafe, allProductsUnavailable)
                }
                else -> QrOfferAvailability.Available
            }
        }
    }

    suspend fun checkFixedProducts(
        data: BoundData<Offer>,
        type: MenuType?
    ): QrOfferFixedProductsAvailability = withContext(Dispatchers.IO) {
        checkFixedProductsImpl(data, type)
    }

    private suspend fun checkFixedProductsImpl(
        data: BoundData<Offer>,
        type: MenuType?
    ): QrOfferFixedProductsAvailability {
        val offer = data.data
        // Unlike the selectable check, this check has no punch or channel shortcut.
        return if (
            offer.type == Offer.Type.INFO ||
            offer.type == Offer.Type.LOYALTY ||
            data.bindType == BoundData.BindType.CITY
        ) {
            QrOfferFixedProductsAvailability.Available
        } else if (type == null) {
            QrOfferFixedProductsAvailability.Available
        } else {
            val productSets = offer.productSets
            // Null productSets give an empty id list, so the lookup returns an empty map without
            // calling the use case.
            val selectableProductsIds = productSets?.values
                ?.filter { it.size == 1 }
                ?.flatten()?.map { it.productId }?.distinct()
                .orEmpty()

            val preselectedProducts = BoundData(
                data.bindType,
                data.bindId,
                selectableProductsIds,
                data.isAuto
            )

            val productNodes = getProductNodes(preselectedProducts)

            if (productSets != null) {
                // The first failing product decides the result. A missing node or an outage is
                // checked before menu availability, so it takes precedence.
                for (product in productSets.values
                    .filter { it.size == 1 }
                    .map { it.first() }
                ) {
                    val productNode = productNodes[product.productId]
                    // продукты McCafe всегда считаем доступными
                    if (productNode?.product?.isMcCafe == true)
                        continue
                    if (productNode == null || productNode.inOutage) {
                        return QrOfferFixedProductsAvailability.UnavailableByProduct
                    } else if (!productNode.product!!.isAvailableFor(type)) {
                        return QrOfferFixedProductsAvailability.UnavailableByMenu(type)
                    }
                }
            } else {
                // A non-null map with no single-product lists instead falls through to Available.
                return QrOfferFixedProductsAvailability.UnavailableByProduct
            }

            QrOfferFixedProductsAvailability.Available
        }
    }
}
