/*
 * Turns a MonopolyRepository provider into GetPromocodeUseCase objects through Dagger's Factory
 * interface. The provider field is final and set once in the constructor. get() reads it, obtains
 * a repository and constructs the use case through newInstance.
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
public final class GetPromocodeUseCase_Factory implements Factory<GetPromocodeUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetPromocodeUseCase_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetPromocodeUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetPromocodeUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetPromocodeUseCase_Factory(monopolyRepositoryProvider);
  }

  /**
   * Works without a factory when a caller already holds a MonopolyRepository and needs no
   * provider.
   */
  public static GetPromocodeUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new GetPromocodeUseCase(monopolyRepository);
  }
}
