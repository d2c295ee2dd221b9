/*
 * Builds GetLoyaltyWidgetStateBackgroundUseCase objects for Dagger from two dependencies, an
 * IsUserAuthorizedUseCase and a GetLoyaltyWidgetStatusUseCase. Both are resolved from their
 * Providers on each get() call and passed to newInstance in constructor order. It differs from
 * GetLoyaltyWidgetStateUseCase_Factory only in taking GetLoyaltyWidgetStatusUseCase instead of
 * GetLoyaltyStatusUseCase.
 */
package ru.ralnotra.android.domain.widgets.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.loyalty.GetLoyaltyWidgetStatusUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

/**
 * Фабрика для создания {@link GetLoyaltyWidgetStateBackgroundUseCase}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetLoyaltyWidgetStateBackgroundUseCase_Factory implements Factory<GetLoyaltyWidgetStateBackgroundUseCase> {
  /**
   * This provider supplies the first constructor argument.
   */
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  /**
   * This provider supplies the second constructor argument, the widget-specific status use case.
   */
  private final Provider<GetLoyaltyWidgetStatusUseCase> getLoyaltyWidgetStatusUseCaseProvider;

  public GetLoyaltyWidgetStateBackgroundUseCase_Factory(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetLoyaltyWidgetStatusUseCase> getLoyaltyWidgetStatusUseCaseProvider) {
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getLoyaltyWidgetStatusUseCaseProvider = getLoyaltyWidgetStatusUseCaseProvider;
  }

  @Override
  public GetLoyaltyWidgetStateBackgroundUseCase get() {
    // Java evaluates arguments left to right, so the authorization use case is obtained before the
    // status use case, and a new use case is built on every call.
    return newInstance(isUserAuthorizedUseCaseProvider.get(), getLoyaltyWidgetStatusUseCaseProvider.get());
  }

  public static GetLoyaltyWidgetStateBackgroundUseCase_Factory create(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetLoyaltyWidgetStatusUseCase> getLoyaltyWidgetStatusUseCaseProvider) {
    // This gives the same result as the public constructor, with the providers in the same order.
    return new GetLoyaltyWidgetStateBackgroundUseCase_Factory(isUserAuthorizedUseCaseProvider, getLoyaltyWidgetStatusUseCaseProvider);
  }

  public static GetLoyaltyWidgetStateBackgroundUseCase newInstance(
      IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      GetLoyaltyWidgetStatusUseCase getLoyaltyWidgetStatusUseCase) {
    // The two parameters have different types, so passing them in the wrong order will not
    // compile.
    return new GetLoyaltyWidgetStateBackgroundUseCase(isUserAuthorizedUseCase, getLoyaltyWidgetStatusUseCase);
  }
}
