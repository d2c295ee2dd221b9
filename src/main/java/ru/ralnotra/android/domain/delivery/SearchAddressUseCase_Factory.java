/*
 * Supplies SearchAddressUseCase to Dagger from one DeliveryRepository provider, held in a field
 * named repositoryProvider. create wraps the constructor, and get resolves the provider and calls
 * newInstance. newInstance runs the use case constructor with the given repository.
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
public final class SearchAddressUseCase_Factory implements Factory<SearchAddressUseCase> {
  private final Provider<DeliveryRepository> repositoryProvider;

  public SearchAddressUseCase_Factory(Provider<DeliveryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchAddressUseCase get() {
    // Resolves the provider here on each call, so each result is a fresh object.
    return newInstance(repositoryProvider.get());
  }

  public static SearchAddressUseCase_Factory create(
      Provider<DeliveryRepository> repositoryProvider) {
    return new SearchAddressUseCase_Factory(repositoryProvider);
  }

  public static SearchAddressUseCase newInstance(DeliveryRepository repository) {
    return new SearchAddressUseCase(repository);
  }
}
