package ru.ralnotra.android.feature.catalog.shared

import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.catalog.Category
import ru.ralnotra.android.common.model.catalog.findCompoundProductNode

/**
 * Создатель списка [item][ICatalogItem]
 */
class CatalogItemsCreator {

    interface ProductItemFactory {
        fun createProductItem(
            productNode: CatalogNode.ProductNode,
            showCountInBasket: Boolean,
            categoryProductId: String? = null
        ): IProductItem?
    }

    /**
     * Преобразует дерево каталога в плоский список [item][ICatalogItem]
     *
     * @param catalogNodes часть дерева, которую требуется преобразовать
     * @param fullCatalogNodeTree полное дерево - необходимо для поиска составных продуктов,
     *        в которые входят продукты
     * @param activatedSubcategories список выбранных подкатегорий;
     *        если ни одна подкатегория не выбрана, активируется объединённая категория "Все"
     * @param showCountInBasket передаётся в фабрику при создании элементов продуктов
     */
    fun createCatalogItems(
        catalogNodes: List<CatalogNode>,
        fullCatalogNodeTree: List<CatalogNode>,
        activatedSubcategories: Set<Subcategory>?,
        showCountInBasket: Boolean,
        factory: ProductItemFactory = CatalogProductItemFactory()
    ): List<ICatalogItem> {
        // Order matters: each top category is followed by its subcategory bar (if any) and then
        // its products, matching the tab positions used by the adapter.
        val items: MutableList<ICatalogItem> = mutableListOf()
        for (categoryNode in catalogNodes) {
            // Nodes that are not simple top categories are skipped entirely, so they produce no
            // items.
            if (categoryNode is CatalogNode.SimpleCategoryNode &&
                categoryNode.category.type == Category.Type.TOP_CATEGORY) {

                // верхние категории выводим всегда (кнопки сверху)
                items.add(categoryNode.category.toTopCategoryVO())

                // Only direct children of type SUBCATEGORY count; deeper nesting is not examined.
                val realSubcategories = categoryNode.nodes
                        .filterIsInstance<CatalogNode.SimpleCategoryNode>()
                        .filter {
                            it.category.type == Category.Type.SUBCATEGORY
                        }

                // если количество дочерних подкатегорий совпадает с количеством дочерних элементов,
                // значит это действительно категория, содержащая исключительно подкатегории без продуктов
                if (categoryNode.nodes.size == realSubcategories.size) {

                    // Produces the bar with a synthetic "All" entry first; it is activated when no
                    // real subcategory is active, including when the set is null or empty.
                    val subcategoriesVO = realSubcategories.toSubcategoriesVO(
                        activatedSubcategories = activatedSubcategories
                    )

                    // отбираем активированные подкатегории из всех
                    val activatedSubcategoryList = subcategoriesVO.subcategoriesVO
                            .filter { it.isActivated }

                    // добавляем список подкатегорий
                    items.add(subcategoriesVO)

                    // отображаем соответствующие активированным подкатегориям продукты
                    val filteredRealSubcategories = realSubcategories.filter { subcategory ->
                        val currentSubcategoryId = subcategory.category.catalogId
                        // Needed for the "All" entry, which matches every subcategory sharing its
                        // parent rather than a single id.
                        val currentSubcategoryParent = subcategory.category.parentCatalogId

                        activatedSubcategoryList.any {
                            it.id == currentSubcategoryId ||
                                    (it.isSubcategoryAll() && it.parentId == currentSubcategoryParent)
                        }
                    }

                    // если хотя бы одна подкатегория активирована, требуется отобразить продукты этой категории
                    if (filteredRealSubcategories.any()) {
                        // если для отображения выбрана всего одна категория, ничего сортировать не нужно
                        if (filteredRealSubcategories.size == 1) {
                            // With one subcategory its own product order is kept and no
                            // deduplication is done.
                            val selectedSubcategory =
                                filteredRealSubcategories.first()

                            // для каждого продукта, находящегося в списке достаём модель представления
                            selectedSubcategory.nodes
                                .filterIsInstance<CatalogNode.ProductNode>()
                                .addProducts(
                                    fullCatalogNodeTree = fullCatalogNodeTree,
                                    showCountInBasket = showCountInBasket,
                                    categoryId = categoryNode.nodeId,
                                    list = items,
                                    productItemFactory = factory
                                )
                        } else {
                            // собираем и сортируем продукты выбранных подкатегорий
                            val realSubcategoryProductsList = mutableListOf<ICatalogItem>()

                            // A product present in several selected subcategories appears here
                            // more than once; the sort and distinct below handle that.
                            val selectedSubcategories = filteredRealSubcategories
                                .flatMap { selectedSubcategory ->
                                    selectedSubcategory.nodes
                                }

                            // для каждого продукта, находящегося в списке достаём модель представления
                            selectedSubcategories.filterIsInstance<CatalogNode.ProductNode>()
                                .sorted()
                                .addProducts(
                                    fullCatalogNodeTree = fullCatalogNodeTree,
                                    showCountInBasket = showCountInBasket,
                                    categoryId = categoryNode.nodeId,
                                    list = realSubcategoryProductsList,
                                    productItemFactory = factory
                                )

                            // убираем дубликаты
                            items.addAll(realSubcategoryProductsList.distinct())
                        }
                    }

                    // если в категории находятся не только подкатегории
                } else {
                    // Mixed categories show only direct product children; products inside child
                    // subcategories are not shown and no bar is added.
                    categoryNode.nodes
                            .filterIsInstance<CatalogNode.ProductNode>()
                            .addProducts(
                                fullCatalogNodeTree = fullCatalogNodeTree,
                                showCountInBasket = showCountInBasket,
                                categoryId = categoryNode.nodeId,
                                list = items,
                                productItemFactory = factory
                            )
                }
            }
        }
        // Empty input, or input without top categories, yields an empty list.
        return items
    }

    /**
     * Добавляет продукты в список. Если среди них есть составной продукт, все продукты добавляются
     * как есть. Иначе продукты, входящие в состав составного продукта, заменяются этим составным
     * продуктом, главным в котором становится наименьший из них.
     */
    private fun List<CatalogNode.ProductNode>.addProducts(
        fullCatalogNodeTree: List<CatalogNode>,
        showCountInBasket: Boolean,
        categoryId: String?,
        list: MutableList<ICatalogItem>,
        productItemFactory: ProductItemFactory
    ) {
        // If the list already contains a compound product, nothing is merged or re-sorted and
        // input order is kept.
        if (any { it is CatalogNode.ProductNode.CompoundProductNode }) {
            forEach {
                list.addProduct(
                    productNode = it,
                    showCountInBasket = showCountInBasket,
                    categoryId = categoryId,
                    productItemFactory = productItemFactory,
                )
            }
        } else {
            // The idea is to get rid of products that are part of a compound product
            // keep only compound products to display
            //
            // group products by compound nodes. All non-compound product will be grouped by null key
            mapTo(mutableListOf()) { product ->
                val compoundProduct =
                    fullCatalogNodeTree.findCompoundProductNode(product.nodeId)
                // A null partner means the product belongs to no compound product in the full
                // tree.
                product to compoundProduct
            }.groupBy(
                keySelector = { (_, compoundProduct) -> compoundProduct },
                valueTransform = { (product, _) -> product }
            )
                // for each group first try to get a new main product for compound product
                // and just transform all other products to keep them as is
                .mapTo(mutableListOf()) { (compoundProduct, products) ->
                    when (compoundProduct) {
                        // Products outside any compound product pass through unchanged.
                        null -> products
                        else -> listOf(
                            CatalogNode.ProductNode.CompoundProductNode(
                                compoundProduct.category,
                                compoundProduct.nodes,
                                requireNotNull(products.minOrNull()).nodeId,
                            )
                        )
                    }
                }
                .flatten()
                // sort all products
                .sorted()
                // add corresponding products to the target list
                .forEach { product ->
                    list.addProduct(
                        productNode = product,
                        showCountInBasket = showCountInBasket,
                        categoryId = categoryId,
                        productItemFactory = productItemFactory,
                    )
                }
        }
    }

    /**
     * Helpers that hold no state, shared by every creator instance.
     */
    companion object {

        /**
         * Items for which the factory returns null are silently dropped; categoryId reaches the
         * factory as categoryProductId.
         */
        private fun MutableList<ICatalogItem>.addProduct(
            productNode: CatalogNode,
            showCountInBasket: Boolean,
            categoryId: String?,
            productItemFactory: ProductItemFactory
        ) = productNode
            .takeIf { it is CatalogNode.ProductNode }
            ?.let { it as CatalogNode.ProductNode }
            ?.let { productItemFactory.createProductItem(it, showCountInBasket, categoryId) }
            ?.let(::add)

        /**
         * Создаёт из списка подкатегорий модель представления [item][ICatalogItem]
         */
        private fun List<CatalogNode.CategoryNode>.toSubcategoriesVO(
            activatedSubcategories: Set<Subcategory>?
        ): SubcategoriesVO {
            // Collected in input order, so the bar keeps the catalog order of subcategories.
            val subcategories = mutableListOf<Subcategory>()
            // Tracks whether any real subcategory matched, deciding whether "All" is activated.
            var anyActive = false
            forEach { subcategoryNode ->
                val category = subcategoryNode.category
                Subcategory(
                    id = category.catalogId,
                    parentId = category.parentCatalogId,
                    name = category.title
                ).apply {
                    // Matching is by id only; other fields of the passed subcategories are
                    // ignored.
                    isActivated = activatedSubcategories?.any { it.id == id } ?: false
                    anyActive = anyActive || isActivated
                }.also(subcategories::add)
            }
            // Taken from the first subcategory; an empty list gives a null parent for "All".
            val parentSubcategoryId = subcategories.firstOrNull()?.parentId
            val allSubcategory = Subcategory.all(parentId = parentSubcategoryId, isActivated = !anyActive)
            val allSubCatList = listOf(allSubcategory) + subcategories
            // The id comes from the content hash, so any change in activation gives a new id.
            return SubcategoriesVO(allSubCatList.hashCode().toString(), allSubCatList)
        }
    }
}
