/*
 * Checks how PickProductViewModel builds its list and confirms a pick. The data holds three
 * products with mixed availability, a preselected id and Bundle tags. After start and a looper
 * idle, the list must be in sorting order, with unavailable items after a sub-header. Clicking
 * another product, confirming and closing must call the close callback and publish a result on
 * pickProductResultEvent. That result carries the caller's tag and the picked item's tag.
 */
package ru.ralnotra.android.feature.pick.product

import android.os.Bundle
import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.catalog.ProductIds

@RunWith(RobolectricTestRunner::class)
class PickProductViewModelTest {

    private val analytics = Proxy.newProxyInstance(
        Analytics::class.java.classLoader, arrayOf(Analytics::class.java)
    ) { _, _, _ -> null } as Analytics

    /**
     * sorting is the sixth constructor argument; each product gets ten times its id, so the
     * expected order follows from the ids.
     */
    private fun product(id: Long, sorting: Long) = CatalogProduct(
        id, "c$id", "Product $id", null, null, sorting, null, 0.0, 0.0, 0.0, 0, null, null, 0,
        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
        null, null, null, null, null, false, null, null
    )

    /**
     * Bundle does not override equals, so the result comparison below holds only because the same
     * Bundle instances come back.
     */
    private fun tag(value: String) = Bundle().apply { putString("tag", value) }

    @Test
    fun theListIsSortedWithUnavailableProductsBelowTheSubHeaderAndTheConfirmedPickCarriesItsTags() {
        val callerTag = tag("caller")
        val friesTag = tag("fries")
        // Items are given out of order as 3, 1, 2, and product 2 is both preselected and the only
        // one with a non-zero price argument.
        val data = PickProductData(
            selectedProductIds = ProductIds(2, "c2"),
            items = arrayListOf(
                PickProductData.Item(product(3, sorting = 30), 0.0, isAvailable = true, tag = friesTag),
                PickProductData.Item(product(1, sorting = 10), 0.0, isAvailable = false),
                PickProductData.Item(product(2, sorting = 20), 15.0, isAvailable = true)
            ),
            tag = callerTag
        )
        val viewModel = PickProductViewModel(analytics)
        var items: List<ListItem>? = null
        var confirmEnabled: Boolean? = null
        viewModel.listItems.observeForever { items = it }
        viewModel.isConfirmEnabled.observeForever { confirmEnabled = it }
        var result: PickProductResult? = null
        pickProductResultEvent.observeForever { result = it.peek() }

        viewModel.start(data)
        shadowOf(Looper.getMainLooper()).idle()

        val list = items!!
        // Products map to their ids: available 2 (sorting 20) and 3 (sorting 30) come first, then
        // SubHeaderItem, then unavailable 1, even though its sorting of 10 is the lowest.
        assertEquals(listOf<Any>(HeaderItem, 2L, 3L, SubHeaderItem, 1L), list.map { (it as? ProductItem)?.id ?: it })
        // Index 1 is product 2, the preselected id, so it is checked.
        assertTrue((list[1] as ProductItem).isChecked)
        assertFalse((list[4] as ProductItem).isEnabled)
        assertEquals(true, confirmEnabled)

        // list[2] is product 3, whose item carries friesTag, which the result holds as its last
        // field.
        viewModel.onItemClicked(list[2] as ProductItem)
        var closed = false
        viewModel.onPickConfirmed { closed = true }
        viewModel.onClose()

        assertTrue(closed)
        assertEquals(PickProductResult.Product(ProductIds(3, "c3"), callerTag, friesTag), result)
    }
}
