/*
 * Builds GetMonopolyConditionsLink objects for dependency injection around a MonopolyRepository
 * resolved from one stored provider.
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
public final class GetMonopolyConditionsLink_Factory implements Factory<GetMonopolyConditionsLink> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetMonopolyConditionsLink_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetMonopolyConditionsLink get() {
    // Asks the provider each time and constructs a new object, so repeated injections never share
    // a GetMonopolyConditionsLink through this factory.
    return newInstance(monopolyRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, giving a factory object built from a provider.
   */
  public static GetMonopolyConditionsLink_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetMonopolyConditionsLink_Factory(monopolyRepositoryProvider);
  }

  public static GetMonopolyConditionsLink newInstance(MonopolyRepository monopolyRepository) {
    return new GetMonopolyConditionsLink(monopolyRepository);
  }
}
