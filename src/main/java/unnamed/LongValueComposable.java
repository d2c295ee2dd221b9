package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class LongValueComposable implements Function2 {
    public final long value;

    /**
     * The flags argument is not stored. The Integer argument of invoke is only null-checked.
     */
    public LongValueComposable(long j, int flags) {
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ButtonsKt.ProgressButton(this.value, composer, MortonEncoder.spreadBits(1));
        return UnitValue.INSTANCE;
    }
}
