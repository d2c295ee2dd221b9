/*
 * Creates GetInstantFoodPrizeUseCase instances for Dagger, wiring in a GetInstantPrizesUseCase
 * taken from the stored provider at get() time. Construction runs through newInstance, so get()
 * and direct callers share one path.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetInstantFoodPrizeUseCase_Factory implements Factory<GetInstantFoodPrizeUseCase> {
  private final Provider<GetInstantPrizesUseCase> getInstantPrizesUseCaseProvider;

  public GetInstantFoodPrizeUseCase_Factory(
      Provider<GetInstantPrizesUseCase> getInstantPrizesUseCaseProvider) {
    this.getInstantPrizesUseCaseProvider = getInstantPrizesUseCaseProvider;
  }

  @Override
  public GetInstantFoodPrizeUseCase get() {
    return newInstance(getInstantPrizesUseCaseProvider.get());
  }

  public static GetInstantFoodPrizeUseCase_Factory create(
      Provider<GetInstantPrizesUseCase> getInstantPrizesUseCaseProvider) {
    return new GetInstantFoodPrizeUseCase_Factory(getInstantPrizesUseCaseProvider);
  }

  /**
   * Takes the dependency already resolved; a null argument is not checked here and goes straight
   * to the constructor.
   */
  public static GetInstantFoodPrizeUseCase newInstance(
      GetInstantPrizesUseCase getInstantPrizesUseCase) {
    return new GetInstantFoodPrizeUseCase(getInstantPrizesUseCase);
  }
}
