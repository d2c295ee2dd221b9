/*
 * Builds ApplyPromocode objects for Dagger from three repositories: promocodes, offers and offers
 * ordering. create stores the three providers, get resolves them in that order on every call, and
 * newInstance passes them to the ApplyPromocode constructor, so each get returns a new
 * ApplyPromocode.
 */
package ru.ralnotra.android.domain.promocode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.offers.OffersOrderingRepository;
import ru.ralnotra.android.domain.offers.OffersRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplyPromocode_Factory implements Factory<ApplyPromocode> {
  private final Provider<PromocodeRepository> promocodeRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  /**
   * The field is named for ordering but holds an OffersOrderingRepository provider from the offers
   * package, the same package as offersRepositoryProvider.
   */
  private final Provider<OffersOrderingRepository> orderingRepositoryProvider;

  public ApplyPromocode_Factory(Provider<PromocodeRepository> promocodeRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<OffersOrderingRepository> orderingRepositoryProvider) {
    this.promocodeRepositoryProvider = promocodeRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public ApplyPromocode get() {
    // The three newInstance parameters have distinct types, so passing the resolved values in the
    // wrong order here fails to compile rather than swapping repositories.
    return newInstance(promocodeRepositoryProvider.get(), offersRepositoryProvider.get(), orderingRepositoryProvider.get());
  }

  public static ApplyPromocode_Factory create(
      Provider<PromocodeRepository> promocodeRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<OffersOrderingRepository> orderingRepositoryProvider) {
    return new ApplyPromocode_Factory(promocodeRepositoryProvider, offersRepositoryProvider, orderingRepositoryProvider);
  }

  public static ApplyPromocode newInstance(PromocodeRepository promocodeRepository,
      OffersRepository offersRepository, OffersOrderingRepository orderingRepository) {
    return new ApplyPromocode(promocodeRepository, offersRepository, orderingRepository);
  }
}
