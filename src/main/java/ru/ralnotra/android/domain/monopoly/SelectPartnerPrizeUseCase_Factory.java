/*
 * Produces SelectPartnerPrizeUseCase objects for Dagger from one provider of the monopoly
 * repository. The provider is stored at construction and only queried inside get, which builds a
 * new use case per call through newInstance.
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
public final class SelectPartnerPrizeUseCase_Factory implements Factory<SelectPartnerPrizeUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public SelectPartnerPrizeUseCase_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public SelectPartnerPrizeUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory object; no factory instance is cached.
   */
  public static SelectPartnerPrizeUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new SelectPartnerPrizeUseCase_Factory(monopolyRepositoryProvider);
  }

  public static SelectPartnerPrizeUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new SelectPartnerPrizeUseCase(monopolyRepository);
  }
}
