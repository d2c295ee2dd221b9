/*
 * Builds GetMonopolyFormConditionsLinkUseCase instances from a MonopolyRepository supplied by the
 * injected provider. get() performs the provider lookup and delegates construction to newInstance,
 * so both paths create the object the same way.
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
public final class GetMonopolyFormConditionsLinkUseCase_Factory implements Factory<GetMonopolyFormConditionsLinkUseCase> {
  /**
   * Set once and never reassigned; the same provider serves every get() on this factory.
   */
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetMonopolyFormConditionsLinkUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetMonopolyFormConditionsLinkUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  /**
   * Returns a new factory per call around the given provider.
   */
  public static GetMonopolyFormConditionsLinkUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetMonopolyFormConditionsLinkUseCase_Factory(monopolyRepositoryProvider);
  }

  public static GetMonopolyFormConditionsLinkUseCase newInstance(
      MonopolyRepository monopolyRepository) {
    return new GetMonopolyFormConditionsLinkUseCase(monopolyRepository);
  }
}
