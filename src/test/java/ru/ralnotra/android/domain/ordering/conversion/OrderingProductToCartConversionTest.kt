/*
 * Builds a burger with two ingredients, excludes one of them through ProductOptions, converts it
 * with toCartProduct and checks the cart product that results. Products and composition items come
 * from small JSON snippets parsed with Gson, so only the fields named in those snippets are set.
 */
package ru.ralnotra.android.domain.ordering.conversion

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.OrderingCompositionItem
import ru.ralnotra.android.common.model.ordering.OrderingProduct
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.common.model.ordering.ProductOptions
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.CompositionItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/** Putting a configured product into the cart: the cart product the conversion builds from it. */
@RunWith(RobolectricTestRunner::class)
class OrderingProductToCartConversionTest {

    private val gson = Gson()

    /**
     * The catalog data carries only a price of 100.0. The composition defaults to none, which is
     * the form the ingredients use.
     */
    private fun product(id: Long, composition: List<OrderingCompositionItem> = emptyList()) = OrderingProduct(
        gson.fromJson("{\"price\": 100.0}", CatalogItemDto::class.java),
        Product.create(id, "p$id"), composition, emptyList(), emptyList()
    )

    /**
     * Builds an ingredient whose DTO has a default quantity of 1, the given minimum and a group id
     * of "g" plus the id. For example, item(2, 0) gets group "g2".
     */
    private fun item(id: Long, minQty: Int) = OrderingCompositionItem(
        product(id),
        gson.fromJson("{\"product_id\": \"$id\", \"default_qty\": 1, \"min_qty\": $minQty, \"group_id\": \"g$id\"}", CompositionItemDto::class.java)
    )

    @Test
    fun excludedIngredientStaysWithZeroQuantityAndCoreProductKeepsItsDefault() {
        val burger = product(1, listOf(item(2, minQty = 0), item(3, minQty = 1)))
        val root = ProductNodePath(1L)
        val options = ProductOptions()
        // Excludes ingredient 2 under the burger's root path and leaves ingredient 3 untouched.
        options.getOrCreateExcludedItems(root).add(root.extendedWithComposition(2))

        val cartProduct = burger.toCartProduct(
            OrderingUserSelection(options, quantity = 2), "cart-1", MenuType.LUNCH, "tag", DayTime(12, 0),
            DistributionChannelParameter.SkipDistributionCheck, null, null
        )

        assertEquals("cart-1", cartProduct.cartId)
        assertEquals(2, cartProduct.quantity)
        assertEquals("tag", cartProduct.tag)
        // The excluded ingredient keeps its place with quantity 0 instead of being dropped.
        // Ingredient 3 keeps its default of 1, and the composition order is kept.
        assertEquals(listOf(2L to 0, 3L to 1), cartProduct.composition.map { it.productId to it.quantity })
        assertEquals("g2", cartProduct.composition[0].groupId)
    }
}
