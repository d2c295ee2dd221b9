package unnamed;

public final class SessionMapper implements OneArgFunction {
    @Override
    public final Object invoke(Object argument) {
        // The argument must be a TypedFactory; any other type throws ClassCastException.
        TypedFactory factory = (TypedFactory) argument;
        return Filters.forFactory(factory);
    }

}
