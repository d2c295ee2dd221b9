/*
 * Builds OpenStickerUseCase objects for Dagger from three repository providers: the monopoly,
 * offers and ordering repositories. The constructor and create only store the providers, so
 * nothing is resolved until get is called. Each get call asks every provider for a value, in
 * argument order, and hands the three results to newInstance, which calls the use case
 * constructor. This class keeps no instance of its own.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenStickerUseCase_Factory implements Factory<OpenStickerUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public OpenStickerUseCase_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<OrderingRepository> orderingRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  /**
   * A new use case is built on every call. Whether the repositories inside it are shared depends
   * on what the providers return.
   */
  @Override
  public OpenStickerUseCase get() {
    return newInstance(monopolyRepositoryProvider.get(), offersRepositoryProvider.get(), orderingRepositoryProvider.get());
  }

  public static OpenStickerUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new OpenStickerUseCase_Factory(monopolyRepositoryProvider, offersRepositoryProvider, orderingRepositoryProvider);
  }

  public static OpenStickerUseCase newInstance(MonopolyRepository monopolyRepository,
      OffersRepository offersRepository, OrderingRepository orderingRepository) {
    return new OpenStickerUseCase(monopolyRepository, offersRepository, orderingRepository);
  }
}
