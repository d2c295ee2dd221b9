/*
 * Supplies GetMatchingBoundOffersForProduct instances to Dagger from four providers: ordering
 * bound data, ordering offers, the restaurant schedule and the restaurant ordering availability
 * check. The constructor and create only keep those providers, and get() resolves all four on each
 * call, left to right, before newInstance passes them positionally to the
 * GetMatchingBoundOffersForProduct constructor. Adding or reordering a dependency means updating
 * the fields, constructor, create, get and newInstance in the same order.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;

/**
 * Factory implementation for {@link GetMatchingBoundOffersForProduct}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class GetMatchingBoundOffersForProduct_Factory implements Factory<GetMatchingBoundOffersForProduct> {
	/**
	 * Held as providers so each get() resolves an instance under whatever scope the binding
	 * defines.
	 */
	private final Provider<GetOrderingBoundData> getOrderingBoundDataProvider;
	private final Provider<GetOrderingOffers> getOrderingOffersProvider;
	private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;
	private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;
	public GetMatchingBoundOffersForProduct_Factory(
		Provider<GetOrderingBoundData> getOrderingBoundDataProvider, 
		Provider<GetOrderingOffers> getOrderingOffersProvider, 
		Provider<GetRestaurantSchedule> getRestaurantScheduleProvider, 
		Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider) {
		this.getOrderingBoundDataProvider = getOrderingBoundDataProvider;
		this.getOrderingOffersProvider = getOrderingOffersProvider;
		this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
		this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
	}

	/**
	 * A new GetMatchingBoundOffersForProduct per call; an exception from any provider ends the
	 * call before construction.
	 */
	@Override
	public GetMatchingBoundOffersForProduct get() {
		return newInstance(getOrderingBoundDataProvider.get(), getOrderingOffersProvider.get(), getRestaurantScheduleProvider.get(), isRestaurantOrderingAvailableProvider.get());
	}

	/**
	 * Static counterpart to the constructor with identical parameter order; it does nothing beyond
	 * allocating the factory.
	 */
	public static GetMatchingBoundOffersForProduct_Factory create(
			Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
			Provider<GetOrderingOffers> getOrderingOffersProvider,
			Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
			Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider) {
		return new GetMatchingBoundOffersForProduct_Factory(getOrderingBoundDataProvider, getOrderingOffersProvider, getRestaurantScheduleProvider, isRestaurantOrderingAvailableProvider);
	}

	/**
	 * Construction path for callers already holding all four dependencies; the values pass
	 * straight through without checks.
	 */
	public static GetMatchingBoundOffersForProduct newInstance(
			GetOrderingBoundData getOrderingBoundData, GetOrderingOffers getOrderingOffers,
			GetRestaurantSchedule getRestaurantSchedule,
			IsRestaurantOrderingAvailable isRestaurantOrderingAvailable) {
		return new GetMatchingBoundOffersForProduct(getOrderingBoundData, getOrderingOffers, getRestaurantSchedule, isRestaurantOrderingAvailable);
	}
}
