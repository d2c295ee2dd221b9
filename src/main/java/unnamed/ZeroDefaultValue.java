package unnamed;

import kotlin.jvm.internal.Lambda;
// Singleton lambda of arity 0.
public final class ZeroDefaultValue extends Lambda {

    public static final ZeroDefaultValue INSTANCE = new ZeroDefaultValue();

    public ZeroDefaultValue() {
        // Arity 0, so it takes no arguments. INSTANCE is the shared copy.
        super(0);
    }
}
