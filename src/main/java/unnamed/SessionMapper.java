package unnamed;

import kotlin.jvm.functions.Function1;
public final class SessionMapper implements Function1 {
    @Override
    public final Object invoke(Object argument) {
        // The argument must be a TypedFactory; any other type throws ClassCastException.
        TypedFactory factory = (TypedFactory) argument;
        return Filters.forFactory(factory);
    }

}
