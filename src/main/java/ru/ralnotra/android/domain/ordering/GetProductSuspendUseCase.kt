/*
 * Suspends until GetProductUseCase's LiveData emits its first value, then returns that product.
 * The result is null when no product matched the id.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.catalog.CatalogProduct

class GetProductSuspendUseCase @Inject constructor(
    private val getProductUseCase: GetProductUseCase
) {
    suspend operator fun invoke(
        id: Long
    ): CatalogProduct? =
        getProductUseCase(id)
            .asFlow()
            .first()
}
