/*
 * Builds SearchAddress use cases for Dagger. get() resolves a DeliveryRepository from the stored
 * provider when called and passes it to a new SearchAddress each time.
 */
package ru.ralnotra.android.domain.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchAddress_Factory implements Factory<SearchAddress> {
  // Holds the same DeliveryRepository provider type as the other delivery factories, just under a
  // shorter name.
  private final Provider<DeliveryRepository> repositoryProvider;

  public SearchAddress_Factory(Provider<DeliveryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchAddress get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchAddress_Factory create(Provider<DeliveryRepository> repositoryProvider) {
    return new SearchAddress_Factory(repositoryProvider);
  }

  // Builds a SearchAddress from a repository the caller already holds. get() delegates here.
  public static SearchAddress newInstance(DeliveryRepository repository) {
    return new SearchAddress(repository);
  }
}
