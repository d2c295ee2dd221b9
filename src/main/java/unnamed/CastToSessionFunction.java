package unnamed;

public final class CastToSessionFunction implements OneArgFunction {

    @Override
    public Object invoke(Object obj) {
        // Only casts. A non-TypedFactory argument throws ClassCastException, and null passes
        // through.
        return (TypedFactory)obj;
    }
}
