/*
 * Supplies SpendLoyaltyAwardUseCase to Dagger from three repository providers: loyalty, offers and
 * loyalty ordering. create stores them, get resolves them, and newInstance passes them to the
 * constructor in that order.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpendLoyaltyAwardUseCase_Factory implements Factory<SpendLoyaltyAwardUseCase> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  // Holds a LoyaltyOrderingRepository provider. The field name drops the loyalty prefix, but the
  // type decides which binding is supplied.
  private final Provider<LoyaltyOrderingRepository> orderingRepositoryProvider;

  public SpendLoyaltyAwardUseCase_Factory(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<LoyaltyOrderingRepository> orderingRepositoryProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public SpendLoyaltyAwardUseCase get() {
    // Providers are resolved left to right, loyalty then offers then ordering, and an exception
    // from one leaves the later ones unqueried. No use case is cached.
    return newInstance(loyaltyRepositoryProvider.get(), offersRepositoryProvider.get(), orderingRepositoryProvider.get());
  }

  public static SpendLoyaltyAwardUseCase_Factory create(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<LoyaltyOrderingRepository> orderingRepositoryProvider) {
    return new SpendLoyaltyAwardUseCase_Factory(loyaltyRepositoryProvider, offersRepositoryProvider, orderingRepositoryProvider);
  }

  // Takes repositories that are already built, so manual wiring can skip the providers. The three
  // parameter types differ, so passing them in the wrong order fails to compile.
  public static SpendLoyaltyAwardUseCase newInstance(LoyaltyRepository loyaltyRepository,
      OffersRepository offersRepository, LoyaltyOrderingRepository orderingRepository) {
    return new SpendLoyaltyAwardUseCase(loyaltyRepository, offersRepository, orderingRepository);
  }
}
