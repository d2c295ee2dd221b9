/*
 * Produces GetBoundLoyaltySectionDetails objects for Dagger from three providers: the bind use
 * case, the loyalty repository and an authorization check. The providers are stored once, and
 * get() resolves all three each time and passes them to newInstance, which calls the constructor,
 * so no instance is reused between calls.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorized;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBoundLoyaltySectionDetails_Factory implements Factory<GetBoundLoyaltySectionDetails> {
  /**
   * Holds the GetBindUseCase dependency, which the bonus-loss and exchange-info factories also
   * take under other field names.
   */
  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<LoyaltyRepository> loyaltyRepoProvider;

  /**
   * Supplies the IsUserAuthorized check; the factory only passes it through and never calls it.
   */
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  public GetBoundLoyaltySectionDetails_Factory(
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<LoyaltyRepository> loyaltyRepoProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
  }

  @Override
  public GetBoundLoyaltySectionDetails get() {
    // Providers are queried in the order bind, repository, authorization, matching the constructor
    // parameters.
    return newInstance(getBindUseCaseProvider.get(), loyaltyRepoProvider.get(), isUserAuthorizedProvider.get());
  }

  public static GetBoundLoyaltySectionDetails_Factory create(
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<LoyaltyRepository> loyaltyRepoProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    return new GetBoundLoyaltySectionDetails_Factory(getBindUseCaseProvider, loyaltyRepoProvider, isUserAuthorizedProvider);
  }

  /**
   * The repository parameter is named loyaltyRepository here but loyaltyRepoProvider on the field;
   * only position matters when wiring.
   */
  public static GetBoundLoyaltySectionDetails newInstance(GetBindUseCase getBindUseCase2,
      LoyaltyRepository loyaltyRepository, IsUserAuthorized isUserAuthorized) {
    return new GetBoundLoyaltySectionDetails(getBindUseCase2, loyaltyRepository, isUserAuthorized);
  }
}
