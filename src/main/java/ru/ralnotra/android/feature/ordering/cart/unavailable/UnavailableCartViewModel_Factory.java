/*
 * Builds UnavailableCartViewModel instances for a Dagger dependency graph from seven dependencies:
 * six use cases plus Analytics. The use cases cover restaurant and delivery schedules, top
 * categories, ordering catalog nodes, compound cart items and cart item removal. The providers are
 * captured once at construction, and get() resolves each of them on every call. It then hands the
 * resolved objects to newInstance, which is the only place that calls the ViewModel constructor.
 * create is a static alternative to the constructor, and newInstance lets callers that already
 * hold the dependencies build the ViewModel without providers.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cart.RemoveCartItemsUseCase;
import ru.ralnotra.android.domain.catalog.GetTopCategoriesForUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItemsUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;

/**
 * The seven provider references are the factory's only state, so no ViewModel is stored between
 * get() calls; as a Dagger Factory it is also a javax.inject Provider of the ViewModel.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UnavailableCartViewModel_Factory implements Factory<UnavailableCartViewModel> {
  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

  private final Provider<GetTopCategoriesForUseCase> getTopCategoriesForUseCaseProvider;

  /**
   * Holds a provider of GetOrderingCatalogNodesUseCase under the getBoundCatalog name; that use
   * case reaches the ViewModel as its fourth constructor argument.
   */
  private final Provider<GetOrderingCatalogNodesUseCase> getBoundCatalogUseCaseProvider;

  private final Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider;

  private final Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without resolving or checking them, so no use case is created here; a
   * null provider only fails, with a NullPointerException, when get() calls it.
   */
  public UnavailableCartViewModel_Factory(
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetTopCategoriesForUseCase> getTopCategoriesForUseCaseProvider,
      Provider<GetOrderingCatalogNodesUseCase> getBoundCatalogUseCaseProvider,
      Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider,
      Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getDeliveryScheduleUseCaseProvider = getDeliveryScheduleUseCaseProvider;
    this.getTopCategoriesForUseCaseProvider = getTopCategoriesForUseCaseProvider;
    this.getBoundCatalogUseCaseProvider = getBoundCatalogUseCaseProvider;
    this.getCartCompoundItemsUseCaseProvider = getCartCompoundItemsUseCaseProvider;
    this.removeCartItemsUseCaseProvider = removeCartItemsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UnavailableCartViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // schedules first and analytics last; if one throws, the later ones are not called and no
    // ViewModel is built.
    return newInstance(getRestaurantScheduleUseCaseProvider.get(), getDeliveryScheduleUseCaseProvider.get(), getTopCategoriesForUseCaseProvider.get(), getBoundCatalogUseCaseProvider.get(), getCartCompoundItemsUseCaseProvider.get(), removeCartItemsUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly with these seven providers in the
   * same order.
   */
  public static UnavailableCartViewModel_Factory create(
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetTopCategoriesForUseCase> getTopCategoriesForUseCaseProvider,
      Provider<GetOrderingCatalogNodesUseCase> getBoundCatalogUseCaseProvider,
      Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider,
      Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new UnavailableCartViewModel_Factory(getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, getTopCategoriesForUseCaseProvider, getBoundCatalogUseCaseProvider, getCartCompoundItemsUseCaseProvider, removeCartItemsUseCaseProvider, analyticsProvider);
  }

  public static UnavailableCartViewModel newInstance(
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetDeliveryScheduleUseCase getDeliveryScheduleUseCase,
      GetTopCategoriesForUseCase getTopCategoriesForUseCase,
      GetOrderingCatalogNodesUseCase getBoundCatalogUseCase,
      GetCartCompoundItemsUseCase getCartCompoundItemsUseCase,
      RemoveCartItemsUseCase removeCartItemsUseCase, Analytics analytics) {
    // The arguments must keep the order of the ViewModel constructor's parameters; nothing else
    // happens around this call.
    return new UnavailableCartViewModel(getRestaurantScheduleUseCase, getDeliveryScheduleUseCase, getTopCategoriesForUseCase, getBoundCatalogUseCase, getCartCompoundItemsUseCase, removeCartItemsUseCase, analytics);
  }
}
