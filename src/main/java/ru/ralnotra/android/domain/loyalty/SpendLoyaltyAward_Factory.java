/*
 * Builds SpendLoyaltyAward objects for dependency injection from three dependencies: a
 * LoyaltyRepository, an OffersRepository and a LoyaltyOrderingRepository. Each sits behind its own
 * provider. get() resolves all three and hands them to newInstance, which calls the
 * SpendLoyaltyAward constructor.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.offers.OffersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpendLoyaltyAward_Factory implements Factory<SpendLoyaltyAward> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<LoyaltyOrderingRepository> orderingRepositoryProvider;

  public SpendLoyaltyAward_Factory(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<LoyaltyOrderingRepository> orderingRepositoryProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public SpendLoyaltyAward get() {
    // Arguments are evaluated left to right, so the loyalty, offers and ordering providers are
    // asked in that order. If one throws, the later ones are never called and no object is built.
    return newInstance(loyaltyRepositoryProvider.get(), offersRepositoryProvider.get(), orderingRepositoryProvider.get());
  }

  public static SpendLoyaltyAward_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<LoyaltyOrderingRepository> orderingRepositoryProvider) {
    return new SpendLoyaltyAward_Factory(loyaltyRepositoryProvider, offersRepositoryProvider, orderingRepositoryProvider);
  }

  /**
   * Builds the object from resolved repositories without touching any provider.
   */
  public static SpendLoyaltyAward newInstance(LoyaltyRepository loyaltyRepository,
      OffersRepository offersRepository, LoyaltyOrderingRepository orderingRepository) {
    return new SpendLoyaltyAward(loyaltyRepository, offersRepository, orderingRepository);
  }
}
