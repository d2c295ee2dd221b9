/*
 * Wraps a catalog DTO and its domain product together with composition, can-add and choice items,
 * and answers pricing, availability and tree-walk questions about them. Products form a tree:
 * mandatory composition items and the products picked in choices are themselves OrderingProduct
 * instances. Each is addressed by a ProductNodePath that starts from the root product id and grows
 * with COMPOSITION or CAN_ADD parts. calculatePrice and collectNodePaths both first walk choices
 * through collectSelectedNodes, then price or list each node reached.
 * sumCanAddAndCompositionPrices matches can-adds against the user selection by those same paths,
 * so paths built here must equal the ones stored in the selection.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

data class OrderingProduct(
    val productDto: CatalogItemDto,
    val product: Product,
    val composition: List<OrderingCompositionItem>,
    val canAdds: List<OrderingCompositionItem>,
    val choices: List<OrderingChoiceItem>
) {
    val productId = product.productId

    /**
     * Признак того, что продукт является продуктом Комбо.
     */
    val isCombo = productDto.isCombo

    /**
     * Признак того, что продукт не находится в стоп-листе (outage).
     */
    val isNotInOutage = productDto.outage != true

    /**
     * Лимит на количество добавок продукта.
     */
    val maxQtyCanAdds = productDto.maxQtyCanAdds

    /**
     * Признак того, что продукт можно изменять (grillable).
     */
    private val canBeEdited = productDto.isGrillable == true

    // Есть ли у не комбо-продукта добавки или изменяемый состав.
    private val hasCompositionOrCanAdds = when {
        // Combos always give false, so collectProductNodes never lists them; a non-combo with no
        // can-adds and only unmodified composition also gives false.
        isCombo -> false
        canAdds.isNotEmpty() -> true
        composition.isNotEmpty() -> composition.any { it.isModified }
        else -> false
    }

    /**
     * Sums the base price (only when includeProductPrice is set), each chosen variant's price plus
     * its selected can-adds, and this product's own selected can-adds, then multiplies by
     * selection.quantity. Missing prices count as 0. Example: base 100, a non-inclusive choice at
     * 30, one selected can-add at 20 and quantity 2 give (100 + 30 + 20) * 2 = 300.
     */
    fun calculatePrice(
        selection: OrderingUserSelection,
        menuType: MenuType,
        includeProductPrice: Boolean,
        dayTime: DayTime,
        distributionChannelParameter: DistributionChannelParameter,
    ): Double {
        val distributionChannel = distributionChannelParameter.distributionChannel
        val productPath = ProductNodePath(product.productId)
        var productPrice = 0.0
        var choicesPrice = 0.0

        val selectedChoices = selection.productOptions.choices.let {
            collectChoiceInfos(it, distributionChannelParameter, menuType, dayTime)
        }

        for (choiceInfo in selectedChoices) {
            val choiceItem = choiceInfo.findChoiceItem()
            val selectedProductPath = choiceItem.nodePath
            // A cost-inclusive choice item adds nothing for the chosen product itself, but the
            // can-adds selected at the choice's node path are still summed below.
            val price = if (choiceItem.costInclusive) null else choiceInfo.selectedProduct.productDto.getPrice(distributionChannel)
            choicesPrice += (price ?: 0.0) + choiceInfo.selectedProduct.sumCanAddAndCompositionPrices(selectedProductPath, selection, distributionChannel)
        }

        if (includeProductPrice) {
            productPrice = productDto.getPrice(distributionChannel) ?: 0.0
        }

        return (productPrice + choicesPrice + sumCanAddAndCompositionPrices(productPath, selection, distributionChannel)) * selection.quantity
    }

    /**
     * Собирает пары продукт — путь для самого продукта, его обязательных комплектующих
     * и продуктов, выбранных в его выборах.
     */
    fun collectNodePaths(
        selectedChoices: Map<ProductNodePath, ProductNodePath>,
        distributionChannelParameter: DistributionChannelParameter.CheckDistributionChannel,
        menuType: MenuType,
        dayTime: DayTime
    ): ArrayList<Pair<OrderingProduct, ProductNodePath>> {
        val productPath = ProductNodePath(product.productId)
        val allNodes = ArrayList<Pair<OrderingProduct, ProductNodePath>>()
        val collectedChoices = ArrayList<ChoiceInfo>()

        collectSelectedNodes(collectedChoices, selectedChoices, dayTime, productPath, menuType, distributionChannelParameter)

        collectProductNodes(allNodes, ProductNodePath(productId))
        for (choiceInfo in collectedChoices) {
            choiceInfo.selectedProduct.collectProductNodes(allNodes, choiceInfo.findChoiceItem().nodePath)
        }
        return allNodes
    }

    /**
     * Adds this product under selfPath when it is a non-combo with can-adds or modified
     * composition, then descends into every mandatory composition item, adding one COMPOSITION
     * part per level, whether or not this node was added.
     */
    fun collectProductNodes(
        list: ArrayList<Pair<OrderingProduct, ProductNodePath>>,
        selfPath: ProductNodePath
    ) {
        if (!isCombo && hasCompositionOrCanAdds) {
            list.add(Pair<OrderingProduct, ProductNodePath>(this, selfPath))
        }

        // Рекурсивно обходим обязательные комплектующие.
        for (compositionItem in composition.filter { it.isMandatory }) {
            val compositionProduct = compositionItem.product
            val productPath = selfPath.appendSimplePart(compositionProduct.productId, ProductNodePath.NodeType.COMPOSITION)
            compositionProduct.collectProductNodes(list, productPath)
        }
    }

    /**
     * Собирает информацию о выборах самого продукта от корня.
     */
    fun collectChoiceInfos(
        selectedChoices: Map<ProductNodePath, ProductNodePath>,
        distributionChannelParameter: DistributionChannelParameter,
        menuType: MenuType,
        dayTime: DayTime
    ): ArrayList<ChoiceInfo> {
        val productPath = ProductNodePath(product.productId)
        val result = ArrayList<ChoiceInfo>()
        collectSelectedNodes(result, selectedChoices, dayTime, productPath, menuType, distributionChannelParameter)
        return result
    }

    /**
     * Собирает в result информацию о выборах продукта, его обязательных комплектующих
     * и продуктов, выбранных в этих выборах.
     */
    fun collectSelectedNodes(
        result: ArrayList<ChoiceInfo>,
        selectedChoices: Map<ProductNodePath, ProductNodePath>,
        dayTime: DayTime,
        selfPath: ProductNodePath,
        menuType: MenuType,
        distributionChannelParameter: DistributionChannelParameter
    ) {
        // Own choices go into a local list first so that only they, and not the choices added by
        // the recursion below, drive the nested walk at the end. Result order is own choices, then
        // the choices of mandatory composition depth-first, then the nested choices of each chosen
        // variant.
        val collectedChoices = ArrayList<ChoiceInfo>()
        for (choiceItem in choices) {
            choiceItem.collectChoiceInfo(
                collectedChoices,
                selectedChoices,
                dayTime,
                selfPath,
                menuType,
                distributionChannelParameter
            )
        }

        result.addAll(collectedChoices)

        composition.filter { it.isMandatory }.forEach {
            val subProductPath = selfPath.appendSimplePart(it.product.productId, ProductNodePath.NodeType.COMPOSITION)
            it.product.collectSelectedNodes(
                result, selectedChoices, dayTime, subProductPath, menuType, distributionChannelParameter
            )
        }

        // Для выбранного варианта каждого выбора рекурсивно собираем его вложенные выборы.
        for (collectedChoiceInfo: ChoiceInfo in collectedChoices) {
            // The nested walk uses the path of the choice item whose product id matches the chosen
            // product; if none matches, that variant's own choices are skipped.
            val collectedSelectedChoice = collectedChoiceInfo.choiceItems.find {
                it.product.productId == collectedChoiceInfo.selectedProduct.product.productId
            }
            if (collectedSelectedChoice != null) {
                collectedChoiceInfo.selectedProduct.collectSelectedNodes(
                    result,
                    selectedChoices,
                    dayTime,
                    collectedSelectedChoice.nodePath,
                    menuType,
                    distributionChannelParameter
                )
            }
        }
    }

    /**
     * Adds the price of each can-add whose CAN_ADD path under selfPath appears among the
     * selection's added items, then recurses into mandatory cost-inclusive composition items with
     * their COMPOSITION paths. The composition items add no price themselves; only their selected
     * can-adds do. Unpriced can-adds count as 0.
     */
    fun sumCanAddAndCompositionPrices(
        selfPath: ProductNodePath,
        selection: OrderingUserSelection,
        distributionChannel: DistributionChannel
    ): Double {
        var compositionSum = 0.0
        var canAddSum = 0.0

        val selectedCompositionAndAdds = selection.productOptions.getAddedItemsFor(selfPath)

        for (orderingCanAddItem in canAdds) {
            val pathForCompositionItem = selfPath.appendSimplePart(orderingCanAddItem.product.product.productId, ProductNodePath.NodeType.CAN_ADD)
            if (selectedCompositionAndAdds.contains(pathForCompositionItem)) {
                canAddSum += orderingCanAddItem.product.productDto.getPrice(distributionChannel) ?: 0.0
            }
        }

        composition
            .filter { it.isMandatory }
            .filter { it.isCostInclusive }
            .forEach {
                val subProductPath = selfPath.appendSimplePart(it.product.product.productId, ProductNodePath.NodeType.COMPOSITION)
                compositionSum += it.product.sumCanAddAndCompositionPrices(subProductPath, selection, distributionChannel)
            }
        return canAddSum + compositionSum
    }

    /**
     * Указывает, доступен ли продукт.
     *
     * @param menuType тип меню
     * @param dayTime время
     * @return true, если продукт доступен для типа меню и времени
     */
    fun isAvailable(menuType: MenuType?, dayTime: DayTime?): Boolean {
        // A null menuType makes the product unavailable, while a null dayTime skips the time-limit
        // check.
        return menuType?.let { product.isAvailableFor(menuType) } == true
                && (dayTime?.let { product.isAvailableAccordingToTimeLimits(it) } ?: true)
    }

    fun getAvailableComposition(
        dayTime: DayTime,
        distributionChannelParameter: DistributionChannelParameter,
        menuType: MenuType,
        nodePath: ProductNodePath
    ): List<Pair<OrderingCompositionItem, ProductNodePath>> {
        // Combos expose no editable composition; for other products only modified items that pass
        // isProductAvailable are returned, each with a COMPOSITION path under nodePath.
        val availableComposition = composition.takeIf { !isCombo }
            ?.filter { it.isModified && isProductAvailable(it.product, dayTime, distributionChannelParameter, menuType) }
            ?: emptyList()
        return availableComposition.map { Pair(it, nodePath.appendSimplePart(it.product.productId, ProductNodePath.NodeType.COMPOSITION)) }
    }

    fun getAvailableCanAdds(
        dayTime: DayTime,
        distributionChannelParameter: DistributionChannelParameter,
        menuType: MenuType,
        nodePath: ProductNodePath
    ): List<Pair<OrderingCompositionItem, ProductNodePath>> {
        // Combos expose no can-adds; otherwise every available can-add is returned with a CAN_ADD
        // path under nodePath.
        val availableCanAdds = canAdds.takeIf { !isCombo }
            ?.filter { isProductAvailable(it.product, dayTime, distributionChannelParameter, menuType) }
            ?: emptyList()
        return availableCanAdds.map { Pair(it, nodePath.appendSimplePart(it.product.productId, ProductNodePath.NodeType.CAN_ADD)) }
    }

    /**
     * Computed as a fresh list on each read: the mandatory composition items of a combo, or an
     * empty list for any other product.
     */
    val selectedComboItems: ArrayList<OrderingCompositionItem>
        get() {
            val collectedChoices = arrayListOf<OrderingCompositionItem>()
            if (isCombo) {
                composition.forEach {
                    if (it.isMandatory) {
                        collectedChoices.add(it)
                    }
                }
            }
            return collectedChoices
        }
}
