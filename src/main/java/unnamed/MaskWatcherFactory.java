/*
 * On each invoke, builds a mask with MaskImpl.a from the number slots that Vehicle's companion
 * supplies, and returns it wrapped in a new instance of the decoro watchers class a.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.checkout.pickup.parking.ParkingInputFragment;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.ordering.Vehicle;
import ru.tinkoff.decoro.MaskImpl;

public final class MaskWatcherFactory implements Function0 {
    @Override
    public final Object invoke() {
        ParkingInputFragment.Companion companion = ParkingInputFragment.Companion;
        Vehicle.Companion companion2 = Vehicle.Companion;
        return new ru.tinkoff.decoro.watchers.a(MaskImpl.a(companion2.getNumberSlots()));
    }
}
