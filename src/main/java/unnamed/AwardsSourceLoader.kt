/*
 * Takes the first award section from a successful awards response, looks up its products by id,
 * and re-emits award data each time the product search publishes a new list.
 */
package unnamed

import ru.ralnotra.android.domain.loyalty.LoyaltyAwardData

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.LoyaltyAwardsDto

internal class AwardsSourceLoader(
    private val awardSectionResult: Result<LoyaltyAwardsDto>,
    private val loyaltyAwardsUseCase: LoyaltyAwardsUseCase,
    private val loyaltyState: LoyaltyState
    ) {
    suspend operator fun invoke(scope: LiveDataScope<LoyaltyAwardData>) {
        // Requires a Success result; any other result throws ClassCastException here.
        val awardSectionList = (awardSectionResult as Result.Success<LoyaltyAwardsDto>).data.awardSection
        val awardSection = awardSectionList?.getOrNull(0)
        // Null ids are skipped, and a missing section or product list searches with no ids.
        val productsIds = awardSection?.products?.mapNotNull { it.productId }?.toTypedArray() ?: emptyArray()
        val productsLiveData = loyaltyAwardsUseCase.productRepository.searchProducts(*productsIds)
        // Each new product list replaces the previous inner LiveData, so only the latest list is
        // emitted.
        scope.emitSource(productsLiveData.switchMap { products ->
            liveData<LoyaltyAwardData> {
                AwardsEmitter(loyaltyState, awardSection, products).invoke(this)
            }
        })
    }
}
