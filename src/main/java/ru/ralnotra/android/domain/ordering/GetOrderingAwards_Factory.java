/*
 * Supplies GetOrderingAwards instances to Dagger from five providers: a user authorization check,
 * the ordering repository, ordering bound data, the restaurant ordering availability check and a
 * dynamic seconds source. The constructor and create only store the providers; get() resolves each
 * of them in field order, and newInstance forwards the results positionally to the
 * GetOrderingAwards constructor. Since newInstance always uses new, every get() returns a fresh
 * GetOrderingAwards even when the dependencies themselves are shared.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.DynamicSecondsSource;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;
import ru.ralnotra.android.domain.user.IsUserAuthorized;

/**
 * Factory implementation for {@link GetOrderingAwards}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class GetOrderingAwards_Factory implements Factory<GetOrderingAwards> {
	/**
	 * Every field is final and assigned once in the constructor, so a factory instance never
	 * switches providers.
	 */
	private final Provider<IsUserAuthorized> isUserAuthorizedProvider;
	private final Provider<OrderingRepository> orderingRepositoryProvider;
	private final Provider<GetOrderingBoundData> getOrderingBoundDataProvider;
	private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;
	private final Provider<DynamicSecondsSource> dynamicSecondsSourceProvider;
	public GetOrderingAwards_Factory(Provider<IsUserAuthorized> isUserAuthorizedProvider,
			Provider<OrderingRepository> orderingRepositoryProvider,
			Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
			Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
			Provider<DynamicSecondsSource> dynamicSecondsSourceProvider) {
		this.isUserAuthorizedProvider = isUserAuthorizedProvider;
		this.orderingRepositoryProvider = orderingRepositoryProvider;
		this.getOrderingBoundDataProvider = getOrderingBoundDataProvider;
		this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
		this.dynamicSecondsSourceProvider = dynamicSecondsSourceProvider;
	}

	/**
	 * If any provider throws, the providers after it in the argument list are not called and no
	 * object is created.
	 */
	@Override
	public GetOrderingAwards get() {
		return newInstance(isUserAuthorizedProvider.get(), orderingRepositoryProvider.get(), getOrderingBoundDataProvider.get(), isRestaurantOrderingAvailableProvider.get(), dynamicSecondsSourceProvider.get());
	}

	/**
	 * Same parameter order as the constructor; it only allocates the factory.
	 */
	public static GetOrderingAwards_Factory create(
			Provider<IsUserAuthorized> isUserAuthorizedProvider,
			Provider<OrderingRepository> orderingRepositoryProvider,
			Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
			Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
			Provider<DynamicSecondsSource> dynamicSecondsSourceProvider) {
		return new GetOrderingAwards_Factory(isUserAuthorizedProvider, orderingRepositoryProvider, getOrderingBoundDataProvider, isRestaurantOrderingAvailableProvider, dynamicSecondsSourceProvider);
	}

	/**
	 * For use outside Dagger when all five dependencies are already built; no null checks are made
	 * here.
	 */
	public static GetOrderingAwards newInstance(IsUserAuthorized isUserAuthorized,
			OrderingRepository orderingRepository, GetOrderingBoundData getOrderingBoundData,
			IsRestaurantOrderingAvailable isRestaurantOrderingAvailable,
			DynamicSecondsSource dynamicSecondsSource) {
		return new GetOrderingAwards(isUserAuthorized, orderingRepository, getOrderingBoundData, isRestaurantOrderingAvailable, dynamicSecondsSource);
	}
}
