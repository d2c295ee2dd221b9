/*
 * Turns a list of combined values into price data. Index 0 carries the product and selection, 2
 * the binding, 3 time and channel, and 4 the menu type; index 1 is never read.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.OrderingProductInfo
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.util.typedValue
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

class SpecialCombineWith10 :
    Function1<List<*>, OrderingProductCardViewModel.PriceData> {
    override fun invoke(it: List<*>): OrderingProductCardViewModel.PriceData {
        val productPair = typedValue(it, 0) as Pair<*, *>
        val boundData = typedValue(it, 2) as BoundData
        val (time, channel) = typedValue(it, 3) as Pair<*, *>
        val menuType = typedValue(it, 4) as MenuType?

        val product = ((productPair.first as Pair<*, *>?)?.first as OrderingProductInfo?)?.orderingProduct
        val selection = productPair.second as OrderingUserSelection?

        val price = if (selection != null && product != null) {
            product.getPrice(
                selection,
                menuType,
                dayTime = time as DayTime,
                distributionChannelParameter = DistributionChannelParameter.CheckDistributionChannel(channel as DistributionChannel)
            )
        } else {
            null
        }

        // The flag is true only for a city binding and is computed even when no price is
        // available.
        return OrderingProductCardViewModel.PriceData(
            price,
            boundData.bindType == BoundData.BindType.CITY
        )
    }
}
