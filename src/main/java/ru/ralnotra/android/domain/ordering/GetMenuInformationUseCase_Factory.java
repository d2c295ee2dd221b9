/*
 * Creates GetMenuInformationUseCase from a single GetRestaurantScheduleUseCase, so the menu
 * information use case depends on the schedule use case and not on a repository. get() resolves
 * that use case from its provider and passes it to newInstance, which invokes the constructor.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMenuInformationUseCase_Factory implements Factory<GetMenuInformationUseCase> {
  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  public GetMenuInformationUseCase_Factory(
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider) {
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
  }

  @Override
  public GetMenuInformationUseCase get() {
    // Each call yields a new menu information use case. Whether those use cases share one schedule
    // use case depends on the binding behind the provider.
    return newInstance(getRestaurantScheduleUseCaseProvider.get());
  }

  public static GetMenuInformationUseCase_Factory create(
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider) {
    return new GetMenuInformationUseCase_Factory(getRestaurantScheduleUseCaseProvider);
  }

  public static GetMenuInformationUseCase newInstance(
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase) {
    return new GetMenuInformationUseCase(getRestaurantScheduleUseCase);
  }
}
