/*
 * When invoked, selects the currently shown product in the ordering view model. It reads the
 * product view model's current product info pair and, if one is present, passes the id of the
 * combo's product from the pair's first element. If no info has been loaded yet, the call does
 * nothing and still returns Unit.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.ordering.OrderingProductInfo;
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment;

public final class ProductInfoCallback implements Function0 {
    public final OrderingProductCardFragment fragment;

    public ProductInfoCallback(OrderingProductCardFragment orderingProductCardFragment) {
        this.fragment = orderingProductCardFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OrderingProductCardFragment orderingProductCardFragment = this.fragment;
        OrderingProductCardFragment.Companion companion = OrderingProductCardFragment.Companion;
        // getValue reads the live data's latest value, which is null until a value has been set.
        Pair value = orderingProductCardFragment.getProductViewModel().productInfo.getValue();
        if (value != null) {
            orderingProductCardFragment.getOrderingViewModel().selectProduct(((OrderingProductInfo) value.getFirst()).getMcComboInfo().getProduct().getId());
        }
        return Unit.INSTANCE;
    }
}
