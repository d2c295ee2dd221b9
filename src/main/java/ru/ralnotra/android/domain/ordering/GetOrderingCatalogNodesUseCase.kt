/*
 * Builds the ordering catalog for one binding as a LiveData stream. invoke picks the binding:
 * either the caller's own, or for NONE the current ordering binding, and it switches into load for
 * each one. load chooses the node and price sources by binding type and joins them with the cart
 * and the current time into an Inputs snapshot. It then loads the complex products of the
 * catalog's combos and builds the nodes. When personalization is asked for, container applies the
 * recommendations, and each new binding or input restarts the chain below it through switchMap.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.common.model.ordering.CatalogRecommendations
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingNodesAnalyticsData
import ru.ralnotra.android.common.model.ordering.OrderingNodesContainer
import ru.ralnotra.android.common.model.ordering.buildOrderingNodes
import ru.ralnotra.android.common.model.ordering.flattenProductNodes
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase
import ru.ralnotra.android.domain.cart.GetCartProductsUseCase
import ru.ralnotra.android.domain.catalog.CatalogRepository
import ru.ralnotra.android.domain.catalog.PricesRepository
import ru.ralnotra.android.domain.ordering.recommendations.GetCatalogRecommendationsUseCase
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import javax.inject.Inject

/**
 * The ordering catalog of a binding as ordering nodes: the catalog tree of the restaurant (the
 * ordering repositories) or of the city (the catalog repositories), priced, checked against the
 * time, the distribution channel and the menu type, with the cart's products on each node. A NONE
 * binding follows the current ordering binding. With `personalize` the recommendations replace or
 * remove their category and give the analytics data.
 */
class GetOrderingCatalogNodesUseCase @Inject constructor(
    private val getBindUseCase: GetOrderingBoundDataUseCase,
    @Ordering private val orderingCatalogRepo: CatalogRepository,
    @Ordering private val orderingPricesRepo: PricesRepository,
    private val catalogRepo: CatalogRepository,
    private val catalogPricesRepo: PricesRepository,
    private val getCartProductsUseCase: GetCartProductsUseCase,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val getCurrentTime: GetCurrentTimeInSelectedCityUseCase,
    private val getCatalogRecommendationsUseCase: GetCatalogRecommendationsUseCase,
    private val getOrderingComplexProductsUseCase: GetOrderingComplexProductsUseCase
) {

    /**
     * The caller's CatalogParams always travel with the binding. Only the type, id and isAuto may
     * come from elsewhere.
     */
    operator fun invoke(params: BindParams<CatalogParams>): LiveData<Result<OrderingNodesContainer>> {
        val bindSource: LiveData<BoundData<CatalogParams>> =
            if (params.bind.bindType == BoundData.BindType.NONE) {
                // If the ordering binding is itself NONE, load still runs and starts from an empty
                // node list.
                getBindUseCase().map { BoundData(it.bindType, it.bindId, params.bind.data, it.isAuto) }
            } else {
                // A fixed binding emits exactly once.
                MutableLiveData(params.bind)
            }
        // switchMap drops the previous load's sources whenever a new binding arrives.
        return bindSource.switchMap { bind -> load(bind, params.invalidate) }
    }

    private fun load(bind: BoundData<CatalogParams>, invalidate: Boolean): LiveData<Result<OrderingNodesContainer>> {
        val catalogParams = bind.data
        val byRestaurant = bind.bindType == BoundData.BindType.RESTAURANT
        // A restaurant binding reads the Ordering-qualified repositories. A city binding, and also
        // NONE, reads the plain catalog ones.
        val nodesRepo = if (byRestaurant) orderingCatalogRepo else catalogRepo
        val nodes: LiveData<List<CatalogNode>> = when {
            // An empty list rather than null, so a NONE binding is not held back by the null check
            // below.
            bind.bindType == BoundData.BindType.NONE -> MutableLiveData(emptyList())
            // Restaurant is checked before featuredOnly. For example, restaurant with featuredOnly
            // gives featured restaurant nodes, while a city without it falls to the last branch.
            byRestaurant && catalogParams.featuredOnly -> nodesRepo.getFeaturedCatalogNodesByRestaurant(bind.bindId, invalidate)
            byRestaurant -> nodesRepo.getCatalogNodesByRestaurant(bind.bindId, invalidate)
            catalogParams.featuredOnly -> nodesRepo.getFeaturedCatalogNodesByCity(bind.bindId, invalidate)
            else -> nodesRepo.getCatalogNodesByCity(bind.bindId, invalidate)
        }
        // Chosen by the same flag as the nodes, so prices and nodes always come from one side.
        val prices = (if (byRestaurant) orderingPricesRepo else catalogPricesRepo).getLiveBoundPrices(bind, invalidate)
        val cart = getCartProductsUseCase()
        // The current time is taken for this binding, so it follows the bound city.
        val time = getCurrentTime(bind)

        // Inputs fields are nullable because a source may not have a value yet; the checks below
        // handle that case.
        return nodes.combineWith(prices, cart, time) { catalogNodes, catalogPrices, cartResult, dayTime ->
            Inputs(catalogNodes, catalogPrices, cartResult, dayTime)
        }.switchMap { inputs ->
            val catalog = (inputs.prices as? Result.Success)?.data
            // Errors are checked before missing values, and price errors come first. If both
            // prices and cart failed, only the price failure is reported.
            when {
                inputs.prices is Result.Error -> MutableLiveData<Result<OrderingNodesContainer>>(Result.Error(inputs.prices.failure))
                inputs.cart is Result.Error -> MutableLiveData<Result<OrderingNodesContainer>>(Result.Error(inputs.cart.failure))
                // A MutableLiveData with no value emits nothing, so the result stays silent until
                // nodes, prices and time are all present. A cart with no value does not block this
                // branch; it is read as an empty cart.
                inputs.nodes == null || catalog == null || inputs.time == null -> MutableLiveData<Result<OrderingNodesContainer>>()
                else -> getOrderingComplexProductsUseCase(catalog.mcCombosMap.values.flatten().toSet(), catalog)
                    .switchMap { products ->
                        val cartProducts = (inputs.cart as? Result.Success)?.data ?: emptyList()
                        // Products are keyed by productId, so when productIds repeat the last one
                        // wins. The combo ids passed above are flattened into a set, which removes
                        // repeats.
                        val orderingNodes = buildOrderingNodes(
                            inputs.nodes, bind.bindType, true, cartProducts,
                            catalogParams.activeMenuType, catalogParams.selectedMenuType, catalog,
                            products.associateBy { it.productId }, inputs.time,
                            catalogParams.distributionChannelParameter, catalogParams.skipMenuTypeCheck
                        )
                        // The recommendations are mapped through container, so every
                        // recommendation emission rebuilds the result.
                        if (catalogParams.personalize) {
                            getCatalogRecommendationsUseCase(
                                bind, catalogParams.activeMenuType,
                                catalogParams.distributionChannelParameter.distributionChannel, cartProducts
                            ).map { recommendations -> container(bind, orderingNodes, recommendations) }
                        } else {
                            // Without personalization no analytics data is produced.
                            MutableLiveData<Result<OrderingNodesContainer>>(Result.Success(OrderingNodesContainer(BoundData(bind.bindType, bind.bindId, orderingNodes, bind.isAuto), null)))
                        }
                    }
            }
        }
    }

    /**
     * Applies one recommendation result to the built nodes and wraps them with the binding's type,
     * id and isAuto.
     */
    private fun container(
        bind: BoundData<CatalogParams>,
        nodes: List<OrderingCatalogNode>,
        recommendations: CatalogRecommendations?
    ): Result<OrderingNodesContainer> {
        // Each branch yields the node list paired with its analytics data, which is null except
        // for Replacement.
        val (result, analyticsData) = when (recommendations) {
            is CatalogRecommendations.Removal -> nodes.filter {
                (it as? OrderingCatalogNode.SimpleOrderingCategoryNode)?.catalogId != recommendations.categoryIdentifier
            } to null
            is CatalogRecommendations.Replacement -> {
                // Every SimpleOrderingCategoryNode whose catalogId matches is swapped for this
                // category. If none matches, the list stays as it was, but analytics data is still
                // built.
                val category = recommendations.category
                nodes.map {
                    if ((it as? OrderingCatalogNode.SimpleOrderingCategoryNode)?.catalogId == category.catalogId) category else it
                } to OrderingNodesAnalyticsData(
                    category.category.title,
                    recommendations.decisionId,
                    flattenProductNodes(listOf(category), false).map { it.product.productId.toString() },
                    true,
                    category.catalogId
                )
            }
            // A null recommendation leaves the nodes untouched.
            null -> nodes to null
        }
        return Result.Success(OrderingNodesContainer(BoundData(bind.bindType, bind.bindId, result, bind.isAuto), analyticsData))
    }

    /**
     * One snapshot of the four joined sources. It is read once per emission by the switchMap in
     * load.
     */
    private class Inputs(
        val nodes: List<CatalogNode>?,
        val prices: Result<CatalogData>?,
        val cart: Result<List<ru.ralnotra.android.common.model.ordering.CartItem.CartProduct>>?,
        val time: ru.ralnotra.android.common.model.entity.DayTime?
    )
}
