/*
 * Maps a distribution channel to LiveData of its offer data. It switches on the channel through a
 * generated ordinal table and builds a switchMap over either the restaurant-and-delivery LiveData
 * or the restaurant LiveData.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Transformations;

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class DistributionChannelMapper implements Function1 {
    public final OrderingOfferCardViewModel viewModel;
    public final AddressRepository addressRepository;
    public final OrderStore orderStore;

    public DistributionChannelMapper(OrderingOfferCardViewModel orderingOfferCardViewModel, AddressRepository addressRepository, OrderStore orderStore) {
        this.viewModel = orderingOfferCardViewModel;
        this.addressRepository = addressRepository;
        this.orderStore = orderStore;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        DistributionChannel distributionChannel = (DistributionChannel) obj;
        // A null channel gets -1 and takes the same restaurant path as table value 2.
        if (distributionChannel == null) {
            i = -1;
        } else {
            // The table maps each enum ordinal to a small case number, so switching here does not
            // depend on declaration order.
            i = OrderingOfferCardViewModel.SwitchMaps.$SwitchMap$ru$mcdonalds$android$datasource$api$model$ordering$DistributionChannel[distributionChannel.ordinal()];
        }
        if (i != -1) {
            if (i != 1) {
                if (i != 2) {
                    // Any table value other than 1 or 2 is reported and gives null instead of
                    // LiveData.
                    NoWhenBranchFailures.report();
                    return null;
                }
            } else {
                // Case 1 follows restaurantAndDelivery and maps each value through
                // ResultMappingAction with the address repository.
                return Transformations.switchMap(this.viewModel.restaurantAndDelivery, new ResultMappingAction(this.addressRepository, 1));
            }
        }
        // Case 2 and null follow the restaurant LiveData and map it through OrderStoreMapper.
        return Transformations.switchMap(this.viewModel.restaurant, new OrderStoreMapper(this.orderStore, 0));
    }
}
