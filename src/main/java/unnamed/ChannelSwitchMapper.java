package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class ChannelSwitchMapper implements Function1 {

    public final CartViewModel2 viewModel;
    public final AddressRepository addressRepository;
    public final OrderStore orderStore;

    public ChannelSwitchMapper(CartViewModel2 cartViewModel2, AddressRepository addressRepository, OrderStore orderStore) {
        this.viewModel = cartViewModel2;
        this.addressRepository = addressRepository;
        this.orderStore = orderStore;
    }

    @Override
    public final Object invoke(Object obj) {
        DistributionChannel distributionChannel = (DistributionChannel) obj;
        int i;
        // A null channel maps to -1 and takes the same restaurantExt path as mapped value 2.
        if (distributionChannel == null) {
            i = -1;
        } else {
            i = CartViewModel2.WhenMappings.$SwitchMap$ru$mcdonalds$android$datasource$api$model$ordering$DistributionChannel[distributionChannel.ordinal()];
        }
        CartViewModel2 viewModel = this.viewModel;
        if (i != -1) {
            // Mapped value 1 follows the restaurant delivery info through the address repository.
            if (i == 1) {
                return Transformations.switchMap(viewModel.restaurantDeliveryInfo, new ActionHandler14(addressRepository, 1));
            }
            if (i != 2) {
                // Any other mapped value is treated as an unmatched branch.
                WhenErrors.noBranchMatched();
                return null;
            }
        }
        return Transformations.switchMap(viewModel.restaurantExt, new StateMapper(orderStore, 1));
    }
}
