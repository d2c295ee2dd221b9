/*
 * Builds GetMonopolyStatus objects for dependency injection from a MonopolyRepository and an
 * IsUserAuthorized. get() resolves each from its own provider and passes both to the constructor
 * through newInstance.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorized;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMonopolyStatus_Factory implements Factory<GetMonopolyStatus> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  /**
   * Only stores the two providers. A null one is not rejected here and fails with a
   * NullPointerException on the first get().
   */
  public GetMonopolyStatus_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
  }

  @Override
  public GetMonopolyStatus get() {
    // The repository provider is asked first and the authorization provider second, following
    // Java's left-to-right argument evaluation.
    return newInstance(monopolyRepositoryProvider.get(), isUserAuthorizedProvider.get());
  }

  public static GetMonopolyStatus_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    return new GetMonopolyStatus_Factory(monopolyRepositoryProvider, isUserAuthorizedProvider);
  }

  public static GetMonopolyStatus newInstance(MonopolyRepository monopolyRepository,
      IsUserAuthorized isUserAuthorized) {
    return new GetMonopolyStatus(monopolyRepository, isUserAuthorized);
  }
}
