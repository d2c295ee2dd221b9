package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Вызывает [androidx.compose.material.a#b] с сохранёнными аргументами.
 */
public final class ComposableButtonWrapper implements Function2 {
    public final long value;
    public final Function0 callback;
    public final boolean enabled;
    public final int flags;

    public ComposableButtonWrapper(long value, Function0 onClick, boolean enabled, int flags) {
        this.value = value;
        this.callback = onClick;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // The Integer argument is cast but its value is unused. Any other type throws
        // ClassCastException.
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        // Stored arguments are passed unchanged, with bit 0 of the stored flags set before
        // ChangedFlags.update.
        androidx.compose.material.a.b(this.value, this.callback, this.enabled, composer, ChangedFlags.update(this.flags | 1));
        return UnitValue.instance;
    }
}
