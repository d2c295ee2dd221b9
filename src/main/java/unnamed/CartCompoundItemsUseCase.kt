/*
 * Builds a live list of compound cart items by joining the observed cart, the restaurant's offer
 * catalogs and the bound product catalog. Each successful cart emission rebuilds the downstream
 * chain. The chain picks an offers stream based on the offer kinds in the cart, maps the offers
 * against the cart items, and then hands the bind result, the loaded offers and the cart items to
 * CartDataMapper. Cart errors go straight to the output. The companion map is process-wide state
 * that CompoundItemMapper writes and reads during mapping.
 */
package unnamed

import ru.ralnotra.android.domain.cart.CartRepository
import ru.ralnotra.android.domain.catalog.CatalogRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class CartCompoundItemsUseCase(
    val cartSource: CartSource2,
    val bindRepository: BindRepository,
    val catalogRepository: CatalogRepository,
    val cartRepository: CartRepository,
    val liveProductRepository: LiveProductRepository
) {

    /**
     * Creates the bind, actual-offers and change-based-offers streams once per call, so every
     * later cart emission reuses them. The per-emission chain is swapped in by switchMap, which
     * drops the chain built for the previous cart state.
     */
    fun invoke(
        restaurantId: String,
        distributionChannel: DistributionChannel,
        showOnlyAvailable: Boolean,
        forceRefresh: Boolean
    ): LiveData<Result<List<CompoundItem>>> {
        val buildData = BoundData(
            BoundData.BindType.RESTAURANT,
            restaurantId,
            emptySet(),
            false
        )
        val bindParams = BindParams(buildData, forceRefresh)
        // The bind catalog is requested for the restaurant only, with forceRefresh passed through
        // to the repository.
        val bindLiveData = bindRepository.getCatalog(bindParams)

        val actualCatalogLiveData = catalogRepository.getOffers(restaurantId, forceRefresh, distributionChannel)
        val flattenedCatalogLiveData = actualCatalogLiveData.map(OfferSectionFlattener())
        // Actual offers are requested for the given distribution channel and flattened into one
        // list. Change-based offers are requested without a channel.
        val changeBasedCatalogLiveData = catalogRepository.getChangeOffers(restaurantId, forceRefresh)

        // A cart Error becomes a single-value LiveData holding that same error, so observers still
        // see the failure.
        val cartDataLiveData = cartSource.repository.observeItems().switchMap { result ->
            when (result) {
                is Result.Success<*> -> {
                    val cartItems = result.data
                    // A cart offer is counted as change-based or actual by its isChangeBased flag.
                    // These two checks decide which offer streams have to be observed.
                    val hasActualOffers = cartItems.any { it is CartItem.CartSpecial.CartOffer && !it.isChangeBased }
                    val hasChangeBasedOffers = cartItems.any { it is CartItem.CartSpecial.CartOffer && it.isChangeBased }
                    // If the cart holds only one kind of offer, that stream is used directly. If
                    // it holds no offers, a constant empty Success is used so the chain below
                    // still emits.
                    val catalogLiveData: LiveData<Result<List<Any>>> = when {
                        hasActualOffers && hasChangeBasedOffers -> {
                            // If both results are Success, the lists are concatenated, actual
                            // offers first: [a, b] and [c] give [a, b, c]. Otherwise the first
                            // error wins, and if only the second failed, that error is returned.
                            fun mergeOffers(first: Result<List<Any>>, second: Result<List<Any>>): Result<List<Any>> =
                                if (first is Result.Success && second is Result.Success) {
                                    Result.Success(first.data + second.data)
                                } else if (first is Result.Error) {
                                    first
                                } else {
                                    second
                                }

                            // Emits only after both sources have delivered at least once
                            val mergedLiveData = MediatorLiveData<Result<List<Any>>>()
                            // A version of -1 means that source has not delivered yet. Example:
                            // change-based delivers first, so its version becomes 0 while the
                            // actual version is still -1, and nothing is emitted. When actual then
                            // delivers, it sees change-based at 0 with a non-null value and emits
                            // the merged list. Every later emission from either side re-merges
                            // with the other side's latest value.
                            var actualVersion = -1
                            var changeBasedVersion = -1
                            mergedLiveData.addSource(flattenedCatalogLiveData) { offers ->
                                actualVersion++
                                val changeBased = changeBasedCatalogLiveData.value
                                if (changeBasedVersion >= 0 && changeBased != null) {
                                    mergedLiveData.value = mergeOffers(offers, changeBased)
                                }
                            }
                            mergedLiveData.addSource(changeBasedCatalogLiveData) { changeBased ->
                                changeBasedVersion++
                                val offers = flattenedCatalogLiveData.value
                                if (actualVersion >= 0 && offers != null) {
                                    mergedLiveData.value = mergeOffers(offers, changeBased)
                                }
                            }
                            mergedLiveData
                        }
                        hasActualOffers -> flattenedCatalogLiveData
                        hasChangeBasedOffers -> changeBasedCatalogLiveData
                        else -> MutableLiveData<Result<List<Any>>>(Result.Success(emptyList()))
                    }
                    // The chosen offers are mapped against this cart's items and then loaded,
                    // giving the offers stream that CartDataMapper pairs with products.
                    val productsLiveData = catalogLiveData.map(CartOffersMapper(cartItems))
                        .switchMap(CartOffersLoader(this@CartCompoundItemsUseCase))
                    // Each bind catalog result is mapped to compound items for this cart snapshot,
                    // with the channel and the availability flag passed through.
                    bindLiveData.switchMap(
                        CartDataMapper(
                            productsLiveData,
                            cartItems,
                            this@CartCompoundItemsUseCase,
                            distributionChannel,
                            showOnlyAvailable
                        )
                    )
                }
                is Result.Error -> MutableLiveData<Result<List<CompoundItem>>>(result)
            }
        }
        return cartDataLiveData
    }

    /**
     * The map is a JVM static shared by every use case instance and every mapping call. The map
     * used in a call can therefore come from whichever catalog was last mapped non-empty.
     */
    companion object {
        // Last non-empty catalog, reused when mapping is called with an empty map
        @JvmField
        var catalogItems: Map<Long, CatalogItemDto> = emptyMap()
    }
}
