/*
 * Supplies GetLoyaltyWidgetStatusUseCase to Dagger by pairing a WidgetLoyaltyRepository provider
 * with an IsUserAuthorizedUseCase provider. create stores the providers, get resolves them, and
 * newInstance passes them to the constructor.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLoyaltyWidgetStatusUseCase_Factory implements Factory<GetLoyaltyWidgetStatusUseCase> {
  // Typed to WidgetLoyaltyRepository, though it is named like the plain LoyaltyRepository
  // providers in the other factories. The type, not the name, decides which binding Dagger
  // supplies.
  private final Provider<WidgetLoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  public GetLoyaltyWidgetStatusUseCase_Factory(Provider<WidgetLoyaltyRepository> loyaltyRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public GetLoyaltyWidgetStatusUseCase get() {
    // Each call fetches both dependencies anew, the widget repository first, and returns a new use
    // case object.
    return newInstance(loyaltyRepositoryProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  public static GetLoyaltyWidgetStatusUseCase_Factory create(Provider<WidgetLoyaltyRepository> loyaltyRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new GetLoyaltyWidgetStatusUseCase_Factory(loyaltyRepositoryProvider, isUserAuthorizedUseCaseProvider);
  }

  // Can be called directly with ready objects, which skips the providers altogether.
  public static GetLoyaltyWidgetStatusUseCase newInstance(
      WidgetLoyaltyRepository loyaltyRepository, IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new GetLoyaltyWidgetStatusUseCase(loyaltyRepository, isUserAuthorizedUseCase);
  }
}
