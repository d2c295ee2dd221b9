/*
 * Supplies ApplyPromocodeUseCase objects wired to three repositories: promocodes, offers, and
 * offer ordering. create keeps the providers unresolved, get pulls one value from each and
 * forwards them to newInstance, and newInstance invokes the constructor, so every get call
 * produces a separate use case object.
 */
package ru.ralnotra.android.domain.promocode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.offers.OffersOrderingRepository;
import ru.ralnotra.android.domain.offers.OffersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyPromocodeUseCase_Factory implements Factory<ApplyPromocodeUseCase> {
  private final Provider<PromocodeRepository> promocodeRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  // Feeds the third constructor argument; the two offers-related repositories are distinct types,
  // so passing them in swapped order would not compile.
  private final Provider<OffersOrderingRepository> orderingRepositoryProvider;

  public ApplyPromocodeUseCase_Factory(Provider<PromocodeRepository> promocodeRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<OffersOrderingRepository> orderingRepositoryProvider) {
    this.promocodeRepositoryProvider = promocodeRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public ApplyPromocodeUseCase get() {
    // All three providers are resolved on each call, in the order promocode, offers, ordering.
    return newInstance(promocodeRepositoryProvider.get(), offersRepositoryProvider.get(), orderingRepositoryProvider.get());
  }

  public static ApplyPromocodeUseCase_Factory create(
      Provider<PromocodeRepository> promocodeRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<OffersOrderingRepository> orderingRepositoryProvider) {
    return new ApplyPromocodeUseCase_Factory(promocodeRepositoryProvider, offersRepositoryProvider, orderingRepositoryProvider);
  }

  // Direct construction path for callers that already hold the three repositories; get uses it as
  // well.
  public static ApplyPromocodeUseCase newInstance(PromocodeRepository promocodeRepository,
      OffersRepository offersRepository, OffersOrderingRepository orderingRepository) {
    return new ApplyPromocodeUseCase(promocodeRepository, offersRepository, orderingRepository);
  }
}
