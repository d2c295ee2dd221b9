/*
 * Ignores the restaurant info it receives and clears the recommended ids, assigning only when the
 * current list is non-null and non-empty.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.MediatorLiveData

internal class RecommendedProductIdsReset(
    private val recommendedProductIds: MediatorLiveData<List<Long>>
) : (MopRestaurantInfo?) -> Unit {

    override fun invoke(
        mopRestaurantInfo: MopRestaurantInfo?
    ) {
        if (!recommendedProductIds.value.isNullOrEmpty()) {
            recommendedProductIds.value = emptyList()
        }
    }
}
