/*
 * Turns the loyalty status stream into one LiveData of LoyaltyAwardData by chaining switchMaps: an
 * Available status triggers an awards request, and a successful awards result triggers a product
 * lookup by the awards' product ids. Each status change replaces the previous awards and product
 * chain. Any other status, or a failed awards result, produces a single prebuilt value that
 * carries errors instead of awards.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlin.comparisons.compareBy
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.LoyaltyAwardsDto
import ru.ralnotra.android.domain.catalog.ProductRepository

class GetLoyaltyAwardsUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val productRepository: ProductRepository,
    private val getLoyaltyStatusUseCase: GetLoyaltyStatusUseCase
) {

    operator fun invoke(forceUpdate: Boolean = false): LiveData<LoyaltyAwardData> {

        // Created once per invoke, so every status re-emission reads the same Event; when consume
        // returns null the awards request is made without forcing.
        val event = Event(forceUpdate)

        // Dropping equal consecutive statuses keeps an unchanged status from restarting the awards
        // and product loads.
        return getLoyaltyStatusUseCase(forceUpdate)
            .distinctUntilChanged()
            .switchMap { loyaltyStatus: LoyaltyStatus ->

                if (loyaltyStatus is LoyaltyStatus.Available) {

                    loyaltyRepository
                        .getLoyaltyAwards(event.consume() ?: false)
                        .switchMap switchMap@ { awardsResult: Result<LoyaltyAwardsDto> ->

                            if (awardsResult is Result.Success) {
                                liveData {
                                    // Only the first section is read; a null or empty section list
                                    // leaves awardsDto null, which ends as an empty awards list.
                                    val awardsDto = awardsResult.data.loyaltyAwardSections?.getOrNull(0)

                                    val productCatalogIds = mutableListOf<String>()
                                    awardsDto?.loyaltyAwards?.also { list ->
                                        list.forEach {
                                            // Awards without a product id are skipped, so ids [a,
                                            // null, b] query products a and b only.
                                            it.productId?.let { productId -> productCatalogIds += productId }
                                        }
                                    }
                                    // emitSource forwards each product emission, so the awards are
                                    // rebuilt whenever the product data changes.
                                    emitSource(
                                        productRepository
                                            .getProductByCatalogIds(*productCatalogIds.toTypedArray())
                                            .switchMap switchMap@ { products ->
                                                liveData {
                                                    // An award is dropped when its bonusCount is null or
                                                    // no product has a matching catalogId; a missing
                                                    // isAvailable counts as false. The sort is by
                                                    // bonusCount, then title, so (100 "B", 50 "C", 100
                                                    // "A") becomes C, A, B.
                                                    val awards = awardsDto?.loyaltyAwards?.let { list ->
                                                        list.mapNotNull { dto ->
                                                            val bonusCount = dto.bonusCount
                                                                ?: return@mapNotNull null
                                                            val isAvailable = dto.isAvailable ?: false
                                                            products.firstOrNull { dto.productId == it.catalogId }
                                                                ?.let { product ->
                                                                    LoyaltyAward(
                                                                        product, bonusCount,
                                                                        loyaltyStatus.data.bonusCount,
                                                                        isAvailable,
                                                                        dto.extraPayment
                                                                    )
                                                                }
                                                        }.sortedWith(compareBy({ it.bonusCount }, { it.product.title }))
                                                    }

                                                    // The status was Available, so its data is reported
                                                    // as a success next to the awards.
                                                    val result = LoyaltyAwardData(
                                                        loyaltyStatus,
                                                        Result.Success(loyaltyStatus.data),
                                                        Result.Success(awards.orEmpty())
                                                    )
                                                    emit(result)
                                                }
                                            })
                                }
                            } else {

                                // A non-success result reports its Error failure; any other kind
                                // falls back to ConflictFailure.Invalid, while the status part
                                // still reports success.
                                MutableLiveData(LoyaltyAwardData(
                                    loyaltyStatus,
                                    Result.Success(loyaltyStatus.data),
                                    Result.Error((awardsResult as? Result.Error)?.failure
                                        ?: ConflictFailure.Invalid))
                                )
                            }
                        }
                } else {
                    // Unavailable passes on its failure, or Invalid if it has none; any other
                    // status uses Invalid, and the awards part is always Invalid here.
                    val loyaltyCardStatus = Result.Error(if (loyaltyStatus is LoyaltyStatus.Unavailable)
                        loyaltyStatus.failure ?: ConflictFailure.Invalid else ConflictFailure.Invalid)
                    val loyaltyAwards = Result.Error(ConflictFailure.Invalid)
                    MutableLiveData(LoyaltyAwardData(loyaltyStatus, loyaltyCardStatus, loyaltyAwards))
                }
            }
    }
}
