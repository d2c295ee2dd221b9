/*
 * Returns one of two fixed values chosen by kind: kind 0 gives the light color set, and any other
 * kind gives a new MaskFormatWatcher over a mask built from the vehicle plate number mask.
 */
package unnamed;

import ru.evtatia.sdk.guiCompose.theme.YooColors;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.ordering.Vehicle;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

public final class VehicleMaskFactory implements Function0 {
    public final int kind;

    public VehicleMaskFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return YooColors.LIGHT;
            default:
                VehicleColorFragment.Companion companion = VehicleColorFragment.Companion;
                MaskImpl maskImpl = MaskImpl.a(Vehicle.Companion.getPlateNumberMask());
                // Each call builds a fresh watcher, so callers never share one.
                return new MaskFormatWatcher(maskImpl);
        }
    }
}
