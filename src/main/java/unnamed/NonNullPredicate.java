package unnamed;

/**
 * True for any non-null option. Null passes the cast and yields false.
 */
public final class NonNullPredicate implements OneArgFunction {
    @Override
    public final Object invoke(Object o) {
        FilterOption option = (FilterOption) o;
        return option != null;
    }
}
