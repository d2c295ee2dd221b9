/*
 * Supplies MarkMopOffersOnBoardingNotNeeded instances for dependency injection. The factory holds
 * a provider for the ordering repository. On each get call it pulls a repository from that
 * provider and passes it to the use case constructor through newInstance.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarkMopOffersOnBoardingNotNeeded_Factory implements Factory<MarkMopOffersOnBoardingNotNeeded> {
  private final Provider<OrderingRepository> repositoryProvider;

  public MarkMopOffersOnBoardingNotNeeded_Factory(Provider<OrderingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkMopOffersOnBoardingNotNeeded get() {
    // A new use case is constructed on every call, because the factory keeps no instance of its
    // own; any sharing depends on how the component binds it.
    return newInstance(repositoryProvider.get());
  }

  public static MarkMopOffersOnBoardingNotNeeded_Factory create(
      Provider<OrderingRepository> repositoryProvider) {
    return new MarkMopOffersOnBoardingNotNeeded_Factory(repositoryProvider);
  }

  public static MarkMopOffersOnBoardingNotNeeded newInstance(OrderingRepository repository) {
    return new MarkMopOffersOnBoardingNotNeeded(repository);
  }
}
