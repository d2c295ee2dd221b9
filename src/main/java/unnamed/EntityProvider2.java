/*
 * Builds a new ValueHolder9 around a CityLocationSource on every get(); nothing is cached between
 * calls.
 */
package unnamed;

public final class EntityProvider2 implements javax.inject.Provider {
    public final javax.inject.Provider<CityLocationSource> provider;

    public EntityProvider2(javax.inject.Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        CityLocationSource locationSource = provider.get();
        ValueHolder9 valueHolder = new ValueHolder9(locationSource);
        return valueHolder;
    }
}
