/*
 * Builds GetBindUseCase for Dagger from three lookups: the selected city id, the selected
 * restaurant and the nearest available restaurant. The constructor or create() stores one provider
 * for each, and get() resolves them in that order and hands the results to newInstance(). Code
 * that already holds the three use cases can call newInstance() directly and skip the providers.
 */
package ru.ralnotra.android.domain.bound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;
import ru.ralnotra.android.domain.restaurants.GetNearestAvailableRestaurantUseCase;
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantUseCase;

/**
 * Factory with no scope: every get() builds a new GetBindUseCase from fresh lookups of its three
 * providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBindUseCase_Factory implements Factory<GetBindUseCase> {
  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider;

  private final Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantUseCaseProvider;

  public GetBindUseCase_Factory(
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider,
      Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantUseCaseProvider) {
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.getSelectedRestaurantUseCaseProvider = getSelectedRestaurantUseCaseProvider;
    this.getNearestAvailableRestaurantUseCaseProvider = getNearestAvailableRestaurantUseCaseProvider;
  }

  @Override
  public GetBindUseCase get() {
    // The providers are asked only here, not when the factory is built, so a scoped provider may
    // hand back a shared instance while an unscoped one builds a fresh dependency for this
    // GetBindUseCase.
    return newInstance(getSelectedCityIdUseCaseProvider.get(), getSelectedRestaurantUseCaseProvider.get(), getNearestAvailableRestaurantUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor, but gives the component a static way to build the factory.
   */
  public static GetBindUseCase_Factory create(
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider,
      Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantUseCaseProvider) {
    return new GetBindUseCase_Factory(getSelectedCityIdUseCaseProvider, getSelectedRestaurantUseCaseProvider, getNearestAvailableRestaurantUseCaseProvider);
  }

  /**
   * Argument order must match the GetBindUseCase constructor, because the three use cases are
   * passed straight through in the same positions.
   */
  public static GetBindUseCase newInstance(GetSelectedCityIdUseCase getSelectedCityIdUseCase,
      GetSelectedRestaurantUseCase getSelectedRestaurantUseCase,
      GetNearestAvailableRestaurantUseCase getNearestAvailableRestaurantUseCase) {
    return new GetBindUseCase(getSelectedCityIdUseCase, getSelectedRestaurantUseCase, getNearestAvailableRestaurantUseCase);
  }
}
