/*
 * Creates IsCityOrderingAvailable from a single GetSelectedCityUseCase provider. Each get() call
 * resolves that provider anew and passes the result to newInstance, and the factory caches
 * nothing.
 */
package ru.ralnotra.android.domain.ordering.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsCityOrderingAvailable_Factory implements Factory<IsCityOrderingAvailable> {
  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  public IsCityOrderingAvailable_Factory(
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider) {
    // Only the provider is stored, so building the factory creates no GetSelectedCityUseCase; one
    // is requested each time get() runs.
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
  }

  @Override
  public IsCityOrderingAvailable get() {
    return newInstance(getSelectedCityUseCaseProvider.get());
  }

  public static IsCityOrderingAvailable_Factory create(
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider) {
    return new IsCityOrderingAvailable_Factory(getSelectedCityUseCaseProvider);
  }

  public static IsCityOrderingAvailable newInstance(
      GetSelectedCityUseCase getSelectedCityUseCase) {
    return new IsCityOrderingAvailable(getSelectedCityUseCase);
  }
}
