/*
 * Lets Dagger create GetAvailablePromocodesUseCase instances: the factory stores a Provider of
 * MonopolyRepository, and each get() call fetches a repository from it and constructs a new use
 * case via newInstance.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetAvailablePromocodesUseCase_Factory implements Factory<GetAvailablePromocodesUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetAvailablePromocodesUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetAvailablePromocodesUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  /**
   * Generated component code calls this to obtain a factory; the provider is wrapped, not invoked,
   * so no repository is requested yet.
   */
  public static GetAvailablePromocodesUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetAvailablePromocodesUseCase_Factory(monopolyRepositoryProvider);
  }

  public static GetAvailablePromocodesUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new GetAvailablePromocodesUseCase(monopolyRepository);
  }
}
