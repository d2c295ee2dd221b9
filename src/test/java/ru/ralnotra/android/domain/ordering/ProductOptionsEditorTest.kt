/*
 * Checks ProductOptionsEditor: excluding an item twice restores it, and adding the same item twice
 * counts it once.
 */
package ru.ralnotra.android.domain.ordering

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.ordering.ProductOptions
import ru.ralnotra.android.common.model.ordering.ProductNodePath

@RunWith(RobolectricTestRunner::class)
class ProductOptionsEditorTest {

    private val burger = ProductNodePath(1L)
    private val onion = ProductNodePath(2L)
    private val cheese = ProductNodePath(3L)

    @Test
    fun excludingAnItemTwiceGivesItBack() {
        val editor = ProductOptionsEditor()
        var options: ProductOptions? = null
        // The listener receives the new ProductOptions, and the test relies on it being called
        // after each editExclusions block and reads the latest copy from it.
        editor.optionsUpdatedListener = { options = it }

        editor.editExclusions { toggleExcluded(burger, onion) }
        assertEquals(setOf(onion), options!!.getExcludedItemsFor(burger))

        // The second toggle on the same path removes onion, which leaves no exclusions at all.
        editor.editExclusions { toggleExcluded(burger, onion) }
        assertTrue(options!!.excludedItems.isEmpty())
    }

    @Test
    fun anAdditionCountsOncePerItem() {
        val editor = ProductOptionsEditor()
        var count = 0
        editor.editAdditions {
            setAsAdded(burger, onion)
            setAsAdded(burger, cheese)
            // Adding onion again keeps the added count for burger at two: onion and cheese.
            setAsAdded(burger, onion)
            count = getAddedCount(burger)
        }
        assertEquals(2, count)
    }
}
