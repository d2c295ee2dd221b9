package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class OffsetOrCompositionFunction implements Function2 {
    public final int variant;

    public OffsetOrCompositionFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 gives the start offset for a size; any other variant is a composable body with
        // nothing to draw.
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                float fOffset = 1.0f;
                // The factor is 0 for Ltr and 2 otherwise, so Ltr gives 0 and any other direction
                // gives the full size. Example: 101 gives 0 or round(2 × 50.5) = 101.
                if (((LayoutDirectionType) obj2) == LayoutDirectionType.Ltr) {
                    fOffset = -1.0f;
                }
                return Integer.valueOf(Math.round((fOffset + 1.0f) * (intValue / 2.0f)));
            default:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Only the low two bits of changed are checked, and E is called when the check
                // returns false.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
