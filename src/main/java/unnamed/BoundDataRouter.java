package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

/**
 * Picks the LiveData source for bound data by bind type and distribution channel.
 */
public final class BoundDataRouter implements Function1 {
    public final AddressRepository addressRepository;
    public final OrderStore orderStore;

    public BoundDataRouter(AddressRepository addressRepository, OrderStore orderStore) {
        this.addressRepository = addressRepository;
        this.orderStore = orderStore;
    }

    @Override
    public final Object invoke(Object obj) {
        BoundData boundData = (BoundData) obj;
        BoundData.BindType bindType = boundData.getBindType();
        // A null bind type or channel throws NullPointerException at the switch.
        switch (bindType) {
            case RESTAURANT:
                DistributionChannel distributionChannel = (DistributionChannel) boundData.getData();
                switch (distributionChannel) {
                    // Delivery looks up addresses and restaurant looks up orders, both by the
                    // bound id.
                    case DELIVERY:
                        return this.addressRepository.findAddresses(boundData.getBoundId());
                    case RESTAURANT:
                        return OrderStore.findOrders(this.orderStore, boundData.getBoundId());
                    default:
                        // Any other channel is reported and yields null.
                        BranchErrors.report();
                        return null;
                }
            default:
                // Non-restaurant bindings get a LiveData that holds null.
                return new MutableLiveData<>(null);
        }
    }
}
