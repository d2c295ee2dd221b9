/*
 * Runs buildOrderingNodes over a tree of two categories in which only product 7 has a catalog
 * entry. It then checks what the result keeps. Products come from Gson-parsed CatalogProduct JSON
 * with every menu type enabled. The build helper fixes every other input, so the catalog decides
 * which products survive.
 */
package ru.ralnotra.android.common.model.ordering

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.catalog.Category
import ru.ralnotra.android.common.model.catalog.MenuTypes
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/** The ordering catalog's nodes, as the catalog screen's use case builds them from the catalog tree. */
class OrderingCatalogNodesTest {

    /**
     * All three menu types are set; catalogId is the id prefixed with p, so product 7 has
     * catalogId p7.
     */
    private fun product(id: Long) = Product(
        Gson().fromJson("""{"productId":$id,"catalogId":"p$id"}""", CatalogProduct::class.java),
        MenuTypes(breakfast = true, main = true, night = true)
    )

    /**
     * The same id is passed in the first and third positions, and the type is TOP_CATEGORY.
     */
    private fun category(id: String) = Category(id, null, id, Category.Type.TOP_CATEGORY, 0, 1)

    /**
     * The first constructor value is the display price and the second is 100.0. The test expects
     * the node's price to be the display price.
     */
    private fun priced(displayPrice: Double) = CatalogItemDto(
        displayPrice, 100.0, null, null, null, listOf(DistributionChannel.RESTAURANT),
        null, null, null, null, null, null, false, null, null
    )

    /**
     * Fixed inputs: the restaurant binding, LUNCH for both menu-type arguments, noon as
     * DayTime(12, 0), and the RESTAURANT channel. The list and map arguments are empty.
     */
    private fun build(nodes: List<CatalogNode>, catalog: CatalogData) = buildOrderingNodes(
        nodes, BoundData.BindType.RESTAURANT, true, emptyList(), MenuType.LUNCH, MenuType.LUNCH, catalog,
        emptyMap(), DayTime(12, 0),
        DistributionChannelParameter.CheckDistributionChannel(DistributionChannel.RESTAURANT), false
    )

    @Test
    fun theCatalogShowsItsOrderableProductsUnderTheirCategories() {
        val burgers = CatalogNode.SimpleCategoryNode(
            category("burgers"),
            listOf(
                CatalogNode.ProductNode.SimpleProductNode(product(7), null, false),
                CatalogNode.ProductNode.SimpleProductNode(product(8), null, false)
            )
        )
        val drinks = CatalogNode.SimpleCategoryNode(
            category("drinks"),
            listOf(CatalogNode.ProductNode.SimpleProductNode(product(9), null, false))
        )
        // Product 8 and 9 have no price in this restaurant's catalog.
        val catalog = CatalogData(mapOf(7L to priced(149.0)), emptyMap())

        // Product 8 and the whole drinks category have no catalog entry, so the expected result is
        // one category, burgers, holding only product 7.
        val nodes = build(listOf(burgers, drinks), catalog)

        // The category left empty is dropped; the orderable product carries its display price.
        assertEquals(listOf("burgers"), nodes.map { it.catalogId })
        // single() fails the test if more than one category remains, and the cast fails if the
        // node is of another kind.
        val products = (nodes.single() as OrderingCatalogNode.SimpleOrderingCategoryNode).nodes
        // Product 8 was dropped from burgers, leaving exactly one product node.
        val node = products.single() as OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode
        assertEquals(7L, node.product.productId)
        // 149.0 is the display price given to priced, not its second value of 100.0.
        assertEquals(149.0, node.price!!, 0.0)
        assertTrue(node.isAvailable)
    }
}
