package unnamed;

import kotlin.jvm.functions.Function2;
import android.os.BaseBundle;
import android.os.Bundle;

/**
 * Fragment result handler; the request key is not checked.
 */
public final class CheckoutBundleHandler
implements Function2 {
    public final OrderingCheckoutFragment view;

    public CheckoutBundleHandler(OrderingCheckoutFragment orderingCheckoutFragment) {
        this.view = orderingCheckoutFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        String key = (String)object;
        BaseBundle bundle = (Bundle)object2;
        OrderingCheckoutFragment.Companion companion = OrderingCheckoutFragment.companion;
        // A missing key reads as false, so only an explicit true proceeds to payment.
        boolean bl = bundle.getBoolean("place_order_checkout_value", false);
        if (bl) {
            this.view.proceedToPayment();
        }
        return UnitValue.instance;
    }
}
