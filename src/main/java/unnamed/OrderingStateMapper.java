/*
 * A one-argument lambda with two unrelated modes chosen by kind. Kind 0 copies animation values
 * onto a transformable layer. Any other kind turns an ordering state into a LiveData for the UI.
 * Deliveries with a known restaurant and delivery data follow that restaurant's address, mop
 * orders follow the current order, and other delivery states get a fixed pair.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.ordering.DeliveryInfoData;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class OrderingStateMapper implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public OrderingStateMapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                LayerSpec spec = (LayerSpec) first;
                OffsetState transformOriginState = (OffsetState) second;
                TransformableLayer transformableLayer = (TransformableLayer) arg;
                transformableLayer.getClass();
                // The same spec value is used for both the X translation and the Y rotation.
                transformableLayer.setTranslationX(spec.currentValue());
                transformableLayer.setRotationY(spec.currentValue());
                // The offset packs two floats into one long, each stored as raw float bits. Depth
                // comes from the high 32 bits, so 0x3F800000_40000000 gives 1.0.
                transformableLayer.setDepth(Float.intBitsToFloat((int) (OffsetStates.read(transformOriginState) >> 32)));
                // Scale comes from the low 32 bits of the same packed value, read directly from
                // getValue(); with 0x3F800000_40000000 this gives 2.0.
                transformableLayer.setScale(Float.intBitsToFloat((int) (((PackedOffset) transformOriginState.getValue()).packedValue & 0xFFFFFFFFL)));
                return Unit.INSTANCE;
            default:
                AddressRepository addressRepository = (AddressRepository) first;
                OrderStore orderStore = (OrderStore) second;
                OrderingState orderingState = (OrderingState) arg;
                if (orderingState == null) {
                    // A null state still gives a LiveData, holding null, so callers always get
                    // something to observe.
                    return new MutableLiveData<>(null);
                }
                if (orderingState instanceof OrderingState.DeliveryInfo) {
                    OrderingState.DeliveryInfo deliveryInfo = (OrderingState.DeliveryInfo) orderingState;
                    RestaurantExt restaurant = deliveryInfo.getRestaurant();
                    DeliveryInfoData deliveryInfoData = deliveryInfo.getDeliveryInfoData();
                    if (restaurant != null && deliveryInfoData != null) {
                        // The result follows the address stream for this restaurant's id. Each
                        // address is mapped together with the ordering state.
                        return Transformations.map(addressRepository.observeAddress(restaurant.getId()), new MultiActionFunction9(orderingState, 2));
                    }
                    BoundData<Unit> binding = deliveryInfo.getBinding();
                    BoundData.BindType type = binding.getType();
                    String text = binding.getText();
                    Unit unitValue = binding.getData();
                    boolean enabled = binding.isEnabled();
                    // The copy keeps type, text and the enabled flag but sets the data to null.
                    BoundData bound = new BoundData<>(type, text, null, enabled);
                    Pair pair = new Pair<>(bound, orderingState);
                    // This LiveData is fixed and never changes; it holds the trimmed binding and
                    // the original state.
                    return new MutableLiveData<>(pair);
                } else {
                    if (orderingState instanceof OrderingState.MopInfo) {
                        return Transformations.map(orderStore.observeOrder(), new UiStateMapper(orderingState, 2));
                    }
                    // Reached only for states that are neither DeliveryInfo nor MopInfo. It
                    // reports the unmatched case, and this method then returns null.
                    NoWhenBranchFailures.report();
                    return null;
                }
        }
    }
}
