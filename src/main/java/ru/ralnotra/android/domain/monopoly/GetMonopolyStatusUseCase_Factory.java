/*
 * Supplies GetMonopolyStatusUseCase instances through Dagger's Factory interface by combining two
 * dependencies, a MonopolyRepository and an IsUserAuthorizedUseCase. Both providers are held from
 * construction. get() takes one value from each and hands them to newInstance, which calls the use
 * case constructor directly. create and the public constructor produce equivalent factories.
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
public final class GetMonopolyStatusUseCase_Factory implements Factory<GetMonopolyStatusUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  public GetMonopolyStatusUseCase_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public GetMonopolyStatusUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // authorization provider. If the first provider throws, the second is never asked. The
    // argument order matches newInstance and the use case constructor, with the repository first.
    return newInstance(monopolyRepositoryProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  public static GetMonopolyStatusUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new GetMonopolyStatusUseCase_Factory(monopolyRepositoryProvider, isUserAuthorizedUseCaseProvider);
  }

  public static GetMonopolyStatusUseCase newInstance(MonopolyRepository monopolyRepository,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new GetMonopolyStatusUseCase(monopolyRepository, isUserAuthorizedUseCase);
  }
}
