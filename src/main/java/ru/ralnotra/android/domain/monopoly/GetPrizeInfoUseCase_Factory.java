/*
 * Creates GetPrizeInfoUseCase instances on demand from a stored MonopolyRepository provider. The
 * class holds no mutable state after construction, so one factory can serve any number of
 * requests.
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
public final class GetPrizeInfoUseCase_Factory implements Factory<GetPrizeInfoUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetPrizeInfoUseCase_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetPrizeInfoUseCase get() {
    // Delegating to newInstance keeps the use case constructor call in a single place, shared by
    // this path and by direct static callers.
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetPrizeInfoUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetPrizeInfoUseCase_Factory(monopolyRepositoryProvider);
  }

  public static GetPrizeInfoUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new GetPrizeInfoUseCase(monopolyRepository);
  }
}
