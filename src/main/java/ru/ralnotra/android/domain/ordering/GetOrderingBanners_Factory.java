/*
 * Supplies GetOrderingBanners instances to Dagger from eight providers: ordering bound data, bound
 * banners, full restaurant lookup, restaurant schedule, ordering offer data, ordering product
 * node, and the restaurant and city ordering availability checks. The providers are stored by the
 * constructor or create and are not touched until get(), which resolves all eight left to right
 * and hands them to newInstance, which passes them on in the same order to the GetOrderingBanners
 * constructor. With this many positional parameters, any reordering must be applied consistently
 * across the fields, constructor, create, get and newInstance.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.banners.GetBoundBannersUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData;
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant;

/**
 * Factory implementation for {@link GetOrderingBanners}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class GetOrderingBanners_Factory implements Factory<GetOrderingBanners> {
	/**
	 * Supplies the GetOrderingBoundData dependency under the name getBindingInfo and is always the
	 * first argument passed on.
	 */
	private final Provider<GetOrderingBoundData> getBindingInfoProvider;
	private final Provider<GetBoundBannersUseCase> getBoundBannersProvider;
	private final Provider<GetFullRestaurant> getFullRestaurantProvider;
	private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;
	private final Provider<GetOrderingOfferDataUseCase> getOrderingOfferDataProvider;
	private final Provider<GetOrderingProductNodeUseCase> getOrderingProductNodeProvider;
	/**
	 * The two availability checks, restaurant then city, come last in every parameter list of this
	 * class.
	 */
	private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;
	private final Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider;
	/**
	 * Only assigns fields; storing providers instead of values keeps construction cheap and defers
	 * any provider failure to the first get().
	 */
	public GetOrderingBanners_Factory(Provider<GetOrderingBoundData> getBindingInfoProvider,
			Provider<GetBoundBannersUseCase> getBoundBannersProvider,
			Provider<GetFullRestaurant> getFullRestaurantProvider,
			Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
			Provider<GetOrderingOfferDataUseCase> getOrderingOfferDataProvider,
			Provider<GetOrderingProductNodeUseCase> getOrderingProductNodeProvider,
			Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
			Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider) {
		this.getBindingInfoProvider = getBindingInfoProvider;
		this.getBoundBannersProvider = getBoundBannersProvider;
		this.getFullRestaurantProvider = getFullRestaurantProvider;
		this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
		this.getOrderingOfferDataProvider = getOrderingOfferDataProvider;
		this.getOrderingProductNodeProvider = getOrderingProductNodeProvider;
		this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
		this.isCityOrderingAvailableProvider = isCityOrderingAvailableProvider;
	}

	/**
	 * A new GetOrderingBanners each call; providers are queried in order and an exception from any
	 * one skips the rest, so no partly wired object is returned.
	 */
	@Override
	public GetOrderingBanners get() {
		return newInstance(getBindingInfoProvider.get(), getBoundBannersProvider.get(), getFullRestaurantProvider.get(), getRestaurantScheduleProvider.get(), getOrderingOfferDataProvider.get(), getOrderingProductNodeProvider.get(), isRestaurantOrderingAvailableProvider.get(), isCityOrderingAvailableProvider.get());
	}

	/**
	 * Static counterpart to the constructor with the same eight-provider order; it only allocates
	 * the factory.
	 */
	public static GetOrderingBanners_Factory create(
			Provider<GetOrderingBoundData> getBindingInfoProvider,
			Provider<GetBoundBannersUseCase> getBoundBannersProvider,
			Provider<GetFullRestaurant> getFullRestaurantProvider,
			Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
			Provider<GetOrderingOfferDataUseCase> getOrderingOfferDataProvider,
			Provider<GetOrderingProductNodeUseCase> getOrderingProductNodeProvider,
			Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
			Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider) {
		return new GetOrderingBanners_Factory(getBindingInfoProvider, getBoundBannersProvider, getFullRestaurantProvider, getRestaurantScheduleProvider, getOrderingOfferDataProvider, getOrderingProductNodeProvider, isRestaurantOrderingAvailableProvider, isCityOrderingAvailableProvider);
	}

	/**
	 * Construction path for callers holding all eight dependencies; each is forwarded unchanged
	 * and without null checks.
	 */
	public static GetOrderingBanners newInstance(GetOrderingBoundData getBindingInfo,
			GetBoundBannersUseCase getBoundBanners, GetFullRestaurant getFullRestaurant,
			GetRestaurantSchedule getRestaurantSchedule, GetOrderingOfferDataUseCase getOrderingOfferData,
			GetOrderingProductNodeUseCase getOrderingProductNode,
			IsRestaurantOrderingAvailable isRestaurantOrderingAvailable,
			IsCityOrderingAvailable isCityOrderingAvailable) {
		return new GetOrderingBanners(getBindingInfo, getBoundBanners, getFullRestaurant, getRestaurantSchedule, getOrderingOfferData, getOrderingProductNode, isRestaurantOrderingAvailable, isCityOrderingAvailable);
	}
}
