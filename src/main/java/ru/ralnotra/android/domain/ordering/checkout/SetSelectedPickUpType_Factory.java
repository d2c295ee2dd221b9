/*
 * Creates SetSelectedPickUpType for Dagger, holding one OrderingCheckoutRepository provider. get()
 * resolves the provider and delegates construction to newInstance.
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
public final class SetSelectedPickUpType_Factory implements Factory<SetSelectedPickUpType> {
  private final Provider<OrderingCheckoutRepository> repositoryProvider;

  // ClearCheckoutData_Factory asks for this class, so a ClearCheckoutData build runs this
  // factory's get() whenever it resolves its pick-up-type dependency.
  public SetSelectedPickUpType_Factory(Provider<OrderingCheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetSelectedPickUpType get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetSelectedPickUpType_Factory create(
      Provider<OrderingCheckoutRepository> repositoryProvider) {
    return new SetSelectedPickUpType_Factory(repositoryProvider);
  }

  public static SetSelectedPickUpType newInstance(OrderingCheckoutRepository repository) {
    return new SetSelectedPickUpType(repository);
  }
}
