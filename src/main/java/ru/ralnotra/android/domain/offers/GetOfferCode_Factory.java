/*
 * Builds GetOfferCode objects from three repositories: offers, monopoly and ordering. Providers
 * are stored when the factory is made. Each get() resolves all three and passes them through
 * newInstance() into the GetOfferCode constructor, so every call yields a new instance built from
 * whatever the providers return at that moment.
 */
package ru.ralnotra.android.domain.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOfferCode_Factory implements Factory<GetOfferCode> {
  private final Provider<OffersRepository> offersRepoProvider;

  private final Provider<OffersMonopolyRepository> monopolyRepositoryProvider;

  private final Provider<OffersOrderingRepository> orderingRepositoryProvider;

  public GetOfferCode_Factory(Provider<OffersRepository> offersRepoProvider,
      Provider<OffersMonopolyRepository> monopolyRepositoryProvider,
      Provider<OffersOrderingRepository> orderingRepositoryProvider) {
    this.offersRepoProvider = offersRepoProvider;
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public GetOfferCode get() {
    // All three providers are resolved on every get(), in field order; none is cached in this
    // factory.
    return newInstance(offersRepoProvider.get(), monopolyRepositoryProvider.get(), orderingRepositoryProvider.get());
  }

  public static GetOfferCode_Factory create(Provider<OffersRepository> offersRepoProvider,
      Provider<OffersMonopolyRepository> monopolyRepositoryProvider,
      Provider<OffersOrderingRepository> orderingRepositoryProvider) {
    return new GetOfferCode_Factory(offersRepoProvider, monopolyRepositoryProvider, orderingRepositoryProvider);
  }

  public static GetOfferCode newInstance(OffersRepository offersRepo,
      OffersMonopolyRepository monopolyRepository,
      OffersOrderingRepository orderingRepository) {
    return new GetOfferCode(offersRepo, monopolyRepository, orderingRepository);
  }
}
