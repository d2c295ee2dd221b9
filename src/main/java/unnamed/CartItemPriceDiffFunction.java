/*
 * Computes, on demand, how much extra a chosen composition item costs over the cheapest option in
 * the same choice. invoke gathers the choice's leaf items and asks the choice item to resolve the
 * matching composition item from the stored map, day time, node path, menu type and channel
 * parameter. It then compares that item's channel price with the minimum channel price over the
 * gathered items, and yields a Double surcharge or null whenever no surcharge applies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.entity.DayTime;
import ru.ralnotra.android.common.model.ordering.OrderingChoiceItem;
import ru.ralnotra.android.common.model.ordering.OrderingCompositionItem;
import ru.ralnotra.android.common.model.ordering.OrderingProduct;
import ru.ralnotra.android.common.model.ordering.ProductNodePath;
import ru.ralnotra.android.common.model.restaurants.MenuType;
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter;

public final class CartItemPriceDiffFunction implements Function0 {
    public final OrderingChoiceItem choiceItem;
    public final ProductNodePath nodePath;
    public final Map map;
    public final DistributionChannelParameter channelParameter;
    public final MenuType menuType;
    public final DayTime dayTime;

    public CartItemPriceDiffFunction(OrderingChoiceItem choiceItem, ProductNodePath nodePath, Map map, DistributionChannelParameter channelParameter, MenuType menuType, DayTime dayTime) {
        this.choiceItem = choiceItem;
        this.nodePath = nodePath;
        this.map = map;
        this.channelParameter = channelParameter;
        this.menuType = menuType;
        this.dayTime = dayTime;
    }

    // Price of the chosen composition item, reduced by the lowest price among the collected items
    @Override
    public final Object invoke() {
        OrderingChoiceItem orderingChoiceItem = this.choiceItem;
        ArrayList arrayList = new ArrayList();
        // The list is filled here before findCompositionItem and minPrice run, because both of
        // them read it.
        orderingChoiceItem.collectLeafItems(arrayList);
        DistributionChannelParameter distributionChannelParameter = this.channelParameter;
        Object obj = null;
        OrderingCompositionItem orderingCompositionItem = orderingChoiceItem.findCompositionItem(arrayList, this.map, this.dayTime, this.nodePath, this.menuType, distributionChannelParameter);
        if (orderingCompositionItem != null) {
            // Cost-inclusive items leave obj null, so they yield null rather than a surcharge.
            if (!orderingCompositionItem.isCostInclusive()) {
                obj = orderingCompositionItem;
            }
            if (obj != null) {
                OrderingProduct product = orderingCompositionItem.getProduct();
                if (product != null) {
                    CatalogItemDto productDto = product.getProductDto();
                    if (productDto != null) {
                        DistributionChannel distributionChannel = distributionChannelParameter.getDistributionChannel();
                        Double minPrice = OrderingChoiceItem.minPrice(arrayList, distributionChannel);
                        Number price = productDto.getPrice(distributionChannel);
                        // A product with no price for this channel yields null.
                        if (price != null) {
                            double asDouble = price.doubleValue();
                            // With no minimum among the leaf items, the full price is the
                            // surcharge.
                            if (minPrice == null) {
                                return Double.valueOf(asDouble);
                            }
                            // Example: a price of 150 against a minimum of 100 gives 50.0. A price
                            // equal to or below the minimum, such as 100 against 120, falls
                            // through to null, so the result is never zero or negative.
                            if (asDouble > minPrice.doubleValue()) {
                                return Double.valueOf(asDouble - minPrice.doubleValue());
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
