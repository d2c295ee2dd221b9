/*
 * Constructs GetFoodPrizeUseCase objects, whose only dependency is a GetInstantPrizesUseCase
 * rather than a repository. On each get(), the factory obtains that use case from its provider and
 * passes it to newInstance.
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
public final class GetFoodPrizeUseCase_Factory implements Factory<GetFoodPrizeUseCase> {
  private final Provider<GetInstantPrizesUseCase> getInstantPrizesUseCaseProvider;

  public GetFoodPrizeUseCase_Factory(Provider<GetInstantPrizesUseCase> getInstantPrizesUseCaseProvider) {
    this.getInstantPrizesUseCaseProvider = getInstantPrizesUseCaseProvider;
  }

  @Override
  public GetFoodPrizeUseCase get() {
    // If the provider here is GetInstantPrizesUseCase_Factory, each call also builds a new
    // GetInstantPrizesUseCase and requests a MonopolyRepository for it.
    return newInstance(getInstantPrizesUseCaseProvider.get());
  }

  public static GetFoodPrizeUseCase_Factory create(
      Provider<GetInstantPrizesUseCase> getInstantPrizesUseCaseProvider) {
    return new GetFoodPrizeUseCase_Factory(getInstantPrizesUseCaseProvider);
  }

  public static GetFoodPrizeUseCase newInstance(GetInstantPrizesUseCase getInstantPrizesUseCase) {
    return new GetFoodPrizeUseCase(getInstantPrizesUseCase);
  }
}
