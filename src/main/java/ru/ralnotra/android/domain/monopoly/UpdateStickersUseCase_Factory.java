/*
 * Supplies UpdateStickersUseCase instances to Dagger, each wrapping the monopoly repository. The
 * stored provider is queried once per get call and the result goes to newInstance, so two get
 * calls yield two separate use cases.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateStickersUseCase_Factory implements Factory<UpdateStickersUseCase> {
  /**
   * Held as a provider rather than a repository, so resolution waits until get runs.
   */
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public UpdateStickersUseCase_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public UpdateStickersUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static UpdateStickersUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new UpdateStickersUseCase_Factory(monopolyRepositoryProvider);
  }

  public static UpdateStickersUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new UpdateStickersUseCase(monopolyRepository);
  }
}
