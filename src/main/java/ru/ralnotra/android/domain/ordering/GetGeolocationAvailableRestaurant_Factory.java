/*
 * Supplies GetGeolocationAvailableRestaurant instances to Dagger from three providers: a
 * geolocation full-restaurant use case, a pick-up type info list use case and a UTC time source.
 * Providers are stored at construction and resolved only inside get(), which passes the three
 * values in that order to newInstance and so to the GetGeolocationAvailableRestaurant constructor.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase;

/**
 * Factory implementation for {@link GetGeolocationAvailableRestaurant}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class GetGeolocationAvailableRestaurant_Factory implements Factory<GetGeolocationAvailableRestaurant> {
	/**
	 * All three fields are final and set once, so a given factory always draws from the same
	 * providers.
	 */
	private final Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantProvider;
	private final Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListProvider;
	private final Provider<GetUtcTime> getUtcTimeProvider;
	public GetGeolocationAvailableRestaurant_Factory(
		Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantProvider, Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListProvider, 
		Provider<GetUtcTime> getUtcTimeProvider) {
		this.getGeolocationFullRestaurantProvider = getGeolocationFullRestaurantProvider;
		this.getPickUpTypeInfoListProvider = getPickUpTypeInfoListProvider;
		this.getUtcTimeProvider = getUtcTimeProvider;
	}

	/**
	 * Builds a new object on every call; the three providers are queried left to right, and an
	 * exception from one stops the rest.
	 */
	@Override
	public GetGeolocationAvailableRestaurant get() {
		return newInstance(getGeolocationFullRestaurantProvider.get(), getPickUpTypeInfoListProvider.get(), getUtcTimeProvider.get());
	}

	public static GetGeolocationAvailableRestaurant_Factory create(
			Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantProvider,
			Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListProvider,
			Provider<GetUtcTime> getUtcTimeProvider) {
		return new GetGeolocationAvailableRestaurant_Factory(getGeolocationFullRestaurantProvider, getPickUpTypeInfoListProvider, getUtcTimeProvider);
	}

	/**
	 * Argument order matches the GetGeolocationAvailableRestaurant constructor: restaurant use
	 * case, pick-up info, then time.
	 */
	public static GetGeolocationAvailableRestaurant newInstance(
		GetGeolocationFullRestaurantUseCase getGeolocationFullRestaurant,
		GetPickUpTypeInfoListSharedUseCase getPickUpTypeInfoList, GetUtcTime getUtcTime) {
		return new GetGeolocationAvailableRestaurant(getGeolocationFullRestaurant, getPickUpTypeInfoList, getUtcTime);
	}
}
