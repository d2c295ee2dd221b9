/*
 * Supplies SetBonusLossWarningShown to Dagger from a LoyaltyRepository provider and a
 * GetUtcTimeUseCase provider. create stores the providers, get resolves them, and newInstance
 * feeds them to the constructor.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetBonusLossWarningShown_Factory implements Factory<SetBonusLossWarningShown> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  // The UTC time use case arrives through its own provider, so a different binding for it changes
  // what the built object receives without any edit here.
  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  public SetBonusLossWarningShown_Factory(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
  }

  @Override
  public SetBonusLossWarningShown get() {
    // The repository is resolved before the time use case, and each call builds a new instance.
    return newInstance(loyaltyRepositoryProvider.get(), getUtcTimeUseCaseProvider.get());
  }

  public static SetBonusLossWarningShown_Factory create(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    return new SetBonusLossWarningShown_Factory(loyaltyRepositoryProvider, getUtcTimeUseCaseProvider);
  }

  public static SetBonusLossWarningShown newInstance(LoyaltyRepository loyaltyRepository,
      GetUtcTimeUseCase getUtcTimeUseCase) {
    return new SetBonusLossWarningShown(loyaltyRepository, getUtcTimeUseCase);
  }
}
