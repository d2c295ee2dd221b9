/*
 * Builds GetCatalogRootLiveDataUseCase objects from five dependencies. These are a city ordering
 * availability check, a delivery availability check, the ordering state use case, and a setter and
 * a getter for the selected distribution channel. Each sits in a final Provider field set by the
 * constructor and is resolved only when get() runs, in the order the fields are declared. The
 * results go to newInstance, which passes them to the target constructor in that same order.
 * Nothing built here is cached, so each get() produces an independent use case.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.delivery.IsOrderingDeliveryAvailableUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCatalogRootLiveDataUseCase_Factory implements Factory<GetCatalogRootLiveDataUseCase> {
  private final Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider;

  // The field keeps the UseCaseSource suffix while its type is IsOrderingDeliveryAvailableUseCase;
  // it supplies the second constructor argument.
  private final Provider<IsOrderingDeliveryAvailableUseCase> isOrderingDeliveryAvailableUseCaseSourceProvider;

  private final Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider;

  // The setter and getter use cases come from two separate providers and fill the fourth and fifth
  // arguments. Their types differ, so swapping them would not compile.
  private final Provider<SetSelectedDistributionChannelUseCase> setSelectedDistributionChannelUseCaseProvider;

  private final Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider;

  public GetCatalogRootLiveDataUseCase_Factory(
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<IsOrderingDeliveryAvailableUseCase> isOrderingDeliveryAvailableUseCaseSourceProvider,
      Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider,
      Provider<SetSelectedDistributionChannelUseCase> setSelectedDistributionChannelUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider) {
    this.isCityOrderingAvailableProvider = isCityOrderingAvailableProvider;
    this.isOrderingDeliveryAvailableUseCaseSourceProvider = isOrderingDeliveryAvailableUseCaseSourceProvider;
    this.getOrderingStateUseCaseProvider = getOrderingStateUseCaseProvider;
    this.setSelectedDistributionChannelUseCaseProvider = setSelectedDistributionChannelUseCaseProvider;
    this.getSelectedDistributionChannelUseCaseProvider = getSelectedDistributionChannelUseCaseProvider;
  }

  @Override
  public GetCatalogRootLiveDataUseCase get() {
    // Makes five provider lookups per call, left to right. If the third one throws, the
    // distribution-channel providers are never queried and no use case is returned.
    return newInstance(isCityOrderingAvailableProvider.get(), isOrderingDeliveryAvailableUseCaseSourceProvider.get(), getOrderingStateUseCaseProvider.get(), setSelectedDistributionChannelUseCaseProvider.get(), getSelectedDistributionChannelUseCaseProvider.get());
  }

  public static GetCatalogRootLiveDataUseCase_Factory create(
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<IsOrderingDeliveryAvailableUseCase> isOrderingDeliveryAvailableUseCaseSourceProvider,
      Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider,
      Provider<SetSelectedDistributionChannelUseCase> setSelectedDistributionChannelUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider) {
    return new GetCatalogRootLiveDataUseCase_Factory(isCityOrderingAvailableProvider, isOrderingDeliveryAvailableUseCaseSourceProvider, getOrderingStateUseCaseProvider, setSelectedDistributionChannelUseCaseProvider, getSelectedDistributionChannelUseCaseProvider);
  }

  // Accepts all five dependencies directly; get() routes through it, so both paths build the
  // object the same way.
  public static GetCatalogRootLiveDataUseCase newInstance(
      IsCityOrderingAvailable isCityOrderingAvailable,
      IsOrderingDeliveryAvailableUseCase isOrderingDeliveryAvailableUseCaseSource,
      GetOrderingStateUseCase getOrderingStateUseCase,
      SetSelectedDistributionChannelUseCase setSelectedDistributionChannelUseCase,
      GetSelectedDistributionChannelUseCase getSelectedDistributionChannelUseCase) {
    return new GetCatalogRootLiveDataUseCase(isCityOrderingAvailable, isOrderingDeliveryAvailableUseCaseSource, getOrderingStateUseCase, setSelectedDistributionChannelUseCase, getSelectedDistributionChannelUseCase);
  }
}
