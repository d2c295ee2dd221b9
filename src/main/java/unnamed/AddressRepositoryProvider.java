/*
 * Builds a new AddressRepository on each get call from a DealsMapper and a PriceFormatter, pulled
 * from the two held sources in that order and cast to the types the constructor takes.
 */
package unnamed;

public final class AddressRepositoryProvider implements javax.inject.Provider {
    public final DealsRepository dealsMapperProvider;
    public final PriceRepository priceFormatterProvider;

    public AddressRepositoryProvider(DealsRepository dealsMapperProvider, PriceRepository priceFormatterProvider) {
        this.dealsMapperProvider = dealsMapperProvider;
        this.priceFormatterProvider = priceFormatterProvider;
    }

    @Override
    public final Object get() {
        DealsMapper dealsMapper = (DealsMapper) this.dealsMapperProvider.get();
        PriceFormatter priceFormatter = (PriceFormatter) this.priceFormatterProvider.get();
        return new AddressRepository(dealsMapper, priceFormatter);
    }
}
