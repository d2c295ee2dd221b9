/*
 * Creates GetSelectedPickUpTypeUseCase objects around an OrderingCheckoutRepository. The provider
 * is stored by the constructor or by create and is asked for a repository only inside get(), which
 * passes it to newInstance to make a new use case each time.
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
public final class GetSelectedPickUpTypeUseCase_Factory implements Factory<GetSelectedPickUpTypeUseCase> {
  private final Provider<OrderingCheckoutRepository> repositoryProvider;

  public GetSelectedPickUpTypeUseCase_Factory(
      Provider<OrderingCheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSelectedPickUpTypeUseCase get() {
    // Whether successive use cases share one repository depends on what the provider returns, not
    // on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetSelectedPickUpTypeUseCase_Factory create(
      Provider<OrderingCheckoutRepository> repositoryProvider) {
    return new GetSelectedPickUpTypeUseCase_Factory(repositoryProvider);
  }

  public static GetSelectedPickUpTypeUseCase newInstance(OrderingCheckoutRepository repository) {
    return new GetSelectedPickUpTypeUseCase(repository);
  }
}
