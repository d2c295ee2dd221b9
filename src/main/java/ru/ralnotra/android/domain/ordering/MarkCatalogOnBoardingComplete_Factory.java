/*
 * Builds MarkCatalogOnBoardingComplete from an OrderingRepository, the same dependency
 * IsCatalogOnBoardingNeeded_Factory injects. get() resolves the repository provider and passes it
 * to newInstance(). Each call returns a new object.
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
public final class MarkCatalogOnBoardingComplete_Factory implements Factory<MarkCatalogOnBoardingComplete> {
  private final Provider<OrderingRepository> repositoryProvider;

  public MarkCatalogOnBoardingComplete_Factory(Provider<OrderingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkCatalogOnBoardingComplete get() {
    // The repository is requested afresh on each call; whether both catalog onboarding use cases
    // see one repository object depends on that binding.
    return newInstance(repositoryProvider.get());
  }

  public static MarkCatalogOnBoardingComplete_Factory create(
      Provider<OrderingRepository> repositoryProvider) {
    return new MarkCatalogOnBoardingComplete_Factory(repositoryProvider);
  }

  public static MarkCatalogOnBoardingComplete newInstance(OrderingRepository repository) {
    // Used when the repository is already resolved; no provider is consulted.
    return new MarkCatalogOnBoardingComplete(repository);
  }
}
