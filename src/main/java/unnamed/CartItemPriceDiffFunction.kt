package unnamed

import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.OrderingChoiceItem
import ru.ralnotra.android.common.model.ordering.OrderingChoiceItem.Companion.minPrice
import ru.ralnotra.android.common.model.ordering.OrderingCompositionItem
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/**
 * The surcharge of the product now selected in the choice slot at [path]: its extra price over
 * the cheapest option of the choice, as the slot's choice items state it; 0.0 when nothing is
 * selected.
 */
class CartItemPriceDiffFunction(
    private val choiceItem: OrderingChoiceItem,
    private val path: ProductNodePath,
    private val weakChoiceMap: Map<ProductNodePath, ProductNodePath>,
    private val channelParameter: DistributionChannelParameter,
    private val menuType: MenuType,
    private val currentTime: DayTime
) : () -> Double {

    override fun invoke(): Double {
        val possibleItems = ArrayList<OrderingCompositionItem>()
        choiceItem.collectLeafItems(possibleItems)
        val selected = choiceItem.findCompositionItem(
            possibleItems, weakChoiceMap, currentTime, path, menuType, channelParameter
        ) ?: return 0.0
        val minimumPrice = possibleItems.minPrice(channelParameter.distributionChannel)
        return choiceItem.collectChoiceItems(null, path, channelParameter, minimumPrice, menuType, currentTime)
            .firstOrNull { it.product.productId == selected.product.product.productId }
            ?.additionalPrice ?: 0.0
    }
}
