/*
 * Produces GetLoyaltyCode objects for Dagger from a selected-city-id provider and a loyalty
 * repository provider. Each get() resolves both and builds a new use case through newInstance.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityId;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoyaltyCode_Factory implements Factory<GetLoyaltyCode> {
  /**
   * Same city-id dependency type that the FAQ categories factory uses.
   */
  private final Provider<GetSelectedCityId> getSelectedCityIdProvider;

  private final Provider<LoyaltyRepository> loyaltyRepoProvider;

  public GetLoyaltyCode_Factory(Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<LoyaltyRepository> loyaltyRepoProvider) {
    this.getSelectedCityIdProvider = getSelectedCityIdProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
  }

  @Override
  public GetLoyaltyCode get() {
    // The city-id provider is called first, then the repository, following argument evaluation
    // order.
    return newInstance(getSelectedCityIdProvider.get(), loyaltyRepoProvider.get());
  }

  public static GetLoyaltyCode_Factory create(
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<LoyaltyRepository> loyaltyRepoProvider) {
    return new GetLoyaltyCode_Factory(getSelectedCityIdProvider, loyaltyRepoProvider);
  }

  public static GetLoyaltyCode newInstance(GetSelectedCityId getSelectedCityId,
      LoyaltyRepository loyaltyRepo) {
    // Passes the two objects positionally to the GetLoyaltyCode constructor.
    return new GetLoyaltyCode(getSelectedCityId, loyaltyRepo);
  }
}
