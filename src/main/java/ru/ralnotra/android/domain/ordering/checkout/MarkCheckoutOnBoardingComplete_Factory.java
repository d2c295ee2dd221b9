/*
 * Builds MarkCheckoutOnBoardingComplete from a single OrderingCheckoutRepository provider. The
 * provider is stored at creation and resolved only inside get(), and the repository it returns
 * goes straight to the class constructor through newInstance.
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
public final class MarkCheckoutOnBoardingComplete_Factory implements Factory<MarkCheckoutOnBoardingComplete> {
  private final Provider<OrderingCheckoutRepository> repositoryProvider;

  public MarkCheckoutOnBoardingComplete_Factory(
      Provider<OrderingCheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkCheckoutOnBoardingComplete get() {
    // The class is unscoped, so each call returns a new MarkCheckoutOnBoardingComplete wrapping
    // whatever the repository provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static MarkCheckoutOnBoardingComplete_Factory create(
      Provider<OrderingCheckoutRepository> repositoryProvider) {
    return new MarkCheckoutOnBoardingComplete_Factory(repositoryProvider);
  }

  public static MarkCheckoutOnBoardingComplete newInstance(OrderingCheckoutRepository repository) {
    return new MarkCheckoutOnBoardingComplete(repository);
  }
}
