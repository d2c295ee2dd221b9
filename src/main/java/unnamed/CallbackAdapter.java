/*
 * Function1 whose behaviour depends on kind: 0 yields a delivery restaurant's name, 1 runs a
 * stored callback, and any other kind opens a link in an ordering menu fragment's navigator.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.Link;

public final class CallbackAdapter implements Function1 {
    /**
     * Chooses the branch in invoke and decides how target is cast: a Delivery state, a Function0
     * or an OrderingMenuFragment.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Object obj2 = this.target;
                Resources p0 = (Resources) obj;
                p0.getClass();
                String name = ((CheckoutDeliveryState.Delivery) obj2).restaurant.getName();
                // A null restaurant name becomes the empty string; the Resources argument is only
                // checked for null.
                return name == null ? "" : name;
            case 1:
                ((Boolean) obj).booleanValue();
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                OrderingMenuFragment fragment = (OrderingMenuFragment) this.target;
                Link link = (Link) obj;
                OrderingMenuFragment.Companion companion = OrderingMenuFragment.Companion;
                link.getClass();
                fragment.getNavigator().openLink(link);
                return Unit.INSTANCE;
        }
    }
}
