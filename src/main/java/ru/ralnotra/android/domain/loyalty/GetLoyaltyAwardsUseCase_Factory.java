/*
 * Builds GetLoyaltyAwardsUseCase objects from the loyalty repository, the catalog
 * ProductRepository and the loyalty status use case. create wraps the three providers, and get
 * resolves them in that order on each call before newInstance runs the constructor.
 * GetLoyaltyAwardUseCase_Factory and GetBonusLossWarningStrategyUseCase_Factory both depend on the
 * type built here. A change to its constructor signature must therefore be reflected in this
 * factory's newInstance and get.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.ProductRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoyaltyAwardsUseCase_Factory implements Factory<GetLoyaltyAwardsUseCase> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  /**
   * This is the only dependency here taken from the catalog package rather than the loyalty
   * package.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider;

  public GetLoyaltyAwardsUseCase_Factory(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.getLoyaltyStatusUseCaseProvider = getLoyaltyStatusUseCaseProvider;
  }

  @Override
  public GetLoyaltyAwardsUseCase get() {
    return newInstance(loyaltyRepositoryProvider.get(), productRepositoryProvider.get(), getLoyaltyStatusUseCaseProvider.get());
  }

  public static GetLoyaltyAwardsUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider) {
    return new GetLoyaltyAwardsUseCase_Factory(loyaltyRepositoryProvider, productRepositoryProvider, getLoyaltyStatusUseCaseProvider);
  }

  public static GetLoyaltyAwardsUseCase newInstance(LoyaltyRepository loyaltyRepository,
      ProductRepository productRepository, GetLoyaltyStatusUseCase getLoyaltyStatusUseCase) {
    return new GetLoyaltyAwardsUseCase(loyaltyRepository, productRepository, getLoyaltyStatusUseCase);
  }
}
