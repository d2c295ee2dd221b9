/*
 * Dagger factory for GetMonopolyConditionsLinkUseCase that resolves its MonopolyRepository lazily:
 * the provider is stored at construction and read on each get(), whose result goes to newInstance
 * to build a fresh use case.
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
public final class GetMonopolyConditionsLinkUseCase_Factory implements Factory<GetMonopolyConditionsLinkUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetMonopolyConditionsLinkUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  /**
   * A repeated get() gives a distinct use case object even when the provider returns the same
   * repository.
   */
  @Override
  public GetMonopolyConditionsLinkUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetMonopolyConditionsLinkUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetMonopolyConditionsLinkUseCase_Factory(monopolyRepositoryProvider);
  }

  public static GetMonopolyConditionsLinkUseCase newInstance(
      MonopolyRepository monopolyRepository) {
    return new GetMonopolyConditionsLinkUseCase(monopolyRepository);
  }
}
