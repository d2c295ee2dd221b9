/*
 * Supplies PutCartOffer objects to a Dagger graph from two providers, one for the cart repository
 * and one for GetSelectedCityId. Both are stored when the factory is created and are read on each
 * get(), and newInstance passes them to the PutCartOffer constructor in that order.
 */
package ru.ralnotra.android.domain.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityId;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PutCartOffer_Factory implements Factory<PutCartOffer> {
  private final Provider<CartRepository> cartRepoProvider;

  /**
   * Comes from the cities package, so building a PutCartOffer also resolves that city lookup.
   */
  private final Provider<GetSelectedCityId> getSelectedCityIdProvider;

  public PutCartOffer_Factory(Provider<CartRepository> cartRepoProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider) {
    this.cartRepoProvider = cartRepoProvider;
    this.getSelectedCityIdProvider = getSelectedCityIdProvider;
  }

  @Override
  public PutCartOffer get() {
    // The repository is resolved before the city lookup. Every call constructs a new PutCartOffer.
    return newInstance(cartRepoProvider.get(), getSelectedCityIdProvider.get());
  }

  public static PutCartOffer_Factory create(Provider<CartRepository> cartRepoProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider) {
    return new PutCartOffer_Factory(cartRepoProvider, getSelectedCityIdProvider);
  }

  public static PutCartOffer newInstance(CartRepository cartRepo,
      GetSelectedCityId getSelectedCityId) {
    return new PutCartOffer(cartRepo, getSelectedCityId);
  }
}
