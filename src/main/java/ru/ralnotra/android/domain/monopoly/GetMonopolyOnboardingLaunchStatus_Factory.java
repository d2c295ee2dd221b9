/*
 * Builds GetMonopolyOnboardingLaunchStatus objects for dependency injection. Each combines a
 * GetMonopolyStatus, itself another injected object rather than a repository, with a
 * BootstrapRepository. get() resolves both providers and passes the results to newInstance.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMonopolyOnboardingLaunchStatus_Factory implements Factory<GetMonopolyOnboardingLaunchStatus> {
  /**
   * Resolved on every get(), like the bootstrap provider below; whatever GetMonopolyStatus this
   * provider returns is passed on unchanged.
   */
  private final Provider<GetMonopolyStatus> getMonopolyStatusProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public GetMonopolyOnboardingLaunchStatus_Factory(
      Provider<GetMonopolyStatus> getMonopolyStatusProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.getMonopolyStatusProvider = getMonopolyStatusProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public GetMonopolyOnboardingLaunchStatus get() {
    // The status provider is asked before the bootstrap provider because Java evaluates arguments
    // left to right.
    return newInstance(getMonopolyStatusProvider.get(), bootstrapRepositoryProvider.get());
  }

  public static GetMonopolyOnboardingLaunchStatus_Factory create(
      Provider<GetMonopolyStatus> getMonopolyStatusProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new GetMonopolyOnboardingLaunchStatus_Factory(getMonopolyStatusProvider, bootstrapRepositoryProvider);
  }

  /**
   * Constructs the object without providers, from dependencies the caller has already resolved.
   */
  public static GetMonopolyOnboardingLaunchStatus newInstance(
      GetMonopolyStatus getMonopolyStatus, BootstrapRepository bootstrapRepository) {
    return new GetMonopolyOnboardingLaunchStatus(getMonopolyStatus, bootstrapRepository);
  }
}
