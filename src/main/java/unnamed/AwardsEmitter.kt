/*
 * Joins one award section's entries to catalog products by product id, sorts the resulting awards,
 * and emits them once into a LiveData scope together with the loaded loyalty info.
 */
package unnamed

import ru.ralnotra.android.domain.loyalty.LoyaltyAwardData

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.datasource.api.model.LoyaltyAwardSectionDto
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

internal class AwardsEmitter(
    private val loyaltyState: LoyaltyState,
    private val awardSection: LoyaltyAwardSectionDto?,
    private val products: List<CatalogProduct>
) {
    suspend operator fun invoke(scope: LiveDataScope<LoyaltyAwardData>) {
        // Requires a Loaded state; any other state makes this cast throw ClassCastException.
        val loadedState = loyaltyState as LoyaltyState.Loaded
        val loyaltyBonus = loadedState.info.bonus
        // Entries with no cost or no matching catalog product are dropped; survivors sort by cost,
        // then catalog id, so costs 100 and 50 come out as 50, 100.
        val awards = awardSection?.products?.mapNotNull { product ->
            val cost = product.cost ?: return@mapNotNull null
            val isAvailable = product.isAvailable ?: false
            val catalogProduct =
                products.find { it.catalogId == product.productId } ?: return@mapNotNull null

            LoyaltyAward(catalogProduct, cost, loyaltyBonus, isAvailable, product.description)
        }?.sortedWith(compareBy<LoyaltyAward>({ it.cost }, { it.product.catalogId }))

        val loyaltyAwardData = LoyaltyAwardData(
            loyaltyState,
            Result.Success(loadedState.info),
            Result.Success(awards ?: ArrayList())
        )
        scope.emit(loyaltyAwardData)
    }
}
