package unnamed;

/**
 * Always returns 0, after a null check on the ClassId argument.
 */
public final class ZeroFunction implements OneArgFunction {
    public static final ZeroFunction INSTANCE = new ZeroFunction();

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object obj) {
        ((ClassId) obj).getClass();
        return 0;
    }
}
