/*
 * Builds a new OffersSectionsLoader on each get from four providers: an availability spec, a
 * sections repository, a delivery availability checker and a section mapper.
 */
package unnamed;

import dagger.internal.Provider;

public final class OffersSectionsLoaderFactory implements InstanceFactory {
    /**
     * Typed as SwitchingProvider, so its result comes back as Object and get has to cast it to
     * ParcelableSpec.
     */
    public final SwitchingProvider availabilitySpecFactoryProvider;
    public final Provider<DeliveryAvailabilityChecker> deliveryAvailabilityProvider;
    public final Provider<OffersSectionMapper> sectionsMapperProvider;
    public final Provider<SectionsRepository> sectionsRepositoryProvider;

    public OffersSectionsLoaderFactory(SwitchingProvider switchingProvider, SectionsRepositoryProvider sectionsRepositoryProvider, DeliveryCheckerProvider deliveryCheckerProvider, SectionMapperProvider sectionMapperProvider) {
        this.availabilitySpecFactoryProvider = switchingProvider;
        this.sectionsRepositoryProvider = sectionsRepositoryProvider;
        this.deliveryAvailabilityProvider = deliveryCheckerProvider;
        this.sectionsMapperProvider = sectionMapperProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the loader constructor: spec, repository, checker, mapper.
        return new OffersSectionsLoader((ParcelableSpec) this.availabilitySpecFactoryProvider.get(), this.sectionsRepositoryProvider.get(), this.deliveryAvailabilityProvider.get(), this.sectionsMapperProvider.get());
    }
}
