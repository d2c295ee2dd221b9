/*
 * Produces IsCheckoutOnBoardingNeeded for the graph from an OrderingCheckoutRepository provider.
 * The provider is held in the constructor and resolved in get(), which hands the repository to
 * newInstance.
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
public final class IsCheckoutOnBoardingNeeded_Factory implements Factory<IsCheckoutOnBoardingNeeded> {
  private final Provider<OrderingCheckoutRepository> repositoryProvider;

  public IsCheckoutOnBoardingNeeded_Factory(
      Provider<OrderingCheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsCheckoutOnBoardingNeeded get() {
    return newInstance(repositoryProvider.get());
  }

  public static IsCheckoutOnBoardingNeeded_Factory create(
      Provider<OrderingCheckoutRepository> repositoryProvider) {
    return new IsCheckoutOnBoardingNeeded_Factory(repositoryProvider);
  }

  // newInstance lets a caller that already holds a repository build the class directly, with no
  // provider involved.
  public static IsCheckoutOnBoardingNeeded newInstance(OrderingCheckoutRepository repository) {
    return new IsCheckoutOnBoardingNeeded(repository);
  }
}
