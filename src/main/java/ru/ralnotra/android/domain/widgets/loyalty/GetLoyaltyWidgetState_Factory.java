/*
 * Supplies GetLoyaltyWidgetState objects from two providers, one for IsUserAuthorized and one for
 * the loyalty-status use case. create stores the providers, get resolves both on each call, and
 * newInstance runs the constructor. Every get builds a new state object, since nothing is cached
 * here.
 */
package ru.ralnotra.android.domain.widgets.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorized;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoyaltyWidgetState_Factory implements Factory<GetLoyaltyWidgetState> {
  /**
   * Held as a provider rather than a value, so each get call reads its IsUserAuthorized at that
   * moment instead of one fixed when the factory was created.
   */
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusProvider;

  public GetLoyaltyWidgetState_Factory(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusProvider) {
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.getLoyaltyStatusProvider = getLoyaltyStatusProvider;
  }

  @Override
  public GetLoyaltyWidgetState get() {
    // IsUserAuthorized is resolved before GetLoyaltyStatusUseCase, matching the GetLoyaltyWidgetState
    // constructor order.
    return newInstance(isUserAuthorizedProvider.get(), getLoyaltyStatusProvider.get());
  }

  /**
   * Wraps the two providers without reading them, so no dependency is resolved until get is first
   * called.
   */
  public static GetLoyaltyWidgetState_Factory create(
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusProvider) {
    return new GetLoyaltyWidgetState_Factory(isUserAuthorizedProvider, getLoyaltyStatusProvider);
  }

  public static GetLoyaltyWidgetState newInstance(IsUserAuthorized isUserAuthorized,
      GetLoyaltyStatusUseCase getLoyaltyStatus) {
    return new GetLoyaltyWidgetState(isUserAuthorized, getLoyaltyStatus);
  }
}
