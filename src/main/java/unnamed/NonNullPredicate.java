package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * True for any non-null option. Null passes the cast and yields false.
 */
public final class NonNullPredicate implements Function1 {
    @Override
    public final Object invoke(Object o) {
        FilterOption option = (FilterOption) o;
        return option != null;
    }
}
