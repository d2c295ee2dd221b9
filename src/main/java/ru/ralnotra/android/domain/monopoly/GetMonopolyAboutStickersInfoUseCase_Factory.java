/*
 * Produces GetMonopolyAboutStickersInfoUseCase objects: get() fetches a MonopolyRepository from
 * the stored provider and passes it to newInstance for construction, with no caching between
 * calls.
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
public final class GetMonopolyAboutStickersInfoUseCase_Factory implements Factory<GetMonopolyAboutStickersInfoUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  /**
   * Only stores the provider; no repository is requested until get() runs.
   */
  public GetMonopolyAboutStickersInfoUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetMonopolyAboutStickersInfoUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory on each call; factories are not shared between
   * callers.
   */
  public static GetMonopolyAboutStickersInfoUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetMonopolyAboutStickersInfoUseCase_Factory(monopolyRepositoryProvider);
  }

  public static GetMonopolyAboutStickersInfoUseCase newInstance(
      MonopolyRepository monopolyRepository) {
    return new GetMonopolyAboutStickersInfoUseCase(monopolyRepository);
  }
}
