/*
 * Function whose mode picks its job: mode 0 takes a list and returns the offer of the first
 * CompoundOffer whose offer is active, or null; any other mode turns an ApiErrorBodyResponse into
 * a failed ResultWrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.model.ordering.CompoundItem;
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse;

public final class OfferFunction implements Function1 {

    public final int mode;

    public OfferFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                List itemList = (List) obj;
                // A null list throws NullPointerException; an empty list, or one with no active
                // CompoundOffer, yields null.
                itemList.getClass();
                ArrayList filteredList = new ArrayList<>();
                // Only CompoundOffer instances are kept, in list order, so other CompoundItem
                // kinds never reach the active check.
                for (Object item : itemList) {
                    if (item instanceof CompoundItem.CompoundSpecial.CompoundOffer) {
                        filteredList.add(item);
                    }
                }
                // First compound offer whose offer is active
                CompoundItem.CompoundSpecial.CompoundOffer firstActive = null;
                Iterator iterator = filteredList.iterator();
                while (iterator.hasNext()) {
                    CompoundItem.CompoundSpecial.CompoundOffer compoundOffer = (CompoundItem.CompoundSpecial.CompoundOffer) iterator.next();
                    if (compoundOffer.getOffer().isActive()) {
                        firstActive = compoundOffer;
                        break;
                    }
                }
                if (firstActive != null) {
                    return firstActive.getOffer();
                }
                return null;
            default:
                // The value a.h returns for the response is wrapped with ResultKt.createFailure,
                // so the returned ResultWrapper holds a failure value.
                Object failure = ResultKt.createFailure(ru.evtatia.sdk.kassa.payments.api.a.h((ApiErrorBodyResponse) obj));
                return new ResultWrapper<>(failure);
        }
    }
}
