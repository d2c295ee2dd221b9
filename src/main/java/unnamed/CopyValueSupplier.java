/*
 * Returns a new PackedOffset built from the packed value held in the state. The state is read on
 * every call, so each call reflects the current value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class CopyValueSupplier implements Function0 {
    public final MutableState lazyValue;

    public CopyValueSupplier(MutableState observableValue) {
        this.lazyValue = observableValue;
    }

    @Override
    public final Object invoke() {
        DefaultValue defaultValue = ValueDefaults.DEFAULT;
        return new PackedOffset(((PackedOffset) this.lazyValue.getValue()).packedValue);
    }
}
