/*
 * Function1 whose mapping depends on kind. Kind 0 tests a CheckoutInfo for presence, and kind 1
 * wraps a city into a success or error result. Kind 2 passes a Boolean through, and any other kind
 * packs a float and unit pair into a LongItem.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.City;
import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.subscription.CheckoutInfo;

public final class ResultMapper2 implements Function1 {
    public final int kind;

    public ResultMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object invoke2;
        switch (kind) {
            case 0:
                // Returns a boxed Boolean: true for any non-null checkout info.
                if ((CheckoutInfo) obj == null) {
                    return false;
                }
                return true;
            case 1:
                City city = (City) obj;
                // A non-null city becomes a MopInfo bound by the city's id; null becomes an error
                // holding ConflictFailure.Empty.
                if (city != null) {
                    invoke2 = new Result.Success<>(new OrderingState.MopInfo(new BoundData<>(BoundData.BindType.CITY, city.getId(), Unit.INSTANCE, false), null, city, false));
                } else {
                    invoke2 = new Result.Error(ConflictFailure.Empty.INSTANCE);
                }
                return invoke2;
            case 2:
                Boolean valueOf = (Boolean) obj;
                // Unboxing throws on a null argument, so only non-null Booleans pass through.
                valueOf.booleanValue();
                return valueOf;
            default:
                long size;
                // Boolean.FALSE maps to LongItem.UNSPECIFIED. Any other argument must be a list
                // holding a Float and then a FloatUnitType, whose type and value are packed into
                // the long.
                if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
                    size = LongItem.UNSPECIFIED;
                } else {
                    List list = (List) obj;
                    Float floatObject = (Float) list.get(0);
                    floatObject.getClass();
                    float floatValue = floatObject.floatValue();
                    FloatUnitType result = (FloatUnitType) list.get(1);
                    result.getClass();
                    size = PackedFloatKt.packFloatBits(result.type, floatValue);
                }
                return new LongItem(size);
        }
    }
}
