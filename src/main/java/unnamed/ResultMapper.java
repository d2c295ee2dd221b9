/*
 * Three mapping functions selected by `kind`. Kind 0 reads the maximum order price from a
 * delivery-config result and falls back to 30000 when the result holds no config. Kind 1 unwraps a
 * list result and falls back to an empty list. Every other kind builds a `d` from the three parts
 * of a `Triple`.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Triple;

import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.ordering.DeliveryConfig;

public final class ResultMapper implements Function1 {
    public final int kind;

    public ResultMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Result result = (Result) obj;
                // The `getClass()` call rejects a null input with `NullPointerException`.
                result.getClass();
                DeliveryConfig deliveryConfig = (DeliveryConfig) ResultKt.getOrNull(result);
                if (deliveryConfig != null) {
                    // The fallback applies only when the config is missing. A present config's
                    // maximum price is returned as it is.
                    return deliveryConfig.getMaxOrderPrice();
                }
                return 30000;
            case 1:
                Result result2 = (Result) obj;
                result2.getClass();
                List list = (List) ResultKt.getOrNull(result2);
                if (list != null) {
                    return list;
                }
                return CollectionsKt.emptyList();
            default:
                Triple triple = (Triple) obj;
                triple.getClass();
                return new ru.evtatia.sdk.auth.socialAccounts.vkId.impl.d(triple.getFirst(), triple.getSecond(), triple.getThird());
        }
    }
}
