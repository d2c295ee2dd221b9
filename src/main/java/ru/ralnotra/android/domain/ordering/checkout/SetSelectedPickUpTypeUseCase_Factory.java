/*
 * Constructs SetSelectedPickUpTypeUseCase objects, each wrapping the OrderingCheckoutRepository
 * that the stored provider returns at the moment get() is called; create and the constructor only
 * record the provider.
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
public final class SetSelectedPickUpTypeUseCase_Factory implements Factory<SetSelectedPickUpTypeUseCase> {
  private final Provider<OrderingCheckoutRepository> repositoryProvider;

  public SetSelectedPickUpTypeUseCase_Factory(
      Provider<OrderingCheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetSelectedPickUpTypeUseCase get() {
    // A provider that throws makes this get() throw as well, and no use case is built.
    return newInstance(repositoryProvider.get());
  }

  public static SetSelectedPickUpTypeUseCase_Factory create(
      Provider<OrderingCheckoutRepository> repositoryProvider) {
    return new SetSelectedPickUpTypeUseCase_Factory(repositoryProvider);
  }

  /**
   * Works without any provider and takes the repository directly.
   */
  public static SetSelectedPickUpTypeUseCase newInstance(OrderingCheckoutRepository repository) {
    return new SetSelectedPickUpTypeUseCase(repository);
  }
}
