/*
 * Creates ReplaceCartProductChoicesViewModel instances from Analytics and four use cases: MOP and
 * delivery schedules with time, putting a product into the cart, and reading a compound cart
 * product. Five providers are kept from construction, and get() resolves all of them on each call.
 * newInstance then passes the resolved objects to the ViewModel constructor in one fixed order.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable.replace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cart.PutCartProductUseCase;
import ru.ralnotra.android.domain.ordering.cart.GetCartCompoundProductUseCase;
import ru.ralnotra.android.domain.ordering.schedule.GetDeliveryScheduleWithTimeUseCase;
import ru.ralnotra.android.domain.ordering.schedule.GetMopScheduleWithTimeUseCase;

/**
 * The factory keeps nothing but the five provider references, so it stores no ViewModel between
 * get() calls and each call returns a newly constructed one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReplaceCartProductChoicesViewModel_Factory implements Factory<ReplaceCartProductChoicesViewModel> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies a GetMopScheduleWithTimeUseCase, which is passed to the ViewModel as its second
   * argument, right after Analytics.
   */
  private final Provider<GetMopScheduleWithTimeUseCase> getRestaurantScheduleProvider;

  private final Provider<GetDeliveryScheduleWithTimeUseCase> getDeliveryScheduleProvider;

  private final Provider<PutCartProductUseCase> putCartProductUseCaseProvider;

  private final Provider<GetCartCompoundProductUseCase> getCartCompoundProductUseCaseProvider;

  public ReplaceCartProductChoicesViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetMopScheduleWithTimeUseCase> getRestaurantScheduleProvider,
      Provider<GetDeliveryScheduleWithTimeUseCase> getDeliveryScheduleProvider,
      Provider<PutCartProductUseCase> putCartProductUseCaseProvider,
      Provider<GetCartCompoundProductUseCase> getCartCompoundProductUseCaseProvider) {
    // Only assigns the providers; none of them is resolved until get() runs, and a null one fails
    // there with a NullPointerException.
    this.analyticsProvider = analyticsProvider;
    this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
    this.getDeliveryScheduleProvider = getDeliveryScheduleProvider;
    this.putCartProductUseCaseProvider = putCartProductUseCaseProvider;
    this.getCartCompoundProductUseCaseProvider = getCartCompoundProductUseCaseProvider;
  }

  @Override
  public ReplaceCartProductChoicesViewModel get() {
    // Analytics is resolved first and the compound-product use case last, following Java's
    // left-to-right argument evaluation; a provider that throws stops the remaining ones, and no
    // ViewModel is returned.
    return newInstance(analyticsProvider.get(), getRestaurantScheduleProvider.get(), getDeliveryScheduleProvider.get(), putCartProductUseCaseProvider.get(), getCartCompoundProductUseCaseProvider.get());
  }

  public static ReplaceCartProductChoicesViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<GetMopScheduleWithTimeUseCase> getRestaurantScheduleProvider,
      Provider<GetDeliveryScheduleWithTimeUseCase> getDeliveryScheduleProvider,
      Provider<PutCartProductUseCase> putCartProductUseCaseProvider,
      Provider<GetCartCompoundProductUseCase> getCartCompoundProductUseCaseProvider) {
    return new ReplaceCartProductChoicesViewModel_Factory(analyticsProvider, getRestaurantScheduleProvider, getDeliveryScheduleProvider, putCartProductUseCaseProvider, getCartCompoundProductUseCaseProvider);
  }

  /**
   * Here the getRestaurantScheduleProvider and getDeliveryScheduleProvider parameters hold
   * resolved use case objects rather than providers, and both are passed straight through to the
   * constructor in second and third position.
   */
  public static ReplaceCartProductChoicesViewModel newInstance(Analytics analytics,
      GetMopScheduleWithTimeUseCase getRestaurantScheduleProvider,
      GetDeliveryScheduleWithTimeUseCase getDeliveryScheduleProvider,
      PutCartProductUseCase putCartProductUseCase,
      GetCartCompoundProductUseCase getCartCompoundProductUseCase) {
    return new ReplaceCartProductChoicesViewModel(analytics, getRestaurantScheduleProvider, getDeliveryScheduleProvider, putCartProductUseCase, getCartCompoundProductUseCase);
  }
}
