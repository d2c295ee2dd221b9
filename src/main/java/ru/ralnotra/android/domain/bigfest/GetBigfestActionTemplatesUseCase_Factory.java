/*
 * Supplies GetBigfestActionTemplatesUseCase instances to the dependency graph. Each instance is
 * built around the BigfestRepository that its provider returns.
 */
package ru.ralnotra.android.domain.bigfest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBigfestActionTemplatesUseCase_Factory implements Factory<GetBigfestActionTemplatesUseCase> {
  /**
   * The provider is kept unresolved and is only asked inside get(). The repository is therefore
   * looked up when a use case is needed, not when the factory is made.
   */
  private final Provider<BigfestRepository> repositoryProvider;

  public GetBigfestActionTemplatesUseCase_Factory(Provider<BigfestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBigfestActionTemplatesUseCase get() {
    // Unscoped: every call builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetBigfestActionTemplatesUseCase_Factory create(Provider<BigfestRepository> repositoryProvider) {
    return new GetBigfestActionTemplatesUseCase_Factory(repositoryProvider);
  }

  public static GetBigfestActionTemplatesUseCase newInstance(BigfestRepository repository) {
    return new GetBigfestActionTemplatesUseCase(repository);
  }
}
