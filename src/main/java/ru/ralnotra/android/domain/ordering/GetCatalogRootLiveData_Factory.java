/*
 * Supplies GetCatalogRootLiveData instances to Dagger from five providers: city ordering
 * availability, delivery availability, ordering state, and the setter and getter of the selected
 * distribution channel. The constructor and create only store the providers, so nothing is
 * resolved when the factory is wired. Each get() pulls one value from every provider, left to
 * right in Java's argument order, and hands them to newInstance, which calls the
 * GetCatalogRootLiveData constructor. A change to that constructor's parameters has to be carried
 * through the fields, constructor, create, get and newInstance together.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.delivery.IsOrderingDeliveryAvailable;
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingState;
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable;

/**
 * Factory implementation for {@link GetCatalogRootLiveData}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class GetCatalogRootLiveData_Factory implements Factory<GetCatalogRootLiveData> {
	/**
	 * Providers are kept rather than values so that every get() asks again; whether the same
	 * object comes back is decided by each binding's scope, not by this factory.
	 */
	private final Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider;
	private final Provider<IsOrderingDeliveryAvailable> isOrderingDeliveryAvailableSourceProvider;
	private final Provider<GetOrderingState> getOrderingStateProvider;
	private final Provider<SetSelectedDistributionChannel> setSelectedDistributionChannelProvider;
	private final Provider<GetSelectedDistributionChannel> getSelectedDistributionChannelProvider;
	public GetCatalogRootLiveData_Factory(
		Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider, Provider<IsOrderingDeliveryAvailable> isOrderingDeliveryAvailableSourceProvider, 
		Provider<GetOrderingState> getOrderingStateProvider, Provider<SetSelectedDistributionChannel> setSelectedDistributionChannelProvider, 
		Provider<GetSelectedDistributionChannel> getSelectedDistributionChannelProvider) {
		this.isCityOrderingAvailableProvider = isCityOrderingAvailableProvider;
		this.isOrderingDeliveryAvailableSourceProvider = isOrderingDeliveryAvailableSourceProvider;
		this.getOrderingStateProvider = getOrderingStateProvider;
		this.setSelectedDistributionChannelProvider = setSelectedDistributionChannelProvider;
		this.getSelectedDistributionChannelProvider = getSelectedDistributionChannelProvider;
	}

	/**
	 * Java evaluates these arguments left to right, so if any provider throws, the ones after it
	 * are not called and no GetCatalogRootLiveData is built.
	 */
	@Override
	public GetCatalogRootLiveData get() {
		return newInstance(isCityOrderingAvailableProvider.get(), isOrderingDeliveryAvailableSourceProvider.get(), getOrderingStateProvider.get(), setSelectedDistributionChannelProvider.get(), getSelectedDistributionChannelProvider.get());
	}

	/**
	 * Static alternative to the constructor with the same parameter order; it adds no caching, so
	 * each call yields a distinct factory.
	 */
	public static GetCatalogRootLiveData_Factory create(
			Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
			Provider<IsOrderingDeliveryAvailable> isOrderingDeliveryAvailableSourceProvider,
			Provider<GetOrderingState> getOrderingStateProvider,
			Provider<SetSelectedDistributionChannel> setSelectedDistributionChannelProvider,
			Provider<GetSelectedDistributionChannel> getSelectedDistributionChannelProvider) {
		return new GetCatalogRootLiveData_Factory(isCityOrderingAvailableProvider, isOrderingDeliveryAvailableSourceProvider, getOrderingStateProvider, setSelectedDistributionChannelProvider, getSelectedDistributionChannelProvider);
	}

	/**
	 * Usable without Dagger when the five dependencies are already at hand; it passes them
	 * straight through with no null checks of its own.
	 */
	public static GetCatalogRootLiveData newInstance(IsCityOrderingAvailable isCityOrderingAvailable,
			IsOrderingDeliveryAvailable isOrderingDeliveryAvailableSource, GetOrderingState getOrderingState,
			SetSelectedDistributionChannel setSelectedDistributionChannel,
			GetSelectedDistributionChannel getSelectedDistributionChannel) {
		return new GetCatalogRootLiveData(isCityOrderingAvailable, isOrderingDeliveryAvailableSource, getOrderingState, setSelectedDistributionChannel, getSelectedDistributionChannel);
	}
}
