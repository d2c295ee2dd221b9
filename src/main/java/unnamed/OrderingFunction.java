package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.OrderInfo;
import ru.ralnotra.android.datasource.api.model.ordering.ActiveOrderDto;
import ru.evtatia.sdk.auth.password.finish.j;

/**
 * The kind picks one of five unrelated mappings: 0 motion spec, 1 payment method item, 2 active
 * order DTOs, 3 order number, and anything else a evtatia state.
 */
public final class OrderingFunction implements Function1 {
    public final int kind;

    public OrderingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object orderNumber;
        int i = this.kind;
        orderNumber = null;
        if (i == 0) {
            // Devices without the leanback feature get the default motion spec; those with it get
            // the damped spec.
            if (!((Context) ((RuntimeValueProvider) obj).provide(AndroidCompositionLocals_androidKt.b_3)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                DefaultMotionSpecs.companion.getClass();
                return DefaultMotionSpecs.Companion.spec;
            }
            return MotionSpecs.dampedSpec;
        } else if (i != 1) {
            if (i == 2) {
                List list = (List) obj;
                list.getClass();
                Iterable iterable = (Iterable) list;
                // The list is pre-sized to the input's size, or to 10 when the size is unknown,
                // and keeps the input order.
                ArrayList<Object> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object item : iterable) {
                    arrayList.add(new ActiveOrderSnippetData((ActiveOrderDto) item));
                }
                return arrayList;
            } else if (i == 3) {
                Result result = (Result) obj;
                result.getClass();
                Result.Success success;
                // A non-success result maps to null, and so does a success whose value is null.
                if (result instanceof Result.Success) {
                    success = (Result.Success) result;
                } else {
                    success = null;
                }
                if (success != null) {
                    OrderInfo info = (OrderInfo) success.getValue();
                    if (info != null) {
                        orderNumber = info.getOrderNumber();
                    }
                    return orderNumber;
                }
                return null;
            } else {
                ru.evtatia.sdk.auth.password.finish.k state = (ru.evtatia.sdk.auth.password.finish.k) obj;
                state.getClass();
                // Each of the two known state subtypes maps to its own fixed presentation object;
                // any other state goes to the unexpected-branch failure.
                if (state instanceof ru.evtatia.sdk.auth.password.finish.i) {
                    return ru.evtatia.sdk.auth.password.finish.presentation.l.a;
                }
                if (state instanceof j) {
                    return ru.evtatia.sdk.auth.password.finish.presentation.m.a;
                }
                NoWhenBranchFailures.unexpectedBranch();
                return null;
            }
        } else {
            // This branch only checks the item for null and returns Unit.
            OrderingPaymentMethodItem orderingPaymentMethodItem = (OrderingPaymentMethodItem) obj;
            SubscriptionExtensionSettingsFragment.Companion companion = SubscriptionExtensionSettingsFragment.companion;
            orderingPaymentMethodItem.getClass();
            return Unit.INSTANCE;
        }
    }
}
