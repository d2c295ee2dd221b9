/*
 * Builds GetLoyaltyWidgetStateUseCase objects for Dagger from an IsUserAuthorizedUseCase and a
 * GetLoyaltyStatusUseCase. Both are taken from their Providers when get() runs and passed to
 * newInstance in constructor order. It differs from the background variant only in its second
 * dependency.
 */
package ru.ralnotra.android.domain.widgets.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

/**
 * Фабрика для создания {@link GetLoyaltyWidgetStateUseCase}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetLoyaltyWidgetStateUseCase_Factory implements Factory<GetLoyaltyWidgetStateUseCase> {
  /**
   * This provider supplies the first constructor argument.
   */
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  /**
   * This provider supplies the second constructor argument, the general loyalty status use case.
   */
  private final Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider;

  public GetLoyaltyWidgetStateUseCase_Factory(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider) {
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getLoyaltyStatusUseCaseProvider = getLoyaltyStatusUseCaseProvider;
  }

  @Override
  public GetLoyaltyWidgetStateUseCase get() {
    // Arguments are evaluated left to right, and each call resolves both providers again and
    // returns a distinct use case.
    return newInstance(isUserAuthorizedUseCaseProvider.get(), getLoyaltyStatusUseCaseProvider.get());
  }

  public static GetLoyaltyWidgetStateUseCase_Factory create(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider) {
    // This is equivalent to calling the public constructor with the same two providers.
    return new GetLoyaltyWidgetStateUseCase_Factory(isUserAuthorizedUseCaseProvider, getLoyaltyStatusUseCaseProvider);
  }

  public static GetLoyaltyWidgetStateUseCase newInstance(
      IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      GetLoyaltyStatusUseCase getLoyaltyStatusUseCase) {
    // A direct construction path that skips both providers.
    return new GetLoyaltyWidgetStateUseCase(isUserAuthorizedUseCase, getLoyaltyStatusUseCase);
  }
}
