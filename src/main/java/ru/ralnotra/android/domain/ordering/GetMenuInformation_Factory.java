/*
 * Supplies GetMenuInformation instances to Dagger, each built around the GetRestaurantSchedule
 * that the stored provider yields at get() time.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory implementation for {@link GetMenuInformation}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class GetMenuInformation_Factory implements Factory<GetMenuInformation> {
	/**
	 * GetRestaurantSchedule is also a dependency of the banners and matching-offers factories
	 * here, so its binding's scope decides whether they all share one instance.
	 */
	private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;
	public GetMenuInformation_Factory(Provider<GetRestaurantSchedule> getRestaurantScheduleProvider) {
		this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
	}

	@Override
	public GetMenuInformation get() {
		return newInstance(getRestaurantScheduleProvider.get());
	}

	public static GetMenuInformation_Factory create(
			Provider<GetRestaurantSchedule> getRestaurantScheduleProvider) {
		return new GetMenuInformation_Factory(getRestaurantScheduleProvider);
	}

	/**
	 * Bypasses the provider for callers that already have a GetRestaurantSchedule.
	 */
	public static GetMenuInformation newInstance(GetRestaurantSchedule getRestaurantSchedule) {
		return new GetMenuInformation(getRestaurantSchedule);
	}
}
