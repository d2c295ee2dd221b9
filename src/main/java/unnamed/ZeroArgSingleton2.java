package unnamed;

import kotlin.jvm.internal.Lambda;
/**
 * This is one shared stateless instance, created with arity 0 for LambdaBase.
 */
public final class ZeroArgSingleton2 extends Lambda {
    public static final ZeroArgSingleton2 INSTANCE = new ZeroArgSingleton2();

    public ZeroArgSingleton2() {
        super(0);
    }
}
