package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Always returns 0, after a null check on the ClassId argument.
 */
public final class ZeroFunction implements Function1 {
    public static final ZeroFunction INSTANCE = new ZeroFunction();

    @Override // Function1
    public final Object invoke(Object obj) {
        ((ClassId) obj).getClass();
        return 0;
    }
}
