/*
 * Builds LoyaltyWidgetUpdateWorker.Factory objects from a GetLoyaltyWidgetStateBackgroundUseCase
 * and a LoyaltyWidgetViewCreator, both resolved from their providers at the moment get runs.
 * create stores the two providers. get resolves them in argument order and passes the concrete
 * objects to newInstance, which calls the Factory constructor. Because resolution is eager, each
 * Factory holds whatever instances the providers returned for that call.
 */
package ru.ralnotra.android.workers.widgets.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.widgets.loyalty.GetLoyaltyWidgetStateBackgroundUseCase;
import ru.ralnotra.android.feature.widget.loyalty.LoyaltyWidgetViewCreator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoyaltyWidgetUpdateWorker_Factory_Factory implements Factory<LoyaltyWidgetUpdateWorker.Factory> {
  private final Provider<GetLoyaltyWidgetStateBackgroundUseCase> getLoyaltyWidgetStateBackgroundUseCaseProvider;

  private final Provider<LoyaltyWidgetViewCreator> loyaltyWidgetViewCreatorProvider;

  public LoyaltyWidgetUpdateWorker_Factory_Factory(
      Provider<GetLoyaltyWidgetStateBackgroundUseCase> getLoyaltyWidgetStateBackgroundUseCaseProvider,
      Provider<LoyaltyWidgetViewCreator> loyaltyWidgetViewCreatorProvider) {
    this.getLoyaltyWidgetStateBackgroundUseCaseProvider = getLoyaltyWidgetStateBackgroundUseCaseProvider;
    this.loyaltyWidgetViewCreatorProvider = loyaltyWidgetViewCreatorProvider;
  }

  @Override
  public LoyaltyWidgetUpdateWorker.Factory get() {
    // Java evaluates arguments left to right, so the use case provider is called before the view
    // creator provider. If the first call throws, the second is never made and no Factory is
    // built.
    return newInstance(getLoyaltyWidgetStateBackgroundUseCaseProvider.get(), loyaltyWidgetViewCreatorProvider.get());
  }

  public static LoyaltyWidgetUpdateWorker_Factory_Factory create(
      Provider<GetLoyaltyWidgetStateBackgroundUseCase> getLoyaltyWidgetStateBackgroundUseCaseProvider,
      Provider<LoyaltyWidgetViewCreator> loyaltyWidgetViewCreatorProvider) {
    return new LoyaltyWidgetUpdateWorker_Factory_Factory(getLoyaltyWidgetStateBackgroundUseCaseProvider, loyaltyWidgetViewCreatorProvider);
  }

  /**
   * This method takes resolved objects, so it can be called directly when both dependencies are
   * already at hand, bypassing the stored providers.
   */
  public static LoyaltyWidgetUpdateWorker.Factory newInstance(
      GetLoyaltyWidgetStateBackgroundUseCase getLoyaltyWidgetStateBackgroundUseCase,
      LoyaltyWidgetViewCreator loyaltyWidgetViewCreator) {
    return new LoyaltyWidgetUpdateWorker.Factory(getLoyaltyWidgetStateBackgroundUseCase, loyaltyWidgetViewCreator);
  }
}
