/*
 * Checks that the catalog item creator flattens a category tree into list rows. Each top category
 * gets its own row, followed by a bar of subcategory entries headed by an all entry when it has
 * subcategories, and then the products of the active subcategories. The same creator is run twice
 * over one tree: first with no subcategory picked, then with an entry taken from the first result.
 * No Android runtime is needed. shape reduces each row to a short label so whole lists compare in
 * one assertion.
 */
package ru.ralnotra.android.feature.catalog.shared

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.catalog.Category
import ru.ralnotra.android.common.model.catalog.Product

class CatalogItemsCreatorTest {

    /**
     * A product with catalog id p plus id, the given sorting value, a snippet and a price of 100
     * plus id.
     */
    private fun product(id: Long, sorting: Long) = CatalogNode.ProductNode.SimpleProductNode(
        Product(
            CatalogProduct(
                id, "p$id", "Product $id", null, null, sorting, "snippet $id", 0.0, 0.0, 0.0, 0, null, null, 0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                null, null, null, null, null, false, null, null
            ),
            null
        ),
        price = 100.0 + id,
        inOutage = false
    )

    private fun category(id: String, parent: String?, type: Category.Type, nodes: List<CatalogNode>) =
        CatalogNode.SimpleCategoryNode(Category(id, parent, "Title $id", type, 0, 1), nodes)

    /**
     * Product p2 sits in both burgers subcategories, and drinks mixes the direct product p4 with a
     * tea subcategory; sorting orders p2 (1) before p1 (2) and p3 (3).
     */
    private val catalog = listOf(
        category(
            "burgers", null, Category.Type.TOP_CATEGORY, listOf(
                category("beef", "burgers", Category.Type.SUBCATEGORY, listOf(product(1, 2), product(2, 1))),
                category("chicken", "burgers", Category.Type.SUBCATEGORY, listOf(product(2, 1), product(3, 3)))
            )
        ),
        category(
            "drinks", null, Category.Type.TOP_CATEGORY, listOf(
                product(4, 1),
                category("tea", "drinks", Category.Type.SUBCATEGORY, listOf(product(5, 1)))
            )
        )
    )

    /**
     * Labels rows as top:id, bar: with its entries, or product:id; an activated entry gets a
     * leading star and the all entry shows as all.
     */
    private fun List<ICatalogItem>.shape() = map {
        when (it) {
            is TopCategoryVO -> "top:${it.id}"
            is SubcategoriesVO -> "bar:" + it.subcategoriesVO.joinToString(",") { s ->
                (if (s.isActivated) "*" else "") + if (s.isSubcategoryAll()) "all" else s.id
            }
            is ProductVO -> "product:${it.id}"
            else -> it.toString()
        }
    }

    @Test
    fun theListShowsEachTopCategoryWithItsSubcategoryBarAndTheProductsOfTheActiveSubcategories() {
        val creator = CatalogItemsCreator()

        // No active subcategories are passed, and the same tree is given for both catalog
        // arguments.
        val all = creator.createCatalogItems(catalog, catalog, null, true)

        // "All" is active: the products of both subcategories, sorted, a shared one once; a
        // category that mixes products and subcategories shows only its own products, with no bar.
        assertEquals(
            listOf(
                "top:burgers", "bar:*all,beef,chicken", "product:p2", "product:p1", "product:p3",
                "top:drinks", "product:p4"
            ),
            all.shape()
        )
        // The first product row carries the title, the snippet as its description, and a price.
        val first = all[2] as ProductVO
        assertEquals("Product 2", first.title)
        assertEquals("snippet 2", first.description)
        assertNotNull(first.price)

        // The chicken entry is taken from the created bar, so the active set holds the very object
        // the creator produced.
        val chicken = (all[1] as SubcategoriesVO).subcategoriesVO.first { it.id == "chicken" }
        // With only chicken active, p2 (sorting 1) then p3 (sorting 3) remain, beef's p1 drops
        // out, and the star moves from all to chicken.
        val onlyChicken = creator.createCatalogItems(catalog, catalog, setOf(chicken), true)

        assertEquals(
            listOf("top:burgers", "bar:all,beef,*chicken", "product:p2", "product:p3", "top:drinks", "product:p4"),
            onlyChicken.shape()
        )
    }
}
