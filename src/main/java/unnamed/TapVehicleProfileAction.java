/*
 * Function that fires a tap_vehicle_profile event and builds a Vehicle from the profile state. It
 * lets eventBuilder fill in the new event builder. It then resolves the stored color id to a
 * Vehicle.Color and passes a new Vehicle with the stored plate to onVehicleCreated. It returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.ordering.Vehicle;

public final class TapVehicleProfileAction implements Function0 {
    public final Function1 eventBuilder;
    public final Function1 onVehicleCreated;
    public final ProfileState profile;

    public TapVehicleProfileAction(Function1 eventBuilder, Function1 onVehicleCreated, ProfileState profile) {
        this.eventBuilder = eventBuilder;
        this.onVehicleCreated = onVehicleCreated;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        // The builder is created with the fixed event name and handed to eventBuilder, which runs
        // before any vehicle lookup.
        ProfileEvent.Builder withTap = new ProfileEvent.Builder("tap_vehicle_profile");
        eventBuilder.invoke(withTap);
        ProfileState state = this.profile;
        String verified = state.vehiclePlate;
        // Linear search over all known colors; the first color whose id matches wins.
        Iterator iterator = Vehicle.Color.getAll().iterator();
        Vehicle.Color color = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            // areEqual is null-safe, so a null vehicleColor matches a color whose id is null. If
            // nothing matches, color stays null.
            if (Intrinsics.areEqual(((Vehicle.Color) next).getId(), state.vehicleColor)) {
                color = (Vehicle.Color) next;
                break;
            }
        }
        Vehicle vehicle = new Vehicle(verified, color);
        // The callback always receives a vehicle, with a null color when no id matched.
        onVehicleCreated.invoke(vehicle);
        return Unit.INSTANCE;
    }
}
