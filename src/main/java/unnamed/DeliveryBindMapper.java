/*
 * Turns a Result into BindParams, pairing the delivery info's binding with the flag fixed at
 * construction. Errors map to null, so callers must handle a missing value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.OrderingState;

public final class DeliveryBindMapper implements Function1 {
    public final boolean flag;

    public DeliveryBindMapper(boolean z) {
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result2 = (Result) obj;
        if (result2 instanceof Result.Success) {
            // The success data is cast to OrderingState.DeliveryInfo, so a success carrying any
            // other data type throws ClassCastException.
            return new BindParams<>(((OrderingState.DeliveryInfo) ((Result.Success) result2).getData()).getBinding(), Boolean.valueOf(this.flag));
        }
        if (result2 instanceof Result.Error) {
            return null;
        }
        // Any Result subtype other than Success or Error reaches NoWhenBranchFailures.fail(). Null
        // is returned only if that call returns.
        NoWhenBranchFailures.fail();
        return null;
    }
}
