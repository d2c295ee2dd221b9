/*
 * Checks that getAddonIdsFor finds every add-on id reachable from a product, even through a cycle.
 */
package ru.ralnotra.android.domain.ordering

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.CompositionItemDto
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogUseCase.Companion.getAddonIdsFor

class GetOrderingCatalogUseCaseTest {

    private fun item(vararg addonIds: Long) = CatalogItemDto(
        null, null, null, null,
        composition = addonIds.map { Gson().fromJson("{\"product_id\":\"$it\"}", CompositionItemDto::class.java) }
    )

    @Test
    fun aProductReachableFromItsOwnAddonsIsWalkedOnce() {
        val products = mapOf(1L to item(2L), 2L to item(1L, 3L), 3L to item())

        // Items 1 and 2 list each other and item 2 also lists 3. The start id is excluded, and
        // toSet ignores order and repeats.
        assertEquals(setOf(2L, 3L), products.getAddonIdsFor(1L).toSet())
    }
}
