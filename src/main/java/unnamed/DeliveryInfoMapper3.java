package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.City;
import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.Address;
import ru.ralnotra.android.common.model.ordering.DeliveryConfig;
import ru.ralnotra.android.common.model.ordering.OrderingState;

/**
 * Two mappers share this class, chosen by type. 0 wires click handling on a bound item; any other
 * value builds delivery info from a city.
 */
public final class DeliveryInfoMapper3 implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;

    public DeliveryInfoMapper3(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ItemViewBinder itemViewBinder = (ItemViewBinder) this.first;
                MappingFunction2 mappingFunction2 = (MappingFunction2) this.second;
                BindingFragment bindingFragment = (BindingFragment) obj;
                bindingFragment.getClass();
                // The fragment's binding must be an ActionItemBinding, or the cast throws.
                ActionItemBinding actionItemBinding = (ActionItemBinding) bindingFragment.binding;
                // Click and long-click go on the root view, while item clicks go through
                // setItemClick with the argument 0.
                actionItemBinding.root.setOnClickListener(new ButtonClickListener4(itemViewBinder, bindingFragment));
                actionItemBinding.root.setOnLongClickListener(new LongClickSelectListener(bindingFragment, mappingFunction2));
                bindingFragment.setItemClick(new ItemClickListener(bindingFragment, 0));
                return UnitValue.instance;
            }
            default: {
                Address address = (Address) this.first;
                DeliveryConfig deliveryConfig = (DeliveryConfig) this.second;
                City city = (City) obj;
                // A null city yields Result.Error(ConflictFailure.Empty) instead of delivery info.
                if (city != null) {
                    // Binds the city id as CITY with Unit data and the flag false. The address and
                    // config are copied in unchanged.
                    return new Result.Success<>(new OrderingState.DeliveryInfo(new BoundData<>(BoundData.BindType.CITY, city.getId(), UnitValue.instance, false), null, city, address, deliveryConfig, 1, null));
                }
                return new Result.Error(ConflictFailure.Empty.INSTANCE);
            }
        }
    }
}
