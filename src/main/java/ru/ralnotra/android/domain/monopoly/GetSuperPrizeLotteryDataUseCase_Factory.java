/*
 * Assembles GetSuperPrizeLotteryDataUseCase from two dependencies, a MonopolyRepository and an
 * IsUserAuthorizedUseCase, the same pair that GetMonopolyStatusUseCase_Factory uses. Both
 * providers are kept as final fields. get() resolves them in declaration order and passes both to
 * newInstance. create and the constructor take the providers in the same order and are
 * interchangeable.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSuperPrizeLotteryDataUseCase_Factory implements Factory<GetSuperPrizeLotteryDataUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  public GetSuperPrizeLotteryDataUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public GetSuperPrizeLotteryDataUseCase get() {
    // Each call asks both providers again, so every fresh use case gets whatever the providers
    // currently supply. If the repository provider throws, the authorization provider is never
    // reached.
    return newInstance(monopolyRepositoryProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  public static GetSuperPrizeLotteryDataUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new GetSuperPrizeLotteryDataUseCase_Factory(monopolyRepositoryProvider, isUserAuthorizedUseCaseProvider);
  }

  public static GetSuperPrizeLotteryDataUseCase newInstance(
      MonopolyRepository monopolyRepository, IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new GetSuperPrizeLotteryDataUseCase(monopolyRepository, isUserAuthorizedUseCase);
  }
}
