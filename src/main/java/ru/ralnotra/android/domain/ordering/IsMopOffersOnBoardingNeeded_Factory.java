/*
 * Builds IsMopOffersOnBoardingNeeded from an OrderingRepository. get() asks the repository
 * provider for an instance and passes it to newInstance(), which calls the constructor. Each call
 * yields a separate use case object, and several other factories in this package inject the same
 * repository type.
 */
package ru.ralnotra.android.domain.ordering;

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
public final class IsMopOffersOnBoardingNeeded_Factory implements Factory<IsMopOffersOnBoardingNeeded> {
  private final Provider<OrderingRepository> repositoryProvider;

  public IsMopOffersOnBoardingNeeded_Factory(Provider<OrderingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsMopOffersOnBoardingNeeded get() {
    // No caching here; a second get() queries the provider again and constructs again.
    return newInstance(repositoryProvider.get());
  }

  public static IsMopOffersOnBoardingNeeded_Factory create(
      Provider<OrderingRepository> repositoryProvider) {
    return new IsMopOffersOnBoardingNeeded_Factory(repositoryProvider);
  }

  public static IsMopOffersOnBoardingNeeded newInstance(OrderingRepository repository) {
    // Skips the provider; the caller chooses which repository is used.
    return new IsMopOffersOnBoardingNeeded(repository);
  }
}
