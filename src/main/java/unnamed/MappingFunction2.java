/*
 * Mapping function whose kind selects one of five conversions. It turns a string into a time zone
 * through toTimeZoneOrDefault, wraps offer data in a successful Result, null-checks a payment item
 * and returns Unit, narrows an AnimationValue's value to int, or passes an H value through
 * BankCardView.p.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.TimeZoneKtxKt;
import ru.ralnotra.android.common.model.offers.OfferSectionsData;
import ru.evtatia.sdk.kassa.payments.model.H;
import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView;

public final class MappingFunction2 implements Function1 {

    public final int kind;

    public MappingFunction2(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object p) {

        switch (kind) {
            case 0:
                return TimeZoneKtxKt.toTimeZoneOrDefault((String) p);
            case 1:
                DataWrapper wrapper = (DataWrapper)p;
                OfferSectionsData offersSize = null;
                // A null wrapper or null data gives an empty section list and a false personal
                // filter, so this kind returns Success even without data.
                List secii = wrapper == null || (offersSize = (OfferSectionsData) wrapper.data) == null
                        ? null : offersSize.getSections();
                if (secii == null) {
                    secii = CollectionsKt.emptyList();
                }

                boolean isNeedPersonalFilter = (wrapper == null || (offersSize = (OfferSectionsData) wrapper.data) == null)
                        ? false : offersSize.getNeedPersonalFilter();

                return new Result.Success(new OfferSectionsData(null, secii, isNeedPersonalFilter));
            case 2:
                OrderingPaymentMethodItem item = (OrderingPaymentMethodItem)p;
                PaymentRetryFragment.PaymentRetryFragmentFactory companion = PaymentRetryFragment.companion;
                item.getClass();
                return Unit.INSTANCE;
            case 3:
                // The value is narrowed to int by the cast and then boxed.
                return (int)((AnimationValue)p).value;
            default:
                return BankCardView.p((H)p);
        }
    }
}
