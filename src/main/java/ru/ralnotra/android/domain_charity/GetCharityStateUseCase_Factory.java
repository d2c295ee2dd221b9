/*
 * Produces GetCharityStateUseCase objects for Dagger from a CharityRepository provider and an
 * IsUserAuthorizedUseCase provider. get resolves both at call time and passes them, in that order,
 * to newInstance, which calls the constructor. The scope metadata names a per-screen annotation,
 * but this class holds no instance itself. Any reuse within a screen therefore has to come from
 * whatever holds the factory.
 */
package ru.ralnotra.android.domain_charity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.ralnotra.android.common.di.annotation.PerScreen")
public final class GetCharityStateUseCase_Factory implements Factory<GetCharityStateUseCase> {
  private final Provider<CharityRepository> charityRepositoryProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  public GetCharityStateUseCase_Factory(Provider<CharityRepository> charityRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.charityRepositoryProvider = charityRepositoryProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public GetCharityStateUseCase get() {
    // Each call builds a new use case and queries each provider once, the repository first.
    return newInstance(charityRepositoryProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  public static GetCharityStateUseCase_Factory create(
      Provider<CharityRepository> charityRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new GetCharityStateUseCase_Factory(charityRepositoryProvider, isUserAuthorizedUseCaseProvider);
  }

  public static GetCharityStateUseCase newInstance(CharityRepository charityRepository,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new GetCharityStateUseCase(charityRepository, isUserAuthorizedUseCase);
  }
}
