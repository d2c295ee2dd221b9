/*
 * Supplies GetGeolocationAvailableRestaurants instances to Dagger, wiring a geolocation
 * full-restaurants use case together with the pick-up type info list use case and the UTC time
 * source. create and the constructor just keep the three providers; get() resolves them in field
 * order and passes the results to newInstance, which is the only place in this file that calls the
 * GetGeolocationAvailableRestaurants constructor.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantsUseCase;

/**
 * Factory implementation for {@link GetGeolocationAvailableRestaurants}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class GetGeolocationAvailableRestaurants_Factory implements Factory<GetGeolocationAvailableRestaurants> {
	/**
	 * Same shape as the single-restaurant factory, but it depends on
	 * GetGeolocationFullRestaurantsUseCase, the plural source.
	 */
	private final Provider<GetGeolocationFullRestaurantsUseCase> getGeolocationFullRestaurantsProvider;
	/**
	 * Same type as the pick-up info provider in GetGeolocationAvailableRestaurant_Factory; whether
	 * both receive one shared object rests on that binding's scope.
	 */
	private final Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListProvider;
	private final Provider<GetUtcTime> getUtcTimeProvider;
	public GetGeolocationAvailableRestaurants_Factory(
		Provider<GetGeolocationFullRestaurantsUseCase> getGeolocationFullRestaurantsProvider, 
		Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListProvider, 
		Provider<GetUtcTime> getUtcTimeProvider) {
		this.getGeolocationFullRestaurantsProvider = getGeolocationFullRestaurantsProvider;
		this.getPickUpTypeInfoListProvider = getPickUpTypeInfoListProvider;
		this.getUtcTimeProvider = getUtcTimeProvider;
	}

	/**
	 * Each call yields a new GetGeolocationAvailableRestaurants; if a provider throws, later
	 * providers are skipped and nothing is built.
	 */
	@Override
	public GetGeolocationAvailableRestaurants get() {
		return newInstance(getGeolocationFullRestaurantsProvider.get(), getPickUpTypeInfoListProvider.get(), getUtcTimeProvider.get());
	}

	public static GetGeolocationAvailableRestaurants_Factory create(
			Provider<GetGeolocationFullRestaurantsUseCase> getGeolocationFullRestaurantsProvider,
			Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListProvider,
			Provider<GetUtcTime> getUtcTimeProvider) {
		return new GetGeolocationAvailableRestaurants_Factory(getGeolocationFullRestaurantsProvider, getPickUpTypeInfoListProvider, getUtcTimeProvider);
	}

	/**
	 * Lets callers build the use case without providers; the three values are forwarded unchanged
	 * and without null checks.
	 */
	public static GetGeolocationAvailableRestaurants newInstance(
		GetGeolocationFullRestaurantsUseCase getGeolocationFullRestaurants,
		GetPickUpTypeInfoListSharedUseCase getPickUpTypeInfoList, GetUtcTime getUtcTime) {
		return new GetGeolocationAvailableRestaurants(getGeolocationFullRestaurants, getPickUpTypeInfoList, getUtcTime);
	}
}
