/*
 * Creates GetSelectedPickUpType from one OrderingCheckoutRepository provider. get() resolves that
 * provider and forwards the repository to newInstance, while create only wraps it.
 */
package ru.ralnotra.android.domain.ordering.checkout;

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
public final class GetSelectedPickUpType_Factory implements Factory<GetSelectedPickUpType> {
  private final Provider<OrderingCheckoutRepository> repositoryProvider;

  public GetSelectedPickUpType_Factory(
      Provider<OrderingCheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSelectedPickUpType get() {
    // The repository provider is asked again on every get(). Whether callers share one repository
    // depends on that binding's scope, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetSelectedPickUpType_Factory create(
      Provider<OrderingCheckoutRepository> repositoryProvider) {
    return new GetSelectedPickUpType_Factory(repositoryProvider);
  }

  public static GetSelectedPickUpType newInstance(OrderingCheckoutRepository repository) {
    return new GetSelectedPickUpType(repository);
  }
}
