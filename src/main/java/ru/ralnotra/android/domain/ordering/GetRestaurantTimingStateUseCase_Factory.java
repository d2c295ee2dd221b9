/*
 * Assembles GetRestaurantTimingStateUseCase from five collaborators: an ordering-availability
 * check, the restaurant and delivery schedule use cases, a UTC time source and a blacklist check.
 * Providers are captured by the constructor or by create. Each get() resolves all five in a fixed
 * order before handing them to newInstance. No instance is kept, so every get() yields a new use
 * case.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetRestaurantTimingStateUseCase_Factory implements Factory<GetRestaurantTimingStateUseCase> {
  /**
   * Each provider field is final and set once. The factory holds providers rather than instances,
   * so the dependencies are resolved only when get() runs.
   */
  private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  private final Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider;

  public GetRestaurantTimingStateUseCase_Factory(
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider) {
    this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getDeliveryScheduleUseCaseProvider = getDeliveryScheduleUseCaseProvider;
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
    this.isRestaurantBlacklistedUseCaseProvider = isRestaurantBlacklistedUseCaseProvider;
  }

  @Override
  public GetRestaurantTimingStateUseCase get() {
    // The five providers are queried left to right in argument order. A provider that throws stops
    // construction before the later providers are touched.
    return newInstance(isRestaurantOrderingAvailableProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getDeliveryScheduleUseCaseProvider.get(), getUtcTimeUseCaseProvider.get(), isRestaurantBlacklistedUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so wiring code can obtain the factory
   * without calling new.
   */
  public static GetRestaurantTimingStateUseCase_Factory create(
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider) {
    return new GetRestaurantTimingStateUseCase_Factory(isRestaurantOrderingAvailableProvider, getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, getUtcTimeUseCaseProvider, isRestaurantBlacklistedUseCaseProvider);
  }

  public static GetRestaurantTimingStateUseCase newInstance(
      IsRestaurantOrderingAvailable isRestaurantOrderingAvailable,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetDeliveryScheduleUseCase getDeliveryScheduleUseCase,
      GetUtcTimeUseCase getUtcTimeUseCase,
      IsRestaurantBlacklistedUseCase isRestaurantBlacklistedUseCase) {
    // Arguments map by position onto the use case constructor. All five parameter types differ, so
    // an ordering mismatch shows up as a compile error rather than as silent miswiring.
    return new GetRestaurantTimingStateUseCase(isRestaurantOrderingAvailable, getRestaurantScheduleUseCase, getDeliveryScheduleUseCase, getUtcTimeUseCase, isRestaurantBlacklistedUseCase);
  }
}
