/*
 * Supplies GetLoyaltyCodeUseCase objects built from the selected city id use case and the loyalty
 * repository. create stores both providers. get resolves them, city lookup first, and passes the
 * results to newInstance, which calls the constructor, so every call yields a new instance.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoyaltyCodeUseCase_Factory implements Factory<GetLoyaltyCodeUseCase> {
  /**
   * The only dependency among these loyalty factories that comes from the cities package.
   */
  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<LoyaltyRepository> loyaltyRepoProvider;

  public GetLoyaltyCodeUseCase_Factory(
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<LoyaltyRepository> loyaltyRepoProvider) {
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
  }

  @Override
  public GetLoyaltyCodeUseCase get() {
    return newInstance(getSelectedCityIdUseCaseProvider.get(), loyaltyRepoProvider.get());
  }

  public static GetLoyaltyCodeUseCase_Factory create(
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<LoyaltyRepository> loyaltyRepoProvider) {
    return new GetLoyaltyCodeUseCase_Factory(getSelectedCityIdUseCaseProvider, loyaltyRepoProvider);
  }

  /**
   * The parameter order is city id use case, then repository, which reverses the repository-first
   * order of the transaction and bonus factories.
   */
  public static GetLoyaltyCodeUseCase newInstance(
      GetSelectedCityIdUseCase getSelectedCityIdUseCase, LoyaltyRepository loyaltyRepository) {
    return new GetLoyaltyCodeUseCase(getSelectedCityIdUseCase, loyaltyRepository);
  }
}
