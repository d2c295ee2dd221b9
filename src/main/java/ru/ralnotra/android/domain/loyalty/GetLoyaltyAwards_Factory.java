/*
 * Creates GetLoyaltyAwards objects for Dagger from three providers: the loyalty repository, the
 * catalog's product repository and a loyalty status use case. The constructor or create() stores
 * them, get() resolves all three and hands them to newInstance, and no result is cached between
 * calls.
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
public final class GetLoyaltyAwards_Factory implements Factory<GetLoyaltyAwards> {
  /**
   * Loyalty data source shared in type with most other loyalty factories in this package.
   */
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  /**
   * Comes from the catalog package, which makes this the only factory here that reaches product
   * data.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Typed as GetLoyaltyStatusUseCase, even though the field name drops the UseCase suffix.
   */
  private final Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusProvider;

  /**
   * Accepts providers rather than instances so that construction of the dependencies is deferred
   * until get().
   */
  public GetLoyaltyAwards_Factory(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.getLoyaltyStatusProvider = getLoyaltyStatusProvider;
  }

  @Override
  public GetLoyaltyAwards get() {
    // Provider order matches the constructor: loyalty repository, product repository, status.
    // Because GetLoyaltyAwardUseCase and other loyalty factories depend on this one, each of their get()
    // calls can cascade into a new GetLoyaltyAwards here.
    return newInstance(loyaltyRepositoryProvider.get(), productRepositoryProvider.get(), getLoyaltyStatusProvider.get());
  }

  /**
   * Each call makes a new factory; the providers are shared with whatever else holds them.
   */
  public static GetLoyaltyAwards_Factory create(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusProvider) {
    return new GetLoyaltyAwards_Factory(loyaltyRepositoryProvider, productRepositoryProvider, getLoyaltyStatusProvider);
  }

  /**
   * Direct construction path; the three arguments go straight to the GetLoyaltyAwards constructor
   * in the same order.
   */
  public static GetLoyaltyAwards newInstance(LoyaltyRepository loyaltyRepository,
      ProductRepository productRepository, GetLoyaltyStatusUseCase getLoyaltyStatus) {
    return new GetLoyaltyAwards(loyaltyRepository, productRepository, getLoyaltyStatus);
  }
}
