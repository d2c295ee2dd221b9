package unnamed;

import kotlin.jvm.functions.Function1;
public final class CastToSessionFunction implements Function1 {

    @Override
    public Object invoke(Object obj) {
        // Only casts. A non-TypedFactory argument throws ClassCastException, and null passes
        // through.
        return (TypedFactory)obj;
    }
}
