/*
 * Supplies TableInputViewModel instances to Dagger through one Provider per constructor
 * dependency. Each get() asks every provider for its current value and hands the five results, in
 * constructor order, to newInstance. create only wraps the constructor, and newInstance builds a
 * view model from ready values so that code already holding the dependencies can bypass the
 * providers. Nothing is cached here: every get() call yields a new view model, and whether its
 * dependencies are shared depends only on the providers passed in.
 */
package ru.ralnotra.android.feature.ordering.checkout.pickup.table;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TableInputViewModel_Factory implements Factory<TableInputViewModel> {
  /**
   * The five provider fields are assigned once in the constructor and read only in get(). Their
   * order mirrors the TableInputViewModel constructor's parameters.
   */
  private final Provider<ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase> getSelectedPickUpTypeUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  /**
   * Only stores the providers and never calls them, so building the factory triggers no dependency
   * creation.
   */
  public TableInputViewModel_Factory(Provider<ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase> getSelectedPickUpTypeUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.setSelectedPickUpTypeUseCaseProvider = setSelectedPickUpTypeUseCaseProvider;
    this.getSelectedPickUpTypeUseCaseProvider = getSelectedPickUpTypeUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The providers are queried on each call, not at factory creation. A provider that returns fresh
   * objects therefore gives every view model its own copy of that dependency.
   */
  @Override
  public TableInputViewModel get() {
    return newInstance(getOrderingBoundDataUseCaseProvider.get(), getFullRestaurantUseCaseProvider.get(), setSelectedPickUpTypeUseCaseProvider.get(), getSelectedPickUpTypeUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the providers are kept as-is and not
   * resolved until get() runs.
   */
  public static TableInputViewModel_Factory create(Provider<ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase> getSelectedPickUpTypeUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new TableInputViewModel_Factory(getOrderingBoundDataUseCaseProvider, getFullRestaurantUseCaseProvider, setSelectedPickUpTypeUseCaseProvider, getSelectedPickUpTypeUseCaseProvider, analyticsProvider);
  }

  /**
   * Argument order must match the TableInputViewModel constructor. Adding or removing a dependency
   * means changing this signature, the fields, the constructor, create and get() together.
   */
  public static TableInputViewModel newInstance(ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase getOrderingBoundDataUseCase, ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase getFullRestaurantUseCase, ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase setSelectedPickUpTypeUseCase, ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase getSelectedPickUpTypeUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new TableInputViewModel(getOrderingBoundDataUseCase, getFullRestaurantUseCase, setSelectedPickUpTypeUseCase, getSelectedPickUpTypeUseCase, analytics);
  }
}
