package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.coupling.Event;

/**
 * kind 0 tests whether an Event still holds content via peek. Any other kind unpacks an
 * IntOffsetValue.
 */
public final class DualFunction implements Function1 {
    public final int kind;

    public DualFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((Event) obj).peek() != null);
            default:
                // Two ints packed into one long: high half and low half
                long packedValue = ((IntOffsetValue) obj).packedValue;
                // For example, 0x0000000500000007 yields the x/y pair (5, 7).
                return new IntVector2((int) (packedValue >> 32), (int) (packedValue & 4294967295L));
        }
    }
}
