/*
 * A Function1 with three mappings chosen by variant. Variant 0 tells whether a selected payment
 * method is a card. Variant 1 extracts curbside numbers from a restaurant. Any other variant
 * restores a list of saved values into AnnotatedString items through a ValueSaver.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import ru.ralnotra.android.common.model.entity.RestaurantEntity;
import ru.ralnotra.android.common.model.ordering.PaymentMethod;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class PaymentMethodMapper implements Function1 {
    public final int variant;

    /**
     * The holder is not stored; this constructor only selects variant 0.
     */
    public PaymentMethodMapper(PaymentOptionsHolder holder) {
        this.variant = 0;
    }

    public PaymentMethodMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                PaymentMethodSelection paymentMethodSelection = (PaymentMethodSelection) obj;
                PaymentMethod method = paymentMethodSelection.method;
                // Only bound-card and single-use-card methods give TRUE; any other method, null
                // included, gives FALSE.
                if (method instanceof PaymentMethod.CardBindings || method instanceof PaymentMethod.CardSingleUse) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                RestaurantExt restaurantExt = (RestaurantExt) obj;
                CurbsideNumbers curbsideNumbers = null;
                // A null restaurant or entity yields null rather than throwing.
                if (restaurantExt != null) {
                    RestaurantEntity entity = restaurantExt.getEntity();
                    if (entity != null) {
                        curbsideNumbers = entity.getCurbsideNumbers();
                    }
                }
                return curbsideNumbers;
            default:
                List list = (List) obj;
                // Sized to the input, and output order follows input order.
                ArrayList arrayList = new ArrayList(list.size());
                int size = ((Collection) list).size();
                for (int i = 0; i < size; i++) {
                    Object next = list.get(i);
                    ValueSaver saver = LayoutModifierPairs.endPadding;
                    AnnotatedString.Item item = null;
                    // FALSE and null entries are not restored, so the item stays null and
                    // requireNonNull throws; every entry must therefore be restorable.
                    if (!(Intrinsics.areEqual(next, (Object) Boolean.FALSE) || next == null)) {
                        item = (AnnotatedString.Item) saver.restore.invoke(next);
                    }
                    arrayList.add(Objects.requireNonNull(item));
                }
                return arrayList;
        }
    }
}
