/*
 * Builds a LiveData of bound-product results from bind parameters. It derives a restaurant node
 * stream and, from it, a nearest-restaurant flag and menu info, which a mediator merges. The
 * mediator is then combined with the product source, the bind repository stream and a scheduler
 * stream. A NONE bind type returns an Empty conflict error at once.
 */
package unnamed

import kotlin.jvm.internal.Ref

import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.domain.catalog.CatalogRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.BoundData.BindType
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

class ProductBinder(
    val context: CatalogRepository,
    val bindRepository: BindRepository,
    val priceRepository: OfferSelectionResolver,
    val restaurantRepository: AddressRepository,
    val catalogRepository: RestaurantRepository,
    val menuRepository: MobileConfigRepository,
    val restaurantProvider: ConfigurationProvider,
    val userPreferences: ProductRecommendationsRepository,
    val channelRepository: DistributionChannelRepository
) {

    /**
     * Recursively flattens a product node tree: a compound node concatenates its children's
     * products, and a simple node yields the map entry for its product id, or an empty list if
     * there is none. For example, a compound holding simple A (two products) and simple B
     * (missing) gives two products. Other node kinds go to fail().
     */
    object ProductFlattener {
        fun flattenProducts(node: CatalogNode.ProductNode, products: Map<String, List<Product>>): List<Product>? =
            when (node) {
                is CatalogNode.ProductNode.CompoundProductNode -> node.nodes.flatMap {
                    flattenProducts(it, products).orEmpty()
                }
                is CatalogNode.ProductNode.SimpleProductNode -> products[node.product.id].orEmpty()
                else -> fail()
            }
    }

    val productSource = ProductSource(context)

    fun bind(
        params: BindParams<*>,
        channel: DistributionChannelParameter.CheckDistributionChannel,
        menuType: MenuType,
        isCompound: Boolean
    ): LiveData<Result<BoundProduct>>? {
        val bindData = params.bind
        // A NONE binding returns an error that is already set, without touching any repository.
        if (bindData.bindType == BindType.NONE) {
            return MutableLiveData(
                Result.Error(
                    ConflictFailure.Empty
                )
            )
        }
        // Only a restaurant binding carries a restaurant id; other bindings leave it null.
        val restaurantId = if (bindData.bindType == BindType.RESTAURANT) {
            bindData.id
        } else {
            null
        }
        // Without an id, the node stream is a LiveData fixed at null, so the mappings below still
        // have a source.
        val restaurantNode = restaurantId?.let(catalogRepository::mergeByKey) ?: MutableLiveData<CatalogNode?>(null)
        // A city binding is always nearest; a restaurant binding derives the flag from the node
        // through the channel filter. distinctUntilChanged drops repeated flag values.
        val isNearestRestaurant = when (bindData.bindType) {
            BindType.NONE -> MutableLiveData(false)
            BindType.CITY -> MutableLiveData(true)
            BindType.RESTAURANT -> restaurantNode.map(RestaurantOrderingFilter(channel))
            else -> return fail()
        }.distinctUntilChanged()
        // Menu info follows the restaurant node through the channel mapper and then
        // ValueMapper(1), with repeated values dropped.
        val menuInfo = restaurantNode.switchMap(ChannelLiveDataMapper(channel, this)).map(ValueMapper(1)).distinctUntilChanged()

        val menuTypeObserver = MediatorLiveData<MenuInfo>()
        // Both counters start at -1 and are passed in opposite order to the two mediator callbacks
        // below.
        var threshold = Ref.IntRef()
        threshold.element = -1
        val localThreshold = Ref.IntRef()
        localThreshold.element = -1


        menuTypeObserver.addSource(
            menuInfo, MenuTypeObserver(threshold, localThreshold,
            menuTypeObserver, isNearestRestaurant
        )
        )


        menuTypeObserver.addSource(
            isNearestRestaurant,
            MenuTypeCombinerLambda(
                localThreshold, threshold, menuTypeObserver, menuInfo
            )
        )


        // The product source gets a copy of the params with invalidate switched off, while the
        // bind request below keeps the caller's invalidate flag.
        val bindParams = params.withInvalidate(false)
        val nodeSource = if (bindParams.bind.bindType == BindType.NONE) {
            MutableLiveData(
                Result.Error(
                    ConflictFailure.Empty
                )
            )
        } else {
            productSource(bindParams, isCompound)
        }
        // Rebuilds the bound data with the same type and id and a false last flag for the bind
        // repository request.
        val bindRequestParams = BindParams(
            BoundData(
                params.bind.bindType,
                params.bind.id,
                z95.a,
                false
            ),
            params.invalidate
        )
        val bindRequest = bindRepository.observe(bindRequestParams)
        // Joins the product result, the merged menu info, the bind request and the scheduler
        // stream into one source.
        val zip = combineLatestQuad(
            nodeSource,
            menuTypeObserver,
            bindRequest,
            restaurantProvider.analytics.scheduler()
        )
        // Each combined emission is switched through BindRequestMapper, which receives the
        // original params, channel, bind data and menu type.
        return zip.switchMap(BindRequestMapper(this, params, channel, bindData, menuType, 0))
    }

}
