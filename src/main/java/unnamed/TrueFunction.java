package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Always yields TRUE, after reading DefaultsHolder.instance.
 */
public final class TrueFunction implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the holder makes sure it is initialized.
        DefaultsValue value = DefaultsHolder.instance;
        return Boolean.TRUE;
    }
}
