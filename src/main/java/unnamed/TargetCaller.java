/*
 * Zero-argument callback that calls onConfirm on the held VehicleNavigator each time it is invoked
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TargetCaller implements Function0 {
    public final VehicleNavigator navigator;

    public TargetCaller(VehicleNavigator vehicleNavigator) {
        this.navigator = vehicleNavigator;
    }

    @Override
    public final Object invoke() {
        VehicleNavigator target = this.navigator;
        target.onConfirm();
        return Unit.INSTANCE;
    }
}
