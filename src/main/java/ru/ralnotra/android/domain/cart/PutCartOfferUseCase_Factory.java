/*
 * Builds PutCartOfferUseCase for Dagger from a CartRepository and the GetSelectedCityIdUseCase
 * from the cities package. Both providers are kept at construction. Each get() resolves the
 * repository first and the city id lookup second, then passes both to newInstance(), which calls
 * the constructor with them in that order.
 */
package ru.ralnotra.android.domain.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PutCartOfferUseCase_Factory implements Factory<PutCartOfferUseCase> {
  private final Provider<CartRepository> cartRepoProvider;

  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  public PutCartOfferUseCase_Factory(Provider<CartRepository> cartRepoProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider) {
    this.cartRepoProvider = cartRepoProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
  }

  @Override
  public PutCartOfferUseCase get() {
    // Providers are resolved only when a use case is requested, so their scopes decide whether the
    // repository and city lookup are shared with other cart use cases.
    return newInstance(cartRepoProvider.get(), getSelectedCityIdUseCaseProvider.get());
  }

  public static PutCartOfferUseCase_Factory create(Provider<CartRepository> cartRepoProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider) {
    return new PutCartOfferUseCase_Factory(cartRepoProvider, getSelectedCityIdUseCaseProvider);
  }

  /**
   * Argument order must match PutCartOfferUseCase, because the values are passed straight through.
   */
  public static PutCartOfferUseCase newInstance(CartRepository cartRepo,
      GetSelectedCityIdUseCase getSelectedCityIdUseCase) {
    return new PutCartOfferUseCase(cartRepo, getSelectedCityIdUseCase);
  }
}
